/*
 * Plugin entry point. On enable it binds the ffa and setspawn commands, registers all listeners
 * including itself, and writes the Scoreboard and Teaming defaults to config. On each join it
 * draws a sidebar chosen by the Teaming flag and, if none is queued, starts one repeating task
 * that redraws it for every online player each second.
 */
package me.anil.FFA;

import me.anil.FFA.commands.cmd_ffa;
import me.anil.FFA.commands.cmd_setspawn;
import me.anil.FFA.events.BlockBuild;
import me.anil.FFA.events.Blockbreak;
import me.anil.FFA.events.ChatL;
import me.anil.FFA.events.DeathL;
import me.anil.FFA.events.FoodChange;
import me.anil.FFA.events.Inv;
import me.anil.FFA.events.Item;
import me.anil.FFA.events.JoinL;
import me.anil.FFA.events.QuitL;
import me.anil.FFA.events.RespawnL;
import me.anil.FFA.events.Scoreboard;
import me.anil.FFA.events.Scoreboardno;
import me.anil.FFA.events.WeatherL;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	/**
	 * Fetched when the plugin object is built; later reads go through this reference rather than
	 * calling getConfig again.
	 */
	FileConfiguration cfg = this.getConfig();
	/**
	 * Id of the repeating sidebar task. It starts at 0 and lets a join check whether a task is
	 * already queued.
	 */
	int sched;

	@Override
	public void onEnable() {
		getCommands();
		registerEvents();
		cfg.addDefault("Scoreboard", true);
		cfg.addDefault("Teaming", true);
		// copyDefaults makes saveConfig write any missing keys with the true defaults above.
		cfg.options().copyDefaults(true);
		this.saveConfig();
		System.out.println("| FFA | By ExampleDev");
		System.out.println("| FFA | Version: " + this.getDescription().getVersion());
	}
	public void getCommands() {
		this.getCommand("ffa").setExecutor(new cmd_ffa());
		this.getCommand("setspawn").setExecutor(new cmd_setspawn());
		
	}
	public void registerEvents() {
		Bukkit.getPluginManager().registerEvents(new JoinL(this), this);
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getPluginManager().registerEvents(new QuitL(), this);
		Bukkit.getPluginManager().registerEvents(new Inv(), this);
		Bukkit.getPluginManager().registerEvents(new FoodChange(), this);
		Bukkit.getPluginManager().registerEvents(new Blockbreak(), this);
		Bukkit.getPluginManager().registerEvents(new BlockBuild(), this);
		Bukkit.getPluginManager().registerEvents(new WeatherL(), this);
		Bukkit.getPluginManager().registerEvents(new Item(), this);
		Bukkit.getPluginManager().registerEvents(new ChatL(), this);
		Bukkit.getPluginManager().registerEvents(new DeathL(), this);
		Bukkit.getPluginManager().registerEvents(new RespawnL(), this);
	}
	@EventHandler
	public void onJoin2(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		// With Scoreboard false, no sidebar is drawn and no task is started.
		if(cfg.getBoolean("Scoreboard") == true) {
		if(cfg.getBoolean("Teaming") == false) {
			Scoreboard.Scoreboard(player);
            // Prevents one task per join: only the first join, or one after the task stops,
            // schedules it. The 20-tick delay and period make it run once a second.
            if(!Bukkit.getScheduler().isQueued(sched)) {
            	sched = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
					
					@Override
					public void run() {
						for (Player all : Bukkit.getOnlinePlayers()) {
							Scoreboard.Scoreboard(all);
						}
					}
				}, 20L, 20L);
            }
		}
		if(cfg.getBoolean("Teaming") == true) {
			Scoreboardno.Scoreboardno(player);
            if(!Bukkit.getScheduler().isQueued(sched)) {
            	sched = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
					
					@Override
					public void run() {
						for (Player all : Bukkit.getOnlinePlayers()) {
							Scoreboardno.Scoreboardno(all);
						}
					}
				}, 20L, 20L);
            }
		}
		}
	}
}
