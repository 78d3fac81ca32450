/*
 * Checks Config against a temporary data folder: saving before any load writes nothing, each
 * reload rereads the edited file, saving after deletion writes the loaded values back, and a
 * failed write logs one SEVERE line.
 */
package com.lantetro.mobcontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
	@Test
	void savesOnlyALoadedConfigAndRereadsAnEditedFile(@TempDir Path dir) throws Exception {
		Host host = new Host();
		// Loaded but not enabled, so onEnable never runs and no config.yml exists before the first
		// save.
		MobControl.plugin = (MobControl) JavaPlugin.load(host.server, dir.toFile());
		Path file = dir.resolve("config.yml");
		Config config = new Config();
		config.saveConfig();
		assertFalse(Files.exists(file));

		Files.writeString(file, "settings: {usePermGroups: true}\n");
		config.reloadConfig();
		assertTrue(config.getConfig().getBoolean("settings.usePermGroups")); // kept, not replaced by the bundled file
		Files.writeString(file, "settings: {usePermGroups: false}\n");
		config.reloadConfig();
		assertFalse(config.getConfig().getBoolean("settings.usePermGroups"));

		Files.delete(file);
		config.saveConfig();
		// The default of true fails the check if the key is missing, so the written file must hold
		// the false from the last reload.
		assertFalse(YamlConfiguration.loadConfiguration(file.toFile()).getBoolean("settings.usePermGroups", true));

		Files.delete(file);
		Files.createDirectory(file);
		config.saveConfig();
		assertEquals(List.of("SEVERE Could not save data config"), host.logged);
	}
}
