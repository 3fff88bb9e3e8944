// Stand-in for the Symbol device's Java API: the power devices, and the battery from the readings battery and batterylevel.
package symbol;

public class Power {
    static final PowerDevice[] devices = { new PowerDevice("Radio", 1) };

    public static boolean isSupported() {
        return Device.supported("Power");
    }

    public static PowerDevice[] getDeviceList() {
        return devices;
    }

    public static int getDeviceState(PowerDevice device) {
        return device.state;
    }

    public static void setDeviceState(PowerDevice device, int state) {
        device.state = state;
    }

    /** 1 HIGH, 2 LOW, 3 CRITICAL, 4 CHARGING, 5 NO_SYS_BATTERY, 6 UNKNOWN. */
    public static int getBatteryLevel() {
        return Device.reading("batterylevel", 1);
    }

    public static int getBatteryPercent() {
        return Device.reading("battery", 80);
    }
}
