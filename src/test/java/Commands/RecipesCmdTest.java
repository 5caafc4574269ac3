/*
 * Checks that /xrecipes, sent by a player with no permissions, lists all 17 recipes and that the
 * chicken-egg and wand lines name their ingredients.
 */
package Commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Peltania.XMobEggs.ServerTest;

import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class RecipesCmdTest extends ServerTest {

    @Test
    void listsEveryRecipeThePluginRegistered() {
        StandInPlayer player = player(0);
        assertTrue(server.dispatchCommand(player, "xrecipes"));
        assertEquals(17, player.messages.size());
        String chicken = line(player, "CHICKEN_SPAWN_EGG");
        assertTrue(chicken.contains("=CHICKEN") && chicken.contains("=EGG"), chicken);
        // The space after STICK ends the prefix at the result name, so only a result of exactly
        // STICK matches.
        String wand = line(player, "STICK ");
        assertTrue(wand.contains("=DIAMOND") && wand.contains("=STICK"), wand);
    }

    // The line whose result is the given material.
    private static String line(StandInPlayer player, String result) {
        String start = colour("&6&lXMobEggs &7&l» &2" + result);
        // A missing line yields "none for" text, naming the absent result in the failure.
        return player.messages.stream().filter(message -> message.startsWith(start)).findFirst().orElse("none for " + result);
    }
}
