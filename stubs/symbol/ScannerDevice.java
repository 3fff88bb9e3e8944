// Stand-in for the Symbol device's Java API: the physical scanner, its decoders and its pending reads.
package symbol;

import java.util.Vector;

public class ScannerDevice {
    final String name;
    final Decoder[] decoders = { new Decoder(49, "UPCA"), new Decoder(50, "EAN13"), new Decoder(51, "EAN8"),
        new Decoder(52, "CODE39"), new Decoder(53, "CODE128"), new Decoder(60, "PDF417") };
    final Vector<ScanReadInfo> pending = new Vector<ScanReadInfo>();

    ScannerDevice(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
