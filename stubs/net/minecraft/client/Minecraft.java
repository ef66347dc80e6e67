package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

// stand-in for Minecraft's client
public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer player = new LocalPlayer();
    public Screen screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    // shows a screen at the window's size, or the game for null
    public void setScreenAndShow(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, 427, 240);
    }
}
