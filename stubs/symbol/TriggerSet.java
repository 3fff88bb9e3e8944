// Stand-in for the Symbol device's Java API: a set of the 16 triggers, bit (bank-1)*8 + trigger-1.
package symbol;

public class TriggerSet {
    short map;

    public short get() {
        return map;
    }

    public void set(int trigger, int bank) {
        map |= 1 << ((bank - 1) * 8 + trigger - 1);
    }
}
