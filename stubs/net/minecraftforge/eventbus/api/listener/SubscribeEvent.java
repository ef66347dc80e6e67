package net.minecraftforge.eventbus.api.listener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// stand-in for Forge's SubscribeEvent
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
