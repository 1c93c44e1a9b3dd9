// Stand-in for the Bukkit 1.13.2 server API, not the server: only the members that the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

/** The inventory a player has open. */
public abstract class InventoryView {

    public abstract InventoryType getType();

    public abstract void close();
}
