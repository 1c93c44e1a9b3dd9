// Stand-in for the Bukkit 1.13.2 server API, not the server: only the members that the plug-in calls.
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
