/*
 * Very rare DIGGER-category enchantment with m_6586_ returning 5 and m_6591_ returning true. The
 * slots come from the constructor's caller.
 */
package nordatec.feurmagic.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ExperienceEnchantment extends Enchantment {

	public ExperienceEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, slots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	@Override
	public boolean m_6591_() {
		return true;
	}

}
