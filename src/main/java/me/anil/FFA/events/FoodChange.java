/*
 * Cancels every food level change, so hunger stays at the value JoinL.spawn sets.
 */
package me.anil.FFA.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodChange implements Listener{
	@EventHandler
	public void onChange(FoodLevelChangeEvent e) {
		e.setCancelled(true);
	}
}
