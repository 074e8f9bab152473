// Stand-in for Bukkit's plugin base class; its config is kept in memory.
package org.bukkit.plugin.java;
import java.util.*;
import org.bukkit.command.*;
public class JavaPlugin {
	private final FileConfiguration config = new FileConfiguration();
	public void onEnable() {
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
	public FileConfiguration getConfig() {
		return config;
	}
	/**
	 * Unlike Bukkit, writes no config.yml; it only copies unset defaults into the values when
	 * copyDefaults is on.
	 */
	public void saveConfig() {
		if (config.copyDefaults)
			config.defaults.forEach(config.values::putIfAbsent);
	}
	public static class FileConfiguration {
		private final Map<String, Object> defaults = new HashMap<>(), values = new HashMap<>();
		private boolean copyDefaults;
		public void addDefault(String path, Object value) {
			defaults.put(path, value);
		}
		public FileConfiguration options() {
			return this;
		}
		public void copyDefaults(boolean copyDefaults) {
			this.copyDefaults = copyDefaults;
		}
		public String getString(String path) {
			return (String) values.getOrDefault(path, defaults.get(path));
		}
		public void set(String path, Object value) {
			values.put(path, value);
		}
	}
}
