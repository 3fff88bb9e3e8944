// Stand-in for the Symbol device's Java API: a registration for key state notifications.
package symbol;

public class KeyboardListenerID {
    int id;
    KeyboardListener listener;

    KeyboardListenerID(int id, KeyboardListener listener) {
        this.id = id;
        this.listener = listener;
    }

    public int getId() {
        return id;
    }
}
