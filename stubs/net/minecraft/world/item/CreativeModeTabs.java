// Stand-in for Minecraft 1.20.1's CreativeModeTabs: the keys of the vanilla tabs the mod fills.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256788_ = key("building_blocks");
	public static final ResourceKey<CreativeModeTab> f_256725_ = key("colored_blocks");
	public static final ResourceKey<CreativeModeTab> f_256776_ = key("natural_blocks");

	private static ResourceKey<CreativeModeTab> key(String name) {
		return new ResourceKey<>(Registries.f_279569_.location(), new ResourceLocation(name));
	}
}
