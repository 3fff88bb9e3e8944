/*
 * Edits a vibrator notification device's duration and switches its state through a
 * DeviceStatePanel. A background thread refreshes the state label every second while the window is
 * shown. The thread suspends itself when started; showWin reloads the duration field and resumes
 * it, and Close suspends it again before hiding the window.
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
import symbol.NotifyDeviceVIBRATOR;

public class DeviceVIBRATORpanel extends SubWin implements ActionListener, Runnable {
	SubWin parent;
	GridLayout myl;
	SubField f1;
	Thread thrd;
	NotifyDeviceVIBRATOR device;
	TextField durationT;
	Label stateL;
	/**
	 * getState() values 1 to 4 map to indexes 0 to 3 of this array.
	 */
	String[] stateS = {"(State:Off)", "(State:On)", "(State:Cycle)", "(State:UNKNOWN)"};


	public DeviceVIBRATORpanel(SubWin _parent, NotifyDevice _device) {
		super("VIBRATOR device Configuration");

		int row = 0;
		add(new Label(""));
		row++;

		device = (NotifyDeviceVIBRATOR)_device;
		Label l = new Label(" Device name: " + device.getName());
		add(l);
		row++;

		f1 = new SubField("Duration:", Label.CENTER, SubField.TEXT);
		durationT = (TextField)f1.getField();
		durationT.setText(String.valueOf(device.duration));
		add(f1);
		row++;

		// Two blank labels push the Set button into the third cell of the single-row panel.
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
		add(l);
		row += 2;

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
		durationT.setText(String.valueOf(device.duration));
	}


	public void run() {
		// Suspending here keeps polling from starting until showWin resumes the thread.
		thrd.suspend();	
		while (true) {
			stateL.setText(stateS[device.getState()-1]);

			try {
				Thread.sleep(1000); 
			} catch (Exception e) {
				// An interrupted sleep only moves on to the next poll.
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
			try {
				// A non-numeric entry leaves the device duration unchanged and shows the exception
				// text.
				device.duration = Integer.parseInt(durationT.getText());
			} catch (Exception ex) {
				MessageBox.message(this, "Error", ex.toString());
			}
			return;
		}
}
}
