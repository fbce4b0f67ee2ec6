// Stand-in for Minecraft 1.20.1's Particle: moves and ages, with no rendering. Fields are public here so the host can read them.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	public double f_107212_, f_107213_, f_107214_; // x, y, z
	public double f_107215_, f_107216_, f_107217_; // xd, yd, zd
	public boolean f_107219_ = true; // hasPhysics
	public boolean f_107220_; // removed
	public int f_107224_; // age
	public int f_107225_; // lifetime
	public float f_107226_; // gravity
	public float f_107231_, f_107204_; // roll, oRoll
	public float bbWidth, bbHeight;
	protected final RandomSource f_107223_ = RandomSource.m_216327_();

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
	}

	public void m_107250_(float width, float height) {
		this.bbWidth = width;
		this.bbHeight = height;
	}

	/** One tick: ages, falls by its gravity and moves by its velocity; removed once its age reaches its lifetime. */
	public void m_5989_() {
		// Removes a tick earlier than Minecraft, which tests age++ >= lifetime, and applies no
		// friction or collision.
		if (++f_107224_ >= f_107225_) {
			f_107220_ = true;
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		f_107212_ += f_107215_;
		f_107213_ += f_107216_;
		f_107214_ += f_107217_;
	}

	public abstract ParticleRenderType m_7556_();
}
