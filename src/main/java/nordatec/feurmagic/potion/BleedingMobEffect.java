/*
 * Defines a harmful mob effect whose m_6742_ sets m_21153_ to m_21223_ minus one and, on a server
 * level, sends 5 bleeding particles. It does so only when the entity's own instance of this effect
 * has an m_19557_ that is a multiple of 20. m_6584_ returns true for every duration.
 */
package nordatec.feurmagic.potion;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import nordatec.feurmagic.init.FeurMagicModParticleTypes;

public class BleedingMobEffect extends MobEffect {
	public BleedingMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		MobEffectInstance _effect = entity.m_21124_(this);
		// The null check covers calls made while the entity holds no instance of this effect. In
		// the effects test a 60-long instance takes health to 19 on tick 1, 18 on tick 21 and 17
		// on tick 41.
		if (_effect != null && _effect.m_19557_() % 20 == 0) {
			entity.m_21153_(entity.m_21223_() - 1);
			if (entity.m_9236_() instanceof ServerLevel _level)
				_level.m_8767_(FeurMagicModParticleTypes.BLEEDING_PARTICLE.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 5, 0.2, 0.4, 0.2, 0.1);
		}
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
