// Stand-in for the server API, which cannot be had here.
package org.bukkit.entity;

public interface Entity {
	EntityType getType();
}
