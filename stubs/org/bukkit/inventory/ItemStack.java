// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
	private final Material type;
	private int amount = 1;
	private final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);

	public ItemStack(Material type) { this.type = type; }

	public void setAmount(int amount) { this.amount = amount; }

	public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

	/**
	 * Not Bukkit's ItemStack{TYPE x n} text; the tests match this form.
	 */
	@Override
	public String toString() { return type + " x" + amount + (enchantments.isEmpty() ? "" : " " + enchantments); }
}
