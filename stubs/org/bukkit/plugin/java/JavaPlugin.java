// Stand-in for the server API, which cannot be had here.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private String name;
	private Server server;
	private File dataFolder;
	private boolean enabled;

	/** Creates the class that plugin.yml names as main, on this server and data folder, not yet enabled. */
	public static JavaPlugin load(Server server, File dataFolder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.name = (String) description.get("name");
		plugin.server = server;
		plugin.dataFolder = dataFolder;
		return plugin;
	}

	public void setEnabled() {
		enabled = true;
		onEnable();
	}

	public void onEnable() {
	}

	public boolean isEnabled() {
		return enabled;
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	/** Copies the named resource of the plug-in into its data folder; an existing file stays unless replace. */
	public void saveResource(String resource, boolean replace) {
		File out = new File(dataFolder, resource);
		if (out.exists() && !replace) {
			return;
		}
		dataFolder.mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/" + resource)) {
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
