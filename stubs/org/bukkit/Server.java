// Stand-in for a Bukkit game server: loads the plug-in, then runs one action a line (see README).
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final Map<String, World> worlds = new HashMap<>();
	final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	/** Each task with its next tick and period; its id is its place, from 1. */
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	private long tick;
	private final CommandSender console = new CommandSender("CONSOLE", Arrays.asList());
	private final JavaPlugin plugin;

	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		for (String name : "world world_nether world_the_end".split(" ")) {
			worlds.put(name, new World(name));
		}
		// plugin.yml is read from the classpath rather than from a plug-in jar, and only its main
		// class is created.
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin.loading = description;
		plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			server.run(line);
		}
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	/**
	 * Passing the same Runnable twice overwrites its entry and returns the same id; Bukkit gives
	 * every call a new task id.
	 */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.put(task, new long[] {tick + delay, period});
		return tasks.size();
	}

	public boolean isQueued(int id) { return id > 0 && id <= tasks.size(); }

	/** Runs one action; a mistake in it is printed and the server goes on. */
	public void run(String line) {
		String[] a = line.trim().split(" +");
		try {
			switch (a[0]) {
			case "join":
				Player joining = new Player(a[1], spawn(), Arrays.asList(a).subList(2, a.length));
				players.put(a[1], joining);
				broadcast(call(new PlayerJoinEvent(joining, a[1] + " joined the game")));
				break;
			case "quit":
				broadcast(call(new PlayerQuitEvent(player(a[1]), a[1] + " left the game")));
				players.remove(a[1]);
				break;
			case "chat":
				// The chat event runs on the calling thread here, whereas Bukkit fires
				// AsyncPlayerChatEvent for player chat off the main thread.
				AsyncPlayerChatEvent chat = call(new AsyncPlayerChatEvent(player(a[1]), line.trim().split(" +", 3)[2]));
				System.out.println(String.format(chat.getFormat(), a[1], chat.getMessage()));
				break;
			case "cmd":
				CommandSender sender = a[1].equals("console") ? console : player(a[1]);
				Command command = plugin.getCommand(a[2]);
				if (command == null) {
					sender.sendMessage("Unknown command: /" + a[2]);
				} else {
					command.execute(sender, a[2], Arrays.copyOfRange(a, 3, a.length));
				}
				break;
			case "tp":
				player(a[1]).teleport(new Location(worlds.get(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
						Double.parseDouble(a[5]), Float.parseFloat(a[6]), Float.parseFloat(a[7])));
				break;
			case "kill":
				kill(player(a[1]), a.length > 2 ? player(a[2]) : null);
				break;
			case "place": ask(new BlockPlaceEvent()); break;
			case "break": ask(new BlockBreakEvent()); break;
			case "click": ask(new InventoryClickEvent()); break;
			case "drop": ask(new PlayerDropItemEvent()); break;
			case "hunger": ask(new FoodLevelChangeEvent()); break;
			case "weather": ask(new WeatherChangeEvent()); break;
			case "tick":
				for (int i = Integer.parseInt(a[1]); i > 0; i--) {
					tick++;
					tasks.forEach((task, next) -> {
						if (next[0] == tick) {
							next[0] += next[1];
							task.run();
						}
					});
				}
				break;
			case "show": System.out.println(player(a[1])); break;
			default: System.out.println("Unknown action: " + a[0]);
			}
		} catch (RuntimeException e) {
			System.out.println("Error: " + e);
		}
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private Location spawn() { return new Location(worlds.get("world"), 0, 64, 0, 0, 0); }

	/** Calls each handler that takes the event, in the order of registration. */
	private <T extends Event> T call(T event) {
		handlers.forEach((method, listener) -> {
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(listener, event);
				} catch (ReflectiveOperationException e) {
					System.out.println("Could not pass " + event.getClass().getSimpleName() + ": " + e.getCause());
				}
			}
		});
		return event;
	}

	private void broadcast(Event event) {
		if (event.getMessage() != null) {
			System.out.println(event.getMessage());
		}
	}

	private void ask(Event event) { System.out.println(call(event).isCancelled() ? "cancelled" : "allowed"); }

	/** Death, then respawn; a PlayerRespawnEvent listener may change what the reset left. */
	private void kill(Player victim, Player killer) {
		victim.setKiller(killer);
		victim.incrementStatistic(Statistic.DEATHS);
		if (killer != null) {
			killer.incrementStatistic(Statistic.PLAYER_KILLS);
		}
		broadcast(call(new PlayerDeathEvent(victim, victim.getName() + " died")));
		// The inventory is simply emptied, with no item drops or keepInventory rule as in Bukkit.
		victim.getInventory().clear();
		victim.setMaxHealth(20);
		victim.setHealth(20);
		victim.setFoodLevel(20);
		victim.setLevel(0);
		victim.teleport(call(new PlayerRespawnEvent(victim, spawn())).getRespawnLocation());
	}
}
