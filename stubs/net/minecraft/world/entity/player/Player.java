// Stand-in for Minecraft 1.20.1's Player: experience, abilities, inventory and the messages it was shown.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	public int f_36078_; // experienceLevel
	public int f_36079_; // totalExperience
	public float f_36080_; // experienceProgress
	private final Abilities abilities = new Abilities();
	private final Inventory inventory = new Inventory();
	public final List<Component> chatMessages = new ArrayList<>(), actionBarMessages = new ArrayList<>();

	protected Player(Level level) {
		super(level);
	}

	/** Moves level and progress along the curve by that many points, down to level 0 at the least. */
	public void m_6756_(int points) {
		f_36079_ = (int) Math.max(0, Math.min(Integer.MAX_VALUE, (long) f_36079_ + points));
		// Works in whole points, rounding progress, where vanilla adds float fractions.
		long inLevel = Math.round(f_36080_ * xpNeededFor(f_36078_)) + (long) points;
		while (inLevel < 0 && f_36078_ > 0)
			inLevel += xpNeededFor(--f_36078_);
		inLevel = Math.max(0, inLevel);
		while (inLevel >= xpNeededFor(f_36078_))
			inLevel -= xpNeededFor(f_36078_++);
		f_36080_ = (float) inLevel / xpNeededFor(f_36078_);
	}

	private static int xpNeededFor(int level) {
		return level >= 30 ? 112 + (level - 30) * 9 : level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2;
	}

	public void m_5661_(Component message, boolean actionBar) {
		(actionBar ? actionBarMessages : chatMessages).add(message);
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	/**
	 * An empty stack still gives an entity, with no pickup delay or motion; vanilla returns null
	 * for empty and delays pickup 40 ticks.
	 */
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.3, m_20189_(), stack);
		if (m_9236_() instanceof ServerLevel serverLevel)
			serverLevel.m_7967_(item);
		return item;
	}
}
