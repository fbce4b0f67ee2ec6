/*
 * Registers the particle types the mod spawns, under "feur_magic". FeurMagicModParticles later
 * binds a client-side provider to each of them.
 */
package nordatec.feurmagic.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FeurMagicModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "feur_magic");
	/**
	 * The false argument keeps these particles subject to the client's normal particle limit
	 * rather than forcing them to always render.
	 */
	public static final RegistryObject<SimpleParticleType> FROZEN_PARTICLE = REGISTRY.register("frozen_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLEEDING_PARTICLE = REGISTRY.register("bleeding_particle",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LIGHT = REGISTRY.register("light", () -> new SimpleParticleType(false));
}
