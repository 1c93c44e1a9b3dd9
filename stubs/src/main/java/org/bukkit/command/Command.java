// Stand-in for the Bukkit 1.13.2 server API, not the server: only the members that the plug-in calls.
package org.bukkit.command;

/** A command a player can type. */
public abstract class Command {
}
