/*
 * When an entity dies wearing DEATH_POINT at level exactly 1 on any of its four armor slots, a
 * Player gets a chat line with its rounded m_20185_, m_20186_ and m_20189_ values. onEntityDeath
 * forwards the dying entity from LivingDeathEvent. The public execute overload runs the same check
 * with no event.
 */
package nordatec.feurmagic.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import nordatec.feurmagic.init.FeurMagicModEnchantments;

@Mod.EventBusSubscriber
public class DeathPointProcessProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Slots are checked FEET, LEGS, CHEST, HEAD, and the first match ends the check. A level
		// of 2 or more does not count, and a non-living entity falls back to ItemStack.f_41583_
		// for every slot. The whole condition also needs m_5776_ on the entity's level to return
		// false.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
				.getEnchantmentLevel(FeurMagicModEnchantments.DEATH_POINT.get()) == 1
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
						.getEnchantmentLevel(FeurMagicModEnchantments.DEATH_POINT.get()) == 1
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.getEnchantmentLevel(FeurMagicModEnchantments.DEATH_POINT.get()) == 1
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.getEnchantmentLevel(FeurMagicModEnchantments.DEATH_POINT.get()) == 1)
				&& (!entity.m_9236_().m_5776_())) {
			// A non-Player can pass the armor check but gets no message. For example, values 12.6,
			// 64.0 and -3.5 round to 13, 64 and -3, giving "[DeathPoint] : 13 / 64 / -3".
			if (entity instanceof Player _player)
				_player.m_5661_(Component.m_237113_("[DeathPoint] : " + Math.round(entity.m_20185_()) + " / " + Math.round(entity.m_20186_()) + " / " + Math.round(entity.m_20189_())), false);
		}
	}
}
