/*
 * Common weapon enchantment with an m_6586_ of 5 and an m_7205_ equal to its level.
 */
package nordatec.feurmagic.enchantment;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class VampireEnchantment extends Enchantment {

	public VampireEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	@Override
	public int m_7205_(int lvl, DamageSource damageSrc) {
		// The damage source plays no part, so level 5 yields 5.
		return lvl * 1;
	}

}
