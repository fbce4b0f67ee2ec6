package nordatec.feurmagic.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

/**
 * An item made with m_41487_(64) and common rarity, whose m_8105_ returns 32 for every stack.
 */
public class LargeExpBottleEmptyItem extends Item {

	public LargeExpBottleEmptyItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 32;
	}

}
