/*
 * Cancels every block placement event, so no player can build anywhere on the server.
 */
package me.anil.FFA.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockBuild implements Listener{
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		e.setCancelled(true);
	}
}
