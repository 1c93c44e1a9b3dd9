// Stand-in for the game server's own classes, not the game: only the members that the plug-in calls.
package net.minecraft.server.v1_13_R2;

/** Tells the client that a state of its game changed: which one, and its new value. */
public class PacketPlayOutGameStateChange implements Packet {

    private final int reason;
    private final float value;

    public PacketPlayOutGameStateChange(int reason, float value) {
        this.reason = reason;
        this.value = value;
    }
}
