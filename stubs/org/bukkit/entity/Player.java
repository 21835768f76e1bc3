// Stand-in for the Bukkit API.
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
	/**
	 * Always 20 in this stub; in Bukkit it follows the player's maximum-health attribute.
	 */
	public double getMaxHealth() { return 20; }
	public void setHealth(double health) { if (health < 0 || health > getMaxHealth()) throw new IllegalArgumentException(); this.health = health; }
	public void setFoodLevel(int food) { this.food = food; }
	public void sendMessage(String message) { messages.add(message); System.out.println("[" + name + "] " + message); }
}
