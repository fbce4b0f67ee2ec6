// Stand-in for Forge 47's CriticalHitEvent: a player attacks a target, with a critical hit or not.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class CriticalHitEvent extends Event {
	private final Player player;
	private final Entity target;
	private final boolean vanillaCritical;

	public CriticalHitEvent(Player player, Entity target, boolean vanillaCritical) {
		this.player = player;
		this.target = target;
		this.vanillaCritical = vanillaCritical;
	}

	public Player getEntity() {
		return player;
	}

	public Entity getTarget() {
		return target;
	}

	public boolean isVanillaCritical() {
		return vanillaCritical;
	}
}
