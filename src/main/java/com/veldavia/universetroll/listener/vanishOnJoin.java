/*
 * Hides each player in cmdVanish.vanished from every newly joining player, so a vanish stays in
 * effect for people who log in after it began.
 */
package com.veldavia.universetroll.listener;

import com.veldavia.universetroll.commands.cmdVanish;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class vanishOnJoin implements Listener {

    /**
     * HIGH priority runs this after LOW and NORMAL join handlers.
     */
    @EventHandler(priority = EventPriority.HIGH)
    public void onJoin(PlayerJoinEvent event) {
        // Hide every vanished player from the player who just joined
        cmdVanish.vanished.forEach(p -> event.getPlayer().hidePlayer(p));
    }
}
