// Stand-in for Minecraft 1.20.1's Container.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	ItemStack m_8020_(int slot);
}
