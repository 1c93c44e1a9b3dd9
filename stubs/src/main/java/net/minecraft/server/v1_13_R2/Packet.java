// Stand-in for the game server's own classes, not the game: only the members that the plug-in calls.
package net.minecraft.server.v1_13_R2;

/** A message the server sends to a player's client. */
public interface Packet {
}
