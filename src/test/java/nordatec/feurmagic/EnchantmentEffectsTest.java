/*
 * Drives the mod's enchantment and effect handlers purely through the Forge event bus. Each test
 * equips an enchanted plain item on the player or on a fresh zombie and posts critical-hit,
 * attack, death, player-tick, server-tick or block-break events. It then checks the resulting
 * effect instances, positions, health, drops and particle counts. Chance-based outcomes are
 * reached with postUntil, while fixed outcomes are checked after a single post. Entities are
 * ticked only where a test calls m_8119_, so elsewhere effect counts stay as set, and removals
 * seen after serverTicks happen on the server tick rather than through an effect's own countdown.
 */
package nordatec.feurmagic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.RegistryObject;

import nordatec.feurmagic.init.FeurMagicModBlocks;
import nordatec.feurmagic.init.FeurMagicModEnchantments;
import nordatec.feurmagic.init.FeurMagicModItems;
import nordatec.feurmagic.init.FeurMagicModMobEffects;
import nordatec.feurmagic.init.FeurMagicModParticleTypes;

class EnchantmentEffectsTest extends ModTestBase {
	/**
	 * One plain item serves as every weapon and armour piece, so any effect seen comes from the
	 * enchantment alone.
	 */
	private static final Item PLAIN = new Item(new Item.Properties());
	private Zombie zombie;

	@BeforeEach
	void makeZombie() {
		zombie = new Zombie(level);
		zombie.m_6021_(3, 64, 0);
	}

	/**
	 * Builds a fresh stack of the item at the given enchantment level and puts it in the slot,
	 * replacing whatever was there; tests re-equip the same slot to change the level.
	 */
	private static void equip(LivingEntity entity, EquipmentSlot slot, Item item, RegistryObject<Enchantment> enchantment, int enchantmentLevel) {
		ItemStack stack = new ItemStack(item);
		stack.m_41663_(enchantment.get(), enchantmentLevel);
		entity.m_8061_(slot, stack);
	}

	private static void post(Event event) {
		MinecraftForge.EVENT_BUS.post(event);
	}

	/** For chance-based effects: posts the event until the check holds, 200 times at most. */
	private static void postUntil(Event event, BooleanSupplier check) {
		// The check runs before each post, so an already true check posts nothing, and the final
		// assertTrue fails the test if 200 posts were not enough.
		for (int i = 0; i < 200 && !check.getAsBoolean(); i++)
			post(event);
		assertTrue(check.getAsBoolean());
	}

	/**
	 * Posts only END-phase server ticks, the phase the mod's queued work responds to.
	 */
	private static void serverTicks(int ticks) {
		for (int i = 0; i < ticks; i++)
			post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/**
	 * Compares duration and amplifier as one list, so a failure shows both; a missing effect
	 * throws on the null instance instead.
	 */
	private static void assertEffect(LivingEntity entity, MobEffect effect, int duration, int amplifier) {
		MobEffectInstance instance = entity.m_21124_(effect);
		assertEquals(List.of(duration, amplifier), List.of(instance.m_19557_(), instance.m_19564_()));
	}

	/**
	 * Compares m_20185_, m_20186_ and m_20189_ as one list against the three expected values.
	 */
	private static void assertAt(Entity entity, double x, double y, double z) {
		assertEquals(List.of(x, y, z), List.of(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
	}

	@Test
	void aquaBladeWorksOnlyInWater() {
		equip(player, EquipmentSlot.MAINHAND, PLAIN, FeurMagicModEnchantments.AQUA_BLADE, 3);
		// The first hit carries the true flag, but f_19798_ is still unset, so nothing is granted.
		// Only a true-flag hit with f_19798_ set gives f_19593_ 200/1 and f_19600_ 200/3.
		post(new CriticalHitEvent(player, zombie, true));
		assertFalse(player.m_21023_(MobEffects.f_19593_));
		player.f_19798_ = true;
		post(new CriticalHitEvent(player, zombie, false));
		assertFalse(player.m_21023_(MobEffects.f_19593_));
		post(new CriticalHitEvent(player, zombie, true));
		assertEffect(player, MobEffects.f_19593_, 200, 1);
		assertEffect(player, MobEffects.f_19600_, 200, 3);
	}

	@Test
	void barbarianFiveAlwaysBleeds() {
		equip(player, EquipmentSlot.MAINHAND, PLAIN, FeurMagicModEnchantments.BARBARIAN, 5);
		// Level 5 needs no retries: a single true-flag hit must already give BLEEDING 100/1, while
		// the false-flag hit before it gives nothing.
		post(new CriticalHitEvent(player, zombie, false));
		assertFalse(zombie.m_21023_(FeurMagicModMobEffects.BLEEDING.get()));
		post(new CriticalHitEvent(player, zombie, true));
		assertEffect(zombie, FeurMagicModMobEffects.BLEEDING.get(), 100, 1);
	}

	@Test
	void freezeThreeFreezesUntilQueuedWorkThawsOnTick120() {
		equip(player, EquipmentSlot.MAINHAND, PLAIN, FeurMagicModEnchantments.FREEZE, 3);
		post(new CriticalHitEvent(player, zombie, false));
		assertFalse(zombie.m_21023_(FeurMagicModMobEffects.FROZEN.get()));
		post(new CriticalHitEvent(player, zombie, true));
		// The zombie is never ticked, so its count of 100 stays put. The effect is removed on the
		// server tick instead: it is still present after 119 END ticks and gone after the 120th.
		assertEffect(zombie, FeurMagicModMobEffects.FROZEN.get(), 100, 1);
		serverTicks(119);
		assertTrue(zombie.m_21023_(FeurMagicModMobEffects.FROZEN.get()));
		serverTicks(1);
		assertFalse(zombie.m_21023_(FeurMagicModMobEffects.FROZEN.get()));
	}

	@Test
	void infernoBurnsTheTargetFromLevelTwo() {
		equip(player, EquipmentSlot.MAINHAND, PLAIN, FeurMagicModEnchantments.INFERNO, 1);
		// At level 1 the attacker gets f_19607_ 120/1, and the target's m_20094_ stays 0.
		post(new CriticalHitEvent(player, zombie, true));
		assertEffect(player, MobEffects.f_19607_, 120, 1);
		assertEquals(0, zombie.m_20094_());
		equip(player, EquipmentSlot.MAINHAND, PLAIN, FeurMagicModEnchantments.INFERNO, 3);
		post(new CriticalHitEvent(player, zombie, false));
		assertEquals(0, zombie.m_20094_());
		// At level 3 the true-flag hit lifts the attacker's f_19607_ from 120 to 200, adds
		// f_19600_ 200/2 and sets the target's m_20094_ to 200. The level records 120 f_123744_
		// particles in all.
		post(new CriticalHitEvent(player, zombie, true));
		assertEffect(player, MobEffects.f_19607_, 200, 1);
		assertEffect(player, MobEffects.f_19600_, 200, 2);
		assertEquals(200, zombie.m_20094_());
		assertEquals(120, level.sentParticles.get(ParticleTypes.f_123744_));
	}

	@Test
	void ravenousFeedsTheAttackerAndStarvationStarvesTheTarget() {
		equip(player, EquipmentSlot.MAINHAND, PLAIN, FeurMagicModEnchantments.RAVENOUS, 3);
		for (int i = 0; i < 50; i++) // a hit that is not critical does nothing
			post(new CriticalHitEvent(player, zombie, false));
		assertFalse(player.m_21023_(MobEffects.f_19618_));
		// Fifty false-flag posts give a chance-based effect many tries to appear wrongly. The
		// true-flag post is then repeated until RAVENOUS gives the attacker f_19618_ 100/3, and
		// STARVATION gives the target f_19612_ 100/3 the same way.
		postUntil(new CriticalHitEvent(player, zombie, true), () -> player.m_21023_(MobEffects.f_19618_));
		assertEffect(player, MobEffects.f_19618_, 100, 3);
		equip(player, EquipmentSlot.MAINHAND, PLAIN, FeurMagicModEnchantments.STARVATION, 3);
		for (int i = 0; i < 50; i++)
			post(new CriticalHitEvent(player, zombie, false));
		assertFalse(zombie.m_21023_(MobEffects.f_19612_));
		postUntil(new CriticalHitEvent(player, zombie, true), () -> zombie.m_21023_(MobEffects.f_19612_));
		assertEffect(zombie, MobEffects.f_19612_, 100, 3);
	}

	@Test
	void clarityClearsTheWearersSightAndLendsNightVisionFor100Ticks() {
		equip(player, EquipmentSlot.HEAD, PLAIN, FeurMagicModEnchantments.CLARITY, 3);
		equip(zombie, EquipmentSlot.HEAD, PLAIN, FeurMagicModEnchantments.CLARITY, 3);
		// Both wearers start with f_19610_, f_216964_ and f_19597_ at 1000/0.
		for (LivingEntity entity : List.of(player, zombie))
			for (MobEffect effect : List.of(MobEffects.f_19610_, MobEffects.f_216964_, MobEffects.f_19597_))
				entity.m_7292_(new MobEffectInstance(effect, 1000, 0));
		// The player, attacked by the zombie, is hit until f_19610_ is gone. The other two effects
		// go with it, and f_19611_ is granted for exactly 100 server ticks: it is present after 99
		// and gone after 100.
		postUntil(new LivingAttackEvent(player, new DamageSource(zombie)), () -> !player.m_21023_(MobEffects.f_19610_));
		assertFalse(player.m_21023_(MobEffects.f_216964_) || player.m_21023_(MobEffects.f_19597_));
		assertTrue(player.m_21023_(MobEffects.f_19611_));
		serverTicks(99);
		assertTrue(player.m_21023_(MobEffects.f_19611_));
		serverTicks(1);
		assertFalse(player.m_21023_(MobEffects.f_19611_));
		// Reapplies f_19610_ and attacks until CLARITY clears it again.
		Runnable clear = () -> {
			player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 1000, 0));
			postUntil(new LivingAttackEvent(player, new DamageSource(zombie)), () -> !player.m_21023_(MobEffects.f_19610_));
		};
		clear.run(); // hit again within the 100 ticks: night vision lasts 100 ticks from the later hit
		serverTicks(50);
		clear.run();
		serverTicks(50);
		// Counting from the first clear, at tick 100 (50 ticks after the second clear) f_19611_
		// remains, and by tick 150 it is gone.
		assertTrue(player.m_21023_(MobEffects.f_19611_));
		serverTicks(50);
		assertFalse(player.m_21023_(MobEffects.f_19611_));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 3600, 0)); // night vision of its own is kept
		// The player's own 3600/0 instance is still 3600/0 after a clear and 100 server ticks, so
		// the 100-tick removal does not touch it.
		clear.run();
		serverTicks(100);
		assertEffect(player, MobEffects.f_19611_, 3600, 0);
		for (int i = 0; i < 50; i++) // only for mobs of no particular type: not the undead
			post(new LivingAttackEvent(zombie, new DamageSource(player)));
		// The zombie still has f_19610_ after 50 attacks, so CLARITY on the zombie cleared
		// nothing.
		assertTrue(zombie.m_21023_(MobEffects.f_19610_));
	}

	@Test
	void lifeStealAndVampireRegenerateTheAttacker() {
		for (RegistryObject<Enchantment> enchantment : List.of(FeurMagicModEnchantments.LIFE_STEAL, FeurMagicModEnchantments.VAMPIRE)) {
			for (int enchantmentLevel = 1; enchantmentLevel <= 3; enchantmentLevel++) { // the regeneration lasts long enough to heal
				// Each round starts with f_19605_ removed and m_21153_(10), so the later check
				// m_21223_ > 10 shows the regeneration raised it.
				player.m_21195_(MobEffects.f_19605_);
				player.m_21153_(10);
				equip(player, EquipmentSlot.MAINHAND, PLAIN, enchantment, enchantmentLevel);
				postUntil(new LivingAttackEvent(zombie, new DamageSource(player)), () -> player.m_21023_(MobEffects.f_19605_));
				// The player is ticked until f_19605_ runs out, so the check sees the full
				// healing.
				while (player.m_21023_(MobEffects.f_19605_))
					player.m_8119_();
				assertTrue(player.m_21223_() > 10, enchantment.getId() + " " + enchantmentLevel);
			}
			player.m_21195_(MobEffects.f_19605_);
			// At level 5 the grant is exactly 20 with amplifier 5.
			equip(player, EquipmentSlot.MAINHAND, PLAIN, enchantment, 5);
			postUntil(new LivingAttackEvent(zombie, new DamageSource(player)), () -> player.m_21023_(MobEffects.f_19605_));
			assertEffect(player, MobEffects.f_19605_, 20, 5);
		}
	}

	@Test
	void scammerSwapsWearerAndAttacker() {
		equip(player, EquipmentSlot.CHEST, PLAIN, FeurMagicModEnchantments.SCAMMER, 4);
		// Attacked by the zombie, the SCAMMER wearer swaps places with it. The player ends at the
		// zombie's 3, 64, 0 and the zombie at the player's 0, 0, 0, with f_19610_ 100/1 on the
		// zombie and f_19596_ 80/1 on the player.
		postUntil(new LivingAttackEvent(player, new DamageSource(zombie)), () -> player.m_20185_() == 3);
		assertAt(player, 3, 64, 0);
		assertAt(zombie, 0, 0, 0);
		assertEffect(zombie, MobEffects.f_19610_, 100, 1);
		assertEffect(player, MobEffects.f_19596_, 80, 1);
	}

	@Test
	void attackWithNoAttackerChangesNothing() {
		equip(player, EquipmentSlot.CHEST, PLAIN, FeurMagicModEnchantments.SCAMMER, 4);
		equip(player, EquipmentSlot.MAINHAND, PLAIN, FeurMagicModEnchantments.VAMPIRE, 5);
		// With a null attacker in the DamageSource, neither enchantment acts: after 50 posts the
		// player is still at 0, 0, 0 and has neither f_19596_ nor f_19605_.
		for (int i = 0; i < 50; i++)
			post(new LivingAttackEvent(player, new DamageSource(null)));
		assertAt(player, 0, 0, 0);
		assertFalse(player.m_21023_(MobEffects.f_19596_) || player.m_21023_(MobEffects.f_19605_));
	}

	@Test
	void deathPointTellsTheDyingPlayerWhere() {
		equip(player, EquipmentSlot.FEET, PLAIN, FeurMagicModEnchantments.DEATH_POINT, 1);
		player.m_6021_(10.4, 64, -3.6);
		post(new LivingDeathEvent(player));
		// The position 10.4, 64, -3.6 is printed as 10 / 64 / -4; -3.6 goes down to -4, which
		// truncation toward zero would not give.
		assertEquals("[DeathPoint] : 10 / 64 / -4", player.chatMessages.get(0).toString());
	}

	@Test
	void heroActsAtTheEndOfATickWith300TicksOfHeroLeft() {
		equip(player, EquipmentSlot.HEAD, PLAIN, FeurMagicModEnchantments.HERO, 1);
		player.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 300, 0));
		// A START-phase player tick does nothing. The END-phase one grants f_19621_ and f_19616_
		// at amplifier 2, each lasting 300, the same count as the f_19595_ instance.
		post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		assertFalse(player.m_21023_(MobEffects.f_19621_));
		post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		assertEffect(player, MobEffects.f_19621_, 300, 2);
		assertEffect(player, MobEffects.f_19616_, 300, 2);
	}

	@Test
	void jumpChargeWhileSneaking() {
		equip(player, EquipmentSlot.FEET, PLAIN, FeurMagicModEnchantments.JUMP_CHARGE, 3);
		// Without m_20260_(true) the END tick gives nothing; with it, JUMP_CHARGE 3 gives f_19603_
		// 30/7.
		post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		assertFalse(player.m_21023_(MobEffects.f_19603_));
		player.m_20260_(true);
		post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		assertEffect(player, MobEffects.f_19603_, 30, 7);
	}

	@Test
	void smeltingDropsTheSmeltedResultOrTheBlocksOwnDrops() {
		Block ore = new Block(BlockBehaviour.Properties.m_284310_());
		Item rawOre = new BlockItem(ore, new Item.Properties());
		Item ingot = new Item(new Item.Properties());
		// One smelting recipe maps rawOre, the ore's block item, to ingot; no recipe is given for
		// XP_BLOCK.
		level.m_7465_().m_44024_(List.of(new SmeltingRecipe(rawOre, new ItemStack(ingot))));
		BlockPos orePos = new BlockPos(1, 10, 1), xpBlockPos = new BlockPos(2, 10, 1);
		level.m_46597_(orePos, ore.m_49966_());
		level.m_46597_(xpBlockPos, FeurMagicModBlocks.XP_BLOCK.get().m_49966_());

		equip(player, EquipmentSlot.MAINHAND, PLAIN, FeurMagicModEnchantments.SMELTING, 3);
		// Held on a plain item, SMELTING does not act: the ore is still in place after the break
		// event.
		post(new BlockEvent.BreakEvent(level, orePos, player));
		assertSame(ore, level.m_8055_(orePos).m_60734_());

		equip(player, EquipmentSlot.MAINHAND, new PickaxeItem(new Item.Properties()), FeurMagicModEnchantments.SMELTING, 3);
		post(new BlockEvent.BreakEvent(level, orePos, player));
		post(new BlockEvent.BreakEvent(level, xpBlockPos, player));
		// With a PickaxeItem both positions become Blocks.f_50016_. The ore drops the recipe's
		// ingot, and the XP block, which has no recipe, drops its own item, in break order.
		assertSame(Blocks.f_50016_, level.m_8055_(orePos).m_60734_());
		assertSame(Blocks.f_50016_, level.m_8055_(xpBlockPos).m_60734_());
		List<Item> drops = level.entities.stream().map(entity -> ((ItemEntity) entity).m_32055_().m_41720_()).toList();
		assertEquals(List.of(ingot, FeurMagicModItems.XP_BLOCK.get()), drops);
		// The first drop sits 0.5 off orePos on each axis: 1.5, 10.5, 1.5.
		assertAt(level.entities.get(0), 1.5, 10.5, 1.5);
	}

	@Test
	void experienceGivesBonusPoints() {
		equip(player, EquipmentSlot.MAINHAND, PLAIN, FeurMagicModEnchantments.EXPERIENCE, 5);
		// postUntil stops right after the first post that raises f_36079_ above 0, so the bound of
		// 3 applies to a single grant at level 5.
		postUntil(new BlockEvent.BreakEvent(level, new BlockPos(0, 0, 0), player), () -> player.f_36079_ > 0);
		assertTrue(player.f_36079_ <= 3);
	}

	@Test
	void incompatibleEnchantments() {
		Enchantment freeze = FeurMagicModEnchantments.FREEZE.get(), smelting = FeurMagicModEnchantments.SMELTING.get();
		// m_44695_ is checked in both directions, since each enchantment answers for itself.
		// FREEZE refuses INFERNO and BARBARIAN, SMELTING refuses Enchantments.f_44985_, and FREEZE
		// even refuses itself. FREEZE with AQUA_BLADE and SMELTING with EXPERIENCE are accepted.
		for (Enchantment other : List.of(FeurMagicModEnchantments.INFERNO.get(), FeurMagicModEnchantments.BARBARIAN.get()))
			assertFalse(freeze.m_44695_(other) || other.m_44695_(freeze));
		assertFalse(smelting.m_44695_(Enchantments.f_44985_) || Enchantments.f_44985_.m_44695_(smelting));
		assertTrue(freeze.m_44695_(FeurMagicModEnchantments.AQUA_BLADE.get()) && smelting.m_44695_(FeurMagicModEnchantments.EXPERIENCE.get()));
		assertFalse(freeze.m_44695_(freeze));
	}

	@Test
	void frozenHoldsStillAndBleedingTakesOneHealthEvery20Ticks() {
		// FROZEN lasts 3 and BLEEDING lasts 60, and here m_8119_ ticks them, so their own counts
		// run out: both instances are null after tick 60.
		zombie.m_7292_(new MobEffectInstance(FeurMagicModMobEffects.FROZEN.get(), 3, 0));
		zombie.m_7292_(new MobEffectInstance(FeurMagicModMobEffects.BLEEDING.get(), 60, 0));
		for (int tick = 1; tick <= 60; tick++) {
			// Motion is set to 0.5, 0.2, 0 before each tick, so f_82479_ reads 0 only while FROZEN
			// zeroes it, on ticks 1 to 3.
			zombie.m_20334_(0.5, 0.2, 0);
			zombie.m_8119_();
			assertEquals(tick <= 3 ? 0 : 0.5, zombie.m_20184_().f_82479_);
			// Expected health uses integer division, 20 - (tick + 19) / 20: 19 for ticks 1 to 20,
			// 18 for 21 to 40, and 17 for 41 to 60.
			assertEquals(20 - (tick + 19) / 20, zombie.m_21223_(), "health after tick " + tick);
		}
		assertNull(zombie.m_21124_(FeurMagicModMobEffects.FROZEN.get()));
		assertNull(zombie.m_21124_(FeurMagicModMobEffects.BLEEDING.get()));
		// The totals match 3 frozen calls of 3 particles each (9) and 3 bleeding hits of 5
		// particles each (15).
		assertEquals(9, level.sentParticles.get(FeurMagicModParticleTypes.FROZEN_PARTICLE.get()));
		assertEquals(15, level.sentParticles.get(FeurMagicModParticleTypes.BLEEDING_PARTICLE.get()));
	}
}
