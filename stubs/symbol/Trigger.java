// Stand-in for the Symbol device's Java API: the triggers; "trigger N down" and "trigger N up" lines press and release them.
package symbol;

import java.util.Vector;

public class Trigger {
    static int lastID;
    static short down;
    static final Vector<TriggerEvent> registered = new Vector<TriggerEvent>();

    public static boolean isSupported() {
        return Device.supported("Trigger");
    }

    /** Fails for an empty set, or one that shares a trigger with an exclusive registration, or is exclusive and shares one. */
    public static TriggerEvent register(TriggerSet set, boolean exclusive, TriggerListener listener) {
        if (set.map == 0) throw new IllegalArgumentException("no trigger is selected");
        synchronized (registered) {
            for (int i = 0; i < registered.size(); i++) {
                TriggerEvent r = registered.elementAt(i);
                if ((r.map & set.map) != 0 && (r.exclusive || exclusive))
                    throw new IllegalStateException("trigger(s) registered exclusively, registration " + r.id);
            }
            TriggerEvent ev = new TriggerEvent();
            ev.id = ++lastID;
            ev.map = set.map;
            ev.exclusive = exclusive;
            ev.listener = listener;
            registered.addElement(ev);
            return ev;
        }
    }

    public static void deregister(TriggerEvent ev) {
        registered.removeElement(ev);
    }

    public static TriggerSet getRegistration() {
        TriggerSet all = new TriggerSet();
        Object[] r = registered.toArray();
        for (int i = 0; i < r.length; i++)
            all.map |= ((TriggerEvent)r[i]).map;
        return all;
    }

    public static TriggerSet getStatus() {
        TriggerSet s = new TriggerSet();
        s.map = down;
        return s;
    }

    /** Trigger 1-16 pressed or released: tells every registration that holds it. */
    static boolean changed(int trigger, boolean pressed) {
        if (trigger < 1 || trigger > 16) return false;
        TriggerSet changed = new TriggerSet();
        changed.map = (short)(1 << (trigger - 1));
        down = (short)(pressed ? down | changed.map : down & ~changed.map);
        Object[] r = registered.toArray();
        for (int i = 0; i < r.length; i++) {
            TriggerEvent ev = (TriggerEvent)r[i];
            if ((ev.map & changed.map) != 0) ev.listener.triggerNotify(ev, changed);
        }
        return true;
    }
}
