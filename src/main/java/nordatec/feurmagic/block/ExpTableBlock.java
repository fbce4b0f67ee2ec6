/*
 * Defines a block with a fallback drop and a right-click hook. m_49635_ keeps whatever list the
 * superclass yields and returns a single item of this block only when that list is empty. m_6227_
 * runs the superclass handling first and then hands the world, the three values read from pos and
 * the clicking player to ExpTableOnBlockRightClickedProcedure. It answers SUCCESS whatever either
 * of them did.
 */
package nordatec.feurmagic.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

import nordatec.feurmagic.procedures.ExpTableOnBlockRightClickedProcedure;

public class ExpTableBlock extends Block {

	public ExpTableBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(2.5f, 10f));
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// With a count of 1, an empty loot list still gives back exactly one table.
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		ExpTableOnBlockRightClickedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		return InteractionResult.SUCCESS;
	}

}
