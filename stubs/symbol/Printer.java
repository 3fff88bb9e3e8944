// Stand-in for the Symbol device's Java API: the printers named by the reading printers.
package symbol;

public class Printer {
    public static boolean isSupported() {
        return Device.supported("Printer");
    }

    public static String[] getPrintersList() {
        String list = Device.reading("printers", "PRN1");
        return list.length() == 0 ? new String[0] : list.split(" *, *");
    }

    public static PrinterCaps getDeviceCaps(String printer) {
        return new PrinterCaps();
    }

    /** The printer's versions, null for an unknown printer. */
    public static PrinterInfo getVersion(String printer) {
        String[] list = getPrintersList();
        for (int i = 0; i < list.length; i++)
            if (list[i].equals(printer)) return new PrinterInfo();
        return null;
    }
}
