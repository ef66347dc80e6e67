package net.minecraftforge.client.event;

// stand-in for Forge's InputEvent
public class InputEvent {
    /**
     * Forge's event also carries the mouse position and buttons, and it can be canceled.
     */
    public record MouseScrollingEvent(double deltaY) {
        public double getDeltaY() {
            return deltaY;
        }
    }
}
