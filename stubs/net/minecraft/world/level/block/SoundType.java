// Stand-in for Minecraft 1.20.1's SoundType: only the type (the stand-in plays no sound).
package net.minecraft.world.level.block;

public class SoundType {
}
