// Stand-in for Bukkit's Event, the base of the stand-in events.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	protected Player player;
	/** The join, quit or death message, or the chat text. */
	protected String message;
	private boolean cancelled;

	public Player getPlayer() { return player; }
	public String getMessage() { return message; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
