/*
 * Declares the mod's two blocks through a Forge deferred register, which builds each block from
 * its supplier and registers it under the feur_magic namespace during block registration.
 */
package nordatec.feurmagic.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import nordatec.feurmagic.block.ExpTableBlock;
import nordatec.feurmagic.block.XPBlockBlock;

public class FeurMagicModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "feur_magic");
	/**
	 * Each RegistryObject holds no block until registration has run, so calling get() on it
	 * earlier fails.
	 */
	public static final RegistryObject<Block> EXP_TABLE = REGISTRY.register("exp_table", () -> new ExpTableBlock());
	public static final RegistryObject<Block> XP_BLOCK = REGISTRY.register("xp_block", () -> new XPBlockBlock());
}
