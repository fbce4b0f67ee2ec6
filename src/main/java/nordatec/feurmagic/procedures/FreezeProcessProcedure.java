/*
 * Freezes the target of a vanilla critical hit, with odds set by the FREEZE enchantment level on
 * the attacker's main-hand item. The event handler passes the attacker's level, the target and the
 * attacker to the private execute, which rolls once, applies the FROZEN effect, and queues server
 * work that later takes the effect off again.
 */
package nordatec.feurmagic.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import nordatec.feurmagic.FeurMagicMod;
import nordatec.feurmagic.init.FeurMagicModEnchantments;
import nordatec.feurmagic.init.FeurMagicModMobEffects;

@Mod.EventBusSubscriber
public class FreezeProcessProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		// Hits that vanilla rules do not count as critical never freeze anything.
		if (!event.isVanillaCritical())
			return;
		execute(event, event.getEntity().m_9236_(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double EnchantLevel = 0;
		double Random = 0;
		// A non-living attacker is checked against an empty stack, so its level is 0 and none of
		// the branches below run.
		EnchantLevel = EnchantmentHelper.m_44843_(FeurMagicModEnchantments.FREEZE.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
		// The roll is an integer from 1 to 15 inclusive: level 1 needs a 1 (1 in 15), level 2
		// needs a 1 or 2 (2 in 15), and level 3 ignores the roll. Levels above 3 match no branch.
		Random = Math.round(Mth.m_216271_(RandomSource.m_216327_(), 1, 15));
		if (EnchantLevel == 1 && Random == 1) {
			// The effect is added only on the server side, with amplifier 1 for 60 ticks.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(FeurMagicModMobEffects.FROZEN.get(), 60, 1));
			// The queued task keeps the same target; it first replaces FROZEN with a 1-tick
			// instance, then removes the effect.
			FeurMagicMod.queueServerWork(100, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(FeurMagicModMobEffects.FROZEN.get(), 1, 1));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(FeurMagicModMobEffects.FROZEN.get());
			});
		}
		if (EnchantLevel == 2 && Random <= 2) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(FeurMagicModMobEffects.FROZEN.get(), 60, 1));
			FeurMagicMod.queueServerWork(100, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(FeurMagicModMobEffects.FROZEN.get(), 1, 1));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(FeurMagicModMobEffects.FROZEN.get());
			});
		}
		// Level 3 always freezes, for 100 ticks, and its cleanup is queued at 120 instead of 100.
		if (EnchantLevel == 3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(FeurMagicModMobEffects.FROZEN.get(), 100, 1));
			FeurMagicMod.queueServerWork(120, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(FeurMagicModMobEffects.FROZEN.get(), 1, 1));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(FeurMagicModMobEffects.FROZEN.get());
			});
		}
	}
}
