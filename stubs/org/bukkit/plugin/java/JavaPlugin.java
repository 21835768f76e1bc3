// Stand-in for the Bukkit API: a plugin and its config.yml.
package org.bukkit.plugin.java;

import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	FileConfiguration config;
	Path file = Paths.get("plugins", (String) Bukkit.yml.get("name"), "config.yml");
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
	public void reloadConfig() { config = new FileConfiguration(file, getClass().getResourceAsStream("/config.yml")); }
	/**
	 * A failed write propagates as UncheckedIOException here; Bukkit's saveConfig logs it instead.
	 */
	public void saveConfig() { getConfig().save(file); }
}
