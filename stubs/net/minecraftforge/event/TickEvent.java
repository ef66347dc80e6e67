package net.minecraftforge.event;

// stand-in for Forge's TickEvent
public class TickEvent {
    public static class ClientTickEvent extends TickEvent {
    }
}
