// Stand-in for a Minecraft server, which no registry here serves.
package standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

// A mob standing at one place until it is removed.
public class StandInEntity implements Entity {
    private final EntityType type;
    private final Location location;
    private boolean valid = true;

    public StandInEntity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    @Override
    public EntityType getType() {
        return type;
    }

    @Override
    public Location getLocation() {
        // Servers return a fresh copy each call; this returns the stored Location itself.
        return location;
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public void remove() {
        valid = false;
    }

    @Override
    public boolean isValid() {
        return valid;
    }
}
