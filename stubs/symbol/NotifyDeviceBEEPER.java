// Stand-in for the Symbol device's Java API: the beeper; a cycle lasts duration.
package symbol;

public class NotifyDeviceBEEPER extends NotifyDevice {
    public int frequency = 2500;
    public int volume = 2;
    public int duration = 1000;

    NotifyDeviceBEEPER() {
        super(2, "BEEPER");
    }

    long cycleTime() {
        return duration;
    }
}
