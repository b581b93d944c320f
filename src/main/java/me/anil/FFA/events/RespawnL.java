package me.anil.FFA.events;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

/**
 * While a spawn is set, respawns at it with what a join gives.
 */
public class RespawnL implements Listener{
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Location loc = JoinL.spawn(e.getPlayer());
		if(loc != null) {
			e.setRespawnLocation(loc);
		}
	}
}
