/*
 * Checks that crafting the wand needs xmobeggs.craft.wand but no levels, and that the crafted item
 * carries the wand's item meta.
 */
package Listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static java.util.Collections.singletonList;

import Peltania.XMobEggs.ServerTest;
import Peltania.XMobEggs.XPlugin;

import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class WandCraftListenTest extends ServerTest {

    @Test
    void wandNeedsItsPermissionButNoLevels() {
        StandInPlayer allowed = player(0, "xmobeggs.craft.wand");
        // Level 0 still crafts, so no level cost is checked for the wand.
        assertTrue(server.craft(allowed, "wand"));
        assertEquals(singletonList(colour("&6&lXMobEggs &7&l» &2EGG-WAND &aCrafted!")), allowed.messages);
        // Meta is compared, not the stacks, as ItemStack defines no equals.
        assertEquals(XPlugin.EggWand.getItemMeta(), allowed.getInventory().getContents()[0].getItemMeta());

        StandInPlayer refused = player(30);
        assertFalse(server.craft(refused, "wand"));
        assertEquals(singletonList(colour("&6&lXMobEggs &7&l» &cYou lack the permissions to craft this.")), refused.messages);
        assertEquals(0, refused.getInventory().getContents().length);
        // A refusal leaves all 30 levels.
        assertEquals(30, refused.getLevel());
    }
}
