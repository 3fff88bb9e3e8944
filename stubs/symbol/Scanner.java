// Stand-in for the Symbol device's Java API: a scanner on a scanner device; its reads end with a "scan" line.
package symbol;

import java.util.Calendar;

public class Scanner {
    static int lastID;
    public Decoder[] decoders;
    public int beamWidth = 1;
    public int aimMode = 1;
    public int direction = 1;
    public int feedback = 1;
    public int supportedImageFormats = 0;
    public int readerType = 1;
    ScannerDevice device;
    boolean enabled;
    boolean beam;
    int cacheSize = 1;

    public Scanner(ScannerDevice device) {
        this.device = device;
        decoders = device.decoders;
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    public boolean isEnable() {
        return enabled;
    }

    public void dispose() {
        cancelAll();
    }

    public void setSoftTrigger(boolean on) {
        beam = on;
    }

    public boolean getScannerState() {
        return beam;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(int size) {
        cacheSize = size;
    }

    /** Status 4 when a decoder is in another pending read, else a pending read that a scan ends. */
    public ScanReadInfo read(Decoder[] list, ScannerParams params, ScannerListener listener) {
        if (!enabled) throw new IllegalStateException("scanner is not enabled");
        ScanReadInfo r = new ScanReadInfo();
        r.status = 4;
        synchronized (device.pending) {
            for (int i = 0; i < device.pending.size(); i++)
                for (int j = 0; j < list.length; j++)
                    if (list[j] != null && device.pending.elementAt(i).lists(list[j])) return r;
            r.status = 1;
            r.id = ++lastID;
            r.scanner = this;
            r.decoders = list;
            r.params = params;
            r.listener = listener;
            device.pending.addElement(r);
        }
        return r;
    }

    public void cancelRead(ScanReadInfo r) {
        if (device.pending.removeElement(r)) end(r, 5);
    }

    public void cancelAll() {
        for (int i = device.pending.size() - 1; i >= 0; i--)
            if (device.pending.elementAt(i).scanner == this) cancelRead(device.pending.elementAt(i));
    }

    static void end(ScanReadInfo r, int status) {
        r.status = status;
        r.listener.readNotify(r);
    }

    /** A barcode in front of the scanner: ends the oldest pending read that lists its decoder. */
    static boolean scanned(String decoder, String data) {
        ScannerDevice device = Symbol.scanner;
        ScanReadInfo r = null;
        Decoder d = null;
        synchronized (device.pending) {
            for (int i = 0; i < device.decoders.length; i++)
                if (device.decoders[i].name.equalsIgnoreCase(decoder) || String.valueOf(device.decoders[i].id).equals(decoder))
                    d = device.decoders[i];
            if (d == null || data.length() < d.params.minLength || data.length() > d.params.maxLength) return false;
            for (int i = 0; i < device.pending.size() && r == null; i++)
                if (device.pending.elementAt(i).lists(d)) r = device.pending.elementAt(i);
            if (r == null) return false;
            device.pending.removeElement(r);
        }
        if (data.length() > r.params.bufferSize) data = data.substring(0, r.params.bufferSize);
        r.data = r.params.dataType == 1 ? (Object)new TextData(data) : data.getBytes();
        r.decoder = d;
        r.type = d.id;
        r.source = device;
        r.time = Calendar.getInstance();
        end(r, 2);
        return true;
    }
}
