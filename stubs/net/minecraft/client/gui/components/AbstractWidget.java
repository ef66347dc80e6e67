package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

// stand-in for Minecraft's AbstractWidget
public abstract class AbstractWidget {

    public final int x, width;
    public Component message;

    /**
     * This stub drops y and height. Minecraft's AbstractWidget keeps both and uses them for
     * drawing and for testing where the mouse is.
     */
    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.width = width;
        this.message = message;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    public void onClick(double mouseX) {
    }
}
