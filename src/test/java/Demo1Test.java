import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import symbol.Device;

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
    }
}
