/*
 * Tests keyboard control through three features. An alpha mode toggle switches alpha mode on or
 * off. A Set button sends the modifier masks chosen in two KeysPanels to Keyboard.setKeyState, and
 * a Register button starts or stops key state notifications. The static keyStateListener holds the
 * registration ID, null means not registered, and the constructor resets it to null. While
 * registered, keyStateNotify writes each notification, numbered by a static counter, into a label.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextComponent;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Constants;
import symbol.Keyboard;
import symbol.KeyboardListener;
import symbol.KeyboardListenerID;

public class KeyboardWin extends SubWin implements ActionListener,
													KeyboardListener,
													Constants {
	SubWin parent;
	GridLayout myl;
	Choice alphaC;
	KeysPanel keyP;
	KeysPanel stateP;
	Label listenerL;
	Button registerB;


	static KeyboardListenerID keyStateListener;

	public KeyboardWin(SubWin _parent) {
		super("Keyboard Management");

		int row = 0;

		// alpha mode
		Container p = new Panel();
		// The prompt text is selected, so typing a test key replaces it.
		TextComponent c = new TextField("enter key to test Alpha Mode...");
		c.selectAll();
		p.add(c);

		// Index 0 "Set" turns alpha mode on and index 1 "Clear" turns it off.
		alphaC = new Choice();
		alphaC.add("Set");
		alphaC.add("Clear");
		p.add(alphaC);

		Button b = new Button("Set Mode");
		b.addActionListener(this);
		b.setActionCommand("Alpha");
		p.add(b);

		myl = new GridLayout();
		myl.setRows(1);
		myl.setHgap(3);
		myl.setVgap(3);
		p.setLayout(myl);
		add(p);
		row++;

		Label l = new Label("Key Selection", Label.CENTER);
		add(l);
		row++;

		keyP = new KeysPanel(this);
		add(keyP);
		row++;

		l = new Label("Key State", Label.CENTER);
		add(l);
		row++;

		stateP = new KeysPanel(this);
		add(stateP);
		row++;

		b = new Button("Set");
		b.addActionListener(this);
		add(b);
		row++;

		registerB = new Button("Register");
		registerB.addActionListener(this);
		add(registerB);
		row++;

		listenerL = new Label("", Label.CENTER);
		add(listenerL);
		row++;

		myl = new GridLayout();
		myl.setRows(row);
		myl.setHgap(3);
		myl.setVgap(3);
		setLayout(myl);

		addButtonListener(SubWin.CLOSE, this);

		keyStateListener = null;
	}

	public void refresh() {
		if (Keyboard.getAlphaMode())
			alphaC.select(0);
		else
			alphaC.select(1);
	}

	public void showWin() {
		refresh();
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e) {
	 	if (e.getActionCommand().compareTo("Close") == 0) {
			setVisible(false);

		} else if (e.getActionCommand().compareTo("Alpha") == 0) {
			try {
				if (alphaC.getSelectedIndex() == 0)
					Keyboard.setAlphaMode(true);
				else
					Keyboard.setAlphaMode(false);
			} catch (Exception ex) {
				MessageBox.message(this, "Error", ex.getMessage());
			}

		} else if (e.getActionCommand().compareTo("Register") == 0) {
			try {
				if (keyStateListener == null) {
					keyStateListener = Keyboard.registerKeyStateNotification(this);
					registerB.setLabel("Unregister");
					// The action command is pinned to "Register" because an AWT button otherwise
					// reports its label, which is now "Unregister"; this lets one branch toggle
					// registration both ways.
					registerB.setActionCommand("Register");
				} else {
					Keyboard.UnregisterKeyStateNotification(keyStateListener);
					keyStateListener = null;
					registerB.setLabel("Register");
					listenerL.setText("");
				}
			} catch (Exception ex) {
				MessageBox.message(this, "Error", ex.getMessage());
			}

		} else if (e.getActionCommand().compareTo("Set") == 0) {
			// Each panel yields an OR of the bits of its checked boxes; for example, SHIFTED and
			// CAPSLOCK checked give 2 | 64 = 66.
			int key = keyP.getState();
			int state = stateP.getState();
			try {
				Keyboard.setKeyState(key, state, false);
			} catch (Exception ex) {
				MessageBox.message(this, "Error", ex.getMessage());
			}

		}

	}
	/**
	 * Shared by all windows and pre-incremented, so the first notification is shown as (1).
	 */
	static int counter = 0;

	public void keyStateNotify(KeyboardListenerID id, int key, int state) {
		// The key is printed in hexadecimal, so key 65 appears as 41.
		String s = new String("(" + ++counter + ") Listener: " +
							id.getId() +
							", key: " +
							Integer.toHexString(key) +
							", state: " +
							state);
		listenerL.setText(s);
	}


	/**
	 * A panel of seven checkboxes whose checked entries combine into a modifier bit mask.
	 */
	static class KeysPanel extends Panel {
		private KeyboardWin owner;
		String[] keyName;
		int[] keyState;
		Checkbox[] keys;

		public KeysPanel(KeyboardWin _owner) {
			owner = _owner;
			keyName = new String[] {"UNSHIFTED",
								"SHIFTED",
								"CONTROL",
								"ALT",
								"NUMLOCK",
								"CAPSLOCK",
								"FUNCTION"};
			// modifier bit for each entry of keyName
			keyState = new int[] {1, 2, 4, 8, 32, 64, 128};
			keys = new Checkbox[7];

			for (int i=0; i<7; i++) {
				keys[i] = new Checkbox(keyName[i]);
				keys[i].setState(false);
				add(keys[i]);
			}

			GridLayout g = new GridLayout();
			// Seven checkboxes in two rows give four columns, filled four then three.
			g.setRows(2);
			g.setHgap(3);
			g.setVgap(3);
			setLayout(g);
		}

		public int getState() {
			// With no boxes checked the result is 0.
			int state = 0;

			for (int i=0; i<7; i++) {
				if (keys[i].getState())
					state |= keyState[i];
			}

			return state;
		}
	}
}
