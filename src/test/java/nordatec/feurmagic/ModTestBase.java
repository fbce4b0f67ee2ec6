package nordatec.feurmagic;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod once as a client, and gives each test a fresh server level with a player in it. */
public abstract class ModTestBase {
	protected ServerLevel level;
	protected ServerPlayer player;

	@BeforeAll
	protected static void load() throws Exception {
		// Loading for the client side is what fills the particle providers that ParticlesTest
		// reads.
		ModLoader.load(Dist.CLIENT);
	}

	@BeforeEach
	protected void makeLevel() {
		// A new level each test, so entities and sent-particle counts from one test never reach
		// the next.
		level = new ServerLevel();
		player = new ServerPlayer(level);
	}
}
