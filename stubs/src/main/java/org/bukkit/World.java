// Stand-in for the Bukkit 1.13.2 server API, not the server: only the members that the plug-in calls.
package org.bukkit;

import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;

public interface World {

    LightningStrike strikeLightning(Location location);

    Item dropItem(Location location, ItemStack item);
}
