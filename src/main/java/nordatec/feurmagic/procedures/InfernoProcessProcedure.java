/*
 * Reacts to vanilla critical hits. When the attacker's m_21205_ item has INFERNO at level 1, 2 or
 * 3, it applies f_19607_ and f_19600_ to the attacker and sends ParticleTypes.f_123744_ particles
 * at coordinates read from the attacker. From level 2 on, it also calls m_20254_ on the hit
 * target. The three level checks are separate ifs, but one level value lets at most one run, and
 * any other level does nothing.
 */
package nordatec.feurmagic.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import nordatec.feurmagic.init.FeurMagicModEnchantments;

@Mod.EventBusSubscriber
public class InfernoProcessProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		// Non-vanilla criticals are skipped. The target becomes entity and the attacker becomes
		// sourceentity, with the position taken from the attacker rather than the target.
		if (!event.isVanillaCritical())
			return;
		execute(event, event.getEntity().m_9236_(),
				event.getEntity().m_20185_(), event.getEntity().m_20186_(),
				event.getEntity().m_20189_(), event.getTarget(),
				event.getEntity());
	}

	/**
	 * Public overload for callers without an event; the event argument is never used.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z,
			Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world,
			double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are required: the attacker for the enchantment and effects, the target for
		// m_20254_.
		if (entity == null || sourceentity == null)
			return;
		// Level 1 gives 120-tick effects at amplifier 1 and 20 particles, with no m_20254_ call.
		if ((sourceentity instanceof LivingEntity _livEnt
				? _livEnt.m_21205_()
				: ItemStack.f_41583_).getEnchantmentLevel(
						FeurMagicModEnchantments.INFERNO.get()) == 1) {
			if (sourceentity instanceof LivingEntity _livEnt
					&& !_livEnt.m_9236_().m_5776_()) {
				_livEnt.m_7292_(
						new MobEffectInstance(MobEffects.f_19607_, 120, 1));
			}
			if (sourceentity instanceof LivingEntity _livEnt0
					&& !_livEnt0.m_9236_().m_5776_()) {
				_livEnt0.m_7292_(
						new MobEffectInstance(MobEffects.f_19600_, 120, 1));
			}
			// Particles are sent only when world is a ServerLevel; the effects above do not depend
			// on this check.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 20, 0, 0, 0,
						1);
		}
		// Level 2 raises the durations to 200 ticks and the particles to 50, and calls m_20254_(5)
		// on the target.
		if ((sourceentity instanceof LivingEntity _livEnt
				? _livEnt.m_21205_()
				: ItemStack.f_41583_).getEnchantmentLevel(
						FeurMagicModEnchantments.INFERNO.get()) == 2) {
			if (sourceentity instanceof LivingEntity _livEnt
					&& !_livEnt.m_9236_().m_5776_()) {
				_livEnt.m_7292_(
						new MobEffectInstance(MobEffects.f_19607_, 200, 1));
			}
			if (sourceentity instanceof LivingEntity _livEnt0
					&& !_livEnt0.m_9236_().m_5776_()) {
				_livEnt0.m_7292_(
						new MobEffectInstance(MobEffects.f_19600_, 200, 1));
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 50, 0, 0, 0,
						1);
			entity.m_20254_(5);
		}
		// Level 3 differs from level 2 only in f_19600_'s amplifier (2), 100 particles and
		// m_20254_(10).
		if ((sourceentity instanceof LivingEntity _livEnt
				? _livEnt.m_21205_()
				: ItemStack.f_41583_).getEnchantmentLevel(
						FeurMagicModEnchantments.INFERNO.get()) == 3) {
			if (sourceentity instanceof LivingEntity _livEnt
					&& !_livEnt.m_9236_().m_5776_()) {
				_livEnt.m_7292_(
						new MobEffectInstance(MobEffects.f_19607_, 200, 1));
			}
			if (sourceentity instanceof LivingEntity _livEnt0
					&& !_livEnt0.m_9236_().m_5776_()) {
				_livEnt0.m_7292_(
						new MobEffectInstance(MobEffects.f_19600_, 200, 2));
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 100, 0, 0, 0,
						1);
			entity.m_20254_(10);
		}
	}
}
