package net.quarovo.scrollwalk;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// the mod's start, and what it does in game
@Mod("scrollwalk")
@Mod.EventBusSubscriber(modid = "scrollwalk")
public class ScrollWalk {

    public static final Settings config = new Settings(); // filled from the config file and the menu

    public static double currentSpeed = 0.1;  // the speed the player has scrolled to
    public static double momentumSpeed = 0.1; // the speed the player walks at, following currentSpeed

    public ScrollWalk(FMLJavaModLoadingContext context) {
        // the settings file, config/scrollwalk-client.toml
        context.registerConfig(ModConfig.Type.CLIENT, ScrollWalkConfig.SPEC);
        // the Config button of the mods list opens the settings menu
        context.registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((mc, parent) -> new SettingsScreen(parent)));
    }

    // each click of the wheel is one step, up faster, down slower, between the min and the max
    @SubscribeEvent
    static void onScroll(InputEvent.MouseScrollingEvent event) {
        if (!config.modEnabled) return;
        currentSpeed = Math.max(config.minSpeed,
                Math.min(config.maxSpeed, currentSpeed + event.getDeltaY() * config.scrollStep));
    }

    // each tick the walking speed eases toward the scrolled speed, also while the mod is off
    @SubscribeEvent
    static void onTick(TickEvent.ClientTickEvent event) {
        var player = Minecraft.getInstance().player;
        if (player == null) return;
        momentumSpeed += (currentSpeed - momentumSpeed) * config.acceleration;
        player.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(momentumSpeed);

        // the speedometer shows the walking speed as a multiple of normal speed
        if (config.modEnabled && config.showSpeedometer) {
            player.displayClientMessage(Component.literal(String.format("Speed: %.2fx", momentumSpeed * 10)), true);
        }
    }
}
