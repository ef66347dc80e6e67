package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

// stand-in for Minecraft's Font
public class Font {
    public int width(FormattedText text) {
        return text.getString().length() * 6;
    }
}
