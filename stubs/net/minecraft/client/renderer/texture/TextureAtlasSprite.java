// Stand-in for Minecraft 1.20.1's TextureAtlasSprite: a blank sprite (the stand-in renders nothing).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
