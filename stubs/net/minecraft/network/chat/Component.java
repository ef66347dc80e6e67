package net.minecraft.network.chat;

// stand-in for Minecraft's Component
public interface Component extends FormattedText {

    static Component literal(String text) {
        // Minecraft's literal returns a styleable MutableComponent, and this stub keeps only the
        // text.
        return () -> text;
    }

    static Component empty() {
        return literal("");
    }
}
