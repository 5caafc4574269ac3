// Stand-in for the Bukkit API (Minecraft 1.15.2), which no registry here serves.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();

    boolean hasPermission(String name);
}
