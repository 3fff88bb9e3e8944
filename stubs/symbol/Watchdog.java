// Stand-in for the Symbol device's Java API: the watchdog's timeout and state; service() restarts its count.
package symbol;

public class Watchdog {
    static int timeout;
    static boolean enabled;
    static long serviced;

    public static boolean isSupported() {
        return Device.supported("Watchdog");
    }

    public static int getTimeout() {
        return timeout;
    }

    public static void setTimeout(int seconds) {
        timeout = seconds;
    }

    public static boolean getEnabledState() {
        return enabled;
    }

    public static void setEnabledState(boolean on) {
        enabled = on;
    }

    public static void service() {
        serviced = System.currentTimeMillis();
    }
}
