/*
 * Handles the /ad command for players: the bare and help forms print configured text, reload
 * rereads the config, and buy 1 charges the configured price through the Vault economy and queues
 * the player in adBuyers, whose next chat message ChatEvent then broadcasts. Console senders only
 * get the ExecutedConsole message. Reply texts come from the plugin config with & colour codes
 * translated.
 */
package com.fenrera.jansanchez;

import java.util.Vector;

import mkremins.fanciful.FancyMessage;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
	
	/**
	 * Returns true only when the text parses as a 32-bit int, so "1" passes while "abc" or
	 * "99999999999" return false.
	 */
	public static boolean isInt(String s) {
	    try { 
	        Integer.parseInt(s); 
	    } catch(NumberFormatException nfe) {  
	        return false; 
	    }
	    return true;
	}
	private final Main instance;
	// Players who paid for an ad; their next chat message is broadcast as the ad
	public static Vector<Player> adBuyers = new Vector<Player>();
	public Commands(Main plugin) {
		instance = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {

			Player p = (Player) sender;
			
			if(cmd.getName().equalsIgnoreCase("ad")) {
				if(args.length == 0) {
					if(sender.hasPermission("ad.use")) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&',((Main)Main.getPlugin(Main.class)).getConfig().getString("BadSintaxis")));
					}else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&',((Main)Main.getPlugin(Main.class)).getConfig().getString("NoPermission")));
					}
					}else {
						if(args[0].equalsIgnoreCase("help")) {
							if(sender.hasPermission("ad.use.help") || !(sender instanceof Player)) {
							new FancyMessage(ChatColor.translateAlternateColorCodes('&',((Main)Main.getPlugin(Main.class)).getConfig().getString("HelpCenter.TextHelpCenter").replace("{player}", p.getName())))
							.tooltip(ChatColor.translateAlternateColorCodes('&', ((Main)Main.getPlugin(Main.class)).getConfig().getString("HelpCenter.HoverText")))
							.link(((Main)Main.getPlugin(Main.class)).getConfig().getString("HelpCenter.LinkToRedirect"))
							.send(p.getPlayer());
							p.sendMessage(ChatColor.GRAY + "Introduzca /ad buy");
							}
							}else if(args[0].equalsIgnoreCase("reload")) {
								if(sender.hasPermission("ad.reload") || !(sender instanceof Player)) {
							((Main)Main.getPlugin(Main.class)).reloadConfig();
							p.sendMessage(ChatColor.translateAlternateColorCodes('&',((Main)Main.getPlugin(Main.class)).getConfig().getString("Reload")));
							return true;
							}
							}else if(args[0].equalsIgnoreCase("buy")) {
								if((sender.hasPermission("ad.use.buy") || !(sender instanceof Player))) {
									// A missing amount, a non-numeric one or any number other than
									// 1 falls through with no reply and still returns true.
									if(args.length >= 2) {
										if(isInt(args[1])) {
										if(Integer.parseInt(args[1])==1){
											// The balance is checked before withdrawing; with
											// ADprice 100, a player holding 80 gets NoEnoughMoney
											// and nothing is taken.
											if(Main.economy.getBalance(p) >= instance.getConfig().getInt("ADprice")) {
											 EconomyResponse r = Main.economy.withdrawPlayer(p, instance.getConfig().getInt("ADprice"));
									        // The player is queued only after Vault reports the
									        // withdrawal succeeded; a failed withdrawal sends no
									        // message.
									        if(r.transactionSuccess()) {
												p.sendMessage(ChatColor.translateAlternateColorCodes('&', ((Main)Main.getPlugin(Main.class)).getConfig().getString("MessageAfterTransaction")));
												// Vector keeps duplicates, so buying twice adds the
												// player twice and ChatEvent's single remove leaves
												// one entry for a later message.
												adBuyers.add(p);
									        }
											}else {
												p.sendMessage(ChatColor.translateAlternateColorCodes('&',((Main)Main.getPlugin(Main.class)).getConfig().getString("NoEnoughMoney")));
											}
											
										}
										}
										}
								}
							}else {
								// Reached only when the first argument is not help, reload or buy.
								p.sendMessage(ChatColor.translateAlternateColorCodes('&',((Main)Main.getPlugin(Main.class)).getConfig().getString("WrongArgs")));
							}
					}
					}
			}else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',((Main)Main.getPlugin(Main.class)).getConfig().getString("ExecutedConsole")));
			}
		return true;
	}

}
