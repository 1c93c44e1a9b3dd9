// Stand-in for the Bukkit 1.13.2 server API, not the server: only the members that the plug-in calls.
package org.bukkit.generator;

/** Makes the land of a world; the plug-in only names the type. */
public abstract class ChunkGenerator {
}
