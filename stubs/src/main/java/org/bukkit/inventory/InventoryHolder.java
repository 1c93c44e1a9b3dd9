// Stand-in for the Bukkit 1.13.2 server API, not the server: only the members that the plug-in calls.
package org.bukkit.inventory;

/** What an inventory belongs to. */
public interface InventoryHolder {
}
