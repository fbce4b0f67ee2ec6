/*
 * Queues the mod's items for Forge's item registry under "feur_magic": a set of bottle and potion
 * items, each paired with an empty form, plus block items for two blocks declared in
 * FeurMagicModBlocks. Plain items are built by their suppliers at registry time. Block items go
 * through block(), which reuses the block's own id and wraps the block in a BlockItem.
 */
package nordatec.feurmagic.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import nordatec.feurmagic.item.ExplorerExpBottleEmptyItem;
import nordatec.feurmagic.item.ExplorerExpBottleItem;
import nordatec.feurmagic.item.GodExpBottleEmptyItem;
import nordatec.feurmagic.item.GodExpBottleItem;
import nordatec.feurmagic.item.KingExpBottleEmptyItem;
import nordatec.feurmagic.item.KingExpBottleItem;
import nordatec.feurmagic.item.LargeExpBottleEmptyItem;
import nordatec.feurmagic.item.LargeExpBottleItem;
import nordatec.feurmagic.item.LittleExpPotionEmptyItem;
import nordatec.feurmagic.item.LittleExpPotionItem;
import nordatec.feurmagic.item.MediumExpBottleEmptyItem;
import nordatec.feurmagic.item.MediumExpBottleItem;

public class FeurMagicModItems {
	/**
	 * Declared first because the register calls and block() below read it during static
	 * initialisation.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "feur_magic");
	public static final RegistryObject<Item> LITTLE_EXP_POTION = REGISTRY.register("little_exp_potion", () -> new LittleExpPotionItem());
	public static final RegistryObject<Item> LITTLE_EXP_POTION_EMPTY = REGISTRY.register("little_exp_potion_empty",
			() -> new LittleExpPotionEmptyItem());
	public static final RegistryObject<Item> MEDIUM_EXP_BOTTLE_EMPTY = REGISTRY.register("medium_exp_bottle_empty",
			() -> new MediumExpBottleEmptyItem());
	public static final RegistryObject<Item> MEDIUM_EXP_BOTTLE = REGISTRY.register("medium_exp_bottle", () -> new MediumExpBottleItem());
	public static final RegistryObject<Item> LARGE_EXP_BOTTLE_EMPTY = REGISTRY.register("large_exp_bottle_empty",
			() -> new LargeExpBottleEmptyItem());
	public static final RegistryObject<Item> LARGE_EXP_BOTTLE = REGISTRY.register("large_exp_bottle", () -> new LargeExpBottleItem());
	/**
	 * Reading FeurMagicModBlocks.EXP_TABLE here loads that class, but only its handle is passed
	 * on. The block itself is fetched later, inside the supplier.
	 */
	public static final RegistryObject<Item> EXP_TABLE = block(FeurMagicModBlocks.EXP_TABLE);
	public static final RegistryObject<Item> EXPLORER_EXP_BOTTLE_EMPTY = REGISTRY.register("explorer_exp_bottle_empty",
			() -> new ExplorerExpBottleEmptyItem());
	public static final RegistryObject<Item> EXPLORER_EXP_BOTTLE = REGISTRY.register("explorer_exp_bottle", () -> new ExplorerExpBottleItem());
	public static final RegistryObject<Item> KING_EXP_BOTTLE_EMPTY = REGISTRY.register("king_exp_bottle_empty",
			() -> new KingExpBottleEmptyItem());
	public static final RegistryObject<Item> KING_EXP_BOTTLE = REGISTRY.register("king_exp_bottle", () -> new KingExpBottleItem());
	public static final RegistryObject<Item> GOD_EXP_BOTTLE_EMPTY = REGISTRY.register("god_exp_bottle_empty",
			() -> new GodExpBottleEmptyItem());
	public static final RegistryObject<Item> GOD_EXP_BOTTLE = REGISTRY.register("god_exp_bottle", () -> new GodExpBottleItem());
	public static final RegistryObject<Item> XP_BLOCK = block(FeurMagicModBlocks.XP_BLOCK);

	/**
	 * Registers the item under the path string that m_135815_ returns for the block's id, so the
	 * item and block share a name such as feur_magic:<block path>. block.get() sits inside the
	 * supplier because the handle is empty until blocks are registered; Forge registers blocks
	 * before items, so the lookup succeeds by the time this supplier runs. The BlockItem gets
	 * default properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
