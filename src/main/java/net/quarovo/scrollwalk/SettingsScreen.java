package net.quarovo.scrollwalk;

import java.util.function.IntConsumer;
import java.util.function.IntFunction;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

// the settings menu
public class SettingsScreen extends Screen {

    private final Screen parent; // the screen to go back to when the menu closes

    // working copies of the values, changed as the player adjusts the buttons
    private boolean modEnabled;
    private boolean showSpeedometer;
    /**
     * Speeds are stored as whole hundredths, so 0.1 becomes 10 and 0.05 becomes 5.
     */
    private int maxSpeed;
    private int minSpeed;
    private int scrollStep;
    private int acceleration;

    public SettingsScreen(Screen parent) {
        super(Component.literal("Scroll Walk Settings"));
        this.parent = parent;

        // fill in from the real settings, as whole percent numbers
        Settings s = ScrollWalk.config;
        modEnabled = s.modEnabled;
        showSpeedometer = s.showSpeedometer;
        // Rounding, not truncating, keeps float error from losing a step. For example, 0.29f * 100
        // gives 28.999998, which would truncate to 28.
        maxSpeed = Math.round(s.maxSpeed * 100);
        minSpeed = Math.round(s.minSpeed * 100);
        scrollStep = Math.round(s.scrollStep * 100);
        acceleration = Math.round(s.acceleration * 100);
    }

    @Override
    protected void init() {
        int w = 200; // button width
        int x = width / 2 - w / 2; // left edge, centers the buttons
        int y = height / 2 - 82; // top edge, centers the whole menu up and down
        int gap = 24; // space from one button row to the next

        // center the title widget above the buttons
        Component title = Component.literal("Scroll Walk Settings");
        addRenderableWidget(new StringWidget(width / 2 - font.width(title) / 2, y - 22,
                font.width(title), font.lineHeight, title, font));

        // the two toggle buttons, clicking flips ON to OFF or OFF to ON
        addRenderableWidget(Button.builder(toggleText("Mod Enabled", modEnabled),
                b -> { modEnabled = !modEnabled; b.setMessage(toggleText("Mod Enabled", modEnabled)); })
                .bounds(x, y, w, 20).build());

        addRenderableWidget(Button.builder(toggleText("Show Speedometer", showSpeedometer),
                b -> { showSpeedometer = !showSpeedometer; b.setMessage(toggleText("Show Speedometer", showSpeedometer)); })
                .bounds(x, y + gap, w, 20).build());

        // one slider for the max speed limit, labeled "0.1x" through "1.0x"
        addRenderableWidget(new IntSlider(x, y + gap * 2, w, 20, "Max Speed Limit",
                1, 10, maxSpeed, v -> String.format("%.1fx", v / 10.0), v -> maxSpeed = v));

        // one slider for the min speed limit, labeled "0.1x" through "1.0x"
        addRenderableWidget(new IntSlider(x, y + gap * 3, w, 20, "Min Speed Limit",
                1, 10, minSpeed, v -> String.format("%.1fx", v / 10.0), v -> minSpeed = v));

        // one slider for the scroll step, labeled "1%" through "5%"
        addRenderableWidget(new IntSlider(x, y + gap * 4, w, 20, "Scroll Step",
                1, 5, scrollStep, v -> v + "%", v -> scrollStep = v));

        // one slider for the acceleration, labeled "1%" through "100%"
        addRenderableWidget(new IntSlider(x, y + gap * 5, w, 20, "Acceleration",
                1, 100, acceleration, v -> v + "%", v -> acceleration = v));

        // the Done button, pressing it closes the menu
        addRenderableWidget(Button.builder(Component.literal("Done"), b -> onClose())
                .bounds(x, y + gap * 6 + 8, w, 20).build());
    }

    // the text shown on a toggle button
    private static Component toggleText(String label, boolean value) {
        return Component.literal(label + ": " + (value ? "ON" : "OFF"));
    }

    // called when the menu closes, by pressing Done or Esc
    @Override
    public void onClose() {
        // the min can't be higher than the max
        if (minSpeed > maxSpeed) {
            minSpeed = maxSpeed;
        }

        // save the copies into the real settings, converting numbers back
        Settings s = ScrollWalk.config;
        s.modEnabled = modEnabled;
        s.showSpeedometer = showSpeedometer;
        s.maxSpeed = maxSpeed / 100f;
        s.minSpeed = minSpeed / 100f;
        s.scrollStep = scrollStep / 100f;
        s.acceleration = acceleration / 100f;

        // turning the mod off also drops the walking speed to normal
        if (!modEnabled) ScrollWalk.currentSpeed = 0.1;

        // write the changes to the config file
        ScrollWalkConfig.MOD_ENABLED.set(modEnabled);
        ScrollWalkConfig.SHOW_SPEEDOMETER.set(showSpeedometer);
        ScrollWalkConfig.MAX_SPEED.set(maxSpeed / 100.0);
        ScrollWalkConfig.MIN_SPEED.set(minSpeed / 100.0);
        ScrollWalkConfig.SCROLL_STEP.set(scrollStep / 100.0);
        ScrollWalkConfig.ACCELERATION.set(acceleration / 100.0);
        ScrollWalkConfig.SPEC.save();

        // go back to the screen that opened this menu
        minecraft.setScreenAndShow(parent);
    }

    // slider button that picks a whole number value within a range
    private static class IntSlider extends AbstractSliderButton {

        private final String label;                     // name of the button
        private final int min;                          // lowest value of the range
        private final int max;                          // highest value of the range
        private final IntFunction<String> format;      // turns the number in the range into the value to show
        private final IntConsumer onChange;             // called with the new number whenever the slider moves

        IntSlider(int x, int y, int width, int height, String label, int min, int max, int current,
                  IntFunction<String> format, IntConsumer onChange) {
            // Converts the current number to a 0.0 to 1.0 position. For example, 5 in 1 to 10
            // gives 4 / 9, about 0.444. Max must be greater than min, because equal bounds divide
            // by zero.
            super(x, y, width, height, Component.empty(),
                    (double) (current - min) / (max - min)); // slider takes a 0.0 to 1.0 position, figure out where it starts
            this.label = label;
            this.min = min;
            this.max = max;
            this.format = format;
            this.onChange = onChange;
            // The guarded call in updateMessage may run before these fields are set. Calling it
            // here builds the label once everything is assigned.
            updateMessage();
        }

        // the number the slider currently points at, between min and max
        private int intValue() {
            // Snaps the position to the nearest whole step. For example, 0.5 across 1 to 10 gives
            // 4.5, which rounds to 5, so the value is 6.
            return min + (int) Math.round(value * (max - min));
        }

        @Override
        protected void updateMessage() {
            if (format == null) return; // skip if called before this class is fully set up
            setMessage(Component.literal(label + ": " + format.apply(intValue())));
        }

        @Override
        protected void applyValue() {
            // This fires on every slider move but only updates the screen's working copy.
            onChange.accept(intValue());
        }
    }
}
