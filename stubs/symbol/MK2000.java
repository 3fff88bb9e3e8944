// Stand-in for the Symbol device's Java API: the MK2000 kiosk's buttons, user application, password and inactivity manager.
package symbol;

import java.io.IOException;
import java.util.BitSet;
import java.util.Hashtable;

public class MK2000 {
    static final Hashtable<BitSet, Integer> buttonMaps = new Hashtable<BitSet, Integer>();
    static int comboTimeout = 500;
    static String userApp = "";
    static String password = "";
    static String iamApp = "";
    static int iamTimeout;
    static Process iamProcess;

    public static boolean isSupported() {
        return Device.supported("MK2000");
    }

    /** The key set for that button combination, 0 if none. */
    public static int getButtonMap(BitSet buttons) {
        Integer key = buttonMaps.get(buttons);
        return key == null ? 0 : key.intValue();
    }

    public static void setButtonMap(BitSet buttons, int key) {
        buttonMaps.put((BitSet)buttons.clone(), Integer.valueOf(key));
    }

    public static int getButtonComboTimeout() {
        return comboTimeout;
    }

    public static void setButtonComboTimeout(int ms) {
        comboTimeout = ms;
    }

    public static String getUserApp() {
        return userApp;
    }

    public static void setUserApp(String app) {
        userApp = app;
    }

    public static String getProtectedModePassword() {
        return password;
    }

    public static void setProtectedModePassword(String passwd) {
        password = passwd;
    }

    public static String iamGetApp() {
        return iamApp;
    }

    public static void iamSetApp(String app) {
        iamApp = app;
    }

    public static int iamGetTimeout() {
        return iamTimeout;
    }

    public static void iamSetTimeout(int seconds) {
        iamTimeout = seconds;
    }

    public static boolean iamIsEnabled() {
        return iamApp.trim().length() > 0 && iamTimeout > 0;
    }

    public static boolean iamIsRunning() {
        return iamProcess != null && iamProcess.isAlive();
    }

    /** Starts the inactivity application's command line. */
    public static void iamLaunch() throws IOException {
        if (iamApp.trim().length() == 0) throw new IOException("no inactivity application is set");
        iamProcess = new ProcessBuilder(iamApp.trim().split("\\s+")).redirectOutput(ProcessBuilder.Redirect.INHERIT)
            .redirectError(ProcessBuilder.Redirect.INHERIT).start();
    }
}
