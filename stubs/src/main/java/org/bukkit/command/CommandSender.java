// Stand-in for a Bukkit command sender: its messages go to standard output.
package org.bukkit.command;
public interface CommandSender {
	boolean hasPermission(String permission);
	default void sendMessage(String message) {
		System.out.println(message);
	}
}
