/*
 * Turns a paying player's next chat message into a server-wide ad: the normal chat line is
 * cancelled and the text is broadcast between two configured decoration lines and blank lines.
 */
package com.fenrera.jansanchez;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatEvent implements Listener {
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		if(Commands.adBuyers.contains(e.getPlayer())) {
		e.setCancelled(true);
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',((Main)Main.getPlugin(Main.class)).getConfig().getString("Design.FirstLineDecoration")));
		Bukkit.broadcastMessage("");
		Bukkit.broadcastMessage(e.getMessage());
		Bukkit.broadcastMessage("");
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',((Main)Main.getPlugin(Main.class)).getConfig().getString("Design.SecondLineDecoration")));
		// Removing the player makes each purchase cover one message only.
		Commands.adBuyers.remove(e.getPlayer());
		}
		
	}
}
