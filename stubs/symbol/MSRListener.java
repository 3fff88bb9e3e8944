// Stand-in for the Symbol device's Java API: told when a card read ends.
package symbol;

public interface MSRListener {
    void readNotify(MSRReadInfo info);
}
