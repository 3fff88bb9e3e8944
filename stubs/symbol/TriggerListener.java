// Stand-in for the Symbol device's Java API: told when a registered trigger is pressed or released.
package symbol;

public interface TriggerListener {
    void triggerNotify(TriggerEvent event, TriggerSet changed);
}
