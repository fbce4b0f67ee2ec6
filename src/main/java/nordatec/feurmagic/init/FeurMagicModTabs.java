/*
 * Adds the mod's items and block items to three existing creative tabs as each tab's contents are
 * built, and sets up a DeferredRegister for creative tabs under "feur_magic". The handler listens
 * on the mod event bus and receives one event per tab being built. It checks the tab key and
 * appends entries only when the key matches.
 */
package nordatec.feurmagic.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FeurMagicModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "feur_magic");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Keys are compared by identity. Resource keys are interned, so the same tab always yields
		// the same instance and this check matches.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			tabData.m_246326_(FeurMagicModBlocks.EXP_TABLE.get().m_5456_());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256725_) {
			// Entries appear in the order they are added, so each filled item sits next to its
			// empty form exactly as listed here.
			tabData.m_246326_(FeurMagicModItems.LITTLE_EXP_POTION.get());
			tabData.m_246326_(FeurMagicModItems.LITTLE_EXP_POTION_EMPTY.get());
			tabData.m_246326_(FeurMagicModItems.MEDIUM_EXP_BOTTLE_EMPTY.get());
			tabData.m_246326_(FeurMagicModItems.MEDIUM_EXP_BOTTLE.get());
			tabData.m_246326_(FeurMagicModItems.LARGE_EXP_BOTTLE_EMPTY.get());
			tabData.m_246326_(FeurMagicModItems.LARGE_EXP_BOTTLE.get());
			tabData.m_246326_(FeurMagicModItems.EXPLORER_EXP_BOTTLE_EMPTY.get());
			tabData.m_246326_(FeurMagicModItems.EXPLORER_EXP_BOTTLE.get());
			tabData.m_246326_(FeurMagicModItems.KING_EXP_BOTTLE_EMPTY.get());
			tabData.m_246326_(FeurMagicModItems.KING_EXP_BOTTLE.get());
			tabData.m_246326_(FeurMagicModItems.GOD_EXP_BOTTLE_EMPTY.get());
			tabData.m_246326_(FeurMagicModItems.GOD_EXP_BOTTLE.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			tabData.m_246326_(FeurMagicModBlocks.XP_BLOCK.get().m_5456_());
		}
	}
}
