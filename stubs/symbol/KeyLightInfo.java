// Stand-in for the Symbol device's Java API: the key light's state (1 Off, 2 On, 3 TrackBacklight, 4 Timeout) and timeout.
package symbol;

public class KeyLightInfo {
    public int state;
    public int timeout;

    KeyLightInfo(int state, int timeout) {
        this.state = state;
        this.timeout = timeout;
    }
}
