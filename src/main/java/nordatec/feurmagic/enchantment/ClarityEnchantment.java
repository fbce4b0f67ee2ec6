/*
 * Rare head-armour enchantment with m_6586_ fixed at 3. Every other behaviour comes from the
 * Enchantment base class.
 */
package nordatec.feurmagic.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ClarityEnchantment extends Enchantment {

	public ClarityEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_HEAD, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

}
