// Stand-in for the Bukkit API (Minecraft 1.15.2), which no registry here serves.
package org.bukkit;

// The stand-in has no worlds, so only the coordinates are kept.
public class Location {
    private final double x;
    private final double y;
    private final double z;

    public Location(World world, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
