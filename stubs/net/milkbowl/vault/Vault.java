// Stand-in for the Vault plug-in, which cannot be had here.
package net.milkbowl.vault;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public class Vault implements Plugin {
	public boolean isEnabled() {
		return true;
	}

	/** Installs an enabled plug-in named Vault and registers the permission provider, as Vault does. */
	public static void install(Server server, Permission permission) {
		server.getPluginManager().addPlugin("Vault", new Vault());
		server.getServicesManager().register(Permission.class, permission);
	}
}
