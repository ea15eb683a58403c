// Stands in for the Bukkit server: enables the plug-in, then reads typed lines.
package org.bukkit;

import java.util.*;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static List<Listener> listeners;
	static Map<String, Player> players;

	public static void broadcastMessage(String message) { System.out.println(message); }
	public static Bukkit getPluginManager() { return new Bukkit(); }
	public static Bukkit getServicesManager() { return new Bukkit(); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * Always returns a new Economy; Bukkit's ServicesManager gives the registered provider or
	 * null.
	 */
	public Economy load(Class<Economy> service) { return new Economy(); }
	static Player player(String name) { return players.computeIfAbsent(name, Player::new); }

	public static void main(String[] args) throws Exception {
		listeners = new ArrayList<>();
		players = new HashMap<>();
		JavaPlugin plugin = JavaPlugin.plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNext()) {
			String who = in.next(), text = in.nextLine().trim();
			var words = text.split(" ");
			var sender = who.equals("console") ? new CommandSender("CONSOLE", true) : player(who);
			if(text.startsWith("/")) {
				var cmd = plugin.getCommand(words[0].substring(1));
				cmd.executor.onCommand(sender, cmd, cmd.getName(), Arrays.copyOfRange(words, 1, words.length));
			}else if(sender instanceof Player p) {
				var e = new AsyncPlayerChatEvent(p, text);
				for(var l : listeners) {
					// Calls every public handler with the chat event; Bukkit matches event type
					// and orders by priority.
					for(var m : l.getClass().getMethods()) {
						if(m.isAnnotationPresent(EventHandler.class)) {
							m.invoke(l, e);
						}
					}
				}
				if(!e.cancelled) {
					broadcastMessage("<" + who + "> " + text);
				}
			}else if(words[0].equals("op")) {
				player(words[1]).op = true;
			}else if(words[0].equals("eco")) {
				player(words[2]).balance += Double.parseDouble(words[3]);
			}
		}
	}
}
