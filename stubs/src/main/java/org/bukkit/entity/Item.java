// Stand-in for the Bukkit 1.13.2 server API, not the server: only the members that the plug-in calls.
package org.bukkit.entity;

import org.bukkit.util.Vector;

/** An item stack lying in the world. */
public interface Item {

    void setVelocity(Vector velocity);

    void setPickupDelay(int ticks);
}
