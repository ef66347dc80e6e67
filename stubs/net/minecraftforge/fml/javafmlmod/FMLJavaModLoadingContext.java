package net.minecraftforge.fml.javafmlmod;

import java.util.function.Supplier;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

// stand-in for Forge's FMLJavaModLoadingContext
public class FMLJavaModLoadingContext {

    public ForgeConfigSpec clientConfig;
    public Object configScreenFactory;

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        // The type is ignored here and each call replaces the last spec, whereas Forge keeps every
        // registered config.
        clientConfig = spec;
    }

    public <T> void registerExtensionPoint(Class<T> type, Supplier<T> extension) {
        // The supplier runs at registration here, whereas Forge stores it by type and calls it
        // when asked.
        configScreenFactory = extension.get();
    }
}
