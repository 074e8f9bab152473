// Stand-in for a Bukkit player: a command sender without permissions.
package org.bukkit.entity;
import org.bukkit.command.CommandSender;
public class Player implements CommandSender {
	private final String name;
	public Player(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public boolean hasPermission(String permission) {
		return false;
	}
}
