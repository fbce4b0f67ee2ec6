// Stand-in for Minecraft 1.20.1's MobEffect.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	/** Regeneration heals 1 health; the other vanilla effects do nothing here. */
	public void m_6742_(LivingEntity entity, int amplifier) {
		if (this == MobEffects.f_19605_)
			entity.m_21153_(entity.m_21223_() + 1);
	}

	/** Regeneration acts every 50 >> amplifier ticks of its remaining duration (every tick once that is 0). */
	public boolean m_6584_(int duration, int amplifier) {
		if (this == MobEffects.f_19605_)
			return (50 >> amplifier) == 0 || duration % (50 >> amplifier) == 0;
		return false;
	}
}
