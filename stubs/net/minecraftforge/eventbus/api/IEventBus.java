// Stand-in for Forge 47's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class: its static @SubscribeEvent methods; any other object: its instance ones. */
	void register(Object target);

	/** Hands the event to every listener of its type, in the order they were registered. */
	boolean post(Event event);
}
