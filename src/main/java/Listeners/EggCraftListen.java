/*
 * Charges experience levels when a player crafts one of sixteen spawn egg types, and blocks the
 * craft when the player lacks the matching permission or enough levels. The single handler first
 * works out how many eggs the click will make. It then compares the recipe result against each egg
 * material in turn. The matching branch checks the "xmobeggs.craft.<name>" permission, then
 * compares the player's level against the craft count times that egg's cost from
 * XMobEggs.plugin.conf, and either deducts the cost or cancels the event. Crafts of any other item
 * pass through with no message and no change.
 */
package Listeners;

import Peltania.XMobEggs.XMobEggs;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Holds no state of its own. Every value it reads comes from the event, the player or the shared
 * plugin configuration, so one instance can serve every craft.
 */
public class EggCraftListen implements Listener {

	/**
	 * Bukkit calls this for each attempt to take a crafting result. Cancelling the event stops the
	 * item from being handed out and leaves the ingredients in the grid.
	 */
	@EventHandler
	public void CraftListenEgg(CraftItemEvent e) {
		// getWhoClicked returns a HumanEntity, and the cast assumes a Player. Any other clicker
		// would throw ClassCastException here, before any check runs.
		Player p = (Player) e.getWhoClicked();
		// A shift-click crafts once for each item in the smallest stack of the grid (at most 64), so
		// the level is checked and charged for every egg it makes.
		int crafts = 1;
		// Only a shift-click can make more than one egg per event, so a normal click keeps crafts
		// at 1.
		if (e.isShiftClick()) {
			crafts = 64;
			// Example: slots holding 5, 12 and 3 items, with the rest empty, give crafts = min(64,
			// 5, 12, 3) = 3. Empty slots are null or AIR and are skipped so they can't drive the
			// count to 0. If every slot were empty, crafts would stay 64.
			for (ItemStack item : e.getInventory().getMatrix()) {
				if (item != null && item.getType() != Material.AIR) {
					crafts = Math.min(crafts, item.getAmount());
				}
			}
		}
		// Each egg material is tested in its own if block rather than an else-if chain. A result
		// has a single type, so at most one block acts on a given event.
		if (e.getRecipe().getResult().getType() == Material.CHICKEN_SPAWN_EGG) {
			// The permission is checked before the level, so a player without the node only gets
			// the permission message and their level is never read.
			if (p.hasPermission("xmobeggs.craft.chicken")) {
				// The cost scales with the craft count. With ChickenEggEXP at 5 and crafts = 3,
				// the player needs level 15, and a player at level 20 is left at 5. A level
				// exactly equal to the cost is enough, because the test is >=.
				if (p.getLevel() >= crafts * XMobEggs.plugin.conf.ChickenEggEXP) {
					// translateAlternateColorCodes turns the '&' sequences into Minecraft colour
					// and format codes before the text is sent.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &2CHICKEN &aEgg Crafted!"));
					// The levels are taken while the event is still uncancelled, so the egg is
					// handed out and paid for in the same event.
					p.setLevel(p.getLevel() - crafts * XMobEggs.plugin.conf.ChickenEggEXP);
				} else {
					// Cancelling here keeps both the ingredients and the levels, since no
					// deduction has run on this path.
					e.setCancelled(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!"));
				}
			} else {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
			}
		}
		// Follows the same permission-then-level pattern as the chicken block, with its own node
		// and cost field. Every later block repeats this pattern for another egg.
		if (e.getRecipe().getResult().getType() == Material.COW_SPAWN_EGG) {
			if (p.hasPermission("xmobeggs.craft.cow")) {
				if (p.getLevel() >= crafts * XMobEggs.plugin.conf.CowEggEXP) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &2COW &aEgg Crafted!"));
					p.setLevel(p.getLevel() - crafts * XMobEggs.plugin.conf.CowEggEXP);
				} else {
					// A shift-click the player can't fully afford is cancelled as a whole. It is
					// not cut down to the number of eggs the player's level would cover.
					e.setCancelled(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!"));
				}
			} else {
				// Every egg uses the same denial text, so the message does not say which egg or
				// which permission node was missing.
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
			}
		}
		if (e.getRecipe().getResult().getType() == Material.SHEEP_SPAWN_EGG) {
			if (p.hasPermission("xmobeggs.craft.sheep")) {
				if (p.getLevel() >= crafts * XMobEggs.plugin.conf.SheepEggEXP) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &2SHEEP &aEgg Crafted!"));
					p.setLevel(p.getLevel() - crafts * XMobEggs.plugin.conf.SheepEggEXP);
				} else {
					e.setCancelled(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!"));
				}
			} else {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
			}
		}
		if (e.getRecipe().getResult().getType() == Material.PIG_SPAWN_EGG) {
			if (p.hasPermission("xmobeggs.craft.pig")) {
				// The cost field is read fresh from XMobEggs.plugin.conf on each event, so
				// whatever value that object holds at click time is the one charged.
				if (p.getLevel() >= crafts * XMobEggs.plugin.conf.PigEggEXP) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &2PIG &aEgg Crafted!"));
					p.setLevel(p.getLevel() - crafts * XMobEggs.plugin.conf.PigEggEXP);
				} else {
					e.setCancelled(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!"));
				}
			} else {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
			}
		}
		if (e.getRecipe().getResult().getType() == Material.ZOMBIE_SPAWN_EGG) {
			if (p.hasPermission("xmobeggs.craft.zombie")) {
				if (p.getLevel() >= crafts * XMobEggs.plugin.conf.ZombieEggEXP) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &2ZOMBIE &aEgg Crafted!"));
					p.setLevel(p.getLevel() - crafts * XMobEggs.plugin.conf.ZombieEggEXP);
				} else {
					e.setCancelled(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!"));
				}
			} else {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
			}
		}
		if (e.getRecipe().getResult().getType() == Material.SKELETON_SPAWN_EGG) {
			if (p.hasPermission("xmobeggs.craft.skeleton")) {
				// If a cost field is 0, the check passes at any level, and setLevel writes the
				// same level back.
				if (p.getLevel() >= crafts * XMobEggs.plugin.conf.SkeletonEggEXP) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &2SKELETON &aEgg Crafted!"));
					p.setLevel(p.getLevel() - crafts * XMobEggs.plugin.conf.SkeletonEggEXP);
				} else {
					e.setCancelled(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!"));
				}
			} else {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
			}
		}
		if (e.getRecipe().getResult().getType() == Material.CREEPER_SPAWN_EGG) {
			if (p.hasPermission("xmobeggs.craft.creeper")) {
				if (p.getLevel() >= crafts * XMobEggs.plugin.conf.CreeperEggEXP) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &2CREEPER &aEgg Crafted!"));
					p.setLevel(p.getLevel() - crafts * XMobEggs.plugin.conf.CreeperEggEXP);
				} else {
					e.setCancelled(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!"));
				}
			} else {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
			}
		}
		if (e.getRecipe().getResult().getType() == Material.SPIDER_SPAWN_EGG) {
			if (p.hasPermission("xmobeggs.craft.spider")) {
				if (p.getLevel() >= crafts * XMobEggs.plugin.conf.SpiderEggEXP) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &2SPIDER &aEgg Crafted!"));
					p.setLevel(p.getLevel() - crafts * XMobEggs.plugin.conf.SpiderEggEXP);
				} else {
					e.setCancelled(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!"));
				}
			} else {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
			}
		}
		if (e.getRecipe().getResult().getType() == Material.BLAZE_SPAWN_EGG) {
			if (p.hasPermission("xmobeggs.craft.blaze")) {
				// The level is read twice, once for the check and once for the subtraction. Both
				// reads happen inside this one handler call, so they see the same value.
				if (p.getLevel() >= crafts * XMobEggs.plugin.conf.BlazeEggEXP) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &2BLAZE &aEgg Crafted!"));
					p.setLevel(p.getLevel() - crafts * XMobEggs.plugin.conf.BlazeEggEXP);
				} else {
					e.setCancelled(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!"));
				}
			} else {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
			}
		}
		if (e.getRecipe().getResult().getType() == Material.SLIME_SPAWN_EGG) {
			if (p.hasPermission("xmobeggs.craft.slime")) {
				if (p.getLevel() >= crafts * XMobEggs.plugin.conf.SlimeEggEXP) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &2SLIME &aEgg Crafted!"));
					p.setLevel(p.getLevel() - crafts * XMobEggs.plugin.conf.SlimeEggEXP);
				} else {
					e.setCancelled(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!"));
				}
			} else {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
			}
		}
		// Unlike the other blocks, this permission node, "xmobeggs.craft.pigman", is not the same
		// as the word in the material's name. Keep it unchanged if permissions are already granted
		// under it.
		if (e.getRecipe().getResult().getType() == Material.ZOMBIE_PIGMAN_SPAWN_EGG) {
			if (p.hasPermission("xmobeggs.craft.pigman")) {
				if (p.getLevel() >= crafts * XMobEggs.plugin.conf.PigmanEggEXP) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &2PIGMAN &aEgg Crafted!"));
					p.setLevel(p.getLevel() - crafts * XMobEggs.plugin.conf.PigmanEggEXP);
				} else {
					e.setCancelled(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!"));
				}
			} else {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
			}
		}
		if (e.getRecipe().getResult().getType() == Material.ENDERMAN_SPAWN_EGG) {
			if (p.hasPermission("xmobeggs.craft.enderman")) {
				if (p.getLevel() >= crafts * XMobEggs.plugin.conf.EndermanEggEXP) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &2ENDERMAN &aEgg Crafted!"));
					p.setLevel(p.getLevel() - crafts * XMobEggs.plugin.conf.EndermanEggEXP);
				} else {
					e.setCancelled(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!"));
				}
			} else {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
			}
		}
		if (e.getRecipe().getResult().getType() == Material.VILLAGER_SPAWN_EGG) {
			if (p.hasPermission("xmobeggs.craft.villager")) {
				// Example for a full shift-click: with VillagerEggEXP at 2 and all grid stacks at
				// 64 or more, crafts is 64, so level 128 is required. Otherwise the whole craft is
				// cancelled.
				if (p.getLevel() >= crafts * XMobEggs.plugin.conf.VillagerEggEXP) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &2VILLAGER &aEgg Crafted!"));
					p.setLevel(p.getLevel() - crafts * XMobEggs.plugin.conf.VillagerEggEXP);
				} else {
					e.setCancelled(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!"));
				}
			} else {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
			}
		}
		// The turtle, parrot and bee blocks follow the same steps, each reading its own cost field
		// and its own permission node.
		if (e.getRecipe().getResult().getType() == Material.TURTLE_SPAWN_EGG) {
			if (p.hasPermission("xmobeggs.craft.turtle")) {
				if (p.getLevel() >= crafts * XMobEggs.plugin.conf.TurtleEggEXP) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &2TURTLE &aEgg Crafted!"));
					p.setLevel(p.getLevel() - crafts * XMobEggs.plugin.conf.TurtleEggEXP);
				} else {
					e.setCancelled(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!"));
				}
			} else {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
			}
		}
		if (e.getRecipe().getResult().getType() == Material.PARROT_SPAWN_EGG) {
			if (p.hasPermission("xmobeggs.craft.parrot")) {
				if (p.getLevel() >= crafts * XMobEggs.plugin.conf.ParrotEggEXP) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &2PARROT &aEgg Crafted!"));
					p.setLevel(p.getLevel() - crafts * XMobEggs.plugin.conf.ParrotEggEXP);
				} else {
					e.setCancelled(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!"));
				}
			} else {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
			}
		}
		// This is the last egg checked. A result that matches none of the sixteen materials leaves
		// the event uncancelled, with no message and no level change.
		if (e.getRecipe().getResult().getType() == Material.BEE_SPAWN_EGG) {
			if (p.hasPermission("xmobeggs.craft.bee")) {
				// The BeeEggEXP field, like every other cost field, is only read here and is never
				// written by this listener.
				if (p.getLevel() >= crafts * XMobEggs.plugin.conf.BeeEggEXP) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &2BEE &aEgg Crafted!"));
					p.setLevel(p.getLevel() - crafts * XMobEggs.plugin.conf.BeeEggEXP);
				} else {
					e.setCancelled(true);
					p.sendMessage(ChatColor.translateAlternateColorCodes('&',
							"&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!"));
				}
			} else {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						"&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
			}
		}

	}

}
