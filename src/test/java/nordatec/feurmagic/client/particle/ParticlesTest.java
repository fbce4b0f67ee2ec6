/*
 * Checks three of the mod's particle types on the client side: create asks the provider that the
 * mod registered when ModTestBase loaded it for a new particle, and tickUntilGone ticks that
 * particle until it is removed.
 */
package nordatec.feurmagic.client.particle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import nordatec.feurmagic.ModTestBase;
import nordatec.feurmagic.init.FeurMagicModParticleTypes;

class ParticlesTest extends ModTestBase {
	@SuppressWarnings("unchecked")
	private static Particle create(RegistryObject<SimpleParticleType> type) {
		ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) ModLoader.PARTICLE_PROVIDERS.get(type.get());
		// Each particle starts at height 64 with an x speed of 0.1 and no other motion.
		return provider.m_6966_(type.get(), new ClientLevel(), 0, 64, 0, 0.1, 0, 0);
	}

	private static void tickUntilGone(Particle particle) {
		// Removal must come exactly when age reaches lifetime: with lifetime 3 and age 0, two
		// ticks here leave age 2, and the third tick removes it.
		while (particle.f_107224_ + 1 < particle.f_107225_) {
			particle.m_5989_();
			assertFalse(particle.f_107220_, "removed at age " + particle.f_107224_);
		}
		particle.m_5989_();
		assertTrue(particle.f_107220_);
		assertEquals(particle.f_107225_, particle.f_107224_);
	}

	@Test
	void clientProvidersCreateAndTickEachParticle() {
		Particle frozen = create(FeurMagicModParticleTypes.FROZEN_PARTICLE);
		assertInstanceOf(FrozenParticleParticle.class, frozen);
		frozen.m_5989_();
		frozen.m_5989_();
		// These values hold only after exactly two ticks; tickUntilGone then carries on from age
		// 2.
		assertEquals(-0.45f, frozen.f_107231_, 1e-6);
		assertEquals(-0.2f, frozen.f_107204_, 1e-6);
		tickUntilGone(frozen);

		Particle bleeding = create(FeurMagicModParticleTypes.BLEEDING_PARTICLE);
		assertInstanceOf(BleedingParticleParticle.class, bleeding);
		tickUntilGone(bleeding);
		Particle light = create(FeurMagicModParticleTypes.LIGHT);
		assertInstanceOf(LightParticle.class, light);
		tickUntilGone(light);
	}
}
