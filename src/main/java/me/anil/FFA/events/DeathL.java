/*
 * Replaces each death message with a prefixed German one, and rewards the killer with a message
 * and a heal.
 */
package me.anil.FFA.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathL implements Listener {
	public String prefix = "§8| §3FFA §8| §7";
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		Player killer = p.getKiller();
		// getKiller is null when no player caused the death, such as a fall, so only the generic
		// died message is shown.
		if(killer != null) {
			killer.sendMessage(prefix + "Du hast §3" + p.getName() + " §7getötet§8!");
			// Heals to full: 40 once JoinL has raised max health, else the default 20.
			killer.setHealth(killer.getMaxHealth());
			e.setDeathMessage(prefix + "§3" + killer.getName() + " §7hat §3" + p.getName() + " §7getötet§8!");
		} else {
			e.setDeathMessage(prefix + "§3" + p.getName() + " §7ist gestorben§8!");
		}
	}
}
