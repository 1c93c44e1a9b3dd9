// Stand-in for the Bukkit 1.13.2 server API, not the server: only the members that the plug-in calls.
package org.bukkit.event;

/** A class whose methods marked with EventHandler the server calls on events. */
public interface Listener {
}
