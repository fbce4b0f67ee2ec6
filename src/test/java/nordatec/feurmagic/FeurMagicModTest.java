/*
 * Checks what loading the mod leaves behind and how the delay queue times its actions. modEntries
 * counts a registry's keys whose m_135827_ is feur_magic, so vanilla entries are left out. The tab
 * test expects the three creative tabs to list 1, 1 and 12 items in a fixed order, 14 in all, the
 * same as the item count. The queue test posts both phases of each tick and checks the run count
 * after each.
 */
package nordatec.feurmagic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import nordatec.feurmagic.init.FeurMagicModBlocks;
import nordatec.feurmagic.init.FeurMagicModItems;

class FeurMagicModTest extends ModTestBase {
	private static long modEntries(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("feur_magic")).count();
	}

	@Test
	void loaderFillsTheRegistriesAndTabs() {
		assertEquals(2, modEntries(ForgeRegistries.BLOCKS));
		assertEquals(14, modEntries(ForgeRegistries.ITEMS));
		assertEquals(21, modEntries(ForgeRegistries.ENCHANTMENTS));
		assertEquals(2, modEntries(ForgeRegistries.MOB_EFFECTS));
		assertEquals(3, modEntries(ForgeRegistries.PARTICLE_TYPES));
		// The XP block's tab entry is looked up through its block's m_5456_ rather than through
		// FeurMagicModItems.
		assertEquals(List.of(FeurMagicModItems.EXP_TABLE.get()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256788_));
		assertEquals(List.of(FeurMagicModBlocks.XP_BLOCK.get().m_5456_()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256776_));
		assertEquals(List.of(FeurMagicModItems.LITTLE_EXP_POTION.get(), FeurMagicModItems.LITTLE_EXP_POTION_EMPTY.get(),
				FeurMagicModItems.MEDIUM_EXP_BOTTLE_EMPTY.get(), FeurMagicModItems.MEDIUM_EXP_BOTTLE.get(), FeurMagicModItems.LARGE_EXP_BOTTLE_EMPTY.get(),
				FeurMagicModItems.LARGE_EXP_BOTTLE.get(), FeurMagicModItems.EXPLORER_EXP_BOTTLE_EMPTY.get(), FeurMagicModItems.EXPLORER_EXP_BOTTLE.get(),
				FeurMagicModItems.KING_EXP_BOTTLE_EMPTY.get(), FeurMagicModItems.KING_EXP_BOTTLE.get(), FeurMagicModItems.GOD_EXP_BOTTLE_EMPTY.get(),
				FeurMagicModItems.GOD_EXP_BOTTLE.get()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256725_));
	}

	@Test
	void queuedServerWorkRunsOnItsTickAndOnce() {
		AtomicInteger runs = new AtomicInteger();
		// Queued with a count of 3: the START phase never changes anything, the END of tick 3 runs
		// the action, and ticks 4 and 5 do not run it again.
		FeurMagicMod.queueServerWork(3, runs::incrementAndGet);
		for (int tick = 1; tick <= 5; tick++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			assertEquals(tick <= 3 ? 0 : 1, runs.get(), "at the start of tick " + tick);
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			assertEquals(tick < 3 ? 0 : 1, runs.get(), "after tick " + tick);
		}
	}
}
