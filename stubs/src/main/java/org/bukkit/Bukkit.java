// Stand-in for Bukkit: holds the server that Server.main made.
package org.bukkit;
public class Bukkit {
	static Server server;
	public static Server getServer() {
		return server;
	}
}
