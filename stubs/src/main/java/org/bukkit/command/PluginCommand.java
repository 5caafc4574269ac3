// Stand-in for the Bukkit API (Minecraft 1.15.2), which no registry here serves.
package org.bukkit.command;

// A command that a plugin declares in its plugin.yml.
public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    // Runs the bound executor; a command with none bound does nothing.
    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // Bukkit also tests permission and sends usage when this fails.
        return executor != null && executor.onCommand(sender, this, commandLabel, args);
    }
}
