// Stand-in for a Minecraft server: loads the plugin of plugin.yml and plays standard input to it.
package org.bukkit;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	public static class PluginManager {
		private final List<Listener> listeners = new ArrayList<>();
		public void registerEvents(Listener listener, JavaPlugin plugin) {
			listeners.add(listener);
		}
		/**
		 * Unlike Bukkit's callEvent, which returns nothing and runs handlers by priority, this
		 * hands the event back and calls each annotated public method in registration order.
		 */
		public <T> T callEvent(T event) throws Exception {
			for (Listener listener : listeners)
				for (Method m : listener.getClass().getMethods())
					if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
						m.invoke(listener, event);
			return event;
		}
	}
	public static void main(String[] args) throws Exception {
		Bukkit.server = new Server();
		Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +");
			if (w.length == 2 && w[0].equals("join"))
				System.out.println(Bukkit.server.pluginManager.callEvent(new PlayerJoinEvent(new Player(w[1]))).getJoinMessage());
			else if (w.length == 2 && w[0].equals("quit"))
				System.out.println(Bukkit.server.pluginManager.callEvent(new PlayerQuitEvent(new Player(w[1]))).getQuitMessage());
			else {
				int c = w[0].startsWith("/") ? 0 : 1;
				CommandSender sender = c == 0 ? permission -> true : new Player(w[0]);
				if (c < w.length && w[c].startsWith("/"))
					plugin.onCommand(sender, new Command(w[c].substring(1)), w[c].substring(1), Arrays.copyOfRange(w, c + 1, w.length));
			}
		}
	}
}
