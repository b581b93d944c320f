// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class AsyncPlayerChatEvent extends Event {
	private String format = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public String getFormat() { return format; }
	/**
	 * Unchecked here; Bukkit throws on an invalid format.
	 */
	public void setFormat(String format) { this.format = format; }
}
