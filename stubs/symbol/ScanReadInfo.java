// Stand-in for the Symbol device's Java API: a read request and, once it ends, what was read.
package symbol;

import java.util.Calendar;

public class ScanReadInfo {
    public Object data;
    public int type;
    public ScannerDevice source;
    public Calendar time;
    public Decoder decoder;
    int status;
    int id;
    Scanner scanner;
    Decoder[] decoders;
    ScannerParams params;
    ScannerListener listener;

    public int getStatus() {
        return status;
    }

    public int getID() {
        return id;
    }

    boolean lists(Decoder d) {
        for (int i = 0; i < decoders.length; i++)
            if (decoders[i] == d) return true;
        return false;
    }
}
