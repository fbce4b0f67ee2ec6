package nordatec.feurmagic.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Passes 109999999 to m_6756_ of a Player entity; null or non-player entities do nothing.
 */
public class KingEXPProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6756_(109999999);
	}
}
