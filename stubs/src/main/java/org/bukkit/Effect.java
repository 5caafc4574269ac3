// Stand-in for the Bukkit API (Minecraft 1.15.2), which no registry here serves.
package org.bukkit;

public enum Effect {
    MOBSPAWNER_FLAMES
}
