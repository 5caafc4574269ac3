// Stand-in for the Bukkit API (Minecraft 1.15.2), which no registry here serves.
package org.bukkit.entity;

public enum EntityType {
    COW, SHEEP, PIG, CHICKEN, ZOMBIE, SKELETON, CREEPER, SPIDER, BLAZE, PIG_ZOMBIE, SLIME, ENDERMAN, VILLAGER,
    TURTLE, PARROT, BEE, PLAYER, DROPPED_ITEM
}
