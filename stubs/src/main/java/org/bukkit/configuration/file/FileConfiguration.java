// Stand-in for the Bukkit API (no registry here serves it): a flat YAML config with defaults.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final FileConfiguration defaults;

	// Reads the YAML at url (none when url is null); a key it lacks is looked up in defaults.
	public FileConfiguration(URL url, FileConfiguration defaults) throws IOException {
		this.defaults = defaults;
		if (url != null) {
			try (InputStream in = url.openStream()) {
				Map<String, Object> loaded = new Yaml().load(in);
				if (loaded != null) {
					values.putAll(loaded);
				}
			}
		}
	}

	// A value's text (true gives "true"), or null for a key that neither this file nor its defaults hold.
	public String getString(String path) {
		Object value = values.get(path);
		if (value == null) {
			return defaults == null ? null : defaults.getString(path);
		}
		return value.toString();
	}
}
