// Stand-in for the Bukkit 1.13.2 server API, not the server: only the members that the plug-in calls.
package org.bukkit.scheduler;

/** A task the scheduler holds, known by its id. */
public interface BukkitTask {

    int getTaskId();
}
