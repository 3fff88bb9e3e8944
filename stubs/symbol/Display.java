// Stand-in for the Symbol device's Java API: the display's backlight and contrast; backlight state 1 Off, 2 On.
package symbol;

public class Display {
    static int intensity = 4;
    static int backlight = 2;
    static int contrast = 8;

    public static boolean isSupported() {
        return Device.supported("Display");
    }

    public static String getVersion() {
        return "1.0";
    }

    public static int getBacklightIntensityLevels() {
        return 8;
    }

    public static int getContrastLevels() {
        return 16;
    }

    public static int getBacklightIntensity() {
        return intensity;
    }

    public static void setBacklightIntensity(int level) {
        intensity = level;
    }

    public static int getBacklightState() {
        return backlight;
    }

    public static void setBacklightState(int state) {
        backlight = state;
    }

    public static int getContrast() {
        return contrast;
    }

    public static void setContrast(int level) {
        contrast = level;
    }
}
