// Stand-in for a Minecraft server, which no registry here serves.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

// The server's part: plugins, recipes, event handlers and commands, with plugins/ under a root folder.
public class StandInServer implements Server, PluginManager, BukkitScheduler {
    private final File root;
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<Recipe> recipes = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();

    // Becomes the server that Bukkit hands out.
    public StandInServer(File root) {
        this.root = root;
        Bukkit.setServer(this);
    }

    // Loads the main class that the plugin.yml on this class loader names, then enables it.
    public JavaPlugin enable(ClassLoader loader) throws IOException, ReflectiveOperationException {
        String main;
        try (InputStream stream = loader.getResourceAsStream("plugin.yml")) {
            main = new PluginDescriptionFile(stream).getMain();
        }
        JavaPlugin plugin = Class.forName(main, true, loader).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        plugins.add(plugin);
        plugin.onEnable();
        return plugin;
    }

    public void disable(JavaPlugin plugin) {
        plugin.onDisable();
        plugins.remove(plugin);
    }

    public boolean craft(Player player, String key) {
        return craft(player, key, 1, false);
    }

    // Lays the recipe under that key in the grid with stacks of the given size and fires CraftItemEvent.
    // Unless it is cancelled, a click gives one result and a shift-click one for each item in the smallest stack.
    public boolean craft(Player player, String key, int stack, boolean shiftClick) {
        for (Recipe recipe : recipes) {
            if (recipe instanceof ShapedRecipe && ((ShapedRecipe) recipe).getKey().getKey().equals(key)) {
                ShapedRecipe shaped = (ShapedRecipe) recipe;
                Map<Character, ItemStack> ingredients = shaped.getIngredientMap();
                List<ItemStack> matrix = new ArrayList<>();
                for (String row : shaped.getShape()) {
                    for (char slot : row.toCharArray()) {
                        ItemStack ingredient = ingredients.get(slot);
                        matrix.add(ingredient == null ? null : new ItemStack(ingredient.getType(), stack));
                    }
                }
                ItemStack[] grid = matrix.toArray(new ItemStack[0]);
                CraftItemEvent event = new CraftItemEvent(recipe, player, () -> grid.clone(), shiftClick);
                callEvent(event);
                for (int made = 0; !event.isCancelled() && made < (shiftClick ? stack : 1); made++) {
                    player.getInventory().addItem(recipe.getResult());
                }
                return !event.isCancelled();
            }
        }
        throw new IllegalArgumentException("No recipe under the key " + key);
    }

    @Override
    public File getWorldContainer() {
        return root;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public boolean addRecipe(Recipe recipe) {
        return recipes.add(recipe);
    }

    @Override
    public Iterator<Recipe> recipeIterator() {
        return recipes.iterator();
    }

    // Runs the executor bound to the first word; false when no plugin declares that command.
    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(words[0]);
            if (command != null) {
                // Returns what execute gives, where a server returns true for any known command
                // whatever its executor answers; the name is matched as typed, with no case
                // folding or aliases.
                return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        return false;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                // Only public methods are scanned and the plugin, priority and ignoreCancelled are
                // ignored; a server also finds private handlers, sorts by priority and skips
                // ignoreCancelled ones for cancelled events.
                handlers.add(new Handler(listener, method));
            }
        }
    }

    // Hands the event to every handler whose parameter type it fits.
    @Override
    public void callEvent(Event event) {
        for (Handler handler : handlers) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    // A handler's exception ends the loop and propagates wrapped, where a server
                    // logs it and goes on with the other handlers.
                    handler.method.invoke(handler.listener, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to "
                            + handler.listener.getClass().getName(), e);
                }
            }
        }
    }

    // Nothing is ever scheduled on the stand-in, so there is no task to cancel.
    @Override
    public void cancelTasks(Plugin plugin) {
    }

    private static class Handler {
        final Listener listener;
        final Method method;

        Handler(Listener listener, Method method) {
            this.listener = listener;
            this.method = method;
        }
    }
}
