package net.quarovo.scrollwalk;

// holds all the mod's settings in one place
public class Settings {

    public boolean modEnabled = true;       // is the whole mod on or off?
    public boolean showSpeedometer = false; // show the speed in the action bar?

    /**
     * Defaults match the config defaults and are overwritten by onLoad. Values are in
     * walking-speed units, where 0.1 is normal.
     */
    public float scrollSpeed = 0.1f;  // walking speed when the game starts
    public float maxSpeed = 0.1f;     // fastest the player can walk
    public float minSpeed = 0.05f;    // slowest the player can walk
    public float scrollStep = 0.02f;  // how much one scroll click changes the speed
    public float acceleration = 0.1f; // how quickly the speed moves toward the target (0.01 to 1.0)
}
