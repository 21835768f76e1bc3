// Stand-in for the Bukkit API: an online player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender, Damageable {
	String name; List<String> permissions; double health = 20; public int food = 20;
	public List<String> messages = new ArrayList<>();
	public Player(String name, String... permissions) { this.name = name; this.permissions = Arrays.asList(permissions); }
	public String getName() { return name; }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public double getHealth() { return health; }
	public void setHealth(double health) { this.health = health; }
	public void setFoodLevel(int food) { this.food = food; }
	public void sendMessage(String message) { messages.add(message); System.out.println("[" + name + "] " + message); }
}
