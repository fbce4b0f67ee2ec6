/*
 * Handles a right-click on the experience table. It reads ExpLevel from f_36078_ when the entity
 * is a Player (0 otherwise), logs it, and compares the item from m_21205_ against six empty bottle
 * items. A known bottle is tested in a fixed order: little, medium, large, explorer, god, king. If
 * ExpLevel meets that bottle's threshold, the held stack gets m_41769_(-1), the player gets
 * m_6756_ with a negative amount, and the matching filled bottle is dropped above the given
 * position. Any other item, or too little ExpLevel, only produces a message.
 */
package nordatec.feurmagic.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import nordatec.feurmagic.FeurMagicMod;
import nordatec.feurmagic.init.FeurMagicModItems;

public class ExpTableOnBlockRightClickedProcedure {
	/**
	 * The coordinates are used only as the drop position, raised by one on y.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z,
			Entity entity) {
		if (entity == null)
			return;
		double ExpLevel = 0;
		// Non-player entities read as 0, so they pass no threshold below and fall through to the
		// final branch, where only a Player is sent a message.
		ExpLevel = entity instanceof Player _plr ? _plr.f_36078_ : 0;
		FeurMagicMod.LOGGER
				.info(entity instanceof Player _plr ? _plr.f_36078_ : 0);
		// The item is read again for each comparison, and a non-LivingEntity is checked through
		// ItemStack.f_41583_ instead. Only a Player whose m_9236_().m_5776_() is false receives
		// the notice.
		if (!(((entity instanceof LivingEntity _livEnt
				? _livEnt.m_21205_()
				: ItemStack.f_41583_).m_41720_() == FeurMagicModItems.LITTLE_EXP_POTION_EMPTY
						.get()
				|| (entity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == FeurMagicModItems.MEDIUM_EXP_BOTTLE_EMPTY
								.get()
				|| (entity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == FeurMagicModItems.LARGE_EXP_BOTTLE_EMPTY
								.get()
				|| (entity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == FeurMagicModItems.EXPLORER_EXP_BOTTLE_EMPTY
								.get()
				|| (entity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == FeurMagicModItems.KING_EXP_BOTTLE_EMPTY
								.get()
				|| (entity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == FeurMagicModItems.GOD_EXP_BOTTLE_EMPTY
								.get()))) {
			{
				if (entity instanceof Player _player
						&& !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									"You must use an empty exp bottle"),
							true);
			}
		} else {
			// Example: a player with ExpLevel 20 holding MEDIUM_EXP_BOTTLE_EMPTY fails this test
			// on the item, passes the medium test (20 >= 15), and gets m_6756_(-315). With
			// ExpLevel 10 the same player fails every test and reaches the "not enough Exp"
			// message.
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_21205_()
					: ItemStack.f_41583_).m_41720_() == FeurMagicModItems.LITTLE_EXP_POTION_EMPTY
							.get()
					&& ExpLevel >= 5) {
				(entity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41769_(-1);
				{
					// Each bottle pairs a threshold with a fixed negative amount: little 5/-55,
					// medium 15/-315, large 30/-1395, explorer 1000/-4340615, god
					// 10008/-449000000, king 4980/-109999999.
					if (entity instanceof Player _plr)
						_plr.m_6756_(-55);
				}
				// If world is not a ServerLevel, the stack and player changes above still happen
				// but no bottle is dropped.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1,
							z, new ItemStack(
									FeurMagicModItems.LITTLE_EXP_POTION.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			} else {
				if ((entity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_() == FeurMagicModItems.MEDIUM_EXP_BOTTLE_EMPTY
								.get()
						&& ExpLevel >= 15) {
					(entity instanceof LivingEntity _livEnt
							? _livEnt.m_21205_()
							: ItemStack.f_41583_).m_41769_(-1);
					{
						if (entity instanceof Player _plr)
							_plr.m_6756_(-315);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x,
								y + 1, z, new ItemStack(
										FeurMagicModItems.MEDIUM_EXP_BOTTLE
												.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				} else {
					if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_21205_()
							: ItemStack.f_41583_).m_41720_() == FeurMagicModItems.LARGE_EXP_BOTTLE_EMPTY
									.get()
							&& ExpLevel >= 30) {
						(entity instanceof LivingEntity _livEnt
								? _livEnt.m_21205_()
								: ItemStack.f_41583_).m_41769_(-1);
						{
							if (entity instanceof Player _plr)
								_plr.m_6756_(-1395);
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x,
									y + 1, z,
									new ItemStack(FeurMagicModItems.LARGE_EXP_BOTTLE
											.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					} else {
						if ((entity instanceof LivingEntity _livEnt
								? _livEnt.m_21205_()
								: ItemStack.f_41583_).m_41720_() == FeurMagicModItems.EXPLORER_EXP_BOTTLE_EMPTY
										.get()
								&& ExpLevel >= 1000) {
							{
								// From this bottle on, m_6756_ runs before m_41769_(-1), the
								// reverse of the first three; both still happen before the drop.
								if (entity instanceof Player _plr)
									_plr.m_6756_(-4340615);
							}
							(entity instanceof LivingEntity _livEnt
									? _livEnt.m_21205_()
									: ItemStack.f_41583_).m_41769_(-1);
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level,
										x, y + 1, z, new ItemStack(
												FeurMagicModItems.EXPLORER_EXP_BOTTLE
														.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						} else {
							// God is tested before king, but each test also requires its own item,
							// so the order only decides which test runs first, not which bottle
							// can match.
							if ((entity instanceof LivingEntity _livEnt
									? _livEnt.m_21205_()
									: ItemStack.f_41583_).m_41720_() == FeurMagicModItems.GOD_EXP_BOTTLE_EMPTY
											.get()
									&& ExpLevel >= 10008) {
								{
									if (entity instanceof Player _plr)
										_plr.m_6756_(-449000000);
								}
								(entity instanceof LivingEntity _livEnt
										? _livEnt.m_21205_()
										: ItemStack.f_41583_).m_41769_(-1);
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(
											_level, x, y + 1, z,
											new ItemStack(
													FeurMagicModItems.GOD_EXP_BOTTLE
															.get()));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							} else {
								if ((entity instanceof LivingEntity _livEnt
										? _livEnt.m_21205_()
										: ItemStack.f_41583_)
												.m_41720_() == FeurMagicModItems.KING_EXP_BOTTLE_EMPTY
														.get()
										&& ExpLevel >= 4980) {
									{
										if (entity instanceof Player _plr)
											_plr.m_6756_(-109999999);
									}
									(entity instanceof LivingEntity _livEnt
											? _livEnt.m_21205_()
											: ItemStack.f_41583_).m_41769_(-1);
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(
												_level, x, y + 1, z,
												new ItemStack(
														FeurMagicModItems.KING_EXP_BOTTLE
																.get()));
										entityToSpawn.m_32010_(10);
										_level.m_7967_(entityToSpawn);
									}
								} else {
									{
										// Reached when the held item is one of the six bottles but
										// ExpLevel is below that bottle's threshold, including
										// every non-player living entity, which gets no message.
										if (entity instanceof Player _player
												&& !_player.m_9236_()
														.m_5776_()) {
											_player.m_5661_(Component
													.m_237113_("You don't have enough Exp"),
													true);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
