/*
 * Runs the combined scan and swipe demo and checks both text areas. It then disables the card
 * reader and expects the swipe thread to end and both demos to close.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import symbol.Device;
import symbol.MSR;

public class Demo1Test {
    @Test
    public void aScanAndASwipeShowInTheirAreas() throws Exception {
        Demo1 d = new Demo1();
        d.go(new String[0]);
        assertTrue(Ui.shown(d));
        Ui.waitFor("a read", () -> Device.input("scan CODE128 PART-42"));
        assertEquals("\n    Barcode: PART-42\n    Decoder: CODE128", d.scanW.getText());
        Ui.waitFor("a card read", () -> Device.input("swipe %B1^A|2|"));
        assertEquals("Track1: %B1^A\nTrack2: 2\nTrack3: null", d.msrW.getText());

        // the reader goes away: the magstripe demo ends before Close, which still returns
        MSR.disable();
        d.demo2.join(5000);
        assertFalse(d.demo2.isAlive());
        // Close runs on its own thread with a bounded join, so a hang fails the test instead of
        // blocking it.
        Thread close = new Thread(() -> { d.demo1.close(); d.demo2.close(); });
        close.start();
        close.join(5000);
        assertFalse("Close hangs", close.isAlive());
    }
}
