// Stand-in for Minecraft 1.20.1's SoundEvent: only the type (the stand-in plays no sound).
package net.minecraft.sounds;

public class SoundEvent {
}
