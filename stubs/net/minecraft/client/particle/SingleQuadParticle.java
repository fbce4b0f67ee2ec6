// Stand-in for Minecraft 1.20.1's SingleQuadParticle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/**
 * quadSize is fixed, unlike vanilla's random start.
 */
public abstract class SingleQuadParticle extends Particle {
	public float f_107663_ = 0.1f; // quadSize

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}
}
