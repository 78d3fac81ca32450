package com.lantetro.mobcontrol;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.plugin.java.JavaPlugin;

/** Does the server's part for the tests, as the example does, and keeps what the plug-in logs. */
class Host {
	final Server server = new Server();
	final List<String> logged = new ArrayList<>();
	private final Logger logger = Logger.getLogger("MobControl");

	Host() {
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getLevel() + " " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	/** Writes config.yml into the data folder, unless null, and enables the plug-in that plugin.yml names. */
	void enable(Path dataFolder, String config) throws Exception {
		if (config != null) {
			Files.writeString(dataFolder.resolve("config.yml"), config);
		}
		JavaPlugin.load(server, dataFolder.toFile()).setEnabled();
	}

	boolean cancelled(EntityType mob, Entity target) throws Exception {
		EntityTargetEvent event = new EntityTargetEvent(() -> mob, target);
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	boolean cancelled(EntityType mob, String player) throws Exception {
		return cancelled(mob, (Player) () -> player);
	}
}
