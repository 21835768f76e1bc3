// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration {
	Map values = new LinkedHashMap(), defaults;
	boolean copyDefaults;
	public FileConfiguration(Path file, InputStream defaults) {
		this.defaults = new Yaml().load(defaults);
		try (InputStream in = Files.newInputStream(file)) { Map v = new Yaml().load(in); if (v != null) values = v; } catch (IOException e) {}
	}
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { copyDefaults = copy; }
	/**
	 * A non-string value throws ClassCastException here, whereas Bukkit's getString returns its
	 * toString().
	 */
	public String getString(String path) { Object v = get(values, path); return (String) (v != null ? v : get(defaults, path)); }
	static Object get(Object map, String path) {
		for (String key : path.split("\\.")) map = map instanceof Map ? ((Map) map).get(key) : null;
		return map;
	}
	static void merge(Map into, Map from) {
		from.forEach((k, v) -> { Object o = into.putIfAbsent(k, v); if (o instanceof Map && v instanceof Map) merge((Map) o, (Map) v); });
	}
	public void save(Path file) {
		if (copyDefaults) merge(values, defaults);
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try { Files.createDirectories(file.getParent()); Files.write(file, new Yaml(o).dump(values).getBytes("UTF-8")); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
