// Stands in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.apache.commons.configuration2.YAMLConfiguration;
import org.apache.commons.configuration2.io.FileHandler;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public static Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	public static JavaPlugin plugin;
	Map<String, Command> commands = new HashMap<>();
	File file = new File("plugins/" + description.get("name"), "config.yml");
	YAMLConfiguration config;

	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) { return clazz.cast(plugin); }
	public void onEnable() {}
	/**
	 * Any name yields a command; Bukkit gives null for ones not in plugin.yml.
	 */
	public Command getCommand(String name) { return commands.computeIfAbsent(name, Command::new); }

	public YAMLConfiguration getConfig() { return config != null ? config : reloadConfig(); }

	public YAMLConfiguration reloadConfig() {
		try {
			// No jar defaults are attached, unlike Bukkit's reloadConfig.
			new FileHandler(config = new YAMLConfiguration()).load(file);
			return config;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void saveDefaultConfig() {
		file.getParentFile().mkdirs();
		try {
			if(!file.exists()) {
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
}
