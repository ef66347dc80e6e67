package net.minecraft.world.entity.ai.attributes;

// stand-in for Minecraft's Attributes
public class Attributes {
    public static final String MOVEMENT_SPEED = "movement_speed";
}
