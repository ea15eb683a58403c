/*
 * On enable, writes the default config, exposes the economy service through a static field, and
 * wires the ad command and chat listener.
 */
package com.fenrera.jansanchez;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static Economy economy;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		economy = Bukkit.getServicesManager().load(Economy.class);
		getCommand("ad").setExecutor(new Commands(this));
		Bukkit.getPluginManager().registerEvents(new ChatEvent(), this);
	}
}
