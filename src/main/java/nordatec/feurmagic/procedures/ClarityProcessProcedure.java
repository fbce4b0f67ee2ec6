/*
 * When an attacked living entity has an m_6336_ of MobType.f_21640_, rolls against the CLARITY
 * level on its head-slot item. On success it removes three effects and lends an f_19611_ effect.
 * It then queues work for 100 that takes the effect away again. The shared map lets each step
 * recognise which f_19611_ instance this class added.
 */
package nordatec.feurmagic.procedures;

import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import nordatec.feurmagic.FeurMagicMod;
import nordatec.feurmagic.init.FeurMagicModEnchantments;

@Mod.EventBusSubscriber
public class ClarityProcessProcedure {
	/**
	 * Keys are weak, so an entry can drop once its entity is no longer referenced elsewhere.
	 * Values are compared with ==, by identity rather than equality.
	 */
	private static final Map<LivingEntity, MobEffectInstance> NIGHT_VISION_GRANTS = new WeakHashMap<>();

	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Both the event and its entity must be non-null before the entity's level is read.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		double EnchantLevel = 0;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_6336_() == MobType.f_21640_) {
			EnchantLevel = EnchantmentHelper.m_44843_(FeurMagicModEnchantments.CLARITY.get(),
					entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
			// The result of Mth.m_216263_ with bounds 1 and 7 is rounded to a whole number before
			// the comparison.
			random = Math.round(Mth.m_216263_(RandomSource.m_216327_(), 1, 7));
			// Success needs the enchantment level to reach the roll: with level 3, a roll of 3
			// passes and a roll of 4 fails.
			if (EnchantLevel >= random) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19610_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_216964_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19597_);
				// lend night vision unless the entity has its own: a later hit replaces the earlier grant, and the queued work takes back only its own grant
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()
						&& (!_entity.m_21023_(MobEffects.f_19611_) || _entity.m_21124_(MobEffects.f_19611_) == NIGHT_VISION_GRANTS.get(_entity))) {
					// A fresh instance on every grant lets the identity checks tell this grant
					// apart from any other. It lasts 40000 ticks at amplifier 1.
					MobEffectInstance _grant = new MobEffectInstance(MobEffects.f_19611_, 40000, 1);
					_entity.m_21195_(MobEffects.f_19611_);
					_entity.m_7292_(_grant);
					NIGHT_VISION_GRANTS.put(_entity, _grant);
					// This callback does not touch the map entry, which stays until it is replaced
					// or its key is dropped.
					FeurMagicMod.queueServerWork(100, () -> {
						if (_entity.m_21124_(MobEffects.f_19611_) == _grant)
							_entity.m_21195_(MobEffects.f_19611_);
					});
				}
			}
		}
	}
}
