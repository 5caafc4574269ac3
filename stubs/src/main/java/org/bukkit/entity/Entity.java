// Stand-in for the Bukkit API (Minecraft 1.15.2), which no registry here serves.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {
    EntityType getType();

    Location getLocation();

    void remove();

    boolean isValid();
}
