/*
 * Shows Off, On and Cycle buttons in one row that set the shared device to state 1, 2 or 3, the
 * same numbering the LED and vibrator windows display.
 */
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.NotifyDevice;

public class DeviceStatePanel extends Panel implements ActionListener {
	NotifyDevice device;

	public DeviceStatePanel(NotifyDevice _device) {
		Button b = new Button("Off");
		b.addActionListener(this);
		add(b);

		b = new Button("On");
		b.addActionListener(this);
		add(b);

		b = new Button("Cycle");
		b.addActionListener(this);
		add(b);

		GridLayout g = new GridLayout();
		g.setRows(1);
		g.setHgap(3);
		g.setVgap(3);
		setLayout(g);

		device = _device;
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().compareTo("Off") == 0) {
			try {
				// Any exception from setState is discarded, so a rejected change shows no message.
				device.setState(1);
			} catch (Exception ex) {}
			return;
		}

		if (e.getActionCommand().compareTo("On") == 0) {
			try {
				device.setState(2);
			} catch (Exception ex) {}
			return;
		}

		if (e.getActionCommand().compareTo("Cycle") == 0) {
			try {
				device.setState(3);
			} catch (Exception ex) {}
			return;
		}
	}
}
