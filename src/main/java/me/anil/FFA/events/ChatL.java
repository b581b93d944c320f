/*
 * Rebuilds each chat message into a ranked line. The first matching permission picks a coloured
 * tag, and the player name and escaped text are written straight into the event's format string.
 * Players with none of the listed permissions get the Spieler tag.
 */
package me.anil.FFA.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatL implements Listener{
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// the message becomes part of a format string, so '%' must be escaped
		String msg = e.getMessage().replace("%", "%%");
		// Checks run top to bottom and the first match wins, so someone holding both
		// system.premium and system.premium+ is shown as Premium.
		if(p.hasPermission("system.admin")) {
			e.setFormat("§8| §4" + "Admin §8| " + "§8" + p.getName() + " §6» §7" + msg);
		} else if(p.hasPermission("system.dev")) {
			e.setFormat("§8| §3" + "Dev §8| " + "§8" + p.getName() + " §6» §7" + msg);
		} else if(p.hasPermission("system.mod")) {
			e.setFormat("§8| §c" + "Mod §8| " + "§8" + p.getName() + " §6» §7" + msg);
		} else if(p.hasPermission("system.sup")) {
			e.setFormat("§8| §a" + "Sup §8| " + "§8" + p.getName() + " §6» §7" + msg);
		} else if(p.hasPermission("system.premium")) {
			e.setFormat("§8| §6" + "Premium §8| " + "§8" + p.getName() + " §6» §7" + msg);
		}
		 else if(p.hasPermission("system.yt")) {
			e.setFormat("§8| §5" + "YouTuber §8| " + "§8" + p.getName() + " §6» §7" + msg);
		} else if(p.hasPermission("system.premium+")) {
			e.setFormat("§8| §1" + "Premium+ §8| " + "§8" + p.getName() + " §6» §7" + msg);
		} else {
			e.setFormat("§8| §7" + "Spieler §8| " + "§8" + p.getName() + " §6» §7" + msg);
		}
	}
}
