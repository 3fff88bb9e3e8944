// Stand-in for the Symbol device's Java API: what a person does at the device (input lines) and its readings.
package symbol;

public class Device {
    /** The reading symbol.<name>, or def when it is not given. */
    static String reading(String name, String def) {
        String v = System.getProperty("symbol." + name);
        return v == null ? def : v.trim();
    }

    static int reading(String name, int def) {
        return Integer.parseInt(reading(name, String.valueOf(def)));
    }

    /** False when the API class is named in the reading "unsupported". */
    static boolean supported(String api) {
        return ("," + reading("unsupported", "").replace(" ", "") + ",").indexOf("," + api + ",") < 0;
    }

    /** Hands a line of what a person does at the device to the device; true when a device took it. */
    public static boolean input(String line) {
        String[] w = line.trim().split(" +", 3);
        try {
            if (w[0].equals("scan") && w.length == 3)
                return Scanner.scanned(w[1], w[2]);
            if (w[0].equals("swipe") && w.length > 1)
                return MSR.swiped(line.trim().substring(6).trim());
            if (w[0].equals("trigger") && w.length == 3 && (w[2].equals("down") || w[2].equals("up")))
                return Trigger.changed(Integer.parseInt(w[1]), w[2].equals("down"));
            if (w[0].equals("set") && w.length > 1) {
                System.setProperty("symbol." + w[1], w.length > 2 ? w[2] : "");
                return true;
            }
        } catch (NumberFormatException e) {
        }
        System.err.println("unknown input: " + line);
        return false;
    }
}
