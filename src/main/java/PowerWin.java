/*
 * Shows battery status as a text line and a bar drawn on a canvas, and lets the user set the state
 * of the first power device through a choice and a button. The constructor builds the rows and
 * starts a refresh thread whose run suspends it at once. showWin resumes that thread and Close
 * suspends it again, so redrawing happens only while the window is up. While running, refresh
 * repaints and the thread then sleeps 500 ms before the next pass.
 */
import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Power;
import symbol.PowerDevice;

public class PowerWin extends SubWin implements ActionListener, Runnable{
	SubWin parent;
	GridLayout layout;
	Label quality;
	Canvas percent;
	Choice powerStateC;
	Thread thrd;
	/**
	 * Device list read once in the constructor; only element 0 is used, by showWin and by the
	 * State button.
	 */
	PowerDevice [] dev_list;

	public PowerWin(SubWin par){
		super("Power status");
		int line = 0; //line counter
		Label lbl;
		Panel pnl;

		// Battery_level
		lbl = new Label ("  Battery Remaining:");
		lbl.setAlignment(Label.LEFT);
		add (lbl); line++;
		percent = new Canvas ();
		add (percent); line++;
		quality = new Label ("");
		quality.setAlignment(Label.CENTER);
		add (quality); line++;


		// If listing or querying devices throws, this whole row is skipped: the panel is not
		// added, line stays 3 and powerStateC stays null; later uses of it are inside try blocks.
		try  {
			dev_list = Power.getDeviceList();
			Power.getDeviceState(dev_list[0]);
			SubField subFld;
			pnl = new Panel();
			pnl.add (new Label(""));
			String s = new String (dev_list[0].getName()+"("+dev_list[0].getId()+"):").toLowerCase();

			subFld = new SubField(s, SubField.CHOICE);
			powerStateC = (Choice)subFld.getField();
			// Choice index i stands for device state i+1, since showWin selects state-1 and the
			// State button sends index+1: On is 1, Off 2, Active 3.
			powerStateC.add ("On");
			powerStateC.add ("Off");
			powerStateC.add ("Active");
			pnl.add (subFld);

			SubField2 subFld2 = new SubField2("", SubField.LABEL);
			subFld2.button().addActionListener(this);
			subFld2.button().setActionCommand("State");
			pnl.add (subFld2);
			
			// Three rows inside the panel: the empty label, the choice field and the button field.
			layout = new GridLayout();
			layout.setRows(3);
			layout.setHgap(3);
			layout.setVgap(3);
			pnl.setLayout (layout);
			add (pnl);
			line++;
		}
		catch (Exception e){}


		layout = new GridLayout();
		// Rows equal the number of rows added above, 3 or 4, so each component gets its own grid
		// row.
		layout.setRows(line);
		layout.setHgap(3);
		layout.setVgap(3);
		setLayout(layout);

		addButtonListener (SubWin.CLOSE, this);
		parent = par;
		
		// start refresh thread 
		thrd = new Thread (this, "Power");
 		thrd.start();
 	}
 
 	public void showWin(){

 		try  {
			// A state of 0 or less leaves the choice as it was.
			int state = Power.getDeviceState (dev_list[0]);
			if (state > 0) {
				powerStateC.select (state-1);
			}
		} catch (Exception e) {}
		setVisible(true);
		thrd.resume();
	}

 	public void refresh () {
		String s = null;
		// Code 4, CHARGING, also drives the animation loop below; values outside 1 to 6 show WRONG
		// OPTION.
		switch (Power.getBatteryLevel()){
		case 1: s = "HIGH"; break;
		case 2: s = "LOW"; break;
		case 3: s = "CRITICAL"; break;
		case 4: s = "CHARGING"; break;
		case 5: s = "NO_SYS_BATTERY"; break;
		case 6: s = "UNKNOWN"; break;
		default : s = "WRONG OPTION";
		}
		quality.setText (new String ("Battery Status: "+s));
	
		Graphics g = percent.getGraphics();
		Rectangle rect = g.getClipBounds();
		// getClipBounds can return null when no clip is set, so the canvas size is used instead.
		if (rect == null) rect = new Rectangle(percent.getSize());

		// Centres a 100 px track: for a 300 px wide canvas xPos is 100, and a 40 % reading fills
		// 40 px of it, one pixel per percent.
		int xPos = (rect.width-100)/2;
		int yPos = rect.height/2;
		int ySize = 20;
		// This local hides the Canvas field of the same name for the rest of the method.
		int percent = Power.getBatteryPercent();

		g.clearRect(rect.x, rect.y, rect.width, rect.height);

		g.drawString("0", xPos-10, yPos-12);
		g.drawString("100", xPos+90, yPos-12);

		if ( Power.getBatteryPercent () > 0) {
			g.fillRect(xPos, yPos, percent, ySize);
			g.drawString(new String (""+percent+" %"), xPos+100+16, yPos+20);
		}

		// Three nested outlines, each one pixel wider on every side than the last, form the frame
		// around the track.
		g.drawRect(xPos-5, yPos-5, 109 , ySize+9);
		g.drawRect(xPos-6, yPos-6, 111 , ySize+11);
		g.drawRect(xPos-7, yPos-7, 113 , ySize+13);
		int increase = 20;
		// animate the bar while the battery is charging
		while ( Power.getBatteryLevel () == 4) {
			g.drawString("0", xPos-10, yPos-12);
			g.drawString("100", xPos+90, yPos-12);
			g.drawRect(xPos-5, yPos-5, 109 , ySize+9);
			g.drawRect(xPos-6, yPos-6, 111 , ySize+11);
			g.drawRect(xPos-7, yPos-7, 113 , ySize+13);
			g.fillRect(xPos, yPos, increase, ySize);
			try {
				Thread.sleep (450);
			} catch (Exception e) {}
			g.clearRect(xPos, yPos, increase, ySize);
			increase += 20;
			if( increase > 100 ) 
				increase = 20;
		}

		g.dispose();
	}

	public void run () {
		thrd.suspend();
		while (true) {
			refresh();
			try {
				Thread.sleep (500);
			} catch (Exception e) {}		
		}
	}
 
	public void actionPerformed(ActionEvent ev) {
		if (ev.getActionCommand().compareTo("Close") == 0) {
			thrd.suspend();
			setVisible(false);
		} else if (ev.getActionCommand().compareTo("State") == 0) {
			try  {
				int itemIndex = powerStateC.getSelectedIndex();
				Power.setDeviceState(dev_list[0], itemIndex+1); 
			} catch (Exception e) {
				MessageBox.message(this, "Error", e.getMessage()); 
			}
		}
 	 } 
}
