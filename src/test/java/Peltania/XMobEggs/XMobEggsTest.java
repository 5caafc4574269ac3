/*
 * Checks what enabling sets up, namely 17 shaped recipes in the xmobeggs namespace, executors for
 * both commands, a written config.yml and a chicken cost of 5, and that disabling sets
 * XMobEggs.plugin back to null.
 */
package Peltania.XMobEggs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.jupiter.api.Test;

class XMobEggsTest extends ServerTest {

    @Test
    void enablingRegistersRecipesCommandsAndConfig() {
        int recipes = 0;
        for (Iterator<Recipe> it = Bukkit.recipeIterator(); it.hasNext();) {
            Recipe recipe = it.next();
            // The cast also requires every recipe on the server to be shaped; another kind fails
            // the test with ClassCastException.
            assertEquals("xmobeggs", ((ShapedRecipe) recipe).getKey().getNamespace());
            recipes++;
        }
        assertEquals(17, recipes);
        assertNotNull(plugin.getCommand("xrecipes").getExecutor());
        assertNotNull(plugin.getCommand("xreload").getExecutor());
        assertTrue(new File(ROOT, "plugins/XMobEggs/config.yml").isFile());
        assertEquals(5, XMobEggs.plugin.conf.ChickenEggEXP);
    }

    @Test
    void disablingClearsThePlugin() {
        server.disable(plugin);
        assertNull(XMobEggs.plugin);
    }
}
