/*
 * Reacts to each attack on a living entity by reading the SCAMMER enchantment level on the
 * victim's chest-slot item and, on a random roll, exchanging the victim's and attacker's
 * coordinates and applying effects. The Forge handler passes the victim and the attack source's
 * m_7639_ result to the private execute. The public two-argument execute runs the same logic with
 * no event. Levels 1 to 4 each have their own roll condition and set of effects. The branches test
 * for exact equality, so level 0 or any level above 4 does nothing.
 */
package nordatec.feurmagic.procedures;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import nordatec.feurmagic.init.FeurMagicModEnchantments;

@Mod.EventBusSubscriber
public class ScammerProcessProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// If m_7639_ returns null, the null guard at the start of the private execute ends the
			// call.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double EnchantLevel = 0;
		double PlayerPosX = 0;
		double PlayerPosY = 0;
		double PlayerPosZ = 0;
		double AdvPosX = 0;
		double AdvPosY = 0;
		double AdvPosZ = 0;
		double random = 0;
		// A victim that is not a LivingEntity falls back to ItemStack.f_41583_, so its level is
		// read from that stack rather than from a chest slot.
		EnchantLevel = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.getEnchantmentLevel(FeurMagicModEnchantments.SCAMMER.get());
		// Both sets of coordinates are captured before any m_6021_ call. The second m_6021_ needs
		// the victim's coordinates as they were, and the first call would otherwise have replaced
		// them.
		PlayerPosX = entity.m_20185_();
		PlayerPosY = entity.m_20186_();
		PlayerPosZ = entity.m_20189_();
		AdvPosX = sourceentity.m_20185_();
		AdvPosY = sourceentity.m_20186_();
		AdvPosZ = sourceentity.m_20189_();
		// The roll is rounded so the equality and less-than tests below compare whole numbers. For
		// example, a raw value of 9.6 becomes 10, which meets the level 1 condition random == 10
		// exactly.
		random = Math.round(Mth.m_216263_(RandomSource.m_216327_(), 1, 30));
		// Each level swaps the positions of the wearer and the attacker
		if (EnchantLevel == 1 && random == 10) {
			{
				Entity _ent = entity;
				_ent.m_6021_(AdvPosX, AdvPosY, AdvPosZ);
				// A ServerPlayer also gets the same coordinates, with its current rotations,
				// through f_8906_.m_9774_ in addition to m_6021_.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(AdvPosX, AdvPosY, AdvPosZ, _ent.m_146908_(), _ent.m_146909_());
			}
			{
				Entity _ent = sourceentity;
				_ent.m_6021_(PlayerPosX, PlayerPosY, PlayerPosZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(PlayerPosX, PlayerPosY, PlayerPosZ, _ent.m_146908_(), _ent.m_146909_());
			}
		}
		// Level 2 passes on any roll below 5 instead of one exact value. It also gives the
		// attacker f_19610_ for 20 ticks at amplifier 1.
		if (EnchantLevel == 2 && random < 5) {
			{
				Entity _ent = entity;
				_ent.m_6021_(AdvPosX, AdvPosY, AdvPosZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(AdvPosX, AdvPosY, AdvPosZ, _ent.m_146908_(), _ent.m_146909_());
			}
			{
				Entity _ent = sourceentity;
				_ent.m_6021_(PlayerPosX, PlayerPosY, PlayerPosZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(PlayerPosX, PlayerPosY, PlayerPosZ, _ent.m_146908_(), _ent.m_146909_());
			}
			if (sourceentity instanceof LivingEntity livingEntity) {
				// The effect is added only when m_5776_ on the entity's level returns false.
				if (!livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 20, 1));
			}
		}
		// Level 3 widens the pass to rolls below 8 and lengthens the attacker's effect to 60
		// ticks. It also gives the victim f_19596_ for 40 ticks.
		if (EnchantLevel == 3 && random < 8) {
			{
				Entity _ent = entity;
				_ent.m_6021_(AdvPosX, AdvPosY, AdvPosZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(AdvPosX, AdvPosY, AdvPosZ, _ent.m_146908_(), _ent.m_146909_());
			}
			{
				Entity _ent = sourceentity;
				_ent.m_6021_(PlayerPosX, PlayerPosY, PlayerPosZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(PlayerPosX, PlayerPosY, PlayerPosZ, _ent.m_146908_(), _ent.m_146909_());
			}
			if (sourceentity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 1));
			}
			if (entity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, 1));
			}
		}
		// Level 4 passes on rolls below 12, with 100 ticks on the attacker and 80 on the victim.
		if (EnchantLevel == 4 && random < 12) {
			{
				Entity _ent = entity;
				_ent.m_6021_(AdvPosX, AdvPosY, AdvPosZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(AdvPosX, AdvPosY, AdvPosZ, _ent.m_146908_(), _ent.m_146909_());
			}
			{
				Entity _ent = sourceentity;
				_ent.m_6021_(PlayerPosX, PlayerPosY, PlayerPosZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(PlayerPosX, PlayerPosY, PlayerPosZ, _ent.m_146908_(), _ent.m_146909_());
			}
			if (sourceentity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 1));
			}
			if (entity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_())
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 80, 1));
			}
		}
	}
}
