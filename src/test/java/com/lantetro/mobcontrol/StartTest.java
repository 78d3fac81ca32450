/*
 * Enabling with no config.yml in the data folder copies the bundled config.yml resource byte for
 * byte.
 */
package com.lantetro.mobcontrol;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
	@Test
	void enablingOnAnEmptyDataFolderCopiesTheBundledConfig(@TempDir Path dir) throws Exception {
		// Null skips writing a config, so the folder starts empty.
		new Host().enable(dir, null);
		assertArrayEquals(MobControl.class.getResourceAsStream("/config.yml").readAllBytes(),
				Files.readAllBytes(dir.resolve("config.yml")));
	}
}
