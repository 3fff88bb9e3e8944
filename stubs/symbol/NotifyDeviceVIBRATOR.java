// Stand-in for the Symbol device's Java API: the vibrator; a cycle lasts duration.
package symbol;

public class NotifyDeviceVIBRATOR extends NotifyDevice {
    public int duration = 1000;

    NotifyDeviceVIBRATOR() {
        super(3, "VIBRATOR");
    }

    long cycleTime() {
        return duration;
    }
}
