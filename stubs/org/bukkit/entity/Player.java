// Stand-in for the server API, which cannot be had here.
package org.bukkit.entity;

public interface Player extends Entity {
	String getName();

	default EntityType getType() {
		return EntityType.PLAYER;
	}
}
