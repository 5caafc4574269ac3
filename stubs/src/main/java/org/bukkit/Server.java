// Stand-in for the Bukkit API (Minecraft 1.15.2), which no registry here serves.
package org.bukkit;

import java.io.File;
import java.util.Iterator;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    File getWorldContainer();

    PluginManager getPluginManager();

    BukkitScheduler getScheduler();

    boolean addRecipe(Recipe recipe);

    Iterator<Recipe> recipeIterator();

    boolean dispatchCommand(CommandSender sender, String commandLine);
}
