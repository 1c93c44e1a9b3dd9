// Stand-in for the game server's own classes, not the game: only the members that the plug-in calls.
package net.minecraft.server.v1_13_R2;

/** The game's own player, with the connection to its client. */
public class EntityPlayer {

    public PlayerConnection playerConnection;

    public EntityPlayer(PlayerConnection playerConnection) {
        this.playerConnection = playerConnection;
    }
}
