/*
 * Uncommon enchantment for any armour piece. It keeps the inherited m_6586_ while forcing m_6591_
 * to true and m_6594_ to false.
 */
package nordatec.feurmagic.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class DeathPointEnchantment extends Enchantment {

	public DeathPointEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR, slots);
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
