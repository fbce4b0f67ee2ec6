/*
 * Defines a harmful mob effect that, on every m_6742_ call, sets the entity's m_20334_ to zero on
 * all three axes and, on a server level, sends 3 frozen particles above it. m_6584_ returns true
 * for every duration and amplifier.
 */
package nordatec.feurmagic.potion;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

import nordatec.feurmagic.init.FeurMagicModParticleTypes;

public class FrozenMobEffect extends MobEffect {
	public FrozenMobEffect() {
		super(MobEffectCategory.HARMFUL, -6697729);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		entity.m_20334_(0, 0, 0);
		// In the effects test a 3-long instance zeroes motion for ticks 1 to 3 only, so 3 calls
		// send 9 particles.
		if (entity.m_9236_() instanceof ServerLevel _level)
			_level.m_8767_(FeurMagicModParticleTypes.FROZEN_PARTICLE.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 3, 0.3, 0.5, 0.3, 0.1);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
