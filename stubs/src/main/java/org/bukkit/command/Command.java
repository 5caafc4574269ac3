// Stand-in for the Bukkit API (Minecraft 1.15.2), which no registry here serves.
package org.bukkit.command;

public abstract class Command {
    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
