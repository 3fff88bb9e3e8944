// Stand-in for the Symbol device's Java API: starts the package and lists the scanner devices.
package symbol;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class Symbol {
    static final ScannerDevice scanner = new ScannerDevice("SCN1:");
    static Thread input;

    /** Starts the thread that hands each line of standard input to Device.input. */
    public static synchronized void initPackage() {
        if (input != null) return;
        input = new Thread("symbol input") {
            public void run() {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                while (true) {
                    try {
                        String line = in.readLine();
                        if (line == null) return;
                        if (line.trim().length() > 0) Device.input(line);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        input.setDaemon(true);
        input.start();
    }

    public static ScannerDevice[] getScannerDeviceList() {
        return new ScannerDevice[] { scanner };
    }
}
