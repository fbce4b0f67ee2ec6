/*
 * Defines a client-only textured particle that is created through a nested provider. The provider
 * keeps one SpriteSet and builds a new particle for each request, passing on the position, the
 * speed and that set. The constructor sets fixed values for size and the other fields, halves the
 * incoming speed and passes the set to m_108335_. m_7556_ returns ParticleRenderType.f_107430_.
 */
package nordatec.feurmagic.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BleedingParticleParticle extends TextureSheetParticle {

	/**
	 * Each call wraps the given set in a new provider, so every particle from that provider shares
	 * the one set.
	 */
	public static BleedingParticleParticleProvider provider(SpriteSet spriteSet) {
		return new BleedingParticleParticleProvider(spriteSet);
	}

	private final SpriteSet spriteSet;

	public static class BleedingParticleParticleProvider implements ParticleProvider<SimpleParticleType> {

		private final SpriteSet spriteSet;

		public BleedingParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BleedingParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}

	}

	protected BleedingParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		this.f_107225_ = 20;
		this.f_107226_ = 1f;
		this.f_107219_ = true;
		// Speed is halved on each axis: a requested vx of 0.4 becomes 0.2.
		this.f_107215_ = vx * 0.5;
		this.f_107216_ = vy * 0.5;
		this.f_107217_ = vz * 0.5;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

}
