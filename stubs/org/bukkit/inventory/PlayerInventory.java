// Stand-in for Bukkit's PlayerInventory: armour in slots 36 to 39.
package org.bukkit.inventory;

import java.util.TreeMap;

/**
 * Bukkit's PlayerInventory is an interface, not a map.
 */
public class PlayerInventory extends TreeMap<Integer, ItemStack> {
	public void setItem(int slot, ItemStack item) { put(slot, item); }
	public void setBoots(ItemStack item) { put(36, item); }
	public void setLeggings(ItemStack item) { put(37, item); }
	public void setChestplate(ItemStack item) { put(38, item); }
	public void setHelmet(ItemStack item) { put(39, item); }
}
