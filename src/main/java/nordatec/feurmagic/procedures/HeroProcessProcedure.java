/*
 * On each player tick, checks whether the HEAD-slot item carries HERO at exactly level 1 while the
 * entity has MobEffects.f_19595_. On a tick when that effect's m_19557_ reads exactly 300, it
 * applies f_19621_ and f_19616_, each for 300 ticks at amplifier 2, not ambient and visible.
 */
package nordatec.feurmagic.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import nordatec.feurmagic.init.FeurMagicModEnchantments;

@Mod.EventBusSubscriber
public class HeroProcessProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the check runs once per tick rather than for both
		// phases.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets other code run the same check without an event; the private method never reads the
	 * event argument.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double herotime = 0;
		if (((entity instanceof LivingEntity _livEnt
				? _livEnt.m_6844_(EquipmentSlot.HEAD)
				: ItemStack.f_41583_).getEnchantmentLevel(
						FeurMagicModEnchantments.HERO.get()) == 1)
				&& (((entity instanceof LivingEntity _livEnt0
						? _livEnt0.m_21023_(MobEffects.f_19595_)
						: false)))) {
			herotime = entity instanceof LivingEntity _livEnt0
					&& _livEnt0.m_21023_(MobEffects.f_19595_)
							? _livEnt0.m_21124_(MobEffects.f_19595_)
									.m_19557_()
							: 0;
			// This is an exact equality, so the effects are granted only on a tick where the value
			// is 300. HERO at any level other than 1 grants nothing.
			if (herotime == 300) {
				if (entity instanceof LivingEntity _livEnt1
						&& !_livEnt1.m_9236_().m_5776_()) {
					_livEnt1.m_7292_(
							new MobEffectInstance(MobEffects.f_19621_, 300, 2,
									false, true));
				}
				if (entity instanceof LivingEntity _livEnt2
						&& !_livEnt2.m_9236_().m_5776_()) {
					_livEnt2.m_7292_(
							new MobEffectInstance(MobEffects.f_19616_, 300, 2,
									false, true));
				}
			}
		}
	}
}
