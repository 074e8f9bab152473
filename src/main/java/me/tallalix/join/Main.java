/*
 * A Bukkit plugin that replaces the join and quit broadcast messages with templates from its
 * config and lets permitted senders change those templates in game. onEnable registers the class
 * as its own listener and writes default templates to the config. The two event handlers read the
 * "Join" and "Leave" keys on every event, so text saved by onCommand applies from the next join or
 * quit without a reload.
 */
package me.tallalix.join;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		System.out.println("[#]==========< Join / Leave Message >==========[#]");
		System.out.println("Version: 1.3");
		System.out.println("Plugin by ExampleDev");
		System.out.println("Updates:");
		System.out.println("You can now use &");
		System.out.println("You can now set the joinmessage in game");
		System.out.println("Supporting 1.13");
		System.out.println("[#]==========< Join / Leave Message >==========[#]");
		getConfig().addDefault("Join", "[&a+&r] &6De speler &6&l%speler% &6is de server gejoind!");
		getConfig().addDefault("Leave", "[&c-&r] &6De speler &6&l%speler% &6is de server geleaved!");
		// With copyDefaults on, keys missing from the file take the defaults above and saveConfig
		// writes them out, while values already present are kept.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// The player name goes in for %speler%, then each & becomes the section sign that marks a
		// colour code; for example "&6Hi %speler%" for player Alex gives "§6Hi Alex".
		String message = getConfig().getString("Join").replaceAll("%speler%", p.getName()).replaceAll("&", "§");
		e.setJoinMessage(message);
	}
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		String message = getConfig().getString("Leave").replaceAll("%speler%", p.getName()).replaceAll("&", "§");
		e.setQuitMessage(message);
	}
	 public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		 
		 if (cmd.getName().equalsIgnoreCase("JoinMessage")) {
			 if(!sender.hasPermission("JM.use")) {
					sender.sendMessage(ChatColor.RED + "You re not allowed to use this command!");
				} else {
					if(args.length == 0) {
			    		sender.sendMessage(ChatColor.RED + "/JoinMessage set <message>");
			    	} 
					else if(args[0].equalsIgnoreCase("set")){
						StringBuilder sb = new StringBuilder();
					    // Words after "set" are joined with a space after each, so args set,
					    // &aHello, there store "&aHello there " with a trailing space.
					    for (int i = 1; i < args.length; i++){
					        sb.append(args[i]);
					        sb.append(" ");
					    }
					    String res = sb.toString();
						getConfig().set("Join", res);
						saveConfig();
						// The sender sees the new text with & codes turned into colours.
						sender.sendMessage(ChatColor.GOLD + "Join message has been set to " + ChatColor.translateAlternateColorCodes('&', res));
						
					} else {
						sender.sendMessage(ChatColor.RED + "JoinMessage set <message>");
					}
			    }
		 }
		   // This is a separate if, not an else, so both name checks run on each call.
		   if (cmd.getName().equalsIgnoreCase("LeaveMessage")) {
			   if(!sender.hasPermission("LM.use")) {
					sender.sendMessage(ChatColor.RED + "You re not allowed to use this command!");
				} else {
					if(args.length == 0) {
			    		sender.sendMessage(ChatColor.RED + "/LeaveMessage set <message>");
			    	} 
					else {
						if(args[0].equalsIgnoreCase("set")){
							StringBuilder sb = new StringBuilder();
						    for (int i = 1; i < args.length; i++){
						        sb.append(args[i]);
						        sb.append(" ");
						    }
						    String res = sb.toString();
							getConfig().set("Leave", res);
							saveConfig();
							sender.sendMessage(ChatColor.GOLD + "Leave message has been set to " + ChatColor.translateAlternateColorCodes('&', res));
							return true;
						} else {
							sender.sendMessage(ChatColor.RED + "/LeaveMessage set <message>");
						}	
					}
			    }
		   }
		// Every path returns true, so Bukkit never prints a usage line for these commands.
		return true;
		
	 }
}
