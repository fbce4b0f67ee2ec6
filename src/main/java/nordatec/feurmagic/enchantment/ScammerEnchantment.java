/*
 * Rare ARMOR_CHEST enchantment with an m_6586_ of 4 and an m_7205_ equal to its level.
 */
package nordatec.feurmagic.enchantment;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ScammerEnchantment extends Enchantment {

	public ScammerEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_CHEST, slots);
	}

	@Override
	public int m_6586_() {
		return 4;
	}

	@Override
	public int m_7205_(int lvl, DamageSource damageSrc) {
		// Level 4 yields 4, whatever the damage source.
		return lvl * 1;
	}

}
