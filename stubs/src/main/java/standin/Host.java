// Stand-in for a Minecraft server, which no registry here serves.
package standin;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

// Loads a plugin jar as a server does, with plugins/ under the working directory, and plays one player through it.
public final class Host {
    private static StandInPlayer player;
    private static int shown;

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."));
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Host.class.getClassLoader());
        JavaPlugin plugin = server.enable(loader);
        System.out.println("Enabled " + plugin.getName() + " " + plugin.getDescription().getVersion());

        StandInWorld world = new StandInWorld();
        player = new StandInPlayer("Steve", new Location(world, 0, 64, 0));
        player.setLevel(30);
        player.grant("xmobeggs.craft.chicken", "xmobeggs.craft.wand", "xmobeggs.wand.cow", "xmobeggs.reload");
        show("craft chicken_egg: " + server.craft(player, "chicken_egg"));
        show("craft cow_egg without xmobeggs.craft.cow: " + server.craft(player, "cow_egg"));
        show("craft wand: " + server.craft(player, "wand"));
        for (ItemStack item : player.getInventory().getContents()) {
            if (item.getType() == Material.STICK) {
                player.getInventory().setItemInMainHand(item);
            }
        }
        StandInEntity cow = new StandInEntity(EntityType.COW, new Location(world, 2, 64, 0));
        server.callEvent(new PlayerInteractEntityEvent(player, cow, EquipmentSlot.HAND));
        show("right-click a cow with the wand: cow still there " + cow.isValid() + ", effects " + player.effects
                + ", sounds " + player.sounds);
        show("/xrecipes: " + server.dispatchCommand(player, "xrecipes"));
        show("/xreload: " + server.dispatchCommand(player, "xreload"));
        for (ItemStack item : player.getInventory().getContents()) {
            System.out.println("item: " + item);
        }
        server.disable(plugin);
        System.out.println("Disabled " + plugin.getName());
    }

    // Prints the step, the messages the player got since the last step, and the level.
    private static void show(String step) {
        System.out.println(player.getName() + ", " + step);
        while (shown < player.messages.size()) {
            System.out.println("  message: " + player.messages.get(shown++));
        }
        System.out.println("  level: " + player.getLevel());
    }
}
