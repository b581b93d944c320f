// Stand-in for Bukkit's Material: the kit's items.
package org.bukkit;

public enum Material {
	IRON_SWORD, FISHING_ROD, BOW, ARROW, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS
}
