/*
 * Cancels every block break event, so players cannot remove any block from the map.
 */
package me.anil.FFA.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Blockbreak implements Listener{
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		e.setCancelled(true);
	}
}
