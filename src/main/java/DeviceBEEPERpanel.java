/*
 * Window for one BEEPER notify device that edits its frequency, volume and duration and watches
 * its state. The editable values live in fields of the device object, read by refresh and written
 * by the Set button. A background thread polls the state once a second and runs only while the
 * window is open, because showWin resumes it and Close suspends it.
 */
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.NotifyDevice;
import symbol.NotifyDeviceBEEPER;

public class DeviceBEEPERpanel extends SubWin implements ActionListener, Runnable {
  SubWin parent;
  GridLayout myl;
  SubField field;
  Thread thrd;
  NotifyDeviceBEEPER beep;
  TextField frequencyT;
  TextField volumeT;
  TextField durationT;
  Label stateL;
  /**
   * Indexed by getState() - 1, so state 1 shows Off, 2 On, 3 Cycle and 4 UNKNOWN.
   */
  String stateS[] = {"(State:Off)", "(State:On)", "(State:Cycle)", "(State:UNKNOWN)"};
  
  public DeviceBEEPERpanel(SubWin parent, NotifyDevice device) {
	super("BEEPER device Configuration");
    int rows = 0;
    
	add(new Label(""));
	rows++;
	
	beep = (NotifyDeviceBEEPER)device;

  	add(new Label(" Device name: " + beep.getName()));
	rows++;

    field = new SubField("Frequency:", Label.CENTER, SubField.TEXT);
	frequencyT = (TextField)field.getField();
    frequencyT.setText(String.valueOf(beep.frequency));
	add(field);
	rows++;

    field = new SubField("Volume:", Label.CENTER, SubField.TEXT);
	volumeT = (TextField)field.getField();
	volumeT.setText(String.valueOf(beep.volume));
	add(field);
	rows++;

    field = new SubField("Duration:", Label.CENTER, SubField.TEXT);
	durationT = (TextField)field.getField();
    durationT.setText(String.valueOf(beep.duration));
	add(field);
	rows++;
    
	Panel p = new Panel();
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
	rows++;


	field = new SubField(" Device State:", Label.LEFT, SubField.LABEL);
	stateL = (Label)field.getField();
    stateL.setText(stateS[beep.getState() - 1]);
	add(field);
	rows++;
    
	add(new DeviceStatePanel(beep)); rows++;
	
	add(new Label("")); rows++;
	
	myl = new GridLayout();
	myl.setRows(rows);
	myl.setHgap(3);
	myl.setVgap(3);
	setLayout(myl);

	// The thread starts here but suspends itself first thing in run, so no polling happens until
	// showWin.
	thrd = new Thread(this);
	thrd.start();

	addButtonListener(SubWin.CLOSE, this);
	setButtonLabel(SubWin.CLOSE, "Cancel");
  }
  
  public void refresh() {

	frequencyT.setText(String.valueOf(beep.frequency));
	volumeT.setText(String.valueOf(beep.volume));
	durationT.setText(String.valueOf(beep.duration));
  }
  
  public void run() {
	
	thrd.suspend();

    while(true) {

	  // The label is updated from this polling thread every 1000 ms, not from the event thread.
	  stateL.setText(stateS[beep.getState() - 1]);
      try {
        Thread.sleep(1000);
	  } catch (Exception e) {}
	}
  }

  public void showWin() {
	refresh();
	thrd.resume();
    setVisible(true);
  }
  
  public void actionPerformed(ActionEvent event) {

	if( event.getActionCommand().compareTo("Close") == 0 ) {
	  thrd.suspend();
	  setVisible(false);
	}
	
	else if( event.getActionCommand().compareTo("Set") == 0 ) {
      try {
	    // Values are stored one at a time. A bad volume entry throws after the new frequency is
	    // already kept, and duration stays unchanged.
	    beep.frequency = Integer.parseInt(frequencyT.getText());
		beep.volume    = Integer.parseInt(volumeT.getText());
		beep.duration  = Integer.parseInt(durationT.getText());
	  } catch(Exception e) {
		MessageBox.message(this, "Error", e.toString());
      }
	}
  }
}
