// Stand-in for CraftBukkit's player class, not the server: only the members that the plug-in calls.
package org.bukkit.craftbukkit.v1_13_R2.entity;

import net.minecraft.server.v1_13_R2.EntityPlayer;

import org.bukkit.entity.Player;

/** The server's own player class, which hands out the game's entity behind it. */
public abstract class CraftPlayer implements Player {

    private final EntityPlayer handle;

    protected CraftPlayer(EntityPlayer handle) {
        this.handle = handle;
    }

    public EntityPlayer getHandle() {
        return handle;
    }
}
