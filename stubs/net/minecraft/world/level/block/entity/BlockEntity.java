// Stand-in for Minecraft 1.20.1's BlockEntity: only the type.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
