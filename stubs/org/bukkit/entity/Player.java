// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Collection;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private Location location;
	private final PlayerInventory inventory = new PlayerInventory();
	private final int[] statistics = new int[Statistic.values().length];
	private double health = 20, maxHealth = 20;
	private int foodLevel = 20, level;
	private Player killer;
	/** What ScoreboardUtil last drew, title first. */
	public List<String> sidebar;

	public Player(String name, Location location, Collection<String> permissions) {
		super(name, permissions);
		this.location = location;
	}

	public Location getLocation() { return location.clone(); }
	public PlayerInventory getInventory() { return inventory; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
	public void setLevel(int level) { this.level = level; }
	public Player getKiller() { return killer; }
	public void setKiller(Player killer) { this.killer = killer; }
	public int getStatistic(Statistic statistic) { return statistics[statistic.ordinal()]; }
	public void incrementStatistic(Statistic statistic) { statistics[statistic.ordinal()]++; }

	/**
	 * Always moves and returns true with no PlayerTeleportEvent, which in Bukkit can cancel the
	 * move.
	 */
	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public void setHealth(double health) {
		if (health > maxHealth) {
			throw new IllegalArgumentException("health above " + maxHealth);
		}
		this.health = health;
	}

	public double getMaxHealth() { return maxHealth; }

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}

	@Override
	public String toString() {
		return getName() + ": " + location + ", health " + health + "/" + maxHealth + ", food " + foodLevel
				+ ", level " + level + "\ninventory: " + inventory + "\nsidebar: " + sidebar;
	}
}
