/*
 * Runs three standalone demo apps and checks the text they show for simulated device input. Each
 * test repeats its first input through Ui.waitFor until Device.input reports it taken, so it does
 * not depend on when the app becomes ready.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import symbol.Device;

public class AppsTest {
    @Test
    public void msrAppShowsTheSwipedCard() throws Exception {
        msrApp app = new msrApp();
        // go runs on another thread so the test can feed input while it runs.
        new Thread(app::go).start();
        Ui.waitFor("a card read", () -> Device.input("swipe B4111111111111111^DOE/JOHN|4111111111111111=2912|"));
        assertEquals("Card Data:\nTrack 1: B4111111111111111^DOE/JOHN\nTrack 2: 4111111111111111=2912\nTrack 3: null",
            app.msrData.getText());
    }

    @Test
    public void s24AppFollowsTheRadioReadings() throws Exception {
        s24App app = new s24App();
        app.start();
        Ui.waitFor("the readings", () -> app.s24_data != null && app.s24_data.getText().contains("Association Status: Connected"));
        Device.input("set essid lab");
        Device.input("set associated false");
        Device.input("set quality 2");
        Ui.waitFor("the new readings", () -> app.s24_data.getText().contains("ESSID: lab\n"));
        String s = app.s24_data.getText();
        assertTrue(s, s.contains("Association Status: Not Connected\n"));
        assertTrue(s, s.contains("Signal Quality: FAIR\n"));
    }

    @Test
    public void scannerAppShowsTheDataOfItsDecoders() throws Exception {
        scannerApp app = new scannerApp();
        new Thread(() -> app.go(new String[0])).start();
        Ui.waitFor("a read", () -> Device.input("scan EAN13 5012345678900"));
        assertEquals(" Data: 5012345678900", app.scanData.getText());
        // Gives the app 300 ms before the next scans, which are each sent once with no retry: UPCA
        // is expected to be refused and PDF417 taken, replacing the shown data.
        Thread.sleep(300);
        assertFalse(Device.input("scan UPCA 012345678905"));
        assertTrue(Device.input("scan PDF417 LOT-7"));
        assertEquals(" Data: LOT-7", app.scanData.getText());
    }
}
