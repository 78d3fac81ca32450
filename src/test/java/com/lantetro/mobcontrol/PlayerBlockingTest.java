/*
 * Enables the plug-in with only player entries and fires target events at named players, checking
 * which mobs each entry cancels, how names and all combine, and that enabling leaves config.yml
 * unchanged.
 */
package com.lantetro.mobcontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayerBlockingTest {
	/**
	 * Bob's key is capitalised, and since names are lowercased before lookup, that entry can never
	 * be reached.
	 */
	static final String CONFIG = "players:\n  steve: {all: true, creeper: false}\n  alex: {zombie_pigman: true}\n"
			+ "  Bob: {all: true}\n";

	@Test
	void cancelsExactlyWhatThePlayersEntryBlocks(@TempDir Path dir) throws Exception {
		Host host = new Host();
		host.enable(dir, CONFIG);
		assertTrue(host.cancelled(EntityType.ZOMBIE, "steve")); // all: true
		assertTrue(host.cancelled(EntityType.ZOMBIE, "Steve")); // looked up lowercased
		assertFalse(host.cancelled(EntityType.CREEPER, "steve")); // an explicit key wins over all
		assertFalse(host.cancelled(EntityType.PLAYER, "steve")); // outside the nineteen types
		// PIG_ZOMBIE is matched by the zombie_pigman key, not by the enum's own name.
		assertTrue(host.cancelled(EntityType.PIG_ZOMBIE, "alex"));
		assertFalse(host.cancelled(EntityType.ZOMBIE, "alex"));
		assertFalse(host.cancelled(EntityType.ZOMBIE, "Bob")); // a key that is not lowercase never matches
		assertFalse(host.cancelled(EntityType.ZOMBIE, "nobody"));
		assertFalse(host.cancelled(EntityType.ZOMBIE, () -> EntityType.WOLF)); // not a player
		assertEquals(CONFIG, Files.readString(dir.resolve("config.yml")));
	}
}
