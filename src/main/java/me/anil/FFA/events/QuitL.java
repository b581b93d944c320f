/*
 * Sets each quit message to a prefixed notice showing the online count after the player leaves.
 */
package me.anil.FFA.events;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitL implements Listener {
	public String prefix = "§8| §3FFA §8| §7";
	/**
	 * Read once when the listener is built and overwritten on every quit, so this first value is
	 * never shown.
	 */
	int on = Bukkit.getOnlinePlayers().size();
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// the leaving player is still listed as online during this event
		on = Bukkit.getOnlinePlayers().size() - 1;
		e.setQuitMessage(prefix + "§3" + p.getName() + " §7hat §3FFA §7verlassen§8!§7 (§8"+on+"§7/§8"+Bukkit.getMaxPlayers()+"§7)");
	}
}
