/*
 * Rare crossbow enchantment that overrides only m_6591_, returning true. m_6586_ and the remaining
 * behaviour are left to the Enchantment base class.
 */
package nordatec.feurmagic.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ExplosionEnchantment extends Enchantment {

	public ExplosionEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.CROSSBOW, slots);
	}

	@Override
	public boolean m_6591_() {
		return true;
	}

}
