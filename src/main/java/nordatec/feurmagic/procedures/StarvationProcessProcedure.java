/*
 * On a vanilla critical hit, reads the STARVATION level on the attacking player's m_21205_ stack.
 * On a random roll, it gives the struck target an f_19612_ effect whose duration and amplifier
 * grow with the level. Criticals that are not vanilla are ignored, and levels other than 1 to 3 do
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
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import nordatec.feurmagic.init.FeurMagicModEnchantments;

@Mod.EventBusSubscriber
public class StarvationProcessProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		if (!event.isVanillaCritical())
			return;
		// The target becomes entity and the attacking player becomes sourceentity, matching the
		// argument order of the public execute.
		execute(event, event.getTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double EnchantLevel = 0;
		double Random = 0;
		EnchantLevel = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(FeurMagicModEnchantments.STARVATION.get());
		// Level 1 needs a roll of exactly 1, level 2 a roll up to 3, and level 3 a roll up to 9.
		// For example, a roll of 3 passes only for levels 2 and 3.
		Random = Math.round(Mth.m_216271_(RandomSource.m_216327_(), 1, 15));
		if (EnchantLevel == 1 && Random == 1) {
			if (entity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 40, 1));
			}
		}
		if (EnchantLevel == 2 && Random <= 3) {
			if (entity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 70, 2));
			}
		}
		if (EnchantLevel == 3 && Random <= 9) {
			if (entity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 100, 3));
			}
		}
	}
}
