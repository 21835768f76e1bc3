// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static Map<String, Object> yml;
	public static Map<String, Player> players = new HashMap<>();
	static JavaPlugin plugin;
	/**
	 * Matches only the exact name, ignoring case; Bukkit's getPlayer also accepts a name prefix.
	 */
	public static Player getPlayer(String name) { return players.get(name.toLowerCase()); }
	public static void enable() throws Exception {
		yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
	}
	public static boolean run(CommandSender sender, String line) {
		String[] w = line.substring(1).split(" ");
		if (!((Map) yml.get("commands")).containsKey(w[0])) { sender.sendMessage("Unknown command"); return false; }
		return plugin.onCommand(sender, () -> w[0], w[0], Arrays.copyOfRange(w, 1, w.length));
	}
	public static void main(String[] args) throws Exception {
		for (String a : args) { String[] p = a.split("[=,]"); players.put(p[0].toLowerCase(), new Player(p[0], Arrays.copyOfRange(p, 1, p.length))); }
		enable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) { String[] l = in.nextLine().split(" ", 2); run(l[0].equals("console") ? System.out::println : getPlayer(l[0]), l[1]); }
		plugin.onDisable();
	}
}
