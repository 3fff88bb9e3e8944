// Stand-in for the Symbol device's Java API: told when a key state is set.
package symbol;

public interface KeyboardListener {
    void keyStateNotify(KeyboardListenerID id, int key, int state);
}
