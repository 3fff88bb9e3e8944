/*
 * Lists each decoder of a scanner as a row with its hex ID, name and a Params button, and opens a
 * DecoderParamsWin for the chosen row. Each button carries its row index as its action command,
 * which actionPerformed parses back to pick the decoder from scanner.decoders.
 */
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Decoder;
import symbol.Scanner;

public class DecodersWin implements ActionListener {
  SubWin subWin;
  Label lbl;
  GridLayout myl;
  SubWin parent;
  Scanner scanner;
  
  static class decoderPanel extends Panel {
    private DecodersWin window;
	
	public decoderPanel(DecodersWin win, int index, Decoder decoder, DecodersWin w) {
      window = win;
	  
      Label lbl;

	  // ID
	  lbl = new Label(new String(" " + Integer.toHexString(decoder.id)));
	  lbl.setAlignment(Label.LEFT);
	  add(lbl);
      
	  // Name
	  lbl = new Label(decoder.name);
	  lbl.setAlignment(Label.LEFT);
	  add(lbl);
      
	  // Params
      Button b = new Button("Params");
	  b.addActionListener(w);
	  b.setActionCommand(String.valueOf(index));
	  add(b);

	  GridLayout myl = new GridLayout();
	  myl.setRows(1);
	  myl.setHgap(3);
	  myl.setVgap(3);
	  setLayout(myl);
	}
  }

  public DecodersWin(SubWin parent, Scanner scanner) {
	Panel p;
	int rows = 0;
	// rows counts the components of the outer window (just the panel); numRows counts the header
	// plus one row per decoder in the inner grid.
	int numRows = 0;

	subWin = new SubWin("Decoders Params");
    
	p = new Panel();
	subWin.add(p);
	rows++;

	// set up all elements for the subWin
    lbl = new Label(" ID            Name        Params");
	p.add(lbl);
	numRows++;
    
    for( int i = 0 ; i < scanner.decoders.length ; i++ ) {
	  p.add(new decoderPanel(this, i, scanner.decoders[i], this));
	  numRows++;
	}
	
	myl = new GridLayout();
	myl.setRows(numRows);
	myl.setHgap(3);
	myl.setVgap(3);
	p.setLayout(myl);
	
	myl = new GridLayout();
	myl.setRows(rows);
	myl.setHgap(3);
	myl.setVgap(5);
	subWin.setLayout(myl);

	subWin.addButtonListener(SubWin.CLOSE, this);
	this.parent = parent;
	this.scanner = scanner;
  }
  
  public void show() {
    subWin.setVisible(true);
  }

  public void actionPerformed(ActionEvent event) {
	try {
      // Numeric commands come only from Params buttons, while "Close" fails parseInt and falls
      // through to the close check. Example: the third row's button sends "2", which opens a new
      // parameter window for scanner.decoders[2] on every click.
      int index = Integer.parseInt(event.getActionCommand());
	  DecoderParamsWin d = new DecoderParamsWin(subWin, scanner.decoders[index]);
	  d.show();
	  return;
	} catch (Exception e) {}
    
	if( event.getActionCommand().compareTo("Close") == 0 ) {
	  subWin.setVisible(false);
	}
  }
}
