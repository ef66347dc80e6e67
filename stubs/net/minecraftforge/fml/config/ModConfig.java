package net.minecraftforge.fml.config;

// stand-in for Forge's ModConfig
public class ModConfig {
    public enum Type { CLIENT }
}
