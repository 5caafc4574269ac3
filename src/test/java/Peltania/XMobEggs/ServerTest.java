/*
 * Base class of the tests: before each test it deletes target/test-server, builds a new
 * StandInServer there and enables the plugin, so every test starts from the bundled config.yml.
 * Helpers make players with a level and permission nodes, rewrite one key of the data-folder
 * config.yml, and fire a right-click on a new cow; tests apply a changed file by /xreload or by
 * disabling and calling enable again.
 */
package Peltania.XMobEggs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;

import standin.StandInEntity;
import standin.StandInPlayer;
import standin.StandInServer;
import standin.StandInWorld;

/**
 * Each test starts on a fresh stand-in server under target/ that has enabled the plugin from its plugin.yml.
 */
public abstract class ServerTest {
    protected static final File ROOT = new File("target/test-server");
    protected StandInServer server;
    protected JavaPlugin plugin;
    protected StandInEntity cow;
    protected final StandInWorld world = new StandInWorld();

    @BeforeEach
    void startFresh() throws Exception {
        // Removes any config.yml a previous test edited.
        delete(ROOT);
        enable();
    }

    protected void enable() throws Exception {
        server = new StandInServer(ROOT);
        plugin = server.enable(getClass().getClassLoader());
    }

    // Sets one key of the config.yml in the data folder.
    protected void setConfig(String key, Object value) throws Exception {
        Path file = new File(plugin.getDataFolder(), "config.yml").toPath();
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        // (?m) lets ^ and $ match at each line, so e.g. "ChickenEggEXP: 5" becomes "ChickenEggEXP:
        // 1"; an absent key changes nothing.
        Files.write(file, text.replaceAll("(?m)^" + key + ":.*$", key + ": " + value).getBytes(StandardCharsets.UTF_8));
    }

    protected StandInPlayer player(int level, String... nodes) {
        StandInPlayer player = new StandInPlayer("Alex", new Location(world, 0, 64, 0));
        player.setLevel(level);
        player.grant(nodes);
        return player;
    }

    // Right-clicks a new cow with the given item in the main hand, firing the event for the given hand.
    protected PlayerInteractEntityEvent clickCow(StandInPlayer player, ItemStack held, EquipmentSlot hand) {
        // The item goes into the main hand even for OFF_HAND, so that case tests only the hand
        // check.
        player.getInventory().setItemInMainHand(held);
        cow = new StandInEntity(EntityType.COW, new Location(world, 2, 64, 0));
        PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(player, cow, hand);
        server.callEvent(event);
        return event;
    }

    protected static String colour(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children go first since a folder must be empty to delete; a missing ROOT gives null
        // children and is skipped.
        file.delete();
    }
}
