/*
 * Registers a permission provider without installing a plug-in named Vault, then checks that
 * enabling logs only the warning and that group membership is ignored while player entries still
 * block.
 */
package com.lantetro.mobcontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NoVaultTest {
	@Test
	void withoutTheVaultPluginWarnsAndAppliesPlayerEntriesOnly(@TempDir Path dir) throws Exception {
		Host host = new Host();
		Permission permission = new Permission(); // a provider, but no plug-in named Vault
		host.server.getServicesManager().register(Permission.class, permission);
		permission.playerAddGroup(() -> "steve", "admins");
		host.enable(dir, GroupBlockingTest.CONFIG);
		assertEquals(List.of("WARNING Vault is required in-order to use permission groups. Please install Vault"
				+ " and restart the server"), host.logged);
		// Steve's admins group would block zombies, but without Vault only his own zombie: false
		// counts.
		assertFalse(host.cancelled(EntityType.ZOMBIE, "steve"));
		assertTrue(host.cancelled(EntityType.CREEPER, "alex"));
	}
}
