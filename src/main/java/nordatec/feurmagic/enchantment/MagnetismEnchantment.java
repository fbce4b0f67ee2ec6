/*
 * Very rare DIGGER-category enchantment with an m_6586_ of 3, m_6591_ true and m_6594_ false.
 * Compatibility and all other behaviour stay inherited.
 */
package nordatec.feurmagic.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class MagnetismEnchantment extends Enchantment {

	public MagnetismEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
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
