// Stand-in for Minecraft 1.20.1's MutableComponent: literal text, which toString gives back.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	private final String text;

	MutableComponent(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
