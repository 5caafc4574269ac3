// Stand-in for a Minecraft server, which no registry here serves.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

// A player with a level, granted permission nodes and an inventory; it keeps what it is sent and played.
public class StandInPlayer extends StandInEntity implements Player {
    public final List<String> messages = new ArrayList<>();
    public final List<Effect> effects = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final String name;
    private final Set<String> permissions = new HashSet<>();
    private final Inventory inventory = new Inventory();
    private int level;

    public StandInPlayer(String name, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name;
    }

    public void grant(String... nodes) {
        permissions.addAll(Arrays.asList(nodes));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasPermission(String node) {
        // Only nodes passed to grant count, matched case-sensitively; a server also weighs op
        // status and permission defaults and ignores case.
        return permissions.contains(node);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void playEffect(Location loc, Effect effect, int data) {
        effects.add(effect);
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    private static class Inventory implements PlayerInventory {
        private final List<ItemStack> items = new ArrayList<>();
        /**
         * Kept apart from the 36 slots, so setting it neither takes nor fills a slot; on a server
         * the main hand is a slot of the contents.
         */
        private ItemStack mainHand = new ItemStack(org.bukkit.Material.AIR);

        // Joins a stack of the same item while the sum stays within 64, else takes one of the 36 slots;
        // what fits nowhere is handed back under its argument index.
        @Override
        public HashMap<Integer, ItemStack> addItem(ItemStack... added) {
            HashMap<Integer, ItemStack> left = new HashMap<>();
            for (int i = 0; i < added.length; i++) {
                ItemStack item = added[i];
                int slot = 0;
                // Every material stacks to 64 here and a partly fitting stack is not split,
                // whereas Bukkit tops up stacks to the material's own maximum and places the rest.
                while (slot < items.size() && !joins(items.get(slot), item)) {
                    slot++;
                }
                if (slot < items.size()) {
                    ItemStack merged = new ItemStack(item.getType(), items.get(slot).getAmount() + item.getAmount());
                    merged.setItemMeta(item.getItemMeta());
                    items.set(slot, merged);
                } else if (items.size() < 36) {
                    items.add(item.clone());
                } else {
                    left.put(i, item.clone());
                }
            }
            return left;
        }

        private static boolean joins(ItemStack held, ItemStack item) {
            return held.getType() == item.getType() && Objects.equals(held.getItemMeta(), item.getItemMeta())
                    && held.getAmount() + item.getAmount() <= 64;
        }

        @Override
        public ItemStack[] getContents() {
            return items.toArray(new ItemStack[0]);
        }

        @Override
        public ItemStack getItemInMainHand() {
            return mainHand;
        }

        @Override
        public void setItemInMainHand(ItemStack item) {
            mainHand = item;
        }
    }
}
