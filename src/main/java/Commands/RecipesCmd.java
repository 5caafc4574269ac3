/*
 * Answers /xrecipes with one coloured chat line for each shaped recipe on the server whose key
 * namespace is this plugin's name in lower case. It reads the recipes back through
 * Bukkit.recipeIterator instead of keeping its own list, so XMobEggs.plugin must be set and the
 * recipes registered before it runs. No permission is checked.
 */
package Commands;

import Peltania.XMobEggs.XMobEggs;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;

/**
 * /xrecipes: one line for each recipe this plugin registered, read back from the server, so the
 * lines always match what initEggRecipes and initOtherRecipes registered.
 */
public class RecipesCmd implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Keys are made with this plugin, so their namespace is its name in lower case.
        String namespace = XMobEggs.plugin.getName().toLowerCase(Locale.ROOT);
        Iterator<Recipe> recipes = Bukkit.recipeIterator();
        while (recipes.hasNext()) {
            Recipe recipe = recipes.next();
            // The instanceof test comes first so the cast cannot fail; recipes of any other
            // namespace are skipped.
            if (recipe instanceof ShapedRecipe && ((ShapedRecipe) recipe).getKey().getNamespace().equals(namespace)) {
                ShapedRecipe shaped = (ShapedRecipe) recipe;
                // Result, then the grid rows top to bottom, then what each letter stands for.
                StringBuilder line = new StringBuilder("&6&lXMobEggs &7&l» &2" + shaped.getResult().getType()
                        + " &7" + String.join(" / ", shaped.getShape()));
                // Each letter of the grid adds one pair, e.g. E standing for EGG gives
                // "&aE&7=EGG"; the pairs follow the map's order.
                for (Map.Entry<Character, ItemStack> ingredient : shaped.getIngredientMap().entrySet()) {
                    line.append(" &a").append(ingredient.getKey()).append("&7=").append(ingredient.getValue().getType());
                }
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', line.toString()));
            }
        }
        // True keeps Bukkit from sending the command's usage text.
        return true;
    }
}
