// Stand-in for Minecraft 1.20.1's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = new SimpleParticleType(false); // FLAME
}
