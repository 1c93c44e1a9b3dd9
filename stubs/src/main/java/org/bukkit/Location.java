// Stand-in for the Bukkit 1.13.2 server API, not the server: only the members that the plug-in calls.
package org.bukkit;

import org.bukkit.util.Vector;

/** A place in a world, with the way it faces: yaw and pitch in degrees. */
public class Location {

    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;

    /**
     * Bukkit's constructor takes the world first; this stub keeps none.
     */
    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    /** The unit vector it faces: yaw 0 looks along +z and turns toward -x, pitch 90 looks down. */
    public Vector getDirection() {
        double yawRadians = Math.toRadians(yaw);
        double pitchRadians = Math.toRadians(pitch);
        double horizontal = Math.cos(pitchRadians);
        return new Vector(-horizontal * Math.sin(yawRadians), -Math.sin(pitchRadians), horizontal * Math.cos(yawRadians));
    }
}
