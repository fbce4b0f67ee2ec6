/*
 * Client-only sprite particle that spins while it lives. The nested provider, obtained from
 * provider(spriteSet), builds each instance at the given position with its incoming speed cut to
 * 30 percent. Every m_5989_ tick then moves f_107231_ by angularVelocity, and angularVelocity
 * grows more negative by angularAcceleration on each tick.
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
public class FrozenParticleParticle extends TextureSheetParticle {

	public static FrozenParticleParticleProvider provider(SpriteSet spriteSet) {
		return new FrozenParticleParticleProvider(spriteSet);
	}

	private final SpriteSet spriteSet;
	/**
	 * Starts at -0.2 and falls by 0.05 per tick. Over three ticks f_107231_ shifts by -0.2, -0.25
	 * and -0.3, a total of -0.75.
	 */
	private float angularVelocity;
	private float angularAcceleration;

	public static class FrozenParticleParticleProvider implements ParticleProvider<SimpleParticleType> {

		private final SpriteSet spriteSet;

		public FrozenParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new FrozenParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}

	}

	protected FrozenParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		this.f_107663_ *= 1.2f;
		this.f_107225_ = 7;
		this.f_107226_ = 0.1f;
		this.f_107219_ = true;
		// Incoming speeds are scaled to 30 percent, so an x speed of 1.0 becomes 0.3.
		this.f_107215_ = vx * 0.3;
		this.f_107216_ = vy * 0.3;
		this.f_107217_ = vz * 0.3;
		this.angularVelocity = -0.2f;
		this.angularAcceleration = -0.05f;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	public void m_5989_() {
		super.m_5989_();
		// Copies the current f_107231_ into f_107204_ before changing it, so f_107204_ holds the
		// previous tick's value.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
	}

}
