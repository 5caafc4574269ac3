// Stand-in for the Bukkit API (Minecraft 1.15.2), which no registry here serves.
package org.bukkit;

public enum ChatColor {
    /**
     * No colour constants, unlike Bukkit's enum.
     */
    ;

    // Hands on to the chat library's colour codes.
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
    }
}
