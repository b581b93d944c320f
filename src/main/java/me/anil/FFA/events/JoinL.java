/*
 * On join, the static spawn method equips a fixed kit, resets health and food, and builds the
 * location stored in plugins/FFA/spawn.yml. The player is then teleported there and gets a teaming
 * notice from the plugin config, and the join message shows an online count. When the file is
 * missing, spawn returns null before touching the inventory, and the player gets only error lines
 * while the default join message stays.
 */
package me.anil.FFA.events;

import java.io.File;

import me.anil.FFA.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

public class JoinL implements Listener{
	
	public String prefix = "§8| §3FFA §8| §7";
	
	/**
	 * In this class it is used only to read the Teaming flag from the plugin config.
	 */
	private main plugin;
	
	public JoinL(main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {	
		Player p = e.getPlayer();
		Location loc = spawn(p);
		if(loc == null){
			p.sendMessage(prefix + "§cEs ist ein Fehler unterlaufen§8!");
			p.sendMessage(prefix + "§cFehler§8: §7Der Spawn wurde nicht gesetzt§8!");
		} else {
			p.teleport(loc);
			// A boolean holds one value, so exactly one of the two checks runs. A missing key
			// reads as false, though main adds true as the default.
			if(plugin.getConfig().getBoolean("Teaming") == false) {
				p.sendMessage(prefix + "                                                   ");
				p.sendMessage(prefix + "§6» §4Teaming verboten§8!");
				p.sendMessage(prefix + "                                                   ");
				p.sendMessage(prefix + "§4Teaming §ckann zu einem §4Ban §cführen§8!");
			}
			if(plugin.getConfig().getBoolean("Teaming") == true) {
				p.sendMessage(prefix + "                                                   ");
				p.sendMessage(prefix + "§6» §aTeaming erlaubt§8!");
				p.sendMessage(prefix + "                                                   ");
			}
			// The count already includes the joining player, so the third player on a 20-slot
			// server sees 3/20.
			e.setJoinMessage(prefix + "§3" + p.getName() + " §7hat §3FFA §7betreten§8! §7(§8" + Bukkit.getOnlinePlayers().size() + "§7/§8" + Bukkit.getMaxPlayers() + "§7)");			
		}
	}

	// What a join and a respawn share; null without spawn.yml.
	public static Location spawn(Player p) {
		File file = new File("plugins//FFA/spawn.yml");
		if(!file.exists()){
			return null;
		}
		YamlConfiguration  cfg = YamlConfiguration.loadConfiguration(file);
		// Starts from the player's location and overwrites every field, so the returned location
		// carries only values from the file.
		Location loc = p.getLocation();
		double x = cfg.getDouble("X");
		double y = cfg.getDouble("Y");
		double z = cfg.getDouble("Z");
		double yaw = cfg.getDouble("Yaw");
		double pitch = cfg.getDouble("Pitch");
		String worldname = cfg.getString("Worldname");
		World welt = Bukkit.getWorld(worldname);
		loc.setX(x);
		loc.setY(y);
		loc.setZ(z);
		loc.setPitch((float) pitch);
		loc.setYaw((float) yaw);
		loc.setWorld(welt);
		ItemStack sword = new ItemStack(Material.IRON_SWORD);
		ItemStack bow = new ItemStack(Material.BOW);
		ItemStack arrow = new ItemStack(Material.ARROW);
		ItemStack armor1 = new ItemStack(Material.IRON_CHESTPLATE);
		ItemStack armor2 = new ItemStack(Material.IRON_LEGGINGS);
		ItemStack armor3 = new ItemStack(Material.IRON_HELMET);
		ItemStack armor4 = new ItemStack(Material.IRON_BOOTS);
		ItemStack rod = new ItemStack(Material.FISHING_ROD);
		arrow.setAmount(16);
		// Unbreaking 10 is above the level addEnchantment accepts, so the unsafe variant is used
		// to skip that limit.
		sword.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
		bow.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
		rod.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
		armor1.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
		armor2.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
		armor3.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
		armor4.addUnsafeEnchantment(Enchantment.DURABILITY, 10);
		p.getInventory().setItem(0, sword);
		p.getInventory().setItem(1, rod);
		p.getInventory().setItem(2, bow);
		// Slot 8 is the last hotbar slot, which puts the arrows at the right end.
		p.getInventory().setItem(8, arrow);
		p.getInventory().setBoots(armor4);
		p.getInventory().setChestplate(armor1);
		p.getInventory().setHelmet(armor3);
		p.getInventory().setLeggings(armor2);
		// Max health must be raised first, because setHealth above the current maximum throws.
		p.setMaxHealth(40.0D);
		p.setHealth(40.0D);
		p.setLevel(0);
		p.setFoodLevel(40);	
		return loc;
	}
}
