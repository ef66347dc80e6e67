package net.minecraft.client.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

// stand-in for Minecraft's LocalPlayer: walking speed is its one attribute, the action bar prints
public class LocalPlayer {

    private final AttributeInstance movementSpeed = new AttributeInstance(0.1);

    public AttributeInstance getAttribute(String attribute) {
        return movementSpeed;
    }

    public void displayClientMessage(Component message, boolean actionBar) {
        System.out.println("action bar: " + message.getString());
    }
}
