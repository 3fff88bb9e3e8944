/*
 * Checks the main launcher and the device configuration window against symbol.unsupported, a comma
 * list of API names to treat as missing. The launcher should offer one button per supported window
 * in a fixed order. The configuration window colours each API label green when the API is
 * supported and grey when it is not.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Label;

import org.junit.After;
import org.junit.Test;

public class MainAppTest {
    @After
    public void allSupported() {
        // Clears the list so later tests see every API as supported.
        System.clearProperty("symbol.unsupported");
    }

    /**
     * Button labels in component order, each followed by a comma, so one comparison checks both
     * order and count.
     */
    static String buttons(mainApp app) {
        String s = "";
        for (Component c : app.mainWin.getComponents())
            if (c instanceof Button) s += ((Button)c).getLabel() + ",";
        return s;
    }

    @Test
    public void aButtonPerSupportedWindowOpensIt() throws Exception {
        mainApp app = new mainApp(0, 0);
        assertEquals("Scanner,Magstrip Reader,Spectrum24,Notification,Audio,Display,Keyboard,Trigger,Misc,"
            + "Printer,MK2000,Power Status,Watchdog,", buttons(app));
        assertTrue(Ui.text(app.mainWin).contains("Quit"));

        Ui.click(app.mainWin, "Misc");
        assertTrue(Ui.window("Miscellaneous").isVisible());
        Ui.click(app.mainWin, "Magstrip Reader");
        assertTrue(Ui.text(Ui.window("Magnetic Cards Reader")).contains("Firmware Version: "));

        // Listing MSR drops the Magstrip Reader button and Printer drops its own; the property
        // takes effect for a mainApp built afterwards.
        System.setProperty("symbol.unsupported", "MSR,Printer");
        assertEquals("Scanner,Spectrum24,Notification,Audio,Display,Keyboard,Trigger,Misc,"
            + "MK2000,Power Status,Watchdog,", buttons(new mainApp(0, 0)));
    }

    /**
     * Background of the label whose text is exactly api, or null when no label matches.
     */
    static Color colour(DeviceConfig c, String api) {
        for (Component k : c.mainWin.getComponents())
            if (k instanceof Label && ((Label)k).getText().equals(api)) return k.getBackground();
        return null;
    }

    @Test
    public void deviceConfigShowsSupportedGreenUnsupportedGrey() {
        System.setProperty("symbol.unsupported", "KeyLight,Printer");
        DeviceConfig c = new DeviceConfig(0, 0);
        assertTrue(c.mainWin.getFrame().isVisible());
        assertEquals(Color.green, colour(c, "Scanner"));
        assertEquals(Color.green, colour(c, "Magstrip Reader"));
        assertEquals(Color.gray, colour(c, "Key Light"));
        assertEquals(Color.gray, colour(c, "Printer"));
    }
}
