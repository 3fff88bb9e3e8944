// Stand-in for the Symbol device's Java API: told when a read ends.
package symbol;

public interface ScannerListener {
    void readNotify(ScanReadInfo info);
}
