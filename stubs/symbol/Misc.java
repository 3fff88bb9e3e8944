// Stand-in for the Symbol device's Java API: the unit id and temperature, from the readings unitid and temperature, and the configuration.
package symbol;

public class Misc {
    public static boolean isSupported() {
        return Device.supported("Misc");
    }

    public static long getUniqueUnitId() {
        return Long.parseLong(Device.reading("unitid", "5a0012ab34"), 16);
    }

    /** The fitted part: 1 scanner, 2 display, 3 keyboard, 4 UART, 5 terminal. */
    public static int getConfiguration(int item) {
        return new int[] { 1, 2, 1, 1, 3 }[item - 1];
    }

    public static int getTemperature() {
        return Device.reading("temperature", 25);
    }
}
