package net.quarovo.scrollwalk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// each job as a player does it, in a game of its own
class ScrollWalkTest {

    @TempDir
    Path dir;
    Path file;

    // starts the game on a config file of this text (null: none) and types the commands
    Process start(String config, String... commands) throws Exception {
        file = Files.createDirectories(dir.resolve("config")).resolve("scrollwalk-client.toml");
        if (config != null) Files.writeString(file, config);
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.client.main.Main", ScrollWalk.class.getName()).directory(dir.toFile()).start();
        game.getOutputStream().write((String.join("\n", commands) + "\n").getBytes());
        game.getOutputStream().flush();
        return game;
    }

    // ends the input and returns what the game printed, the walking speeds bare
    static String end(Process game) throws Exception {
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes()).replace("walking speed ", "");
    }

    @Test
    void startPutsTheFileInTheSettingsAndTheSpeedAtStartSpeed() throws Exception {
        String out = end(start("startSpeed = 0.06\nacceleration = 0.5", "tick 1", "config"));
        assertTrue(out.startsWith("0.0600\n") && out.contains("Acceleration: 50%"), out);
    }

    @Test
    void reloadChangesTheSettingsAndKeepsTheScrolledSpeed() throws Exception {
        Process game = start(null, "scroll -2", "tick 0");
        new Scanner(game.getInputStream()).nextLine(); // the file is loaded
        Files.writeString(file, "startSpeed = 0.09\nacceleration = 1.0");
        game.getOutputStream().write("reload\ntick 1\n".getBytes());
        assertEquals("0.0600\n", end(game));
    }

    @Test
    void scrollMovesOneStepAClickBetweenMinAndMax() throws Exception {
        String out = end(start("acceleration = 1.0", "scroll 1", "tick 1", "scroll -1", "tick 1", "scroll -5", "tick 1",
                "config", "click Mod_Enabled", "click Done", "scroll -1", "tick 1"));
        assertTrue(out.startsWith("0.1000\n0.0800\n0.0500\n") && out.endsWith("Done\n0.1000\n"), out);
    }

    @Test
    void ticksEaseTheWalkingSpeedTowardTheScrolledSpeed() throws Exception {
        assertEquals("0.0800\n0.0700\n0.0625\n", end(start("acceleration = 0.5", "scroll -2", "tick 1", "tick 1", "tick 2")));
    }

    @Test
    void speedometerShowsOnlyWhenItAndTheModAreOn() throws Exception {
        String out = end(start("showSpeedometer = true\nacceleration = 0.5", "scroll -2", "tick 1", "config", "click Mod_Enabled",
                "click Done", "tick 1"));
        assertTrue(out.startsWith("action bar: Speed: 0.80x\n0.0800\n") && out.endsWith("Done\n0.0900\n"), out);
    }

    @Test
    void settingsMenuWritesSettingsAndFileAndClosesToItsParent() throws Exception {
        String out = end(start(null, "scroll -2", "config", "click Show", "click Max_Speed 0.5", "click Min_Speed 1",
                "click Acceleration 1", "click Done", "tick 1", "config", "config", "click Done", "click Scroll_Step 1", "esc",
                "config", "click Mod_Enabled", "click Done", "tick 1"));
        assertTrue(out.contains("Show Speedometer: ON\nMax Speed Limit: 0.6x\nMin Speed Limit: 1.0x"), out);
        // done kept the settings, the min lowered to the max; turning the mod off brought normal speed
        assertTrue(out.contains("Done\naction bar: Speed: 0.60x\n0.0600\n") && out.contains("0.6x\nMin Speed Limit: 0.6x"), out);
        assertTrue(out.endsWith("Done\n0.1000\n"), out);
        // the inner menu closed to the outer, whose esc saved the scroll step
        String text = Files.readString(file);
        assertTrue(text.contains("modEnabled = false") && text.contains("minSpeed = 0.06") && text.contains("scrollStep = 0.05"), text);
    }
}
