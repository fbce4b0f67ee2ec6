/*
 * Handles each block break by a player. It reads the SMELTING level on the player's m_21205_ stack
 * and rolls a number. When the level's roll passes and the stack's item accepts the block state
 * through m_8096_, it looks up an f_44108_ recipe for the block's item. It then spawns the recipe
 * result, or else the block's drops, and calls m_46961_ on the position itself. The event handler
 * only forwards the level, position and player, and the public execute runs the same logic without
 * an event. Levels 1 and 2 depend on the roll, level 3 always proceeds, and other levels do
 * nothing.
 */
package nordatec.feurmagic.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import nordatec.feurmagic.init.FeurMagicModEnchantments;

@Mod.EventBusSubscriber
public class SmeltProcessProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The integer position components are widened to double here. Every later
		// BlockPos.m_274561_ call converts them back, while the +0.5 spawn offsets use them as
		// doubles.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double EnchantLvl = 0;
		double random = 0;
		// A breaker that is not a LivingEntity reads the level from ItemStack.f_41583_ instead of
		// a held item.
		EnchantLvl = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(FeurMagicModEnchantments.SMELTING.get());
		// The roll is rounded to a whole number. For example, a raw 2.4 becomes 2 and passes level
		// 1's random <= 2, while 2.6 rounds to 3 and fails it.
		random = Math.round(Mth.m_216263_(RandomSource.m_216327_(), 1, 10));
		// Drop the smelted result if the block has a smelting recipe, otherwise its normal drops
		if (EnchantLvl == 1 && random <= 2
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_()
						.m_8096_(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// The lookup wraps the block's item in a one-slot SimpleContainer. No match, or a
			// world that is not a Level, yields ItemStack.f_41583_. The branch is taken only when
			// the resulting item differs from Blocks.f_50016_.m_5456_().
			if (((world instanceof Level _level0 ? _level0.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(
					new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_())), _level0)
					.map(recipe -> recipe.m_8043_(_level0.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
					: ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_())) {
				if (world instanceof ServerLevel _level) {
					// The lookup is repeated here rather than reused from the test above. It runs
					// before m_46961_, so the state at the position is still the broken block's.
					ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.5, z + 0.5,
							(world instanceof Level _level1 ? _level1.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(
									new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_())), _level1)
									.map(recipe -> recipe.m_8043_(_level1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
									: ItemStack.f_41583_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				// Outside a ServerLevel nothing is spawned, but the position is still passed to
				// m_46961_ with false.
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			} else {
				{
					// Without a usable recipe, the drops come from Block.m_49892_ with a null last
					// argument. This call comes before m_46961_, so it still reads the original
					// block state.
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
					world.m_46961_(_pos, false);
				}
			}
		}
		// Level 2 follows the same steps as level 1, with the roll condition widened to random <=
		// 5.
		if (EnchantLvl == 2 && random <= 5
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_()
						.m_8096_(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			if (((world instanceof Level _level0 ? _level0.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(
					new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_())), _level0)
					.map(recipe -> recipe.m_8043_(_level0.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
					: ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_())) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.5, z + 0.5,
							(world instanceof Level _level1 ? _level1.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(
									new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_())), _level1)
									.map(recipe -> recipe.m_8043_(_level1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
									: ItemStack.f_41583_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			} else {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
					world.m_46961_(_pos, false);
				}
			}
		}
		// Level 3 has no roll check, so every break with an item that passes m_8096_ takes this
		// path.
		if (EnchantLvl == 3 && (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_()
				.m_8096_(world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			if (((world instanceof Level _level0 ? _level0.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(
					new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_())), _level0)
					.map(recipe -> recipe.m_8043_(_level0.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
					: ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_())) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.5, z + 0.5,
							(world instanceof Level _level1 ? _level1.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(
									new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_())), _level1)
									.map(recipe -> recipe.m_8043_(_level1.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
									: ItemStack.f_41583_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			} else {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
					world.m_46961_(_pos, false);
				}
			}
		}
	}
}
