// Stand-in for the Symbol device's Java API: a device whose power the unit manages; state 1 On, 2 Off, 3 Active.
package symbol;

public class PowerDevice {
    String name;
    int id;
    int state = 1;

    PowerDevice(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
