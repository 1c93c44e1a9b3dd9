// Stand-in for the Bukkit 1.13.2 server API, not the server: only the members that the plug-in calls.
package org.bukkit.command;

/** A command a player can type, by its name. */
public abstract class Command {

    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
