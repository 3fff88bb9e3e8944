/*
 * Opens a window that lists the device APIs, with each name on a green background when its
 * isSupported query returns true and gray otherwise, then a legend, all laid out in a two-column
 * grid. main initializes the symbol package before it builds the window, so every support query in
 * the constructor runs after that setup. Pressing Close ends the whole program rather than only
 * hiding the window.
 */
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Audio;
import symbol.Display;
import symbol.KeyLight;
import symbol.Keyboard;
import symbol.MK2000;
import symbol.MSR;
import symbol.Misc;
import symbol.Notification;
import symbol.Power;
import symbol.Printer;
import symbol.Spectrum24;
import symbol.Trigger;
import symbol.Watchdog;

public class DeviceConfig implements ActionListener {
	SubWin mainWin;
	GridLayout myl;
	final String support = "  Supported";
	final String not_support = "  Not Supported";

	public DeviceConfig(int x, int y) {
		int row = 0;
		// A positive x selects the SubWin constructor that also takes x and y; zero or a negative
		// x uses the two-argument form.
		if (x > 0) {
			mainWin = new SubWin("Device Configuration", 20, x, y);
		} else {
			mainWin = new SubWin("Device Configuration", 14);
		}

		mainWin.setForeground(Color.black);

		mainWin.add(new Label("JAVA API", Label.RIGHT));
		mainWin.add(new Label("Supporting", Label.LEFT));
		row += 2;

		// Scanner is passed a fixed true, so it is always shown as supported.
		mainWin.add(newField("Scanner", true));
		row++;

		mainWin.add(newField("Magstrip Reader", MSR.isSupported()));
		row++;

		mainWin.add(newField("Spectrum 24", Spectrum24.isSupported()));
		row++;

		mainWin.add(newField("Notification", Notification.isSupported()));
		row++;

		mainWin.add(newField("Audio", Audio.isSupported()));
		row++;

		mainWin.add(newField("Display", Display.isSupported()));
		row++;

		mainWin.add(newField("Keyboard", Keyboard.isSupported()));
		row++;

		mainWin.add(newField("Key Light", KeyLight.isSupported()));
		row++;

		mainWin.add(newField("Trigger", Trigger.isSupported()));
		row++;

		mainWin.add(newField("Misc", Misc.isSupported()));
		row++;

		mainWin.add(newField("Printer", Printer.isSupported()));
		row++;

		mainWin.add(newField("MK2000", MK2000.isSupported()));
		row++;

		mainWin.add(newField("Power", Power.isSupported()));
		row++;

		mainWin.add(newField("Watchdog", Watchdog.isSupported()));
		row++;

		mainWin.add(new Label("Legend:", Label.RIGHT));
		row++;
		// The legend puts a green "Supported" label beside a gray "Not Supp..." field, so both
		// colours appear side by side.
		SubField f = new SubField("Supported", SubField.LABEL);
		f.getLabel().setBackground(Color.green);
		((Label)f.getField()).setText("Not Supp...");
		((Label)f.getField()).setBackground(Color.gray);
		mainWin.add(f);
		row++;

		// row counts components, not grid rows: 2 headers, 14 fields and 2 legend parts give 18,
		// and with two columns that becomes (18 + 1) / 2 = 9 rows; the + 1 rounds an odd count up.
		if (row > 7) row = (row + 1) / 2;

		myl = new GridLayout();
		myl.setRows(row);
		myl.setColumns(2);
		myl.setHgap(5);
		myl.setVgap(5);
		mainWin.setLayout(myl);

		mainWin.addButtonListener(SubWin.CLOSE, this);

		mainWin.setVisible(true);
	}

	public Label newField(String label, boolean support) {
		Label l = new Label(label, Label.CENTER);
		l.setBackground(Color.gray);
		// Gray is the default and is replaced only when the API reports support.
		if (support) l.setBackground(Color.green);
		return l;
	}

	/**
	 * Builds a labelled field whose text is the support or not_support constant; a supported entry
	 * gets a red field on the light gray row.
	 */
	public SubField newFieldxxx(String label, boolean support) {
		SubField f = new SubField(label + ":", Label.LEFT, SubField.LABEL);
		f.setBackground(Color.lightGray);
		if (support) {
			((Label)f.getField()).setText(this.support);
			((Label)f.getField()).setBackground(Color.red);
		} else {
			((Label)f.getField()).setText(not_support);
		}
		return f;
	}

	public static void main(String[] argv) {
		symbol.Symbol.initPackage();
		if (argv.length == 0) {
			new DeviceConfig(0, 0);
			return;
		}

		// A non-numeric argument or a missing second argument throws here; the exception is
		// printed and the window opens at the default position instead.
		try {
			new DeviceConfig(Integer.parseInt(argv[0]), Integer.parseInt(argv[1]));
		} catch (Exception e) {
			System.out.println(e.toString());
			new DeviceConfig(0, 0);
		}
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().compareTo("Close") == 0)
			System.exit(0);
	}
}
