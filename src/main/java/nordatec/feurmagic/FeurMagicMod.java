/*
 * Serves as the mod's entry point and as a delay queue counted in server ticks. Construction
 * subscribes this instance to the Forge event bus, which is what lets tick be called, and attaches
 * the six REGISTRY objects to the mod event bus. queueServerWork pairs an action with a countdown.
 * Each END-phase server tick decrements every countdown and runs, once, each action whose count
 * has just reached zero; START-phase ticks change nothing.
 */
package nordatec.feurmagic;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import nordatec.feurmagic.init.FeurMagicModBlocks;
import nordatec.feurmagic.init.FeurMagicModEnchantments;
import nordatec.feurmagic.init.FeurMagicModItems;
import nordatec.feurmagic.init.FeurMagicModMobEffects;
import nordatec.feurmagic.init.FeurMagicModParticleTypes;
import nordatec.feurmagic.init.FeurMagicModTabs;

@Mod("feur_magic")
public class FeurMagicMod {
	public static final Logger LOGGER = LogManager.getLogger(FeurMagicMod.class);

	public FeurMagicMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		FeurMagicModBlocks.REGISTRY.register(bus);
		FeurMagicModItems.REGISTRY.register(bus);
		FeurMagicModTabs.REGISTRY.register(bus);
		FeurMagicModEnchantments.REGISTRY.register(bus);
		FeurMagicModMobEffects.REGISTRY.register(bus);
		FeurMagicModParticleTypes.REGISTRY.register(bus);
	}

	/**
	 * ConcurrentLinkedQueue lets work be queued while tick is walking the queue, without a
	 * ConcurrentModificationException.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run only after the walk, so anything they queue starts counting on the next
			// END tick. For example, with a count of 3 the action runs at the end of the third
			// tick, as the mod test checks.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
