package net.quarovo.scrollwalk;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/**
 * AutoConfig stores these public fields under this name; the initializers serve as defaults before
 * any file exists.
 */
@Config(name = "scrollwalk")
public class ModConfig implements ConfigData {
    public boolean modEnabled = true;
    public boolean showSpeedometer = false;  // default off

    public float scrollSpeed = 0.1f;   // default scroll speed

    public float maxSpeed = 0.1f;      // default max speed
    public float minSpeed = 0.05f;     // default min speed
    public float scrollStep = 0.02f;   // default scroll increment
    public float acceleration = 0.1f;  // default acceleration
}
