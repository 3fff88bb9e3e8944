/*
 * Exercises the scanner window: global and per-decoder parameters, submitting, showing, completing
 * and cancelling reads, read parameters and the soft trigger. Each test gets a window shown in
 * setup and cancels every read afterwards. Decoders are picked by their place in the list, so
 * index 1 is EAN13, 3 is CODE39 and 4 is CODE128. Scans go in through Device.input, which the
 * tests expect to return false when no pending read takes the code.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.TextField;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import symbol.Device;

public class ScannerWinTest {
    ScannerWin w;

    @Before
    public void open() {
        w = new ScannerWin(null);
        w.showWin();
    }

    @After
    public void close() {
        // Cancelling every read leaves nothing pending for later scans; messages is called only to
        // close leftover boxes, without checking them.
        w.scan.cancelAll();
        Ui.messages();
    }

    /** Submits a read of the decoders ticked at those places: the new panel, or null. */
    ReaderPanel submit(int... decoders) {
        Ui.click(w, "Submit a Read Request");
        for (int i : decoders)
            w.readerW.decodeC[i].setState(true);
        // A read is added only when Accept succeeds, so the growth of readList tells a new read
        // from a refused one.
        int before = w.readList.size();
        Ui.click(w.readerW.subWin, "Accept");
        return w.readList.size() > before ? (ReaderPanel)w.readList.lastElement() : null;
    }

    String data(ReaderPanel p) {
        Ui.click(p, "Data");
        return Ui.text(p.readData.subWin);
    }

    static List<TextField> fields(Frame f) {
        List<TextField> l = new ArrayList<TextField>();
        // The frame's second component is expected to be the SubWin with the fields; text fields
        // come out in layout order, so the decoder window gives the minimum length, then the
        // maximum.
        for (Component k : ((SubWin)f.getComponent(1)).getComponents())
            if (k instanceof SubField && ((SubField)k).getField() instanceof TextField) l.add((TextField)((SubField)k).getField());
        return l;
    }

    @Test
    public void globalParamsShowAndSetTheCacheSize() {
        Ui.click(w, "Scanner Global Params");
        assertTrue(Ui.text(w.globalsW.subWin).contains("Cache Size: " + w.scan.getCacheSize()));
        w.globalsW.newCache.setText("7");
        Ui.click(w.globalsW.subWin, "Accept");
        assertEquals(7, w.scan.getCacheSize());
        assertFalse(Ui.shown(w.globalsW.subWin));
        Ui.click(w, "Scanner Global Params");
        assertTrue(Ui.text(w.globalsW.subWin).contains("Cache Size: 7"));

        // A non-numeric size raises a message and keeps 7.
        w.globalsW.newCache.setText("seven");
        Ui.click(w.globalsW.subWin, "Accept");
        assertTrue(Ui.messages().contains("Only numeric value for cahce size"));
        assertEquals(7, w.scan.getCacheSize());
    }

    @Test
    public void decoderParamsShowAndStoreTheLengthsThatRuleTheScan() {
        Ui.click(w, "Decoders");
        String list = Ui.text(w.decodersW.subWin);
        for (String name : new String[] { "UPCA", "EAN13", "EAN8", "CODE39", "CODE128", "PDF417" })
            assertTrue(list, list.contains(name));

        // Decoder button 3 opens the CODE39 parameters, whose lengths start at 1 and 80.
        Ui.click(w.decodersW.subWin, "3");
        Frame f = Ui.window("Decoder Parameters");
        assertTrue(Ui.text(f).contains("CODE39"));
        assertEquals("1", fields(f).get(0).getText());
        assertEquals("80", fields(f).get(1).getText());
        fields(f).get(0).setText("4");
        fields(f).get(1).setText("6");
        Ui.click(f, "Accept");
        assertEquals(4, w.scan.decoders[3].getParams().minLength);
        assertEquals(6, w.scan.decoders[3].getParams().maxLength);

        submit(3);
        // With lengths 4 to 6, ABC (3) and ABCDEFG (7) are refused and ABCDEF (6) is taken.
        assertFalse(Device.input("scan CODE39 ABC"));
        assertFalse(Device.input("scan CODE39 ABCDEFG"));
        assertTrue(Device.input("scan CODE39 ABCDEF"));

        Ui.click(w.decodersW.subWin, "3");
        f = Ui.window("Decoder Parameters");
        // A non-numeric maximum raises a message and leaves 6 stored.
        fields(f).get(1).setText("six");
        Ui.click(f, "Accept");
        assertTrue(Ui.messages().contains("Nomeric values only"));
        assertEquals(6, w.scan.decoders[3].getParams().maxLength);
    }

    @Test
    public void aReadIsPendingUntilAScanCompletesIt() {
        ReaderPanel p = submit(1);
        // Accept hides the request window once the read is queued.
        assertFalse(Ui.shown(w.readerW.subWin));
        Ui.click(w, "Show");
        assertTrue(Ui.text(w.pendingW.subWin).contains(" Read: " + p.reader.getID()));
        assertTrue(data(p).contains("status: PENDING"));
        // EAN8 is not among this read's decoders, so the scan is refused and the read stays
        // pending.
        assertFalse(Device.input("scan EAN8 96385074"));

        assertTrue(Device.input("scan EAN13 5012345678900"));
        assertTrue(Ui.text(p).contains("Complete"));
        String data = data(p);
        assertTrue(data, data.contains(" Data: 5012345678900\n"));
        assertTrue(data, data.contains("status: SUCCESS"));
        assertTrue(data, data.contains(" Type:  0x32"));
        assertTrue(data, data.contains(" Source: SCN1:"));
        assertTrue(data, data.contains(" Time: "));
        // Complete removes the panel, emptying readList.
        Ui.click(p, "Complete");
        assertTrue(w.readList.isEmpty());
    }

    @Test
    public void aReadNeedsAFreeDecoderAndCanBeCancelled() {
        // A read with no decoder ticked is refused with a message.
        assertNull(submit());
        assertTrue(Ui.messages().contains("No decoder is selected"));

        ReaderPanel p = submit(1, 4);
        // Decoder 4 is held by the first read, so another read asking for it is refused.
        assertNull(submit(4));
        assertTrue(Ui.messages().contains("Decoder(s) is already selected"));

        Ui.click(p, "Cancel");
        // Cancel marks the read ABORT, and no read takes a CODE128 scan any more.
        assertTrue(data(p).contains("status: ABORT"));
        assertFalse(Device.input("scan CODE128 X1"));
    }

    @Test
    public void closingEndsTheReadsAndTheScannerUntilShownAgain() {
        ReaderPanel p = submit(1);
        // Close aborts and drops every read, then refuses new ones with a message until showWin
        // opens the scanner again.
        Ui.click(w, "Close");
        assertFalse(Ui.shown(w));
        assertTrue(w.readList.isEmpty());
        assertTrue(data(p).contains("status: ABORT"));
        assertNull(submit(1));
        assertFalse(Ui.messages().isEmpty());

        w.showWin();
        assertTrue(submit(1) != null);
    }

    @Test
    public void readParamsAreShownAndWrittenBack() {
        Ui.click(w, "Submit a Read Request");
        Ui.click(w.readerW.subWin, "Scanner Params");
        ScannerParamsWin pw = w.readerW.paramsW;
        assertEquals(String.valueOf(w.readerW.params.bufferSize), pw.bufferSize.getText());
        assertEquals(0, pw.dataType.getSelectedIndex());
        // A non-numeric buffer size keeps the window open and stores nothing.
        pw.bufferSize.setText("many");
        Ui.click(pw.subWin, "Accept");
        assertTrue(Ui.shown(pw.subWin));
        pw.bufferSize.setText("4");
        pw.decoderLEDtime.setText("75");
        Ui.click(pw.subWin, "Accept");
        assertFalse(Ui.shown(pw.subWin));
        assertEquals(4, w.readerW.params.bufferSize);
        assertEquals(75, w.readerW.params.decoderLEDtime);

        Ui.click(w.readerW.subWin, "Scanner Params");
        Ui.click(pw.subWin, "UPCEAN prm");
        UpceanParamsWin u = pw.upceanW;
        assertEquals(String.valueOf(w.readerW.params.upcean.securityLevel), u.securityLevel.getText());
        // Choice indices map to stored values: supplemental mode index 2 is stored as 3, and
        // bookland index 1 as true.
        u.supplementalMode.select(2);
        u.bookland.select(1);
        // One bad field stops Accept from storing any of them, so bookland stays false.
        u.securityLevel.setText("none");
        Ui.click(u.subWin, "Accept");
        assertTrue(Ui.messages().contains("Numeric values only"));
        assertFalse(w.readerW.params.upcean.bookland);
        u.securityLevel.setText("2");
        u.retryCount.setText("5");
        Ui.click(u.subWin, "Accept");
        assertEquals(3, w.readerW.params.upcean.supplementalMode);
        assertTrue(w.readerW.params.upcean.bookland);
        assertEquals(2, w.readerW.params.upcean.securityLevel);
        assertEquals(5, w.readerW.params.upcean.retryCount);
        // show reselects the choices from the stored parameters.
        u.show();
        assertEquals(2, u.supplementalMode.getSelectedIndex());
        assertEquals(1, u.bookland.getSelectedIndex());

        ReaderPanel p = submit(1);
        assertTrue(Device.input("scan EAN13 5012345678900"));
        // With buffer size 4, the 13-digit code comes back cut to its first 4 characters, 5012.
        assertTrue(data(p).contains(" Data: 5012\n"));

        Ui.click(w.readerW.subWin, "Scanner Params");
        // Index 1 of both choices is stored as 2, and data type 2 makes the read show <binary
        // data> instead of the digits.
        pw.dataType.select(1);
        pw.scanType.select(1);
        Ui.click(pw.subWin, "Accept");
        assertEquals(2, w.readerW.params.dataType);
        assertEquals(2, w.readerW.params.scanType);
        pw.show();
        assertEquals(1, pw.dataType.getSelectedIndex());
        assertEquals(1, pw.scanType.getSelectedIndex());
        p = submit(1);
        assertTrue(Device.input("scan EAN13 5012345678900"));
        assertTrue(data(p).contains("<binary data>"));
    }

    @Test
    public void scanTogglesTheSoftTrigger() {
        // Each click flips the soft trigger.
        Ui.click(w, "Scan");
        assertTrue(w.scan.getScannerState());
        Ui.click(w, "Scan");
        assertFalse(w.scan.getScannerState());
    }
}
