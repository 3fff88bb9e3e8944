// Stand-in for the Symbol device's Java API: the keyboard's light.
package symbol;

public class KeyLight {
    static KeyLightInfo info = new KeyLightInfo(3, 30);

    public static boolean isSupported() {
        return Device.supported("KeyLight");
    }

    public static KeyLightInfo getKeyLightInfo() {
        return new KeyLightInfo(info.state, info.timeout);
    }

    public static void setKeyLightInfo(KeyLightInfo i) {
        info = new KeyLightInfo(i.state, i.timeout);
    }
}
