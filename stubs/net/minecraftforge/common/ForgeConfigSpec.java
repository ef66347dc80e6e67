/*
 * Loading reads the TOML file through night-config, resets each missing or invalid entry to its
 * default, rewrites the comments and saves. A call to set changes only memory until save runs.
 */
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

// stand-in for Forge's ForgeConfigSpec, kept in a TOML file through night-config
public class ForgeConfigSpec {

    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedFileConfig file;

    // reads the file, puts the default in place of a missing or bad value, writes the comments and saves
    public void load(Path path) {
        file = CommentedFileConfig.builder(path, TomlFormat.instance()).sync().preserveInsertionOrder().build();
        file.load();
        for (ConfigValue<?> v : values) {
            // A missing key reads as null and fails every check. A whole number such as
            // acceleration = 1 is read by night-config as an integer, so it fails the Double test
            // and is reset to the default.
            if (!v.valid.test(file.get(v.path))) file.set(v.path, v.defaultValue);
            // Only the builder's text is written here, whereas Forge's comments also state the
            // allowed range, and its correction removes keys the spec does not define.
            file.setComment(v.path, " " + v.comment);
        }
        save();
    }

    public void save() {
        file.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String comment) {
            // The comment stays for every later define until it is replaced, whereas Forge's
            // builder clears it after each value.
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(spec.new BooleanValue(), path, defaultValue, v -> v instanceof Boolean);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(spec.new DoubleValue(), path, defaultValue, v -> v instanceof Double d && d >= min && d <= max);
        }

        private <V extends ConfigValue<T>, T> V add(V value, String path, T defaultValue, Predicate<Object> valid) {
            value.path = path;
            value.comment = comment;
            value.defaultValue = defaultValue;
            value.valid = valid;
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public class ConfigValue<T> {
        String path, comment;
        T defaultValue;
        Predicate<Object> valid;

        public T get() {
            // Each call reads the file config anew, without the cache that Forge keeps.
            return file.get(path);
        }

        public void set(T value) {
            file.set(path, value);
        }
    }

    public class BooleanValue extends ConfigValue<Boolean> {
    }

    public class DoubleValue extends ConfigValue<Double> {
    }
}
