package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

// stand-in for Minecraft's AbstractSliderButton
public abstract class AbstractSliderButton extends AbstractWidget {

    protected double value;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.value = value;
    }

    @Override
    public void onClick(double mouseX) {
        // The click maps across the full width here, so x + width / 2 gives 0.5. Minecraft's
        // slider leaves a 4-pixel margin at each end and calls applyValue only when the value
        // changed.
        value = Math.max(0, Math.min(1, (mouseX - x) / width));
        applyValue();
        updateMessage();
    }

    protected abstract void updateMessage();

    protected abstract void applyValue();
}
