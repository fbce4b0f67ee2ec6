/*
 * On each block break, reads the EXPERIENCE level on the breaking player's m_21205_ stack. When a
 * roll passes that level's threshold, it passes a second rounded roll, drawn with bounds 1 and 3,
 * to the player's m_6756_. Levels 1 to 5 use thresholds 1, 2, 3, 6 and 8, and any other level
 * gives nothing.
 */
package nordatec.feurmagic.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import nordatec.feurmagic.init.FeurMagicModEnchantments;

@Mod.EventBusSubscriber
public class XPEnchantProcessProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		execute(event, event.getPlayer());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double EnchantLvl = 0;
		double random = 0;
		double randomXP = 0;
		EnchantLvl = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(FeurMagicModEnchantments.EXPERIENCE.get());
		// Both rolls are drawn on every call, even when the level is 0 and no branch can pass.
		random = Math.round(Mth.m_216263_(RandomSource.m_216327_(), 1, 10));
		// This value is rounded before the int cast below. For example, 2.7 becomes 3 instead of
		// being truncated to 2.
		randomXP = Math.round(Mth.m_216263_(RandomSource.m_216327_(), 1, 3));
		if (EnchantLvl == 1 && random <= 1) {
			if (entity instanceof Player _player)
				_player.m_6756_((int) randomXP);
		}
		if (EnchantLvl == 2 && random <= 2) {
			if (entity instanceof Player _player)
				_player.m_6756_((int) randomXP);
		}
		if (EnchantLvl == 3 && random <= 3) {
			if (entity instanceof Player _player)
				_player.m_6756_((int) randomXP);
		}
		if (EnchantLvl == 4 && random <= 6) {
			if (entity instanceof Player _player)
				_player.m_6756_((int) randomXP);
		}
		if (EnchantLvl == 5 && random <= 8) {
			if (entity instanceof Player _player)
				_player.m_6756_((int) randomXP);
		}
	}
}
