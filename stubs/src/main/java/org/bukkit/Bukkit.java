// Stand-in for the Bukkit API (Minecraft 1.15.2), which no registry here serves.
package org.bukkit;

import java.util.Iterator;
import org.bukkit.inventory.Recipe;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    /**
     * Overwrites an earlier server; Bukkit throws once one is set.
     */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }

    public static Iterator<Recipe> recipeIterator() {
        return server.recipeIterator();
    }
}
