// Stand-in for Minecraft 1.20.1's CreativeModeTab: only the type and its Output.
package net.minecraft.world.item;

public class CreativeModeTab {
	public interface Output {
		void m_246326_(ItemLike item);
	}
}
