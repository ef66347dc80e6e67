package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

// stand-in for Forge's MinecraftForge
public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
