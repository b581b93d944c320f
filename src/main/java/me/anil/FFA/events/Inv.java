/*
 * Cancels every inventory click, so players cannot move or swap their kit items.
 */
package me.anil.FFA.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Inv implements Listener{
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		e.setCancelled(true);
	}
}
