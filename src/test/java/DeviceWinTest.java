/*
 * Drives each device settings window through Ui as a person would, clicking buttons, ticking boxes
 * and typing into fields. It then checks what the window shows and what the symbol device classes
 * report. Simulated hardware comes in through System properties set before a window is built, and
 * through Device.input while it runs. Windows whose constructors start threads get Ui.settle
 * before showWin. Every message box a test raises must be read away with Ui.messages, because the
 * check after each test demands that none are left.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;

import org.junit.After;
import org.junit.Test;

import symbol.Audio;
import symbol.Device;
import symbol.Display;
import symbol.KeyLight;
import symbol.Keyboard;
import symbol.MK2000;
import symbol.Power;
import symbol.Spectrum24;
import symbol.Trigger;
import symbol.Watchdog;

public class DeviceWinTest {
    @After
    public void noMessageLeft() {
        assertEquals("", Ui.messages());
    }

    @Test
    public void msrReadShowsTheSwipedCardAndCancelDropsIt() throws Exception {
        MsrWin w = new MsrWin(null);
        Ui.settle();
        w.showWin();
        Ui.click(w, "READ");
        // An empty blink label shows the read is under way; the swipe is sent only then, so a read
        // is waiting to take it.
        Ui.waitFor("the label blinks", () -> w.blinkL.getText().equals(""));
        assertTrue(Device.input("swipe B4111111111111111^DOE/JOHN|4111111111111111=2912|"));
        Ui.waitFor("read status", () -> w.blinkL.getText().equals("READ COMPLETE status: 2"));
        // The swipe has two tracks split on |, so Track3 is expected to read null.
        assertEquals("Track1: B4111111111111111^DOE/JOHN\nTrack2: 4111111111111111=2912\nTrack3: null", w.dataL.getText());

        Ui.click(w, "READ");
        assertEquals("", w.dataL.getText());
        Ui.click(w, "CANCEL the READ");
        // Once the read is cancelled no read is waiting, so Device.input refuses the swipe.
        assertFalse(Device.input("swipe A|B|C"));

        Ui.click(w, "Close");
        // After Close, READ starts nothing: the swipe is refused and the Swipe A Card prompt never
        // shows.
        Ui.click(w, "READ");
        assertFalse(Device.input("swipe A|B|C"));
        assertFalse(w.blinkL.getText().equals("Swipe A Card"));
    }

    @Test
    public void spectrumShowsTheReadingsAndSetsTheEssid() throws Exception {
        // The readings come from System properties set before the window is built; quality 5 is
        // expected to show as EXCELLENT.
        System.setProperty("symbol.quality", "5");
        System.setProperty("symbol.apmac", "00-a0-f8-1b-2c-ff");
        SpectrumWin w = new SpectrumWin(null);
        Ui.settle();
        w.showWin();
        String s = Ui.text(w);
        assertTrue(s, s.contains("ESSID: " + Spectrum24.getESSID()));
        assertTrue(s, s.contains("Signal Quality: EXCELLENT"));
        assertTrue(s, s.contains("AP Mac Addr: 0-a0-f8-1b-2c-ff"));
        // With apmac cleared there is no access point; the window updates on its own, so the test
        // polls until ??? appears.
        Device.input("set apmac");
        Ui.waitFor("no access point", () -> Ui.text(w).contains("AP Mac Addr: ???"));

        // An empty ESSID raises a message box and stores nothing; a valid one is written to
        // Spectrum24 and hides the window.
        Ui.click(w, "Accept");
        assertTrue(Ui.messages().contains("New ESSID string is empty"));
        w.newEssid.setText("corp");
        Ui.click(w, "Accept");
        assertEquals("corp", Spectrum24.getESSID());
        assertFalse(Ui.shown(w));
    }

    @Test
    public void notifyPanelsSetTheirFieldsAndState() throws Exception {
        NotifyWin w = new NotifyWin(null);
        Ui.settle();
        w.showWin();
        // Buttons 0, 1 and 2 open the LED, beeper and vibrator panels, kept in deviceW at the same
        // index.
        Ui.click(w, "0");
        DeviceLEDpanel led = (DeviceLEDpanel)w.deviceW[0];
        assertTrue(Ui.shown(led));
        led.onDurationT.setText("100");
        led.offDurationT.setText("50");
        led.countT.setText("2");
        Ui.click(led, "Set");
        assertEquals(100, led.device.onDuration);
        assertEquals(50, led.device.offDuration);
        assertEquals(2, led.device.count);
        Ui.click(led, "On");
        Ui.waitFor("LED on", () -> led.stateL.getText().equals("(State:On)"));
        // Cycle puts the LED in state 3 at once, and after its set count of on and off periods it
        // shows Off again.
        Ui.click(led, "Cycle");
        assertEquals(3, led.device.getState());
        Ui.waitFor("LED off after its cycle", () -> led.stateL.getText().equals("(State:Off)"));

        Ui.click(w, "1");
        DeviceBEEPERpanel beep = (DeviceBEEPERpanel)w.deviceW[1];
        beep.frequencyT.setText("3000");
        beep.volumeT.setText("1");
        beep.durationT.setText("200");
        Ui.click(beep, "Set");
        assertEquals(3000, beep.beep.frequency);
        assertEquals(1, beep.beep.volume);
        assertEquals(200, beep.beep.duration);

        Ui.click(w, "2");
        DeviceVIBRATORpanel vib = (DeviceVIBRATORpanel)w.deviceW[2];
        vib.durationT.setText("150");
        Ui.click(vib, "Set");
        assertEquals(150, vib.device.duration);
        Ui.click(vib, "On");
        Ui.click(vib, "Off");
        assertEquals(1, vib.device.getState());
    }

    @Test
    public void audioSetsTheLevelAndPlaysABeep() throws Exception {
        AudioWin w = new AudioWin(null);
        w.showWin();
        // The level choice opens on the current volume, with the index equal to the level.
        assertEquals(Audio.getBeeperVolume(), w.levelC.getSelectedIndex());
        w.levelC.select(3);
        Ui.click(w, "Set Level");
        assertEquals(3, Audio.getBeeperVolume());

        w.durationT.setText("200");
        w.frequencyT.setText("1200");
        // Audio.playBeeper prints one line naming the frequency in Hz and the duration in ms, and
        // Ui.out captures it.
        String played = Ui.out(() -> Ui.click(w, "Play"));
        assertTrue(played, played.contains("1200 Hz") && played.contains("200 ms"));
        // A missing file makes playBeeper throw IllegalArgumentException before printing, so
        // nothing is printed and the message box is expected to carry the no such file text.
        w.fileT.setText("no-such.wav");
        assertEquals("", Ui.out(() -> Ui.click(w, "Play")));
        assertTrue(Ui.messages().contains("no such file"));
    }

    @Test
    public void displaySetsBacklightContrastAndKeyLight() {
        DisplayWin w = new DisplayWin(null);
        w.showWin();
        w.intensityC.select(6);
        Ui.click(w, "intensity");
        assertEquals(6, Display.getBacklightIntensity());
        w.stateC.select(0);
        Ui.click(w, "state");
        assertEquals(1, Display.getBacklightState());
        w.contrastC.select(3);
        Ui.click(w, "contrast");
        assertEquals(3, Display.getContrast());
        // Key light index 3 reads back as state 4, stored together with the typed timeout of 45.
        w.keylitC.select(3);
        w.keylitT.setText("45");
        Ui.click(w, "keylight");
        assertEquals(4, KeyLight.getKeyLightInfo().state);
        assertEquals(45, KeyLight.getKeyLightInfo().timeout);

        // A non-numeric timeout raises a message and keeps 45.
        w.keylitT.setText("soon");
        Ui.click(w, "keylight");
        assertTrue(Ui.messages().contains("Only Numeric values"));
        assertEquals(45, KeyLight.getKeyLightInfo().timeout);
        // Showing the window again reloads the choices from the device, so the state choice stays
        // at index 0 and the key light choice at Timeout.
        w.showWin();
        assertEquals(0, w.stateC.getSelectedIndex());
        assertEquals("Timeout", w.keylitC.getSelectedItem());
    }

    @Test
    public void keyboardSetsAlphaModeAndTellsTheRegisteredListener() {
        KeyboardWin w = new KeyboardWin(null);
        w.showWin();
        w.alphaC.select(0);
        Ui.click(w, "Set Mode");
        assertTrue(Keyboard.getAlphaMode());

        Ui.click(w, "Register");
        assertEquals("Unregister", w.registerB.getLabel());
        w.keyP.keys[1].setState(true);
        w.keyP.keys[6].setState(true);
        // State box 3 comes through as state 8, one bit per box (1 << 3).
        w.stateP.keys[3].setState(true);
        Ui.click(w, "Set");
        assertTrue(w.listenerL.getText(), w.listenerL.getText().endsWith("key: 82, state: 8"));

        // Once unregistered, the label is cleared and later Set clicks are no longer reported.
        Ui.click(w, "Unregister");
        assertEquals("", w.listenerL.getText());
        Ui.click(w, "Set");
        assertEquals("", w.listenerL.getText());
    }

    @Test
    public void triggerRegistrationIsNotifiedUntilDeregistered() throws Exception {
        TriggerWin w = new TriggerWin(null);
        w.showWin();
        // Boxes 0 and 9 give the mask 0x201, bits 0 and 9, and box 9 is the one lit by trigger 10.
        w.selectTRG.boxes[0].setState(true);
        w.selectTRG.boxes[9].setState(true);
        Ui.click(w, "Register");
        assertEquals(0x201, Trigger.getRegistration().get());
        Ui.waitFor("registration shown", () -> w.registerTRG.boxes[9].getBackground() == Color.yellow);

        assertTrue(Device.input("trigger 10 down"));
        // A registered trigger event opens a notice window whose title starts with Trigger and
        // which counts the events it gets.
        Frame n = Ui.window("Trigger ");
        assertTrue(Ui.text(n).contains("Event count: 1"));
        Ui.waitFor("status shown", () -> w.statusTRG.boxes[9].getBackground() == Color.yellow);
        Device.input("trigger 10 up");
        Device.input("trigger 2 down");
        assertTrue(Ui.text(n).contains("Event count: 2"));
        Ui.click(n, "De Register");
        assertEquals(0, Trigger.getRegistration().get());

        w.showWin();
        Ui.click(w, "Register");
        assertFalse(Ui.messages().isEmpty());
        w.selectTRG.boxes[2].setState(true);
        // Box 2 is registered exclusively; the following non-exclusive registration is refused
        // with a message, and the mask stays 4, bit 2.
        w.exclusiveC.select(1);
        Ui.click(w, "Register");
        w.exclusiveC.select(0);
        Ui.click(w, "Register");
        assertFalse(Ui.messages().isEmpty());
        assertEquals(4, Trigger.getRegistration().get());
    }

    @Test
    public void miscShowsUnitConfigurationAndTemperatureColour() throws Exception {
        System.setProperty("symbol.unitid", "c0ffee");
        System.setProperty("symbol.temperature", "100");
        MiscWin w = new MiscWin(null);
        w.showWin();
        assertTrue(Ui.text(w).contains("c0ffee"));
        for (int i = 0; i < 5; i++)
            assertTrue(w.configL[i].getText().matches("\\d+"));
        // The temperature label is coloured by value: pure red at 100, then (25, 91, 229) once the
        // reading drops to 10.
        Ui.waitFor("red at 100", () -> w.tempL.getText().equals("100") && w.tempL.getBackground().equals(new Color(255, 0, 0)));
        Device.input("set temperature 10");
        Ui.waitFor("blue at 10", () -> w.tempL.getBackground().equals(new Color(25, 91, 229)));
    }

    @Test
    public void printerShowsInfoAndCapsAndPrintsTextAndBarcodes() throws Exception {
        // The comma list gives two printers, each with two buttons: its name opens Printer Info,
        // and its name with a trailing space opens its caps.
        System.setProperty("symbol.printers", "PRN1,PRN2");
        PrinterWin w = new PrinterWin(null);
        w.showWin();
        Ui.click(w, "PRN2 ");
        assertTrue(Ui.text(Ui.window("PRN2 Device Caps")).contains("horzres"));
        Ui.click(w, "PRN2");
        assertTrue(Ui.text(Ui.window("Printer Info")).contains(" Printer name: PRN2"));

        ((TextField)w.subFld.getField()).setText("hello");
        assertTrue(Ui.out(() -> Ui.click(w, "Print")).contains("PRN1: text \"hello\""));

        Ui.click(w, "Print Barcodes");
        String printed = Ui.out(() -> {
            // The first scan is taken by the pending barcode read; the second is retried until
            // taken, which happens only after the first has been printed and a new read is
            // waiting.
            Ui.waitFor("scan taken", () -> Device.input("scan EAN13 5012345678900"));
            Ui.waitFor("printed, and the next read pending", () -> Device.input("scan EAN8 96385074"));
        });
        assertTrue(w.barcodeW.barcodeT.getText().startsWith("5012345678900 : EAN13\n"));
        assertTrue(printed, printed.contains("PRN1: barcode EAN13 \"5012345678900\""));
        Ui.click(w.barcodeW, "Close");

        System.setProperty("symbol.printers", "");
        PrinterWin none = new PrinterWin(null);
        Ui.click(none, "Print");
        Ui.click(none, "Print Barcodes");
        // split gives one more piece than there are matches, and the last piece is never empty
        // because every label line ends in a newline, so length minus 1 counts the matches
        // exactly.
        assertEquals(2, Ui.messages().split("No Printer is Available").length - 1);
    }

    @Test
    public void mk2000KeepsButtonKeysAndSettings() throws Exception {
        MK2000Win w = new MK2000Win(null);
        w.showWin();
        // Ui.check calls the item listeners, which load the key of the changed button into the
        // field.
        Ui.check(w.buttons[0], true);
        Ui.check(w.buttons[2], true);
        assertEquals("0", w.keyValueT.getText());
        w.keyValueT.setText("65");
        Ui.click(w, "Set");
        // Clearing button 2 shows 0, and ticking it again brings back 65, so each button keeps its
        // own key.
        Ui.check(w.buttons[2], false);
        assertEquals("0", w.keyValueT.getText());
        Ui.check(w.buttons[2], true);
        assertEquals("65", w.keyValueT.getText());
        w.keyValueT.setText("A");
        Ui.click(w, "Set");
        assertTrue(Ui.messages().contains("Only Numeric values for Button Key"));

        w.comboTimeoutT.setText("700");
        Ui.click(w, "Timeout");
        w.userAppT.setText("kiosk");
        Ui.click(w, "App");
        w.passwdT.setText("secret");
        Ui.click(w, "Passwd");
        w.showWin();
        assertEquals("700", w.comboTimeoutT.getText());
        assertEquals("kiosk", MK2000.getUserApp());
        assertEquals("secret", w.passwdT.getText());
    }

    @Test
    public void inactivityManagerSetsAndLaunchesItsApplication() throws Exception {
        MK2000Win w = new MK2000Win(null);
        Ui.click(w, "iamWin");
        MK2000iamWin iam = w.iamWin;
        Ui.click(iam, "launch");
        assertTrue(Ui.messages().contains("Application Launch failed"));
        iam.timeoutT.setText("soon");
        Ui.click(iam, "Timeout");
        assertTrue(Ui.messages().contains("Only Numeric values for Timeout"));

        iam.appT.setText("sleep 3");
        Ui.click(iam, "App");
        iam.timeoutT.setText("30");
        Ui.click(iam, "Timeout");
        Ui.click(iam, "launch");
        iam.showWin();
        assertEquals("sleep 3", iam.appT.getText());
        assertEquals("True", iam.enabledL.getText());
        assertEquals("Running", iam.runL.getText());
    }

    @Test
    public void powerShowsTheBatteryStatusAndSetsTheDeviceState() throws Exception {
        // Battery level 3 shows as CRITICAL and 5 as NO_SYS_BATTERY; the window updates without a
        // click, so the test polls.
        System.setProperty("symbol.batterylevel", "3");
        PowerWin w = new PowerWin(null);
        Ui.settle();
        w.showWin();
        Ui.waitFor("critical", () -> w.quality.getText().equals("Battery Status: CRITICAL"));
        Device.input("set batterylevel 5");
        Ui.waitFor("no battery", () -> w.quality.getText().equals("Battery Status: NO_SYS_BATTERY"));

        // Choice index 2 is stored as device state 3 for the first device in dev_list.
        w.powerStateC.select(2);
        Ui.click(w, "State");
        assertEquals(3, Power.getDeviceState(w.dev_list[0]));
    }

    @Test
    public void watchdogCountsDownOnceEnabledUntilServiced() throws Exception {
        WatchdogWin w = new WatchdogWin(null);
        Ui.settle();
        w.showWin();
        // With a zero timeout, enabling raises a message and the watchdog stays off.
        w.timeoutT.setText("0");
        Ui.click(w, "timeout");
        w.stateC.select(0);
        Ui.click(w, "state");
        assertTrue(Ui.messages().contains("Watchdog timeout is zero"));
        assertFalse(Watchdog.getEnabledState());

        w.timeoutT.setText("3");
        Ui.click(w, "timeout");
        assertEquals(3, Watchdog.getTimeout());
        Ui.click(w, "state");
        assertTrue(Watchdog.getEnabledState());
        // The count-down starts from the timeout: it shows 2 soon after enabling, and 3 again once
        // Manual Trigger services it.
        Label count = w.triggerS.getLabel();
        Ui.waitFor("count-down", () -> count.getText().equals("2"));
        Ui.click(w, "Manual Trigger");
        Ui.waitFor("count-down restarted", () -> count.getText().equals("3"));

        w.stateC.select(1);
        Ui.click(w, "state");
        assertFalse(Watchdog.getEnabledState());
        assertEquals("---", count.getText());
    }
}
