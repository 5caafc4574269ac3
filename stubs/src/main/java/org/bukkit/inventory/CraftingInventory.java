// Stand-in for the Bukkit API (Minecraft 1.15.2), which no registry here serves.
package org.bukkit.inventory;

public interface CraftingInventory {
    ItemStack[] getMatrix();
}
