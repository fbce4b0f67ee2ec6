package nordatec.feurmagic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import nordatec.feurmagic.init.FeurMagicModBlocks;
import nordatec.feurmagic.init.FeurMagicModItems;

class ExpTableAndBottlesTest extends ModTestBase {
	/**
	 * The filled bottle drops one block above the table, at 4,71,-2.
	 */
	private static final BlockPos TABLE = new BlockPos(4, 70, -2);
	@BeforeEach
	void placeTable() {
		level.m_46597_(TABLE, FeurMagicModBlocks.EXP_TABLE.get().m_49966_());
	}

	/**
	 * The same stack object is returned, so callers see its count change in place.
	 */
	private ItemStack rightClickTable(int levels, ItemStack held) {
		player.f_36078_ = levels;
		player.m_8061_(EquipmentSlot.MAINHAND, held);
		assertEquals(InteractionResult.SUCCESS, FeurMagicModBlocks.EXP_TABLE.get().m_6227_(level.m_8055_(TABLE), level, TABLE, player, InteractionHand.MAIN_HAND, null));
		return held;
	}

	private List<ItemStack> droppedAt(double x, double y, double z) {
		return level.entities.stream().map(ItemEntity.class::cast).filter(e -> e.m_20185_() == x && e.m_20186_() == y && e.m_20189_() == z).map(ItemEntity::m_32055_).toList();
	}

	private static void assertStack(Item item, int count, ItemStack stack) {
		assertSame(item, stack.m_41720_());
		assertEquals(count, stack.m_41613_());
	}

	@Test
	void tableFillsLittleAndLargeBottles() {
		// One of the two empty bottles is used. All 5 levels go, with no progress left over.
		ItemStack held = rightClickTable(5, new ItemStack(FeurMagicModItems.LITTLE_EXP_POTION_EMPTY.get(), 2));
		assertEquals(0, player.f_36078_);
		assertEquals(0f, player.f_36080_);
		assertStack(FeurMagicModItems.LITTLE_EXP_POTION_EMPTY.get(), 1, held);
		List<ItemStack> dropped = droppedAt(4, 71, -2);
		assertEquals(1, dropped.size());
		assertStack(FeurMagicModItems.LITTLE_EXP_POTION.get(), 1, dropped.get(0));

		// 32 levels hold 1628 points; 233 are left after 1395: level 12 (216 points) and 17 of the 31 to level 13
		held = rightClickTable(32, new ItemStack(FeurMagicModItems.LARGE_EXP_BOTTLE_EMPTY.get()));
		assertEquals(12, player.f_36078_);
		assertEquals(17f / 31, player.f_36080_, 1e-6);
		// The only large bottle is used up, leaving the held stack empty.
		assertTrue(held.m_41619_());
		assertStack(FeurMagicModItems.LARGE_EXP_BOTTLE.get(), 1, droppedAt(4, 71, -2).get(1));
	}

	@Test
	void tableRefusesWrongItemsAndTooFewLevels() {
		ItemStack held = rightClickTable(40, new ItemStack(FeurMagicModItems.LITTLE_EXP_POTION.get()));
		assertEquals("You must use an empty exp bottle", player.actionBarMessages.get(0).toString());
		// 14 levels are too few for a medium bottle. Nothing is taken, and nothing is dropped.
		held = rightClickTable(14, new ItemStack(FeurMagicModItems.MEDIUM_EXP_BOTTLE_EMPTY.get()));
		assertEquals("You don't have enough Exp", player.actionBarMessages.get(1).toString());
		assertEquals(14, player.f_36078_);
		assertStack(FeurMagicModItems.MEDIUM_EXP_BOTTLE_EMPTY.get(), 1, held);
		assertTrue(level.entities.isEmpty());
	}

	@Test
	void drinkingGivesThePointsBackAndReturnsTheBottle() {
		ItemStack last = new ItemStack(FeurMagicModItems.MEDIUM_EXP_BOTTLE.get());
		// Drinking a medium bottle from level 0 gives exactly level 15 with no progress. The last
		// bottle comes back as an empty one.
		assertStack(FeurMagicModItems.MEDIUM_EXP_BOTTLE_EMPTY.get(), 1, last.m_41720_().m_5922_(last, level, player));
		assertEquals(15, player.f_36078_);
		assertEquals(0f, player.f_36080_);

		ItemStack two = new ItemStack(FeurMagicModItems.LITTLE_EXP_POTION.get(), 2);
		// With two potions, the same stack is returned with one used, and the empty bottle goes to
		// inventory slot 0.
		assertSame(two, two.m_41720_().m_5922_(two, level, player));
		assertEquals(16, player.f_36078_); // 55 points from level 15: 37 to level 16, 18 of 42 towards 17
		assertEquals(18f / 42, player.f_36080_, 1e-6);
		assertStack(FeurMagicModItems.LITTLE_EXP_POTION_EMPTY.get(), 1, player.m_150109_().f_35974_.get(0));

		// With the inventory full, the empty bottle is dropped as an entity instead.
		player.m_150109_().f_35974_.replaceAll(slot -> new ItemStack(FeurMagicModItems.XP_BLOCK.get(), 64));
		two.m_41769_(1);
		two.m_41720_().m_5922_(two, level, player);
		assertStack(FeurMagicModItems.LITTLE_EXP_POTION_EMPTY.get(), 1, ((ItemEntity) level.entities.get(0)).m_32055_());

		// In creative the potion is not used up and no empty bottle is added, so the entity count
		// stays 1.
		player.m_150110_().f_35937_ = true;
		ItemStack creative = new ItemStack(FeurMagicModItems.LITTLE_EXP_POTION.get());
		assertStack(FeurMagicModItems.LITTLE_EXP_POTION.get(), 1, creative.m_41720_().m_5922_(creative, level, player));
		assertEquals(1, level.entities.size());
	}

	@Test
	void xpBlockDropsItself() {
		BlockPos pos = new BlockPos(0, 60, 0);
		level.m_46597_(pos, FeurMagicModBlocks.XP_BLOCK.get().m_49966_());
		// Breaking the XP block drops one of itself at the block's centre.
		assertTrue(level.m_46961_(pos, true));
		assertStack(FeurMagicModItems.XP_BLOCK.get(), 1, droppedAt(0.5, 60.5, 0.5).get(0));
	}
}
