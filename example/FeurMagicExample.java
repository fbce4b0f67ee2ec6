// Example: the host's part only. Loads Feur Magic on the stand-in (stubs/) as a client and plays one short scene.
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import nordatec.feurmagic.init.FeurMagicModBlocks;
import nordatec.feurmagic.init.FeurMagicModEnchantments;
import nordatec.feurmagic.init.FeurMagicModItems;
import nordatec.feurmagic.init.FeurMagicModMobEffects;
import nordatec.feurmagic.init.FeurMagicModParticleTypes;

/**
 * Plays one short scene against the mod after loading it for the client side. A player whose
 * f_36078_ is 5 right-clicks the Exp Table while holding an empty little bottle, then uses the
 * bottle the table dropped. The player then lands a critical hit with a Freeze III item on a
 * zombie. The zombie and the server are ticked together until FROZEN is gone, and the tick count
 * and the number of frozen particles are printed. Each step reads back state left by the one
 * before, so the steps must stay in this order.
 */
public class FeurMagicExample {
	public static void main(String[] args) throws Exception {
		// Loading comes first: every .get() on the mod's registry objects below needs the
		// registers filled.
		ModLoader.load(Dist.CLIENT);
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		Zombie zombie = new Zombie(level);
		zombie.m_6021_(2, 64, 0);
		level.m_7967_(player);
		level.m_7967_(zombie);
		BlockPos tablePos = new BlockPos(0, 64, 0);
		level.m_46597_(tablePos, FeurMagicModBlocks.EXP_TABLE.get().m_49966_());

		player.f_36078_ = 5;
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(FeurMagicModItems.LITTLE_EXP_POTION_EMPTY.get()));
		// The hit result is passed as null; ExpTableBlock's own code only hands it on to its
		// superclass call.
		System.out.println("1. Level " + player.f_36078_ + ", holding " + player.m_21205_().m_41720_() + ", right-clicks the Exp Table: "
				+ FeurMagicModBlocks.EXP_TABLE.get().m_6227_(level.m_8055_(tablePos), level, tablePos, player, InteractionHand.MAIN_HAND, null));
		// The drop is taken to be the entity added last, so the right-click must have added an
		// ItemEntity as the final entry, or this cast fails.
		ItemEntity dropped = (ItemEntity) level.entities.get(level.entities.size() - 1);
		System.out.println("   now level " + player.f_36078_ + ", holding " + player.m_21205_().m_41613_() + " bottles; dropped at y=" + dropped.m_20186_() + ": "
				+ dropped.m_32055_());

		ItemStack bottle = dropped.m_32055_();
		// m_5922_ is called on the dropped bottle's own item with the player, and its return is
		// what the hand is reported to hold.
		ItemStack left = bottle.m_41720_().m_5922_(bottle, level, player);
		System.out.println("2. Drinks it: level " + player.f_36078_ + ", the hand holds " + left);

		// A bare item built with m_41487_(1) is enough here, because the FREEZE enchantment alone
		// drives the frozen effect.
		Item sword = new Item(new Item.Properties().m_41487_(1));
		ItemStack freezeSword = new ItemStack(sword);
		freezeSword.m_41663_(FeurMagicModEnchantments.FREEZE.get(), 3);
		player.m_8061_(EquipmentSlot.MAINHAND, freezeSword);
		MinecraftForge.EVENT_BUS.post(new CriticalHitEvent(player, zombie, true));
		System.out.println("3. Critical hit with Freeze III: the zombie is frozen for "
				+ zombie.m_21124_(FeurMagicModMobEffects.FROZEN.get()).m_19557_() + " ticks");

		int ticks = 0;
		// The condition is checked only after both the entity tick and the END server tick, so
		// either of them can end the loop.
		while (zombie.m_21023_(FeurMagicModMobEffects.FROZEN.get())) {
			// Motion is pushed to 0.1 before every tick, so the printed x shows whether FROZEN
			// still zeroed it during the final tick.
			zombie.m_20334_(0.1, 0, 0);
			zombie.m_8119_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			ticks++;
		}
		System.out.println("4. The zombie thaws after " + ticks + " server ticks; it was held still (motion x now " + zombie.m_20184_().f_82479_ + "), "
				+ level.sentParticles.get(FeurMagicModParticleTypes.FROZEN_PARTICLE.get()) + " " + ForgeRegistries.PARTICLE_TYPES.getKey(FeurMagicModParticleTypes.FROZEN_PARTICLE.get())
				+ " particles were sent");
	}
}
