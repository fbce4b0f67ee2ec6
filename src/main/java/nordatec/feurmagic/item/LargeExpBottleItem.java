/*
 * Defines a drinkable item that runs LargeExpPotionUsingItemProcedure on the user when use ends
 * and leaves a LARGE_EXP_BOTTLE_EMPTY bottle. The constructor supplies food properties built from
 * zero values. m_6164_ returns the DRINK animation, m_5812_ returns true on the client, and
 * m_5922_ performs the procedure call and the bottle hand-back in that order.
 */
package nordatec.feurmagic.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import nordatec.feurmagic.init.FeurMagicModItems;
import nordatec.feurmagic.procedures.LargeExpPotionUsingItemProcedure;

public class LargeExpBottleItem extends Item {
	public LargeExpBottleItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack stack) {
		return true;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Built before super.m_5922_ so the same stack can be returned directly or placed in the
		// inventory.
		ItemStack retval = new ItemStack(FeurMagicModItems.LARGE_EXP_BOTTLE_EMPTY.get());
		super.m_5922_(itemstack, world, entity);
		// Invoked after the super call and ahead of the branch, so both outcomes get the effect.
		LargeExpPotionUsingItemProcedure.execute(entity);
		// When m_41619_ holds, the bottle becomes the held stack; otherwise the original stack
		// stays and only a Player is given the bottle.
		if (itemstack.m_41619_()) {
			return retval;
		} else {
			// Give the empty bottle back unless in creative mode
			if (entity instanceof Player _player && !_player.m_150110_().f_35937_) {
				// Falls back to m_36176_ when m_36054_ cannot take the bottle.
				if (!_player.m_150109_().m_36054_(retval))
					_player.m_36176_(retval, false);
			}
			return itemstack;
		}
	}
}
