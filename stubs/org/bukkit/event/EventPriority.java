// Stand-in for the server API, which cannot be had here.
package org.bukkit.event;

public enum EventPriority {
	NORMAL, HIGHEST
}
