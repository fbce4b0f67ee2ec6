/*
 * Uncommon weapon enchantment with an m_6586_ of 5, an m_7205_ equal to its level, and a
 * compatibility check that rejects Freeze.
 */
package nordatec.feurmagic.enchantment;

import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import nordatec.feurmagic.init.FeurMagicModEnchantments;

public class BarbarianEnchantment extends Enchantment {

	public BarbarianEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	@Override
	public int m_7205_(int lvl, DamageSource damageSrc) {
		// Ignores the damage source and returns the level itself, so level 4 yields 4.
		return lvl * 1;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// Returns false for this enchantment and for FREEZE. FreezeEnchantment rejects BARBARIAN
		// in turn, so the exclusion holds from both sides.
		return this != ench && !List.of(FeurMagicModEnchantments.FREEZE.get()).contains(ench);
	}

}
