// Stand-in for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Bukkit's constructor also takes drops and experience.
 */
public class PlayerDeathEvent extends Event {
	public PlayerDeathEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getEntity() { return player; }
	public void setDeathMessage(String message) { this.message = message; }
}
