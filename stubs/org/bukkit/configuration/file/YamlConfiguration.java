// Stand-in for the server API, which cannot be had here.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A config read from and written to a YAML file through SnakeYAML. */
public class YamlConfiguration extends FileConfiguration {
	private YamlConfiguration(Map<?, ?> values) {
		super(values);
	}

	/** An empty config for a missing or unreadable file. */
	public static YamlConfiguration loadConfiguration(File file) {
		Map<?, ?> values = null;
		try (Reader in = Files.newBufferedReader(file.toPath())) {
			values = new Yaml().load(in);
		} catch (IOException e) {
			// left empty, as the server does
		}
		return new YamlConfiguration(values == null ? new LinkedHashMap<>() : values);
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(values, out);
		}
	}
}
