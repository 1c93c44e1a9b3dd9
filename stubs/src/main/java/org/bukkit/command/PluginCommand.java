// Stand-in for the Bukkit 1.13.2 server API, not the server: only the members that the plug-in calls.
package org.bukkit.command;

/** A command that a plug-in declares in its plugin.yml, run by the executor the plug-in sets. */
public final class PluginCommand extends Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        // A null executor stays null here; Bukkit falls back to the owning plug-in.
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }
}
