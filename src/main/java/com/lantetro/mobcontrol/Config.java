/*
 * Loads config.yml from the plugin's data folder into a static YAML configuration shared by every
 * Config instance, copying the bundled default first when the file is missing. getConfig loads it
 * lazily on first use, and saveConfig writes it back.
 */
package com.lantetro.mobcontrol;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	private static FileConfiguration config; // Holds our config file
	private static File configfile; // Holds the location of our config file

	public void reloadConfig() {
		configfile = new File(MobControl.plugin.getDataFolder(), "config.yml");
		if (!configfile.exists()) {
			MobControl.plugin.saveResource("config.yml", false);
		}
		config = YamlConfiguration.loadConfiguration(configfile);
	}
	
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}
	
	public void saveConfig()
	{
		// Saving does nothing until a load has run, so nothing is written before the file is read.
		if (config == null || configfile == null) {
			return;
		}
		try {
			getConfig().save(configfile);
		} catch(IOException ex) {
			MobControl.plugin.getLogger().log(Level.SEVERE, "Could not save data config", ex);
		}
	}
}
