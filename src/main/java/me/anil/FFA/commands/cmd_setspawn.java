/*
 * Handles /setspawn. Only a player holding system.admin gets their current world, coordinates, yaw
 * and pitch written to spawn.yml. Anyone else gets a refusal, and nothing is saved.
 */
package me.anil.FFA.commands;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Saves the admin's position as the spawn that JoinL and RespawnL read.
 */
public class cmd_setspawn implements CommandExecutor {
	public String prefix = "§8| §3FFA §8| §7";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console has no position to save.
		if(!(sender instanceof Player)) {
			sender.sendMessage(prefix + "§cDu musst ein Spieler sein§8!");
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("system.admin")) {
			p.sendMessage(prefix + "§cDazu hast du keine Rechte§8!");
			return true;
		}
		// The configuration is fresh rather than loaded, so each save replaces every key in the
		// file. java.io.File folds the doubled slash, so this is plugins/FFA/spawn.yml.
		File file = new File("plugins//FFA/spawn.yml");
		YamlConfiguration cfg = new YamlConfiguration();
		Location loc = p.getLocation();
		cfg.set("X", loc.getX());
		cfg.set("Y", loc.getY());
		cfg.set("Z", loc.getZ());
		cfg.set("Yaw", loc.getYaw());
		cfg.set("Pitch", loc.getPitch());
		// The world is stored by its name; the Location's World object itself is not written.
		cfg.set("Worldname", loc.getWorld().getName());
		try {
			cfg.save(file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		p.sendMessage(prefix + "§7Der Spawn wurde gesetzt§8!");
		return true;
	}
}
