/*
 * On each attack against a living entity, checks the VAMPIRE level on the attacker's m_21205_
 * stack. On a roll drawn with bounds 1 and 30, it gives the attacker itself an f_19605_ effect.
 * Only the attacker is passed on, and the victim is used just for the null check in the handler.
 * Levels 1 to 5 each have their own threshold, duration and amplifier, and other levels do
 * nothing.
 */
package nordatec.feurmagic.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import nordatec.feurmagic.init.FeurMagicModEnchantments;

@Mod.EventBusSubscriber
public class VampireProcessProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// If m_7639_ returns null, the null guard in the private execute ends the call.
			execute(event, event.getSource().m_7639_());
		}
	}

	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) {
		if (sourceentity == null)
			return;
		double EnchantLevel = 0;
		double Random = 0;
		EnchantLevel = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(FeurMagicModEnchantments.VAMPIRE.get());
		// The thresholds widen with the level: 3, 5, 9, 14 and 20. For example, a roll of 10
		// passes only at levels 4 and 5.
		Random = Math.round(Mth.m_216271_(RandomSource.m_216327_(), 1, 30));
		if (EnchantLevel == 1 && Random <= 3) {
			if (sourceentity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 25, 1));
			}
		}
		if (EnchantLevel == 2 && Random <= 5) {
			if (sourceentity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 25, 1));
			}
		}
		// Levels 3 to 5 use shorter durations of 12, 15 and 20 ticks with higher amplifiers,
		// compared with the 25-tick, amplifier 1 effect of levels 1 and 2.
		if (EnchantLevel == 3 && Random <= 9) {
			if (sourceentity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 12, 2));
			}
		}
		if (EnchantLevel == 4 && Random <= 14) {
			if (sourceentity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 15, 3));
			}
		}
		if (EnchantLevel == 5 && Random <= 20) {
			if (sourceentity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 20, 5));
			}
		}
	}
}
