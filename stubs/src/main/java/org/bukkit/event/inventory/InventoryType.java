// Stand-in for the Bukkit 1.13.2 server API, not the server: only the members that the plug-in calls.
package org.bukkit.event.inventory;

/** The kind of an open inventory; the plug-in names none. */
public enum InventoryType {
}
