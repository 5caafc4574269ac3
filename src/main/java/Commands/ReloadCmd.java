/*
 * Handles /xreload: a sender with xmobeggs.reload has config.yml reread and the Conf fields
 * refilled, then gets a confirmation; anyone else only gets a refusal.
 */
package Commands;

import Peltania.XMobEggs.XMobEggs;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * /xreload: rereads config.yml from the data folder for holders of xmobeggs.reload.
 */
public class ReloadCmd implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender.hasPermission("xmobeggs.reload")) {
            XMobEggs.plugin.reloadConfig();
            // Must follow reloadConfig, or load would copy the old values into the fields again.
            XMobEggs.plugin.conf.load();
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &aConfig Reloaded!"));
        } else {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&lXMobEggs &7&l» &cYou lack the permissions to do that!"));
        }
        return true;
    }
}
