package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

// stand-in for Minecraft's Button
public class Button extends AbstractWidget {

    private final OnPress onPress;

    private Button(int x, int width, Component message, OnPress onPress) {
        super(x, 0, width, 20, message);
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) {
        // With no bounds call, the button built here is 0 wide, whereas Minecraft's Builder starts
        // at 150 by 20.
        return new Builder(message, onPress, 0, 0);
    }

    @Override
    public void onClick(double mouseX) {
        onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Component message, OnPress onPress, int x, int width) {
        public Builder bounds(int x, int y, int width, int height) {
            // Only x and width survive here: y and height are ignored, and every button is built
            // 20 high at y 0.
            return new Builder(message, onPress, x, width);
        }

        public Button build() {
            return new Button(x, width, message, onPress);
        }
    }
}
