// Stand-in for Minecraft 1.20.1's ServerLevel: also counts the particles sent from it.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final Map<ParticleOptions, Integer> sentParticles = new HashMap<>();

	public ServerLevel() {
		super(false);
	}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		sentParticles.merge(type, count, Integer::sum);
		// Counts every held ServerPlayer, ignoring the range vanilla checks.
		return (int) entities.stream().filter(ServerPlayer.class::isInstance).count();
	}
}
