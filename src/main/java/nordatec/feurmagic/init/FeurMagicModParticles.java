/*
 * Runs only on the client, on the mod event bus. When Forge asks for particle providers, it pairs
 * each of the three particle types with a factory from its particle class, and that factory
 * receives the sprite set loaded for the type.
 */
package nordatec.feurmagic.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import nordatec.feurmagic.client.particle.BleedingParticleParticle;
import nordatec.feurmagic.client.particle.FrozenParticleParticle;
import nordatec.feurmagic.client.particle.LightParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FeurMagicModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() is safe to call here because the particle-type registry has already been filled by
		// the time this event fires.
		event.registerSpriteSet(FeurMagicModParticleTypes.FROZEN_PARTICLE.get(), FrozenParticleParticle::provider);
		event.registerSpriteSet(FeurMagicModParticleTypes.BLEEDING_PARTICLE.get(), BleedingParticleParticle::provider);
		event.registerSpriteSet(FeurMagicModParticleTypes.LIGHT.get(), LightParticle::provider);
	}
}
