/*
 * Checks right-clicking a cow with the egg wand. With xmobeggs.wand.cow and enough levels the cow
 * is removed, the wand cost taken and a cow spawn egg given with a message, effect and sound; the
 * off hand and a plain stick are ignored, while too few levels or no node cancel the event and
 * leave cow and level unchanged. clickCow makes a new cow on each call, so cow is the one last
 * clicked.
 */
package Listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static java.util.Collections.singletonList;

import Peltania.XMobEggs.ServerTest;
import Peltania.XMobEggs.XPlugin;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class EntityInteractListenTest extends ServerTest {

    @Test
    void wandInMainHandCatchesTheCow() {
        StandInPlayer player = player(12, "xmobeggs.wand.cow");
        assertFalse(clickCow(player, XPlugin.EggWand, EquipmentSlot.HAND).isCancelled());
        assertFalse(cow.isValid());
        // 12 - 7: the bundled wand cost is 5 levels.
        assertEquals(7, player.getLevel());
        assertEquals(Material.COW_SPAWN_EGG, player.getInventory().getContents()[0].getType());
        assertEquals(singletonList(colour("&6&lXMobEggs &7&l» &2COW &aCollected!")), player.messages);
        assertEquals(singletonList(Effect.MOBSPAWNER_FLAMES), player.effects);
        assertEquals(singletonList(Sound.ENTITY_CHICKEN_EGG), player.sounds);
    }

    @Test
    void eggThatDoesNotFitIsDroppedAtThePlayer() {
        StandInPlayer player = player(12, "xmobeggs.wand.cow");
        // 36 stacks of 64 eggs leave no room in the inventory for the spawn egg.
        for (int slot = 0; slot < 36; slot++) {
            player.getInventory().addItem(new ItemStack(Material.EGG, 64));
        }
        clickCow(player, XPlugin.EggWand, EquipmentSlot.HAND);
        // The egg is dropped into the world instead, as its first item.
        assertEquals(Material.COW_SPAWN_EGG, world.items.get(0).getItemStack().getType());
    }

    @Test
    void offHandOrPlainStickDoNothing() {
        StandInPlayer player = player(12, "xmobeggs.wand.cow");
        // The off-hand event and a stick without the wand's meta both pass uncancelled and leave
        // the cow alive.
        for (PlayerInteractEntityEvent event : new PlayerInteractEntityEvent[] {
                clickCow(player, XPlugin.EggWand, EquipmentSlot.OFF_HAND),
                clickCow(player, new ItemStack(Material.STICK), EquipmentSlot.HAND)}) {
            assertFalse(event.isCancelled());
            assertTrue(event.getRightClicked().isValid());
        }
        assertEquals(12, player.getLevel());
        assertTrue(player.messages.isEmpty());
        assertEquals(0, player.getInventory().getContents().length);
    }

    @Test
    void tooFewLevelsCancelsAndTakesNothing() {
        StandInPlayer player = player(4, "xmobeggs.wand.cow");
        // Level 4 is one below the cost of 5.
        assertTrue(clickCow(player, XPlugin.EggWand, EquipmentSlot.HAND).isCancelled());
        assertTrue(cow.isValid());
        assertEquals(4, player.getLevel());
        assertEquals(singletonList(colour("&6&lXMobEggs &7&l» &cYou lack the EXP to do that!")), player.messages);
        assertEquals(0, player.getInventory().getContents().length);
    }

    @Test
    void noPermissionCancelsAndTheCowStays() {
        StandInPlayer player = player(30);
        // 30 levels are plenty; only the missing node refuses.
        assertTrue(clickCow(player, XPlugin.EggWand, EquipmentSlot.HAND).isCancelled());
        assertTrue(cow.isValid());
        assertEquals(30, player.getLevel());
        assertEquals(singletonList(colour("&6&lXMobEggs &7&l» &cYou lack the permissions to do that!")), player.messages);
    }
}
