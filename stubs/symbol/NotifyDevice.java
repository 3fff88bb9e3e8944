// Stand-in for the Symbol device's Java API: a notification device; state 1 Off, 2 On, 3 Cycle (back to Off after its own time).
package symbol;

public abstract class NotifyDevice {
    int id;
    String name;
    int state = 1;
    int changes;

    NotifyDevice(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized void setState(int newState) {
        state = newState;
        final int change = ++changes;
        if (newState != 3) return;
        final long time = cycleTime();
        Thread t = new Thread(name + " cycle") {
            public void run() {
                try {
                    Thread.sleep(time);
                } catch (InterruptedException e) {
                }
                synchronized (NotifyDevice.this) {
                    if (changes == change) state = 1;
                }
            }
        };
        t.setDaemon(true);
        t.start();
    }

    /** How long a cycle runs, in ms. */
    abstract long cycleTime();
}
