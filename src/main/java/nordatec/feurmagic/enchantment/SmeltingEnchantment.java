/*
 * Very rare DIGGER-category enchantment with an m_6586_ of 3, m_6591_ true and m_6594_ false. It
 * excludes one vanilla enchantment from being combined with it.
 */
package nordatec.feurmagic.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class SmeltingEnchantment extends Enchantment {

	public SmeltingEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	protected boolean m_5975_(Enchantment ench) {
		// Returns false for itself and for the vanilla Enchantments.f_44985_ entry. Any other
		// enchantment passes this check.
		return this != ench && !List.of(Enchantments.f_44985_).contains(ench);
	}

	@Override
	public boolean m_6591_() {
		return true;
	}

	@Override
	public boolean m_6594_() {
		return false;
	}

}
