// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	/** Set by the server before it creates the plug-in. */
	public static PluginDescriptionFile loading;
	private final PluginDescriptionFile description = loading;
	private final File configFile = new File("plugins/" + description.getName(), "config.yml");
	/**
	 * Loaded at construction, without the defaults from a bundled config.yml that Bukkit's
	 * getConfig adds.
	 */
	private final FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);
	private final Map<String, Command> commands = new HashMap<>();

	public void onEnable() {}
	public PluginDescriptionFile getDescription() { return description; }
	public FileConfiguration getConfig() { return config; }

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Null for a command that plugin.yml doesn't name. */
	public Command getCommand(String name) {
		return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
	}
}
