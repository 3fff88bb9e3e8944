// Stand-in for the Symbol device's Java API: the keyboard's alpha mode and key state notifications.
package symbol;

import java.util.Vector;

public class Keyboard {
    static boolean alpha;
    static int lastID;
    static final Vector<KeyboardListenerID> listeners = new Vector<KeyboardListenerID>();

    public static boolean isSupported() {
        return Device.supported("Keyboard");
    }

    public static boolean getAlphaMode() {
        return alpha;
    }

    public static void setAlphaMode(boolean on) {
        alpha = on;
    }

    public static KeyboardListenerID registerKeyStateNotification(KeyboardListener listener) {
        KeyboardListenerID id = new KeyboardListenerID(++lastID, listener);
        listeners.addElement(id);
        return id;
    }

    public static void UnregisterKeyStateNotification(KeyboardListenerID id) {
        listeners.removeElement(id);
    }

    /** Tells every registered listener the key's new state. */
    public static void setKeyState(int key, int state, boolean flag) {
        Object[] ids = listeners.toArray();
        for (int i = 0; i < ids.length; i++)
            ((KeyboardListenerID)ids[i]).listener.keyStateNotify((KeyboardListenerID)ids[i], key, state);
    }
}
