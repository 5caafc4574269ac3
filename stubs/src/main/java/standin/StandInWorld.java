// Stand-in for a Minecraft server, which no registry here serves.
package standin;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

// A world that keeps the items dropped in it.
public class StandInWorld implements World {
    public final List<Item> items = new ArrayList<>();

    @Override
    public Item dropItem(Location location, ItemStack stack) {
        Item item = new Dropped(location, stack.clone());
        items.add(item);
        return item;
    }

    private static class Dropped extends StandInEntity implements Item {
        private final ItemStack stack;

        Dropped(Location location, ItemStack stack) {
            super(EntityType.DROPPED_ITEM, location);
            this.stack = stack;
        }

        @Override
        public ItemStack getItemStack() {
            // Returns a copy, so edits leave the drop unchanged; a server returns a live mirror.
            return stack.clone();
        }
    }
}
