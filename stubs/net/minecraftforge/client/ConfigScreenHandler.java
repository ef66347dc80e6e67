package net.minecraftforge.client;

import java.util.function.BiFunction;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

// stand-in for Forge's ConfigScreenHandler
public class ConfigScreenHandler {
    /**
     * Forge's record also implements IExtensionPoint, which its registerExtensionPoint requires,
     * and this one implements nothing.
     */
    public record ConfigScreenFactory(BiFunction<Minecraft, Screen, Screen> screenFunction) {
    }
}
