// Stand-in for the Symbol device's Java API: the magstripe reader; its reads end with a "swipe" line.
package symbol;

import java.util.Vector;

public class MSR {
    public static String firmwareVersion = "MSR 1.0";
    public static String driverVersion = "1.0";
    static boolean enabled;
    static final Vector<MSRReadInfo> pending = new Vector<MSRReadInfo>();

    public static boolean isSupported() {
        return Device.supported("MSR");
    }

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static MSRReadInfo read(MSRListener listener, int timeout) {
        if (!enabled) throw new IllegalStateException("magstripe reader is not enabled");
        MSRReadInfo r = new MSRReadInfo();
        r.listener = listener;
        pending.addElement(r);
        return r;
    }

    /** Drops a pending read; its listener is not told. */
    public static void cancelRead(MSRReadInfo r) {
        pending.removeElement(r);
    }

    /** A card swiped: "track1|track2|track3", an empty track is null; ends the oldest pending read. */
    static boolean swiped(String card) {
        MSRReadInfo r;
        synchronized (pending) {
            if (pending.isEmpty()) return false;
            r = pending.remove(0);
        }
        String[] t = card.split("\\|", -1);
        for (int i = 0; i < 3 && i < t.length; i++)
            if (t[i].length() > 0) r.tracks[i] = t[i].getBytes();
        r.status = 2;
        r.listener.readNotify(r);
        return true;
    }
}
