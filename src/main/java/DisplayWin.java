/*
 * Reads and sets the display's backlight intensity, backlight state and contrast, and its key
 * light settings. Each setting has its own apply button, and the button's action command
 * ("intensity", "state", "contrast" or "keylight") selects the branch in actionPerformed that
 * writes the chosen value to Display or KeyLight. When the hardware reports no intensity or
 * contrast levels, that row shows N/A, its Choice stays null and its button is disabled; the key
 * light rows become a single N/A row when KeyLight is unsupported. showWin calls refresh first, so
 * the controls show the current device values.
 */
import java.awt.Choice;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Constants;
import symbol.Display;
import symbol.KeyLight;
import symbol.KeyLightInfo;

public class DisplayWin extends SubWin implements ActionListener, Constants {
	SubWin parent;
	GridLayout myl;
	Choice intensityC;
	Choice contrastC;
	Choice stateC;
	Choice keylitC;
	TextField keylitT;
	SubField f1;
	SubField2 f2;

	public DisplayWin(SubWin _parent) {
		super("Display Configuration");

		int row = 0;
		Label l = new Label("");
		add(l);
		row++;

		l = new Label(new String("  Driver Version:  " + Display.getVersion()));
		add(l);
		row++;

		String s = " Backlight Intensity:";
		// The button field is created before the level count is known, so the else branch can
		// disable it.
		f2 = new SubField2("", SubField.LABEL);
		f2.button().addActionListener(this);
		f2.button().setActionCommand("intensity");
		int n = Display.getBacklightIntensityLevels();
		if (n > 0) {
			f1 = new SubField(s, SubField.CHOICE);
			intensityC = (Choice)f1.getField();
			int i;
			// Entries run from 0 to n - 1, so a list index equals the level; for n = 4 the choices
			// are 0, 1, 2 and 3.
			for (i=0; i<n; i++) {
				intensityC.add(String.valueOf(i));
			}
		} else {
			f1 = new SubField(s, SubField.LABEL);
			((Label)f1.getField()).setText(" N/A ");
			intensityC = null;
			f2.button().setEnabled(false);
		}
		add(f1);
		add(f2);
		row += 2;

		f1 = new SubField(" Backlight State:", SubField.CHOICE);
		stateC = (Choice)f1.getField();
		stateC.add("Off");
		stateC.add("On");
		f2 = new SubField2("", SubField.LABEL);
		f2.button().addActionListener(this);
		f2.button().setActionCommand("state");
		add(f1);
		add(f2);
		row += 2;

		s = " Contrast Level:";
		f2 = new SubField2("", SubField.LABEL);
		f2.button().addActionListener(this);
		f2.button().setActionCommand("contrast");
		n = Display.getContrastLevels();
		if (n > 0) {
			f1 = new SubField(s, SubField.CHOICE);
			contrastC = (Choice)f1.getField();
			int i;
			for (i=0; i<n; i++) {
				contrastC.add(String.valueOf(i));
			}
		} else {
			f1 = new SubField(s, SubField.LABEL);
			((Label)f1.getField()).setText(" N/A ");
			contrastC = null;
			f2.button().setEnabled(false);
		}
		add(f1);
		add(f2);
		row += 2;

		// When key light is supported, three components are added (state choice, timeout field,
		// apply button), hence row += 3.
		if (KeyLight.isSupported()) {
			f1 = new SubField(" Key Light State:", SubField.CHOICE);
			keylitC = (Choice)f1.getField();
			keylitC.add("Off");
			keylitC.add("On");
			keylitC.add("TrackBacklight");
			keylitC.add("Timeout");
			add(f1);

			f1 = new SubField(" Key Light Timeout:", SubField.TEXT);
			keylitT = (TextField)f1.getField();
			add(f1);
			f2 = new SubField2("", SubField.LABEL);
			f2.button().addActionListener(this);
			f2.button().setActionCommand("keylight");
			add(f2);
			row += 3;
		} else {
			f1 = new SubField("    Key Light   ", SubField.LABEL);
			((Label)f1.getField()).setText(" N/A ");
			add(f1);
			row++;
			keylitC = null;
		}

		l = new Label("");
		add(l);
		row++;

		myl = new GridLayout();
		myl.setRows(row);
		myl.setHgap(3);
		myl.setVgap(3);
		setLayout(myl);

		addButtonListener(SubWin.CLOSE, this);
	}

	public void refresh() {
		try {
			if (intensityC != null)
				intensityC.select(Display.getBacklightIntensity());
			// The API numbers backlight and key light states from 1 but the choices start at 0, so
			// the state is lowered by one here and raised by one when applied.
			stateC.select(Display.getBacklightState() - 1);
			if (contrastC != null)
				contrastC.select(Display.getContrast());

			// Without key light support keylitC and keylitT were never created, so refresh stops
			// here.
			if (keylitC == null) return;
			keylitC.select(KeyLight.getKeyLightInfo().state - 1);
			keylitT.setText(String.valueOf(KeyLight.getKeyLightInfo().timeout));
		} catch (Exception e) {
			MessageBox.message(this, "Error", e.toString());
		}
	}

	public void showWin() {
		refresh();
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().compareTo("Close") == 0) {
			setVisible(false);
			return;
		}

		if (e.getActionCommand().compareTo("intensity") == 0) {
			// This button is disabled when no levels exist, so intensityC is set whenever this
			// command arrives.
			Display.setBacklightIntensity(intensityC.getSelectedIndex());
			return;
		}

		if (e.getActionCommand().compareTo("state") == 0 ) {
			Display.setBacklightState(stateC.getSelectedIndex() + 1);
			return;
		}

		if (e.getActionCommand().compareTo("contrast") == 0 ) {
			Display.setContrast(contrastC.getSelectedIndex());
			return;
		}

		if (e.getActionCommand().compareTo("keylight") == 0 ) {
			try {
				// The current info is read, its state and timeout are replaced and the whole
				// object is written back; if the timeout text is not numeric, setKeyLightInfo is
				// never reached and the device keeps its old settings.
				KeyLightInfo i = KeyLight.getKeyLightInfo();
				i.state = keylitC.getSelectedIndex() + 1;
				i.timeout = Integer.parseInt(keylitT.getText());
				KeyLight.setKeyLightInfo(i);
			} catch (Exception ke) {
				if (ke instanceof NumberFormatException) {
					MessageBox.message(this, "Error","\nOnly Numeric values for Button Key");
				} else
					MessageBox.message(this, "Error", ke.toString());
			}
			return;
		}
}
}
