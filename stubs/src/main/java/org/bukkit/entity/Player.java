// Stand-in for the Bukkit API (Minecraft 1.15.2), which no registry here serves.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
    int getLevel();

    void setLevel(int level);

    void playEffect(Location loc, Effect effect, int data);

    void playSound(Location location, Sound sound, float volume, float pitch);
}
