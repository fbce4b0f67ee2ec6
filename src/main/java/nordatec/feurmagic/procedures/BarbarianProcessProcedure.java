/*
 * Gives the target of a critical hit the BLEEDING effect, with a chance set by the BARBARIAN
 * enchantment level on the attacker's m_21205_ stack. onPlayerCriticalHit passes the event's
 * target as entity and its attacker as sourceentity to the private execute. The public overload
 * runs the same logic with a null event for callers that have none.
 */
package nordatec.feurmagic.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import nordatec.feurmagic.init.FeurMagicModEnchantments;
import nordatec.feurmagic.init.FeurMagicModMobEffects;

@Mod.EventBusSubscriber
public class BarbarianProcessProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		// Only vanilla criticals reach the roll; any other critical leaves the target untouched.
		if (!event.isVanillaCritical())
			return;
		execute(event, event.getTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// A missing target or attacker stops the method before any level is read or any roll is
		// made.
		if (entity == null || sourceentity == null)
			return;
		double EnchantLevel = 0;
		double rand = 0;
		// A non-living attacker reads the level from ItemStack.f_41583_ rather than from a held
		// stack.
		EnchantLevel = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(FeurMagicModEnchantments.BARBARIAN.get());
		// Roll 1..15; higher enchantment levels succeed on a wider range
		rand = Math.round(Mth.m_216271_(RandomSource.m_216327_(), 1, 15));

		// Successes out of 15 rolls: level 1 wins only on 1 (1 in 15), level 2 on 1 to 2, level 3
		// on 1 to 5 (1 in 3), level 4 on 1 to 8, and level 5 always wins; any other level,
		// including 0, adds nothing.
		if (EnchantLevel == 1) {
			if (rand == 1) {
				// The effect is added only to a living target, and only when m_5776_ on its level
				// returns false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(FeurMagicModMobEffects.BLEEDING.get(), 60, 1));
				}
			}
		} else if (EnchantLevel == 2) {
			if (rand <= 2) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(FeurMagicModMobEffects.BLEEDING.get(), 60, 1));
				}
			}
		} else if (EnchantLevel == 3) {
			if (rand <= 5) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(FeurMagicModMobEffects.BLEEDING.get(), 60, 1));
				}
			}
		} else if (EnchantLevel == 4) {
			if (rand <= 8) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(FeurMagicModMobEffects.BLEEDING.get(), 60, 1));
				}
			}
		} else if (EnchantLevel == 5) {
			// Level 5 skips the roll entirely and uses a duration of 100 instead of 60, with the
			// same amplifier 1.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(FeurMagicModMobEffects.BLEEDING.get(), 100, 1));
			}
		}
	}
}
