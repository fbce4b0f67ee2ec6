// Stand-in for Minecraft 1.20.1's Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
	/**
	 * A plain Enchantment here; Minecraft's silk touch class also rejects Fortune.
	 */
	public static final Enchantment f_44985_ = new Enchantment(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[] {EquipmentSlot.MAINHAND}); // SILK_TOUCH
}
