// Stand-in for Minecraft 1.20.1's SmeltingRecipe: one input item smelts into a result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SmeltingRecipe implements Recipe<Container> {
	private final Item ingredient;
	private final ItemStack result;

	public SmeltingRecipe(Item ingredient, ItemStack result) {
		this.ingredient = ingredient;
		this.result = result;
	}

	public boolean m_5818_(Container container, Level level) {
		// One item only; Minecraft's Ingredient can accept several items or a tag.
		return container.m_8020_(0).m_41720_() == ingredient;
	}

	public ItemStack m_8043_(RegistryAccess registryAccess) {
		return result;
	}

	public RecipeType<?> m_6671_() {
		return RecipeType.f_44108_;
	}
}
