/*
 * Shows the audio driver and notify versions, sets the beeper volume, shows the ear-save delay and
 * plays a beep or wave file. The constructor stacks one component per row in a single-column grid,
 * counting rows as it goes. refresh reloads the device values each time showWin opens the window.
 * actionPerformed dispatches on each button's action command, which is its label unless set
 * explicitly.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.FileDialog;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Audio;
import symbol.Constants;

public class AudioWin extends SubWin implements ActionListener, Constants {
  SubWin parent;
  GridLayout myl;
  SubField field;
  TextField earsaveT;
  TextField fileT;
  TextField durationT;
  TextField frequencyT;
  Button browseB;
  Button playB;
  Choice levelC;
  
  public AudioWin(SubWin parent) {
	super("Audio Configuration", 16);
	Panel p;
	// rows must count every add() below so the final GridLayout gets one row per component; an
	// uncounted component would spill into a second column.
	int rows = 0;
    
	add(new Label(""));
	rows++;

	add(new Label(new String("  Driver Version:  " + Audio.getVersion())));
	rows++;

	add(new Label(new String("  Notify Version:  " + Audio.getNotifyVersion())));
	rows++;

	p = new Panel();
	p.add(new Label(" Volume Level:"));
	int maxFreq = Audio.getBeeperVolumeLevels();
	levelC = new Choice();
	// Items are the strings 0 to levels-1 in order, so a choice's index equals the volume level it
	// names; with 4 levels the items are 0, 1, 2 and 3.
	for( int i = 0 ; i < maxFreq ; i++ ) {
      levelC.add(String.valueOf(i));
	}
	p.add(levelC);
	
	Button b = new Button("Set Level");
	b.addActionListener(this); b.setActionCommand("setVol");
	p.add(b);
	
	myl = new GridLayout();
	myl.setRows(1);
	myl.setHgap(3);
	myl.setVgap(3);
	p.setLayout(myl);
	add(p);
	rows++;

	field = new SubField(" Ear Save Delay Time:", Label.LEFT, SubField.TEXT);
	earsaveT = (TextField)field.getField();
	add(field);
	rows++;
    
	add(new Label("  Play beep/wave-file :"));
	rows++;
	
    p = new Panel();
    p.add(new Label("    file:"));
	fileT = new TextField("");
	p.add(fileT);
	browseB = new Button("Browse");
	browseB.addActionListener(this);
    p.add(browseB);
	
	myl = new GridLayout();
	myl.setRows(1);
	myl.setHgap(3);
	myl.setVgap(3);
	p.setLayout(myl);
	add(p);
	rows++;

	
    field = new SubField("    Duration:", Label.LEFT, SubField.TEXT);
	durationT = (TextField)field.getField();
	durationT.setText("0");
	add(field);
	rows++;
    
	field = new SubField("    Frequency:", Label.LEFT, SubField.TEXT);
	frequencyT = (TextField)field.getField();
	frequencyT.setText("0");
	add(field);
	rows++;
	
	p = new Panel();
	p.add(new Label(""));
	p.add(new Label(""));
	playB = new Button("Play");
	playB.addActionListener(this);
	p.add(playB);
	myl = new GridLayout();
	myl.setRows(1);
	myl.setHgap(3);
	myl.setVgap(3);
	p.setLayout(myl);
	add(p);
	rows++;

    add(new Label());
	rows++;

	myl = new GridLayout();
	myl.setRows(rows);
	myl.setHgap(3);
	myl.setVgap(3);
    setLayout(myl);
    
	addButtonListener(SubWin.CLOSE, this);
  }
  
  public void refresh() {

	try {
	  earsaveT.setText(String.valueOf(Audio.getEarSaveDelay()));
	} catch (Exception e) {
      earsaveT.setText(e.getMessage());
	}

	levelC.select(Audio.getBeeperVolume());
  }
  
  public void showWin() {
	refresh();
    setVisible(true);
  }
  
  public void actionPerformed(ActionEvent event) {

	if( event.getActionCommand().compareTo("Close") == 0 ) {
	  setVisible(false);
	}

	else if( event.getActionCommand().compareTo("setVol") == 0 ) {
      try {
	    Audio.setBeeperVolume(levelC.getSelectedIndex());
	  } catch(Exception e) {
        // On a rejected level the choice is moved back to the device's current volume, so the
        // display keeps matching the device.
        levelC.select(Audio.getBeeperVolume());
		MessageBox.message(this, "Error", e.toString());
      }
	}
	
	else if( event.getActionCommand().compareTo("Play") == 0 ) {
      try {
		String str = fileT.getText();
		// An empty file field is passed as null rather than an empty path. A non-numeric duration
		// or frequency throws before playBeeper runs and ends in the error box.
		if (str.length() == 0) str = null;
		Audio.playBeeper(str,
						 Integer.parseInt(durationT.getText()),
						 Integer.parseInt(frequencyT.getText()));
	  } catch(Exception e) {
		MessageBox.message(this, "Error", e.toString());
	  }
	}
	
	else if( event.getActionCommand().compareTo("Browse") == 0 ) {
      FileDialog f = new FileDialog(getFrame(), "Open");
	  f.show();
	  // getFile returns null when the dialog is cancelled, which leaves the previous path in
	  // place; otherwise the directory and file name are joined into a full path.
	  if (f.getFile() != null) {
        fileT.setText(new String(f.getDirectory()+f.getFile()));
	  }
	}
  }
}
