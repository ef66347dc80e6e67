package net.minecraftforge.fml.event.config;

// stand-in for Forge's ModConfigEvent
public class ModConfigEvent {
}
