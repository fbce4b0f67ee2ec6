// Stand-in for Minecraft 1.20.1's PickaxeItem: with no block tags in the stand-in, it is the right tool for every block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class PickaxeItem extends Item {
	public PickaxeItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public boolean m_8096_(BlockState state) {
		return true;
	}
}
