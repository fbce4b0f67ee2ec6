/*
 * On a vanilla critical hit, reads the AQUA_BLADE level on the attacker's m_21205_ stack and,
 * while m_20069_ holds, gives the attacker two effects whose duration and amplifier rise with that
 * level. The Forge subscriber filters the event and hands it to the private execute, which the
 * public one-argument overload also reaches, passing a null event.
 */
package nordatec.feurmagic.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import nordatec.feurmagic.init.FeurMagicModEnchantments;

@Mod.EventBusSubscriber
public class AquaBladeProcessProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		// Hits that the game itself does not mark as critical stop here and never reach execute.
		if (!event.isVanillaCritical())
			return;
		execute(event, event.getEntity());
	}

	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// The level is read again for each tier, and only 1, 2 or 3 match, so level 0 or anything
		// above 3 applies nothing. Level 1 gives both effects for 120 ticks at amplifier 1.
		if (EnchantmentHelper.m_44843_(FeurMagicModEnchantments.AQUA_BLADE.get(),
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 1
				&& sourceentity.m_20069_()) {
			// Effects are added only when m_5776_ on the entity's level is false, and only to
			// living entities.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 120, 1));
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120, 1));
		}
		// Level 2 lengthens both effects to 200 ticks and raises the f_19600_ amplifier to 2.
		if (EnchantmentHelper.m_44843_(FeurMagicModEnchantments.AQUA_BLADE.get(),
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 2
				&& sourceentity.m_20069_()) {
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 200, 1));
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 2));
		}
		// Level 3 keeps 200 ticks and raises the f_19600_ amplifier to 3, while f_19593_ stays at
		// amplifier 1.
		if (EnchantmentHelper.m_44843_(FeurMagicModEnchantments.AQUA_BLADE.get(),
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 3
				&& sourceentity.m_20069_()) {
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 200, 1));
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 3));
		}
	}
}
