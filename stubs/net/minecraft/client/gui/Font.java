package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

// stand-in for Minecraft's Font
public class Font {
    public final int lineHeight = 9;

    public int width(FormattedText text) {
        // Each character counts as 6 pixels here, while Minecraft's Font measures each glyph's own
        // width.
        return text.getString().length() * 6;
    }
}
