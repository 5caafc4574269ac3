/*
 * Checks that egg and wand costs and the wand's effect and sound switches come from the
 * data-folder config.yml when the plugin is enabled again.
 */
package Structure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Peltania.XMobEggs.ServerTest;
import Peltania.XMobEggs.XPlugin;

import org.bukkit.inventory.EquipmentSlot;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class ConfTest extends ServerTest {

    @Test
    void costsAndSwitchesComeFromTheDataFolderConfig() throws Exception {
        setConfig("ChickenEggEXP", 3);
        setConfig("WandEXP", 2);
        setConfig("WandEffectBool", false);
        setConfig("WandSoundBool", false);
        // The file survives disabling, so the new enable reads the edited values.
        server.disable(plugin);
        enable();

        StandInPlayer player = player(5, "xmobeggs.craft.chicken", "xmobeggs.wand.cow");
        assertTrue(server.craft(player, "chicken_egg"));
        // 5 - 3 = 2 after the chicken egg.
        assertEquals(2, player.getLevel());
        clickCow(player, XPlugin.EggWand, EquipmentSlot.HAND);
        assertFalse(cow.isValid());
        // 2 - 2 = 0: a level equal to the wand cost is enough.
        assertEquals(0, player.getLevel());
        assertTrue(player.effects.isEmpty());
        assertTrue(player.sounds.isEmpty());
    }
}
