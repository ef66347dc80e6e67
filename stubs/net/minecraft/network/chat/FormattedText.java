package net.minecraft.network.chat;

// stand-in for Minecraft's FormattedText
public interface FormattedText {
    String getString();
}
