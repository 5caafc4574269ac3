// Stand-in for the Bukkit API (Minecraft 1.15.2), which no registry here serves.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Recipe;

public class CraftItemEvent extends Event implements Cancellable {
    private final Recipe recipe;
    private final HumanEntity whoClicked;
    private final CraftingInventory inventory;
    private final boolean shiftClick;
    private boolean cancelled;

    /**
     * Bukkit's constructor takes an inventory view, slot and click instead; shift-click comes from
     * the click.
     */
    public CraftItemEvent(Recipe recipe, HumanEntity whoClicked, CraftingInventory inventory, boolean shiftClick) {
        this.recipe = recipe;
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.shiftClick = shiftClick;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public CraftingInventory getInventory() {
        return inventory;
    }

    public boolean isShiftClick() {
        return shiftClick;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
