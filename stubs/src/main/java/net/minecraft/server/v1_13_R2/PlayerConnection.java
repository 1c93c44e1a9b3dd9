// Stand-in for the game server's own classes, not the game: only the members that the plug-in calls.
package net.minecraft.server.v1_13_R2;

/** A player's network connection; only the game server has one to give. */
public abstract class PlayerConnection {

    public abstract void sendPacket(Packet packet);
}
