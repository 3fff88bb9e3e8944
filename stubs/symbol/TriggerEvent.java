// Stand-in for the Symbol device's Java API: a trigger registration, handed to its listener with each change.
package symbol;

public class TriggerEvent {
    public Object userData;
    int id;
    short map;
    boolean exclusive;
    TriggerListener listener;

    public int getId() {
        return id;
    }
}
