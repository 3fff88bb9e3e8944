// Stand-in for the Symbol device's Java API: a card read and, once a card is swiped, its tracks.
package symbol;

public class MSRReadInfo {
    int status = 1;
    byte[][] tracks = new byte[3][];
    MSRListener listener;

    public int getStatus() {
        return status;
    }

    public byte[] getData(int track) {
        return tracks[track - 1];
    }
}
