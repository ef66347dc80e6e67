/*
 * Unlike Minecraft's Main, which opens a game window, this stub loads the mod class named in
 * args[0] and registers its listener classes. It then runs commands read from standard input and
 * prints their results.
 */
package net.minecraft.client.main;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// stand-in for the game's start: loads the mod named by its class as Forge does, then plays typed commands
public class Main {

    public static void main(String[] args) throws Exception {
        Class<?> mod = Class.forName(args[0]);
        EventBus modBus = new EventBus();
        // each listener class beside the mod's goes on the bus that it names
        for (String name : new File(mod.getResource(mod.getSimpleName() + ".class").toURI()).getParentFile().list()) {
            // Every .class file in the mod class's own directory is loaded by name, nested classes
            // included.
            Class<?> type = Class.forName(mod.getPackageName() + "." + name.replace(".class", ""));
            Mod.EventBusSubscriber on = type.getAnnotation(Mod.EventBusSubscriber.class);
            // MOD subscribers go to the local bus, which only reload posts to, and FORGE
            // subscribers, the default, go to the global bus that carries scroll and tick.
            if (on != null) (on.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        // The mod's constructor runs before the first load, so the spec it registers exists when
        // reload reads the file.
        mod.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        Path file = Files.createDirectories(Path.of("config")).resolve(mod.getAnnotation(Mod.class).value() + "-client.toml");

        Minecraft mc = Minecraft.getInstance();
        Scanner in = new Scanner(System.in);
        // the first load of the config, then a typed command a line until the input ends
        for (String line = "reload"; line != null; line = in.hasNextLine() ? in.nextLine() : null) {
            String[] words = line.trim().split(" +");
            // Without an open screen, click and esc are skipped and print nothing, not even the
            // screen's labels.
            if (mc.screen == null && line.matches("click.*|esc")) continue;
            try {
                switch (words[0]) {
                    case "scroll" -> MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(Double.parseDouble(words[1])));
                    case "tick" -> {
                        // tick N posts N ticks and then prints the speed once, so tick 0 only
                        // prints it.
                        for (int i = Integer.parseInt(words[1]); i > 0; i--) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
                        System.out.printf("walking speed %.4f%n", mc.player.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue());
                    }
                    case "config" -> mc.setScreenAndShow(((ConfigScreenFactory) context.configScreenFactory).screenFunction().apply(mc, mc.screen));
                    // The first widget whose label starts with the word, with underscores read as
                    // spaces, is clicked at that fraction of its width, 0.5 by default. For a
                    // widget at x 10 that is 200 wide, click 0.25 lands at 60.
                    case "click" -> mc.screen.renderables.stream().filter(w -> w.message.getString().startsWith(words[1].replace('_', ' ')))
                            .findFirst().ifPresent(w -> w.onClick(w.x + w.width * (words.length > 2 ? Double.parseDouble(words[2]) : 0.5)));
                    case "esc" -> mc.screen.onClose();
                    // The loop begins with reload, so the file is read before any typed command.
                    case "reload" -> {
                        context.clientConfig.load(file);
                        modBus.post(new ModConfigEvent());
                    }
                    default -> throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                // Unknown commands, missing arguments and bad numbers end here, but a listener's
                // exception arrives wrapped in InvocationTargetException and ends main.
                System.out.println("commands: scroll N, tick N, config, click LABEL [AT], esc, reload");
            }
            if (mc.screen != null) mc.screen.renderables.forEach(w -> System.out.println(w.message.getString()));
        }
    }
}
