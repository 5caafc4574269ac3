// Stand-in for the Bukkit API (Minecraft 1.15.2), which no registry here serves.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private final PluginDescriptionFile description;
    private final File dataFolder;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private FileConfiguration config;

    // Reads plugin.yml from the plugin's own class loader; the data folder is plugins/<name> under the server.
    public JavaPlugin() {
        try (InputStream stream = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        dataFolder = new File(new File(Bukkit.getServer().getWorldContainer(), "plugins"), description.getName());
        for (String command : description.getCommands().keySet()) {
            commands.put(command, new PluginCommand());
        }
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    @Override
    public final String getName() {
        return description.getName();
    }

    public final PluginDescriptionFile getDescription() {
        return description;
    }

    public final File getDataFolder() {
        return dataFolder;
    }

    // Null for a command that plugin.yml does not declare.
    public PluginCommand getCommand(String name) {
        // Bukkit lowercases the name and also tries the plugin-name:command form; this stub looks
        // up the exact name only.
        return commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        // Bukkit also sets the bundled config.yml as defaults so missing keys fall back to it;
        // this reads only the file on disk.
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    }

    // Copies the config.yml bundled in the jar into the data folder, unless one is there.
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) {
            return;
        }
        try (InputStream bundled = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            dataFolder.mkdirs();
            Files.copy(bundled, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
