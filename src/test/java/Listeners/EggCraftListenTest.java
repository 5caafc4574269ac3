/*
 * Checks spawn-egg crafting against the player's level and the xmobeggs.craft.chicken node, with
 * the bundled chicken cost of 5 levels. server.craft returns whether the craft went through; each
 * test then checks level, messages and inventory.
 */
package Listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static java.util.Collections.singletonList;

import Peltania.XMobEggs.ServerTest;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class EggCraftListenTest extends ServerTest {

    @Test
    void levelEqualToTheCostCraftsAndLeavesZero() {
        // A level exactly equal to the cost of 5 is enough.
        StandInPlayer player = player(5, "xmobeggs.craft.chicken");
        assertTrue(server.craft(player, "chicken_egg"));
        assertEquals(0, player.getLevel());
        assertEquals(singletonList(colour("&6&lXMobEggs &7&l» &2CHICKEN &aEgg Crafted!")), player.messages);
        assertEquals(Material.CHICKEN_SPAWN_EGG, player.getInventory().getContents()[0].getType());
    }

    @Test
    void tooFewLevelsCancelsAndKeepsTheLevel() {
        StandInPlayer player = player(4, "xmobeggs.craft.chicken");
        assertFalse(server.craft(player, "chicken_egg"));
        assertEquals(4, player.getLevel());
        assertEquals(singletonList(colour("&6&lXMobEggs &7&l» &cYou lack the EXP to craft this!")), player.messages);
        // No contents shows the cancelled craft added no egg.
        assertEquals(0, player.getInventory().getContents().length);
    }

    @Test
    void noPermissionCancelsWhateverTheLevel() {
        // Level 100 but no node: the permission check alone refuses.
        StandInPlayer player = player(100);
        assertFalse(server.craft(player, "chicken_egg"));
        assertEquals(100, player.getLevel());
        assertEquals(singletonList(colour("&6&lXMobEggs &7&l» &cYou lack the permissions to craft this.")), player.messages);
    }

    @Test
    void shiftClickChecksAndChargesTheLevelsOfEveryEgg() {
        StandInPlayer player = player(12, "xmobeggs.craft.chicken");
        // Shift-clicking 3 eggs costs 3 x 5 = 15, above 12, so nothing is crafted or charged.
        assertFalse(server.craft(player, "chicken_egg", 3, true));
        assertEquals(12, player.getLevel());
        // 2 eggs cost 10, leaving 12 - 10 = 2 and one stack of 2.
        assertTrue(server.craft(player, "chicken_egg", 2, true));
        assertEquals(2, player.getLevel());
        assertEquals(2, player.getInventory().getContents()[0].getAmount());
    }
}
