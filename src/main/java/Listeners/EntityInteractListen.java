/*
 * Turns a right-click on a mob with the egg wand into a spawn egg for that mob. The handler keeps
 * only main-hand clicks where the held item's meta equals the wand's, then charges the configured
 * number of experience levels, gives the egg for the clicked type and removes the mob. The wand
 * cost and the effect and sound settings are read from the plugin's shared config object on every
 * click, and the egg items come from static fields on XPlugin. For each supported type the steps
 * run in a fixed order: message, level deduction, egg delivery, optional effect and sound, then
 * removal. A missing permission or too few levels cancels the event and tells the player why.
 */
package Listeners;

import Peltania.XMobEggs.XMobEggs;
import Peltania.XMobEggs.XPlugin;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

/**
 * Keeps no per-player state, so every click is decided only from the event, the player's current
 * level and the player's permissions.
 */
public class EntityInteractListen implements Listener {

    /**
     * Holds whatever item XPlugin.EggWand referred to when this listener was constructed, so
     * XPlugin.EggWand must already be set by then. If that static field is reassigned later, this
     * field still points at the earlier item, and a null here would fail on the first click that
     * reaches the meta comparison.
     */
    public ItemStack EggWand = XPlugin.EggWand;



    /**
     * Runs for every right-click on an entity at default priority, and it is not skipped when
     * another listener has already cancelled the event.
     */
    @EventHandler
    public void onEntityClick(PlayerInteractEntityEvent event) {

        // The hand is read so that the off-hand copy of the same click, which Bukkit fires as a
        // separate event, can be dropped below.
        EquipmentSlot hand = event.getHand();
        Entity clickedMob = event.getRightClicked();
        Player player = event.getPlayer();
        // Always the main-hand item, whichever hand fired the event; the HAND check below makes
        // the slot and the item agree.
        ItemStack heldItem = event.getPlayer().getInventory().getItemInMainHand();

        // Only item meta is compared, so material and stack size play no part: any item whose meta
        // equals the wand's (display name, lore and so on) counts as the wand. Returning early
        // leaves the event untouched, so ordinary interactions with other items go ahead.
        if (!hand.equals(EquipmentSlot.HAND) || !EggWand.getItemMeta().equals(heldItem.getItemMeta())) {
            return;
        }

        // The level check runs before the mob type is looked at, so a player short on levels is
        // refused, and the event cancelled, even when the clicked mob is not one the wand can
        // collect. Example: with WandEXP 5, a level-5 player passes, while a level-4 player gets
        // the EXP message.
        if (player.getLevel() >= XMobEggs.plugin.conf.WandEXP) {

            // Each type has its own if block rather than an else-if chain; an entity has one type,
            // so at most one block runs. Types with no block fall through all of them and the
            // event proceeds unchanged.
            if (clickedMob.getType() == EntityType.COW) {

                // Each type has its own permission node under xmobeggs.wand; holding the wand and
                // enough levels does not work without it.
                if (player.hasPermission("xmobeggs.wand.cow")) {
                    // The &-prefixed codes become Minecraft colour codes through
                    // translateAlternateColorCodes; the message is sent before any state changes.
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &2COW &aCollected!"));
                    // Subtracts the same cost that was checked above, e.g. level 12 with WandEXP 5
                    // leaves level 7.
                    player.setLevel(player.getLevel() - XMobEggs.plugin.conf.WandEXP);
                    // An egg that does not fit in the inventory is dropped at the player's feet.
                    for (ItemStack egg : player.getInventory().addItem(XPlugin.CowEgg).values()) { player.getWorld().dropItem(player.getLocation(), egg); }
                    // Player.playEffect shows the effect only to this player, placed where the
                    // clicked mob stands, and it runs while the mob is still in the world; the
                    // final argument is the effect's data value.
                    if (XMobEggs.plugin.conf.WandEffectBool) { player.playEffect(clickedMob.getLocation(), XMobEggs.plugin.conf.WandEffect, 1); }
                    // Played at the player's own location with volume 1 and pitch 1, sent only to
                    // this player.
                    if (XMobEggs.plugin.conf.WandSoundBool) { player.playSound(player.getLocation(), XMobEggs.plugin.conf.WandSound, 1, 1); }
                    // Removal comes last, after the egg has been handed over or dropped, so the
                    // mob disappears only once the player has received its egg.
                    clickedMob.remove();
                } else {
                    // Cancelling blocks the normal right-click interaction with the mob, and no
                    // levels are taken on this path.
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to do that!"));
                }
            }
            // From here on, each block repeats the cow steps and differs only in the egg field,
            // the permission node and the mob name in the success message.
            if (clickedMob.getType() == EntityType.SHEEP) {

                if (player.hasPermission("xmobeggs.wand.sheep")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &2SHEEP &aCollected!"));
                    player.setLevel(player.getLevel() - XMobEggs.plugin.conf.WandEXP);
                    for (ItemStack egg : player.getInventory().addItem(XPlugin.SheepEgg).values()) { player.getWorld().dropItem(player.getLocation(), egg); }
                    if (XMobEggs.plugin.conf.WandEffectBool) { player.playEffect(clickedMob.getLocation(), XMobEggs.plugin.conf.WandEffect, 1); }
                    if (XMobEggs.plugin.conf.WandSoundBool) { player.playSound(player.getLocation(), XMobEggs.plugin.conf.WandSound, 1, 1); }
                    clickedMob.remove();
                } else {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
                }
            }
            if (clickedMob.getType() == EntityType.PIG) {

                if (player.hasPermission("xmobeggs.wand.pig")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &2PIG &aCollected!"));
                    player.setLevel(player.getLevel() - XMobEggs.plugin.conf.WandEXP);
                    for (ItemStack egg : player.getInventory().addItem(XPlugin.PigEgg).values()) { player.getWorld().dropItem(player.getLocation(), egg); }
                    if (XMobEggs.plugin.conf.WandEffectBool) { player.playEffect(clickedMob.getLocation(), XMobEggs.plugin.conf.WandEffect, 1); }
                    if (XMobEggs.plugin.conf.WandSoundBool) { player.playSound(player.getLocation(), XMobEggs.plugin.conf.WandSound, 1, 1); }
                    clickedMob.remove();
                } else {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
                }
            }
            if (clickedMob.getType() == EntityType.CHICKEN) {

                if (player.hasPermission("xmobeggs.wand.chicken")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &2CHICKEN &aCollected!"));
                    player.setLevel(player.getLevel() - XMobEggs.plugin.conf.WandEXP);
                    for (ItemStack egg : player.getInventory().addItem(XPlugin.ChickenEgg).values()) { player.getWorld().dropItem(player.getLocation(), egg); }
                    if (XMobEggs.plugin.conf.WandEffectBool) { player.playEffect(clickedMob.getLocation(), XMobEggs.plugin.conf.WandEffect, 1); }
                    if (XMobEggs.plugin.conf.WandSoundBool) { player.playSound(player.getLocation(), XMobEggs.plugin.conf.WandSound, 1, 1); }
                    clickedMob.remove();
                } else {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
                }
            }
            // Only EntityType.ZOMBIE matches here; zombie variants that have their own entity
            // types, such as husks, fall through.
            if (clickedMob.getType() == EntityType.ZOMBIE) {

                if (player.hasPermission("xmobeggs.wand.zombie")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &2ZOMBIE &aCollected!"));
                    player.setLevel(player.getLevel() - XMobEggs.plugin.conf.WandEXP);
                    for (ItemStack egg : player.getInventory().addItem(XPlugin.ZombieEgg).values()) { player.getWorld().dropItem(player.getLocation(), egg); }
                    if (XMobEggs.plugin.conf.WandEffectBool) { player.playEffect(clickedMob.getLocation(), XMobEggs.plugin.conf.WandEffect, 1); }
                    if (XMobEggs.plugin.conf.WandSoundBool) { player.playSound(player.getLocation(), XMobEggs.plugin.conf.WandSound, 1, 1); }
                    clickedMob.remove();
                } else {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
                }
            }
            // Strays and wither skeletons have separate entity types, so this block does not
            // collect them.
            if (clickedMob.getType() == EntityType.SKELETON) {

                if (player.hasPermission("xmobeggs.wand.skeleton")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &2SKELETON &aCollected!"));
                    player.setLevel(player.getLevel() - XMobEggs.plugin.conf.WandEXP);
                    for (ItemStack egg : player.getInventory().addItem(XPlugin.SkeletonEgg).values()) { player.getWorld().dropItem(player.getLocation(), egg); }
                    if (XMobEggs.plugin.conf.WandEffectBool) { player.playEffect(clickedMob.getLocation(), XMobEggs.plugin.conf.WandEffect, 1); }
                    if (XMobEggs.plugin.conf.WandSoundBool) { player.playSound(player.getLocation(), XMobEggs.plugin.conf.WandSound, 1, 1); }
                    clickedMob.remove();
                } else {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
                }
            }
            if (clickedMob.getType() == EntityType.CREEPER) {

                if (player.hasPermission("xmobeggs.wand.creeper")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &2CREEPER &aCollected!"));
                    player.setLevel(player.getLevel() - XMobEggs.plugin.conf.WandEXP);
                    for (ItemStack egg : player.getInventory().addItem(XPlugin.CreeperEgg).values()) { player.getWorld().dropItem(player.getLocation(), egg); }
                    if (XMobEggs.plugin.conf.WandEffectBool) { player.playEffect(clickedMob.getLocation(), XMobEggs.plugin.conf.WandEffect, 1); }
                    if (XMobEggs.plugin.conf.WandSoundBool) { player.playSound(player.getLocation(), XMobEggs.plugin.conf.WandSound, 1, 1); }
                    clickedMob.remove();
                } else {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
                }
            }
            // Cave spiders have their own entity type and do not match SPIDER.
            if (clickedMob.getType() == EntityType.SPIDER) {

                if (player.hasPermission("xmobeggs.wand.spider")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &2SPIDER &aCollected!"));
                    player.setLevel(player.getLevel() - XMobEggs.plugin.conf.WandEXP);
                    for (ItemStack egg : player.getInventory().addItem(XPlugin.SpiderEgg).values()) { player.getWorld().dropItem(player.getLocation(), egg); }
                    if (XMobEggs.plugin.conf.WandEffectBool) { player.playEffect(clickedMob.getLocation(), XMobEggs.plugin.conf.WandEffect, 1); }
                    if (XMobEggs.plugin.conf.WandSoundBool) { player.playSound(player.getLocation(), XMobEggs.plugin.conf.WandSound, 1, 1); }
                    clickedMob.remove();
                } else {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
                }
            }
            if (clickedMob.getType() == EntityType.BLAZE) {

                if (player.hasPermission("xmobeggs.wand.blaze")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &2BLAZE &aCollected!"));
                    player.setLevel(player.getLevel() - XMobEggs.plugin.conf.WandEXP);
                    for (ItemStack egg : player.getInventory().addItem(XPlugin.BlazeEgg).values()) { player.getWorld().dropItem(player.getLocation(), egg); }
                    if (XMobEggs.plugin.conf.WandEffectBool) { player.playEffect(clickedMob.getLocation(), XMobEggs.plugin.conf.WandEffect, 1); }
                    if (XMobEggs.plugin.conf.WandSoundBool) { player.playSound(player.getLocation(), XMobEggs.plugin.conf.WandSound, 1, 1); }
                    clickedMob.remove();
                } else {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
                }
            }
            // PIG_ZOMBIE is paired with the pigman permission node and PigmanEgg, so the node name
            // does not follow the enum constant.
            if (clickedMob.getType() == EntityType.PIG_ZOMBIE) {

                if (player.hasPermission("xmobeggs.wand.pigman")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &2PIGMAN &aCollected!"));
                    player.setLevel(player.getLevel() - XMobEggs.plugin.conf.WandEXP);
                    for (ItemStack egg : player.getInventory().addItem(XPlugin.PigmanEgg).values()) { player.getWorld().dropItem(player.getLocation(), egg); }
                    if (XMobEggs.plugin.conf.WandEffectBool) { player.playEffect(clickedMob.getLocation(), XMobEggs.plugin.conf.WandEffect, 1); }
                    if (XMobEggs.plugin.conf.WandSoundBool) { player.playSound(player.getLocation(), XMobEggs.plugin.conf.WandSound, 1, 1); }
                    clickedMob.remove();
                } else {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
                }
            }
            // A slime of any size matches SLIME and gives the same single SlimeEgg.
            if (clickedMob.getType() == EntityType.SLIME) {

                if (player.hasPermission("xmobeggs.wand.slime")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &2SLIME &aCollected!"));
                    player.setLevel(player.getLevel() - XMobEggs.plugin.conf.WandEXP);
                    for (ItemStack egg : player.getInventory().addItem(XPlugin.SlimeEgg).values()) { player.getWorld().dropItem(player.getLocation(), egg); }
                    if (XMobEggs.plugin.conf.WandEffectBool) { player.playEffect(clickedMob.getLocation(), XMobEggs.plugin.conf.WandEffect, 1); }
                    if (XMobEggs.plugin.conf.WandSoundBool) { player.playSound(player.getLocation(), XMobEggs.plugin.conf.WandSound, 1, 1); }
                    clickedMob.remove();
                } else {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
                }
            }
            if (clickedMob.getType() == EntityType.ENDERMAN) {

                if (player.hasPermission("xmobeggs.wand.enderman")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &2ENDERMAN &aCollected!"));
                    player.setLevel(player.getLevel() - XMobEggs.plugin.conf.WandEXP);
                    for (ItemStack egg : player.getInventory().addItem(XPlugin.EndermanEgg).values()) { player.getWorld().dropItem(player.getLocation(), egg); }
                    if (XMobEggs.plugin.conf.WandEffectBool) { player.playEffect(clickedMob.getLocation(), XMobEggs.plugin.conf.WandEffect, 1); }
                    if (XMobEggs.plugin.conf.WandSoundBool) { player.playSound(player.getLocation(), XMobEggs.plugin.conf.WandSound, 1, 1); }
                    clickedMob.remove();
                } else {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
                }
            }
            // Without the villager node, the cancel below also keeps the villager's own
            // right-click interaction from opening.
            if (clickedMob.getType() == EntityType.VILLAGER) {

                if (player.hasPermission("xmobeggs.wand.villager")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &2VILLAGER &aCollected!"));
                    player.setLevel(player.getLevel() - XMobEggs.plugin.conf.WandEXP);
                    for (ItemStack egg : player.getInventory().addItem(XPlugin.VillagerEgg).values()) { player.getWorld().dropItem(player.getLocation(), egg); }
                    if (XMobEggs.plugin.conf.WandEffectBool) { player.playEffect(clickedMob.getLocation(), XMobEggs.plugin.conf.WandEffect, 1); }
                    if (XMobEggs.plugin.conf.WandSoundBool) { player.playSound(player.getLocation(), XMobEggs.plugin.conf.WandSound, 1, 1); }
                    clickedMob.remove();
                } else {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
                }
            }
            if (clickedMob.getType() == EntityType.TURTLE) {

                if (player.hasPermission("xmobeggs.wand.turtle")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &2TURTLE &aCollected!"));
                    player.setLevel(player.getLevel() - XMobEggs.plugin.conf.WandEXP);
                    for (ItemStack egg : player.getInventory().addItem(XPlugin.TurtleEgg).values()) { player.getWorld().dropItem(player.getLocation(), egg); }
                    if (XMobEggs.plugin.conf.WandEffectBool) { player.playEffect(clickedMob.getLocation(), XMobEggs.plugin.conf.WandEffect, 1); }
                    if (XMobEggs.plugin.conf.WandSoundBool) { player.playSound(player.getLocation(), XMobEggs.plugin.conf.WandSound, 1, 1); }
                    clickedMob.remove();
                } else {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
                }
            }
            if (clickedMob.getType() == EntityType.PARROT) {

                if (player.hasPermission("xmobeggs.wand.parrot")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &2PARROT &aCollected!"));
                    player.setLevel(player.getLevel() - XMobEggs.plugin.conf.WandEXP);
                    for (ItemStack egg : player.getInventory().addItem(XPlugin.ParrotEgg).values()) { player.getWorld().dropItem(player.getLocation(), egg); }
                    if (XMobEggs.plugin.conf.WandEffectBool) { player.playEffect(clickedMob.getLocation(), XMobEggs.plugin.conf.WandEffect, 1); }
                    if (XMobEggs.plugin.conf.WandSoundBool) { player.playSound(player.getLocation(), XMobEggs.plugin.conf.WandSound, 1, 1); }
                    clickedMob.remove();
                } else {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
                }
            }
            // To support another mob, add a block like this one with its own egg field on XPlugin,
            // its own permission node and its own message.
            if (clickedMob.getType() == EntityType.BEE) {

                if (player.hasPermission("xmobeggs.wand.bee")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &2BEE &aCollected!"));
                    player.setLevel(player.getLevel() - XMobEggs.plugin.conf.WandEXP);
                    for (ItemStack egg : player.getInventory().addItem(XPlugin.BeeEgg).values()) { player.getWorld().dropItem(player.getLocation(), egg); }
                    if (XMobEggs.plugin.conf.WandEffectBool) { player.playEffect(clickedMob.getLocation(), XMobEggs.plugin.conf.WandEffect, 1); }
                    if (XMobEggs.plugin.conf.WandSoundBool) { player.playSound(player.getLocation(), XMobEggs.plugin.conf.WandSound, 1, 1); }
                    clickedMob.remove();
                } else {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to craft this."));
                }
            }



        } else {
            // Reached for any clicked entity, collectable or not, whenever the level is below
            // WandEXP. Cancelling means the wand's click does nothing else.
            event.setCancelled(true);
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the EXP to do that!"));
        }

    }
}
