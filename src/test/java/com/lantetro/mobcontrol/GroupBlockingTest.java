package com.lantetro.mobcontrol;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.milkbowl.vault.Vault;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GroupBlockingTest {
	static final String CONFIG = "settings: {usePermGroups: true}\nplayers:\n  steve: {zombie: false}\n"
			+ "  alex: {creeper: true}\ngroups:\n  builders: {}\n  admins: {zombie: true}\n";

	@Test
	void aMembersGroupBlocksBeforeTheirOwnEntry(@TempDir Path dir) throws Exception {
		Host host = new Host();
		Permission permission = new Permission();
		Vault.install(host.server, permission);
		permission.playerAddGroup(() -> "steve", "builders");
		permission.playerAddGroup(() -> "steve", "admins");
		permission.playerAddGroup(() -> "alex", "guests"); // not in the config
		host.enable(dir, CONFIG);
		assertTrue(host.cancelled(EntityType.ZOMBIE, "steve")); // the group wins over the own false
		assertFalse(host.cancelled(EntityType.CREEPER, "steve"));
		assertTrue(host.cancelled(EntityType.CREEPER, "alex")); // no configured group: the own entry
		assertFalse(host.cancelled(EntityType.ZOMBIE, "alex"));
		assertTrue(host.logged.contains("INFO Added Group admins to the mob block list"));

		Host noProvider = new Host(); // Vault installed, but no permission plug-in registered a provider
		Vault.install(noProvider.server, null);
		noProvider.enable(dir, CONFIG);
		assertTrue(noProvider.cancelled(EntityType.CREEPER, "alex")); // the own entry still applies
	}
}
