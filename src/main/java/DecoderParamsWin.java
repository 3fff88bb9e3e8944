/*
 * Dialog for one scanner decoder that shows its hex ID and name and edits its minimum and maximum
 * lengths. show() fetches fresh parameters from the decoder into dParams and fills the fields. The
 * Ok handler writes the edited values back into that same object and hands it to setParams, so
 * show() has to succeed before an accept.
 */
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextComponent;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Decoder;
import symbol.DecoderParams;

public class DecoderParamsWin implements ActionListener {
  SubWin subWin;
  Label lbl;
  GridLayout myl;
  TextField minLen;
  TextField maxLen;
  Decoder decoder;
  DecoderParams dParams;
  SubWin parent;
  boolean firstTime;
  
  public DecoderParamsWin(SubWin parent, Decoder decoder) {
	SubField field;
	int rows = 0;
    
	// Create window
	subWin = new SubWin("Decoder Parameters");
	lbl = new Label("");
	subWin.add(lbl);
	rows++;

	// set up all elements for the subWin
	field = new SubField("   ID:", Label.LEFT, SubField.LABEL);
	((Label)field.getField()).setText(Integer.toHexString(decoder.id));
	subWin.add(field);
	rows++;
	
	field = new SubField("   Name:", Label.LEFT, SubField.LABEL);
	((Label)field.getField()).setText(decoder.name);
	subWin.add(field);
	rows++;
	
	field = new SubField("   Min Length:", Label.LEFT, SubField.TEXT);
	minLen = (TextField)field.getField();
	subWin.add(field);
	rows++;
	
	field = new SubField("   Max Length:", Label.LEFT, SubField.TEXT);
	maxLen = (TextField)field.getField();
	subWin.add(field);
	rows++;
	
    lbl = new Label("");
	subWin.add(lbl);
	rows++;
	
	myl = new GridLayout();
	myl.setRows(rows);
	myl.setHgap(3);
	myl.setVgap(3);
	subWin.setLayout(myl);

	subWin.addButtonListener(SubWin.OK, this);
	subWin.addButtonListener(SubWin.CLOSE, this);
	subWin.setButtonLabel(SubWin.OK, "Accept");
	subWin.setButtonLabel(SubWin.CLOSE, "Cancel");
    this.parent = parent;
	this.decoder = decoder;
  }
  
  public void show() {
	try {
	  dParams = decoder.getParams();
	} catch (Exception e) {
	  MessageBox.message(subWin, "Error", e.toString());
	  return;
	}

	minLen.setText(String.valueOf(dParams.minLength));
	maxLen.setText(String.valueOf(dParams.maxLength));

    subWin.setVisible(true);
  }

  public void actionPerformed(ActionEvent event) {
	
	if( event.getActionCommand().compareTo("Close") == 0 ) {
	  subWin.setVisible(false);
	}
	else if( event.getActionCommand().compareTo("Ok") == 0 ) {
      // f tracks the field being parsed, so on failure only that field is cleared. With min "5"
      // and max "x", minLength is already set to 5, the max field is emptied and the window stays
      // open.
      TextComponent f = null;
      try {
        f = minLen;
		dParams.minLength = Integer.parseInt(f.getText());

        f = maxLen;
		dParams.maxLength = Integer.parseInt(f.getText());
      
        decoder.setParams(dParams);
	  } catch(Exception e) {
        f.setText("");
        MessageBox.message(subWin, "Error", " Nomeric values only");
        return;
	  }
      // Hides only after setParams has returned without an exception.
      subWin.setVisible(false);
	}
  }
}
