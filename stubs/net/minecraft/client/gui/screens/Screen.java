package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

// stand-in for Minecraft's Screen
public abstract class Screen {

    public final List<AbstractWidget> renderables = new ArrayList<>();
    protected Minecraft minecraft;
    /**
     * The screen makes its own font here, whereas Minecraft's Screen takes the client's font
     * during init.
     */
    protected final Font font = new Font();
    protected int width, height;

    /**
     * The title is dropped here, while Minecraft's Screen stores it for getTitle.
     */
    protected Screen(Component title) {
    }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        // Only renderables is cleared here, but Minecraft's clearWidgets also empties the children
        // and narratables that addRenderableWidget fills.
        renderables.clear();
        init();
    }

    protected void init() {
    }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return widget;
    }

    public void onClose() {
        minecraft.setScreenAndShow(null);
    }
}
