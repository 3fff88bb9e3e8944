// Stand-in for the Symbol device's Java API: the Spectrum24 radio, from the readings essid, linkspeed, associated, apmac, quality, strength.
package symbol;

public class Spectrum24 {
    public static String firmwareVersion = "S24 1.0";
    public static String driverVersion = "1.0";

    public static boolean isSupported() {
        return Device.supported("Spectrum24");
    }

    public static String getESSID() {
        return Device.reading("essid", "101");
    }

    public static void setESSID(String essid) {
        System.setProperty("symbol.essid", essid);
    }

    public static int getLinkSpeed() {
        return Device.reading("linkspeed", 11);
    }

    public static boolean getAssociationStatus() {
        return Boolean.valueOf(Device.reading("associated", "true")).booleanValue();
    }

    /** The access point's six bytes, or null when there is no apmac. */
    public static byte[] getAPMacAddress() {
        String mac = Device.reading("apmac", "00-a0-f8-10-20-30");
        if (mac.length() == 0) return null;
        String[] b = mac.split("-");
        byte[] addr = new byte[6];
        for (int i = 0; i < 6; i++)
            addr[i] = (byte)Integer.parseInt(b[i], 16);
        return addr;
    }

    public static int getSignalQuality() {
        return Device.reading("quality", 4);
    }

    public static int getSignalStrength() {
        return Device.reading("strength", 75);
    }
}
