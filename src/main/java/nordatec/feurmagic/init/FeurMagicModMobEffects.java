/*
 * Queues two custom mob effects for Forge's mob-effect registry under "feur_magic". Their
 * suppliers create the effect objects at registry time, and other code reaches them afterwards
 * through each handle's get().
 */
package nordatec.feurmagic.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import nordatec.feurmagic.potion.BleedingMobEffect;
import nordatec.feurmagic.potion.FrozenMobEffect;

public class FeurMagicModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "feur_magic");
	public static final RegistryObject<MobEffect> FROZEN = REGISTRY.register("frozen", () -> new FrozenMobEffect());
	public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
}
