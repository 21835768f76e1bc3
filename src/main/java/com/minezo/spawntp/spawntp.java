/*
 * Lets players with permissions read and set other online players' health by chat command, using
 * message texts from the plugin config. On enable the bundled defaults are written into the config
 * file. Each command call reads the prefix and message strings afresh, so a reload applies to the
 * next command. Health is shown in hearts, which is half the raw value.
 */
package com.minezo.spawntp;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class spawntp extends JavaPlugin {

	
	
	
	
	/**
	 * loadConfig runs first so the keys read in onCommand exist from the defaults.
	 */
	public void onEnable(){
		loadConfig();
		System.out.println("[Healt-System] Enabled V.1.3");
	}
	
	public void onDisable(){
		System.out.println("[Healt-System] Tschüss");
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		// A key missing from the config yields null here.
		String hsm = getConfig().getString("Config.hsm"), configreload = getConfig().getString("Config.configreload"),
		helpmsg = getConfig().getString("Config.helpmsg"), liveset1 = getConfig().getString("Config.liveset1"),
		liveset2 = getConfig().getString("Config.liveset2");
		// Both commands need a Player sender, so the console is refused before any command is
		// matched.
		if(!(sender instanceof Player))
		{
			sender.sendMessage("§e[§4Healt-System§e] §4Du Musst Ein Spieler sein!");
			return true;
		}
		Player p = (Player) sender;

		if(command.getName().equalsIgnoreCase("lrl"))
		{
			// Without heal.rl nothing is sent, but true is still returned, so Bukkit shows no
			// usage text.
			if(p.hasPermission("heal.rl")){
				this.reloadConfig();
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', hsm) + ChatColor.translateAlternateColorCodes('&', configreload));
			}
			return true;
		}
		if(command.getName().equalsIgnoreCase("l")) {
			if(p.hasPermission("heal.*")){
				// Argument counts other than one, two or three get no reply.
				if(args.length == 1){
					if(args[0].equalsIgnoreCase("help")){
						p.sendMessage("§a-----§4Heal§a-----");
						p.sendMessage("     §eV §61.3      ");
						p.sendMessage("  §6By §cExampleDev   §l§l");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&',helpmsg));
					}
					if(args[0].equalsIgnoreCase("reload")){
						this.reloadConfig();
						p.sendMessage(ChatColor.translateAlternateColorCodes('&',hsm)+ChatColor.translateAlternateColorCodes('&',configreload));
					}

				}
				if(args.length == 2){
					if(args[0].equalsIgnoreCase("see")){
						Player p2 = Bukkit.getPlayer(args[1]);
						if(p2 != null){
							Damageable p1 = p2;
							// Raw health counts half-hearts, so 20 health shows as 10.0.
							Double h = p1.getHealth()/2;
							p.sendMessage(ChatColor.translateAlternateColorCodes('&',hsm)+ args[1]+" §ehat §c"+h+"§4§l ❤");
						}else {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&',hsm)+ args[1] + " ist nicht Online");
						}

					}
				}else
				if(args.length == 3){
					if(args[0].equalsIgnoreCase("set")){
						Player p2 = Bukkit.getPlayer(args[1]);
						if(p2 != null){
							if(isInteger(args[2])){
								// Clamped to 0..max health: with a max of 20, "25" sets 20 and
								// "-3" sets 0, while the food level gets the unclamped number.
								p2.setHealth(Math.max(0, Math.min(p2.getMaxHealth(), Integer.parseInt(args[2]))));
								p2.setFoodLevel(Integer.parseInt(args[2]));
								Double h = p2.getHealth()/2;
								// The heart count is placed between liveset1 and liveset2 after
								// their placeholders are replaced.
								String msg1 = liveset1.replace("%Player%", p2.getName());
								String msg2 = liveset2.replace("%Herz%", "❤");
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',hsm)+ChatColor.translateAlternateColorCodes('&',msg1)+h+ChatColor.translateAlternateColorCodes('&',msg2));
							}else {
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',hsm)+args[2]+" muss eine zahl sein!");

							}
						}else {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', hsm)+ args[1]	+" ist nicht Online!");
						}
					} else {
						// Reached only with three arguments whose first is not "set".
						p.sendMessage(ChatColor.translateAlternateColorCodes('&',hsm)+"§4Benutze /l <see|set> <spieler> <zahl> ");
					}
				}
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',hsm)+"§4DU HAST NICHT DIE BENÖTIGTEN BERECHTIGUNGEN");
			}
		}
		return true;



	}
	/**
	 * Guards the later parseInt calls, so a non-number gets a chat reply instead of an exception.
	 */
	private boolean isInteger(String i) { try { Integer.parseInt(i); return true; } catch (NumberFormatException e) { return false; } }
	public void loadConfig(){
		// Default values missing from the file are added and then saved to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
		}
	}
