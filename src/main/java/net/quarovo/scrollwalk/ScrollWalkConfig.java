/*
 * Declares one Forge config value per setting, each with a default and an allowed range, all built
 * from one shared builder into SPEC. Each config event copies every value into the shared
 * ScrollWalk.config object as floats. The walking speed fields are seeded from the start speed
 * only on the first event.
 */
package net.quarovo.scrollwalk;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "scrollwalk", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ScrollWalkConfig {

    /**
     * Every define call below adds to this builder, so SPEC must be built after all of them.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    static final ForgeConfigSpec.BooleanValue MOD_ENABLED = BUILDER
            .comment("Turns the whole mod on or off")
            .define("modEnabled", true);

    static final ForgeConfigSpec.BooleanValue SHOW_SPEEDOMETER = BUILDER
            .comment("Shows your current speed in the action bar")
            .define("showSpeedometer", false);

    static final ForgeConfigSpec.DoubleValue START_SPEED = BUILDER
            .comment("Walking speed when the game starts (0.1 is normal speed)")
            .defineInRange("startSpeed", 0.1, 0.01, 0.1);

    static final ForgeConfigSpec.DoubleValue MAX_SPEED = BUILDER
            .comment("Maximum walking speed (0.1 is normal speed)")
            .defineInRange("maxSpeed", 0.1, 0.01, 0.1);

    static final ForgeConfigSpec.DoubleValue MIN_SPEED = BUILDER
            .comment("Minimum walking speed (0.05 is half of normal speed)")
            .defineInRange("minSpeed", 0.05, 0.01, 0.1);

    static final ForgeConfigSpec.DoubleValue SCROLL_STEP = BUILDER
            .comment("How much one scroll click changes your speed")
            .defineInRange("scrollStep", 0.02, 0.01, 0.05);

    static final ForgeConfigSpec.DoubleValue ACCELERATION = BUILDER
            .comment("How quickly your speed moves toward the target (0.01 is slow, 1.0 is instant)")
            .defineInRange("acceleration", 0.1, 0.01, 1.0);

    /**
     * Static fields initialize top to bottom, so moving this line above a define would leave that
     * value out of the spec.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    private static boolean firstLoad = true;

    @SubscribeEvent
    static void onLoad(ModConfigEvent event) {
        // The settings object is changed in place rather than replaced.
        Settings s = ScrollWalk.config;
        s.modEnabled = MOD_ENABLED.get();
        s.showSpeedometer = SHOW_SPEEDOMETER.get();
        // The start speed goes into scrollSpeed, which the first-load block below then reads.
        s.scrollSpeed = START_SPEED.get().floatValue();
        s.maxSpeed = MAX_SPEED.get().floatValue();
        s.minSpeed = MIN_SPEED.get().floatValue();
        s.scrollStep = SCROLL_STEP.get().floatValue();
        s.acceleration = ACCELERATION.get().floatValue();

        // on the first load only, the walking speed starts at the configured start speed
        if (firstLoad) {
            // Later events skip this, so a reload keeps the speed the player has scrolled to.
            ScrollWalk.currentSpeed = s.scrollSpeed;
            ScrollWalk.momentumSpeed = s.scrollSpeed;
            firstLoad = false;
        }
    }
}
