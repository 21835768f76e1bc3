// Stand-in for the Bukkit API.
package org.bukkit;

public class ChatColor {
	/**
	 * Keeps the code's case; Bukkit lowercases it.
	 */
	public static String translateAlternateColorCodes(char c, String s) { return s.replaceAll(java.util.regex.Pattern.quote(c + "") + "(?=(?i)[0-9a-fk-or])", "§"); }
}
