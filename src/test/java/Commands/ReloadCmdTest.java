/*
 * Checks that an edited config.yml takes effect only after /xreload by a sender holding
 * xmobeggs.reload.
 */
package Commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static java.util.Collections.singletonList;

import Peltania.XMobEggs.ServerTest;

import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class ReloadCmdTest extends ServerTest {

    @Test
    void onlyTheReloadNodeAppliesAnEditedConfig() throws Exception {
        // The file now says 1, but the running plugin still holds the bundled cost of 5.
        setConfig("ChickenEggEXP", 1);

        StandInPlayer refused = player(10, "xmobeggs.craft.chicken");
        assertTrue(server.dispatchCommand(refused, "xreload"));
        assertEquals(singletonList(colour("&6&lXMobEggs &7&l» &cYou lack the permissions to do that!")), refused.messages);
        server.craft(refused, "chicken_egg");
        // 10 - 5 = 5: the refused reload kept the old cost.
        assertEquals(5, refused.getLevel());

        StandInPlayer admin = player(10, "xmobeggs.craft.chicken", "xmobeggs.reload");
        assertTrue(server.dispatchCommand(admin, "xreload"));
        assertEquals(colour("&6&lXMobEggs &7&l» &aConfig Reloaded!"), admin.messages.get(0));
        server.craft(admin, "chicken_egg");
        // 10 - 1 = 9: the reload applied the new cost.
        assertEquals(9, admin.getLevel());
    }
}
