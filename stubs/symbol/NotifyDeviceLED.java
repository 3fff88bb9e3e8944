// Stand-in for the Symbol device's Java API: the LED; a cycle is count times onDuration + offDuration.
package symbol;

public class NotifyDeviceLED extends NotifyDevice {
    public int onDuration = 500;
    public int offDuration = 500;
    public int count = 3;

    NotifyDeviceLED() {
        super(1, "LED");
    }

    long cycleTime() {
        return (long)count * (onDuration + offDuration);
    }
}
