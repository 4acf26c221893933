// Stands in for the Bukkit server's location.
package org.bukkit;

public class Location {

    /**
     * Public fields here; Bukkit's Location keeps coordinates private behind getters.
     */
    public double x;
    public double y;
    public double z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }
}
