// Stand-in for the Symbol device's Java API: the notification devices: one LED, one BEEPER, one VIBRATOR.
package symbol;

public class Notification {
    static final NotifyDevice[] devices = { new NotifyDeviceLED(), new NotifyDeviceBEEPER(), new NotifyDeviceVIBRATOR() };

    public static boolean isSupported() {
        return Device.supported("Notification");
    }

    public static String getVersion() {
        return "1.0";
    }

    public static NotifyDevice[] getDeviceList() {
        return devices;
    }
}
