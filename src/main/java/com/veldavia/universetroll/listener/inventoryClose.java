package com.veldavia.universetroll.listener;

import com.veldavia.universetroll.commands.cmdTroll;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class inventoryClose implements Listener {

    @EventHandler(priority = EventPriority.NORMAL)
    public void onInventoryClose(InventoryCloseEvent event) {
        // Only inventories tracked in cmdTroll.inventories are handled; the entry is removed on
        // close so the set holds only open ones.
        if (cmdTroll.inventories.contains(event.getInventory())) {
            cmdTroll.inventories.remove(event.getInventory());
            // rainbow is the latest menu's task, so closing any tracked inventory stops it; each task
            // also ends by itself once its own menu is closed.
            cmdTroll.rainbow.cancel();
        }
    }


}
