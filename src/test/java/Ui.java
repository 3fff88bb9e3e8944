import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextComponent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;

/** Drives the windows as a person does, and reads what they show. */
class Ui {
    /** Clicks the shown button with that label or action command: its listeners get the button's own command. */
    static void click(Container c, String name) {
        // A SubWin is searched through its frame.
        Button b = button(c instanceof SubWin ? ((SubWin)c).getFrame() : c, name);
        assertNotNull("no button " + name, b);
        // A disabled button fails the test instead of being skipped.
        assertTrue("button " + name + " is disabled", b.isEnabled());
        // The listeners are called directly on the test thread, so the action has run when click
        // returns.
        ActionEvent e = new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand());
        for (ActionListener l : b.getActionListeners())
            l.actionPerformed(e);
    }

    static Button button(Container c, String name) {
        for (Component k : c.getComponents()) {
            // Only visible buttons match. The search is depth first, and the first match by label
            // or command wins, so "PRN2 " and "PRN2" stay apart.
            if (k instanceof Button && k.isVisible()
                && (name.equals(((Button)k).getLabel()) || name.equals(((Button)k).getActionCommand())))
                return (Button)k;
            Button b = k instanceof Container ? button((Container)k, name) : null;
            if (b != null) return b;
        }
        return null;
    }

    /** All that the window shows as text: labels, text fields and areas, buttons; a line each. */
    static String text(Container c) {
        return c instanceof SubWin ? shows(((SubWin)c).getFrame()) : shows(c);
    }

    static String shows(Container c) {
        String s = "";
        for (Component k : c.getComponents()) {
            if (k instanceof Label) s += ((Label)k).getText() + "\n";
            else if (k instanceof TextComponent) s += ((TextComponent)k).getText() + "\n";
            else if (k instanceof Button) s += ((Button)k).getLabel() + "\n";
            else if (k instanceof Container) s += shows((Container)k);
        }
        return s;
    }

    /** The text of the message boxes shown since the last call; closes them. */
    static String messages() {
        String s = "";
        for (Frame f : Frame.getFrames())
            if (f.isVisible() && f.getTitle().contains(" - ")) {
                s += text(f);
                f.dispose();
            }
        return s;
    }

    /** The newest shown window whose title starts so. */
    static Frame window(String title) {
        Frame found = null;
        for (Frame f : Frame.getFrames())
            if (f.isVisible() && f.getTitle().startsWith(title)) found = f;
        assertNotNull("no window " + title, found);
        return found;
    }

    /** Ticks or clears a check box as a click does: its item listeners are told. */
    static void check(Checkbox c, boolean on) {
        // setState sends no item events, so they are sent here by hand.
        c.setState(on);
        ItemEvent e = new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(), on ? ItemEvent.SELECTED : ItemEvent.DESELECTED);
        for (ItemListener l : c.getItemListeners())
            l.itemStateChanged(e);
    }

    static boolean shown(SubWin w) {
        return w.getFrame().isVisible();
    }

    static void waitFor(String what, Callable<Boolean> done) throws Exception {
        // 120 tries 50 ms apart give about 6 s before the test fails.
        for (int i = 0; i < 120; i++) {
            if (done.call()) return;
            Thread.sleep(50);
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the threads that a window starts in its constructor reach their first wait. */
    static void settle() throws InterruptedException {
        Thread.sleep(300);
    }

    interface Step {
        void run() throws Exception;
    }

    /** What is printed on standard output while r runs. */
    static String out(Step r) throws Exception {
        PrintStream o = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // Autoflush sends each println to the buffer at once. The finally block restores standard
        // output even when r throws.
        System.setOut(new PrintStream(b, true));
        try {
            r.run();
        } finally {
            System.setOut(o);
        }
        return b.toString();
    }
}
