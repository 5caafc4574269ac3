/*
 * Gates crafting of the egg wand behind the xmobeggs.craft.wand permission. When a recipe's result
 * has meta equal to XPlugin.EggWand's, a permitted player is told the wand was crafted, and for
 * anyone else the craft is cancelled with a refusal message.
 */
package Listeners;

import Peltania.XMobEggs.XPlugin;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

public class WandCraftListen implements Listener {

    @EventHandler
    public void CraftListenWand(CraftItemEvent event) {
        Player crafter = (Player) event.getWhoClicked();

        if (event.getRecipe().getResult().getItemMeta().equals(XPlugin.EggWand.getItemMeta())) {
            if (crafter.hasPermission("xmobeggs.craft.wand")) {
                crafter.sendMessage(ChatColor.translateAlternateColorCodes('&',"&6&lXMobEggs &7&l» &2EGG-WAND &aCrafted!"));
            } else {
                event.setCancelled(true);
                crafter.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
            }
        }

    }

}
