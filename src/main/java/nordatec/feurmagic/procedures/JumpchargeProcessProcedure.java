/*
 * On every player tick, reads the JUMP_CHARGE level on the FEET-slot item. While m_6144_() is
 * true, it applies f_19603_ for 30 ticks, neither ambient nor visible, with amplifier 1, 3 or 7
 * for levels 1, 2 and 3.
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
public class JumpchargeProcessProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so this runs once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Event-free entry point; the private method never reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The int level is stored as a double and compared exactly, so 0 or any level above 3
		// matches no branch.
		double EnchantLvl = 0;
		EnchantLvl = (entity instanceof LivingEntity _livEnt
				? _livEnt.m_6844_(EquipmentSlot.FEET)
				: ItemStack.f_41583_).getEnchantmentLevel(
						FeurMagicModEnchantments.JUMP_CHARGE.get());
		// Because this runs every tick, the 30-tick effect is applied again on each tick where
		// m_6144_() is still true.
		if (EnchantLvl == 1 && entity.m_6144_()) {
			if (entity instanceof LivingEntity _livEnt
					&& !_livEnt.m_9236_().m_5776_()) {
				_livEnt.m_7292_(new MobEffectInstance(
						MobEffects.f_19603_, 30, 1, false, false));
			}
		}
		if (EnchantLvl == 2 && entity.m_6144_()) {
			if (entity instanceof LivingEntity _livEnt
					&& !_livEnt.m_9236_().m_5776_()) {
				_livEnt.m_7292_(new MobEffectInstance(
						MobEffects.f_19603_, 30, 3, false, false));
			}
		}
		if (EnchantLvl == 3 && entity.m_6144_()) {
			if (entity instanceof LivingEntity _livEnt
					&& !_livEnt.m_9236_().m_5776_()) {
				_livEnt.m_7292_(new MobEffectInstance(
						MobEffects.f_19603_, 30, 7, false, false));
			}
		}
	}
}
