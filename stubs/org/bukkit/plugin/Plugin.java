// Stand-in for the server API, which cannot be had here.
package org.bukkit.plugin;

public interface Plugin {
	boolean isEnabled();
}
