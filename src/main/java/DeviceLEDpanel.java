/*
 * Edits an LED notification device's on duration, off duration and count, and lets the user switch
 * its state through a DeviceStatePanel. A background thread copies the device state into a label
 * once a second. The thread suspends itself at start and runs only between showWin, which
 * refreshes the fields and resumes it, and Close, which suspends it and hides the window. Set
 * writes the parsed fields straight into the device's public fields.
 */
import java.awt.Button;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.NotifyDevice;
import symbol.NotifyDeviceLED;

public class DeviceLEDpanel extends SubWin implements ActionListener, Runnable {
	SubWin parent;
	GridLayout myl;
	SubField f1;
	Thread thrd;
	NotifyDeviceLED device;
	TextField onDurationT;
	TextField offDurationT;
	TextField countT;
	Label stateL;
	/**
	 * Indexed by getState() minus one, so state 1 shows "(State:Off)" and state 3 shows
	 * "(State:Cycle)".
	 */
	String[] stateS = {"(State:Off)", "(State:On)", "(State:Cycle)", "(State:UNKNOWN)"};


	public DeviceLEDpanel(SubWin _parent, NotifyDevice _device) {
		super("LED device Configuration");

		int row = 0;
		add(new Label(""));
		row++;

		device = (NotifyDeviceLED)_device;
		Label l = new Label(" Device name: " + device.getName());
		add(l);
		row++;

		f1 = new SubField("On Duration:", Label.CENTER, SubField.TEXT);
		onDurationT = (TextField)f1.getField();
		onDurationT.setText(String.valueOf(device.onDuration));
		add(f1);
		row++;

		f1 = new SubField("Off Duration:", Label.CENTER, SubField.TEXT);
		offDurationT = (TextField)f1.getField();
		offDurationT.setText(String.valueOf(device.offDuration));
		add(f1);
		row++;

		f1 = new SubField("Count:", Label.CENTER, SubField.TEXT);
		countT = (TextField)f1.getField();
		countT.setText(String.valueOf(device.count));
		add(f1);
		row++;

		// The two empty labels fill the first two cells of the one-row grid, so the Set button
		// sits in the third.
		Container p = new Panel();
		p.add(new Label(""));
		p.add(new Label(""));
		Button b = new Button("Set");
		b.addActionListener(this);
		p.add(b);
		myl = new GridLayout();
		myl.setRows(1);
		myl.setHgap(3);
		myl.setVgap(3);
		p.setLayout(myl);
		add(p);
		row++;

		f1 = new SubField(" Device State:", Label.LEFT, SubField.LABEL);
		stateL = (Label)f1.getField();
		stateL.setText(stateS[device.getState()-1]);
		add(f1);
		row++;

		p = new DeviceStatePanel(device);
		add(p);
		row++;

		l = new Label("");
		add(l);
		row++;

		// Nine components are added above, which gives a nine-row grid with a single column.
		myl = new GridLayout();
		myl.setRows(row);
		myl.setHgap(3);
		myl.setVgap(3);
		setLayout(myl);

		thrd = new Thread(this);
		thrd.start();


		addButtonListener(SubWin.CLOSE, this);
		setButtonLabel(SubWin.CLOSE, "Cancel");
	}

	public void refresh() {
		onDurationT.setText(String.valueOf(device.onDuration));
		offDurationT.setText(String.valueOf(device.offDuration));
		countT.setText(String.valueOf(device.count));
	}


	public void run() {
		// The thread halts itself before its first poll, so the label is not updated until showWin
		// resumes it.
		thrd.suspend();	
		while (true) {
			stateL.setText(stateS[device.getState()-1]);

			try {
				Thread.sleep(1000); 
			} catch (Exception e) {
				// An interrupted sleep just starts the next poll.
				continue;
			}
		}
	}

	public void showWin() {
		refresh();
		thrd.resume();
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().compareTo("Close") == 0) {
			thrd.suspend();	
			setVisible(false);
			return;
		}

		if (e.getActionCommand().compareTo("Set") == 0) {
			// Fields are assigned one at a time, so if the off duration is not numeric, the on
			// duration has already been updated while the off duration and count stay unchanged.
			try {
				device.onDuration = Integer.parseInt(onDurationT.getText());
				device.offDuration = Integer.parseInt(offDurationT.getText());
				device.count = Integer.parseInt(countT.getText());
			} catch (Exception ex) {
				MessageBox.message(this, "Error", ex.toString());
			}
			return;
		}
}
}
