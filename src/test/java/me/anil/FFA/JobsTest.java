/*
 * Drives the plug-in through the scripted Server with action lines and checks what it prints and
 * what it writes under plugins/FFA. run swaps System.out for a buffer around the actions, so each
 * assertion reads broadcasts, sender messages and show dumps as one UTF-8 string. JUnit builds a
 * new instance per test, so the server starts on a test's first run and is kept for later calls,
 * carrying its players and ticks over. Setting server to null forces a fresh start that reads
 * config.yml again. freshFolder deletes both files first, so no test sees another's spawn or
 * settings.
 */
package me.anil.FFA;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class JobsTest {
	/**
	 * P is the plug-in's message prefix. U is how ItemStack prints an item with amount 1 and
	 * durability level 10.
	 */
	static final String P = "§8| §3FFA §8| §7", U = " x1 {DURABILITY=10}";
	/**
	 * This is the show output expected for a player placed at the spawn that setSpawn saves: the
	 * nether position, 40 health, food 40 and the kit in slots 0 to 2, 8 and armour 36 to 39.
	 */
	static final String AT_SPAWN = "world_nether 10.0 70.0 -5.0 90.0 0.0, health 40.0/40.0, food 40, level 0\ninventory: {0=IRON_SWORD"
			+ U + ", 1=FISHING_ROD" + U + ", 2=BOW" + U + ", 8=ARROW x16, 36=IRON_BOOTS" + U + ", 37=IRON_LEGGINGS" + U
			+ ", 38=IRON_CHESTPLATE" + U + ", 39=IRON_HELMET" + U + "}";
	/**
	 * Relative to the working directory, like the paths JavaPlugin and cmd_setspawn use.
	 */
	final File config = new File("plugins/FFA/config.yml"), spawn = new File("plugins/FFA/spawn.yml");
	Server server;

	@Before
	public void freshFolder() {
		config.delete();
		spawn.delete();
	}

	/** Starts the server on the first call; returns what the actions printed. */
	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Autoflush and UTF-8 keep the § characters intact when the buffer is decoded.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			if (server == null) {
				server = new Server();
			}
			for (String line : lines) {
				server.run(line);
			}
		} finally {
			// Restored in finally, so a failing server start cannot leave later output captured.
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	String setSpawn() throws Exception {
		// Sets the spawn to world_nether 10 70 -5, yaw 90, then quits the admin so that later
		// joins count only the players under test.
		return run("join Admin system.admin", "tp Admin world_nether 10 70 -5 90 0", "cmd Admin setspawn", "quit Admin");
	}

	/** Returns config.yml as the start left it. */
	String startWith(String text) throws Exception {
		// After freshFolder the folder may not exist yet on a first run.
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), text.getBytes());
		// With no lines, run only builds the server, and only does so while server is null;
		// sidebarIsRedrawnForEveryone clears server before calling this.
		run();
		return new String(Files.readAllBytes(config.toPath()));
	}

	@Test
	public void enableAddsMissingDefaults() throws Exception {
		assertTrue(run().contains("| FFA | Version: 1.0"));
		// An empty start is expected to write both defaults, Scoreboard first.
		assertEquals("Scoreboard: true\nTeaming: true\n", new String(Files.readAllBytes(config.toPath())));
	}

	@Test
	public void enableKeepsTeamingFalse() throws Exception {
		// The existing key keeps its value and its place first, and putIfAbsent appends the
		// missing default after it.
		assertEquals("Teaming: false\nScoreboard: true\n", startWith("Teaming: false\n"));
		setSpawn();
		String out = run("join Bob", "show Bob");
		assertTrue(out.contains("[Bob] " + P + "§4Teaming §ckann zu einem §4Ban §cführen§8!"));
		assertTrue(out.contains("sidebar: [§8| §3FFA §8|, §6» §7Teaming§8:, §6» §4Teaming verboten"));
	}

	@Test
	public void joinBeforeSpawnShowsOnlyTheErrors() throws Exception {
		// Without spawn.yml the join shows two errors, and the player stays at the Server's
		// default spot with an empty inventory.
		assertTrue(run("join Steve", "show Steve").contains("[Steve] " + P + "§cEs ist ein Fehler unterlaufen§8!\n[Steve] " + P
				+ "§cFehler§8: §7Der Spawn wurde nicht gesetzt§8!\nSteve joined the game\nSteve: world 0.0 64.0 0.0 0.0 0.0, health 20.0/20.0, food 20, level 0\ninventory: {}"));
	}

	@Test
	public void setspawnSavesWhatJoinReads() throws Exception {
		assertTrue(setSpawn().contains("[Admin] " + P + "§7Der Spawn wurde gesetzt§8!"));
		String out = run("join Bob", "show Bob");
		assertTrue(out.contains("[Bob] " + P + "§6» §aTeaming erlaubt§8!"));
		// (1/20) because only Bob is online after setSpawn quit the admin; 20 is the fixed maximum
		// from Bukkit.getMaxPlayers.
		assertTrue(out.contains(P + "§3Bob §7hat §3FFA §7betreten§8! §7(§81§7/§820§7)\nBob: " + AT_SPAWN));
	}

	@Test
	public void setspawnRefusesWithoutAdminAndFromConsole() throws Exception {
		String out = run("join Steve", "cmd Steve setspawn", "cmd console setspawn");
		assertTrue(out.contains("[Steve] " + P + "§cDazu hast du keine Rechte§8!"));
		assertTrue(out.contains("[CONSOLE] " + P + "§cDu musst ein Spieler sein§8!"));
		// Neither refusal may create the file.
		assertFalse(spawn.exists());
	}

	@Test
	public void ffaAnswersPlayerAndConsole() throws Exception {
		String out = run("join Steve", "cmd Steve ffa", "cmd console ffa");
		assertTrue(out.contains("[Steve] " + P + "§3FFA §7von §3ExampleDev"));
		assertTrue(out.contains("[CONSOLE] " + P + "§3/setspawn"));
	}

	@Test
	public void sidebarIsRedrawnForEveryone() throws Exception {
		setSpawn();
		// kill takes the victim first: Carl dies to Bob, Bob dies to Carl, then Bob dies alone.
		// Bob ends with 1 kill and 2 deaths, Carl with 1 and 1. The ratios 0.5 and 1.0 are
		// therefore expected among the redrawn lines.
		String out = run("join Bob", "join Carl", "tick 20", "kill Carl Bob", "kill Bob Carl", "kill Bob", "tick 20", "show Bob", "show Carl");
		for (String line : new String[] {"§31 §c §7 §4", "§32 §c §7 §5", "§32§6 §c", "§30.5 §c", "§31.0 §c"}) {
			assertTrue(out.contains(line));
		}
		// Dropping the server makes startWith build a new one that reads Scoreboard: false.
		server = null;
		startWith("Scoreboard: false\n");
		// With the scoreboard off nothing is drawn, so sidebar stays null.
		assertTrue(run("join Steve", "tick 20", "show Steve").contains("sidebar: null"));
	}

	@Test
	public void chatShowsTheFirstRank() throws Exception {
		// A holds two ranks, and only the first one's label must show. The message 1% checks that
		// a percent sign survives String.format.
		String out = run("join A system.admin system.dev", "join P system.premium+", "join S", "chat A hi", "chat P hi", "chat S 1%");
		assertTrue(out.contains("§4Admin §8| §8A §6» §7hi\n§8| §1Premium+ §8| §8P §6» §7hi\n§8| §7Spieler §8| §8S §6» §71%\n"));
	}

	@Test
	public void deathTellsAndHealsTheKiller() throws Exception {
		setSpawn();
		String out = run("join Bob", "join Carl", "kill Carl Bob", "kill Bob");
		// Bob, the killer, gets a private line first, then the broadcast follows.
		assertTrue(out.contains("[Bob] " + P + "Du hast §3Carl §7getötet§8!\n" + P + "§3Bob §7hat §3Carl §7getötet§8!"));
		// The last kill has no killer, so the plain death message is expected.
		assertTrue(out.contains(P + "§3Bob §7ist gestorben§8!"));
	}

	@Test
	public void respawnAtTheSpawnWithTheKit() throws Exception {
		// Before a spawn exists, the respawn keeps the default location and an empty inventory.
		assertTrue(run("join Steve", "kill Steve", "show Steve").contains("Steve: world 0.0 64.0 0.0 0.0 0.0, health 20.0/20.0, food 20, level 0\ninventory: {}"));
		setSpawn();
		String out = run("join Bob", "kill Steve Bob", "kill Bob Steve", "show Steve");
		// The Server prints Could not pass when a handler throws, so its absence means every
		// handler ran without throwing.
		assertFalse(out.contains("Could not pass"));
		assertTrue(out.contains("Steve: " + AT_SPAWN));
	}

	@Test
	public void quitCountLeavesOutTheLeaver() throws Exception {
		// The Server fires the quit event while A is still listed online, yet the count expected
		// is 1.
		assertTrue(run("join A", "join B", "quit A").contains("§3A §7hat §3FFA §7verlassen§8!§7 (§81§7/§820§7)"));
	}

	@Test
	public void arenaRulesCancelEverything() throws Exception {
		String out = run("join A", "place A", "break A", "click A", "drop A", "hunger A", "weather");
		// split yields one more piece than there are matches, because the output ends with a
		// newline after the last match.
		assertEquals(6, out.split("cancelled").length - 1);
		assertFalse(out.contains("allowed"));
	}
}
