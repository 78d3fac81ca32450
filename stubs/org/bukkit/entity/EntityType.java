// Stand-in for the server API, which cannot be had here.
package org.bukkit.entity;

public enum EntityType {
	BLAZE, CAVE_SPIDER, CREEPER, ENDER_DRAGON, ENDERMAN, GHAST, GIANT, IRON_GOLEM, MAGMA_CUBE, PIG_ZOMBIE,
	SILVERFISH, SKELETON, SLIME, SNOWMAN, SPIDER, WITCH, WITHER, WOLF, ZOMBIE, PLAYER
}
