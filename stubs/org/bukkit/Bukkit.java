// Stand-in for Bukkit's Bukkit: hands on to the stand-in Server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Server getPluginManager() { return server; }

	public static Server getScheduler() { return server; }

	public static Collection<Player> getOnlinePlayers() { return server.players.values(); }

	public static int getMaxPlayers() { return 20; }

	public static World getWorld(String name) { return server.worlds.get(name); }
}
