/*
 * Shows device information: the unit id in hexadecimal, five configuration values and a live
 * temperature reading. The constructor reads the unit id once, and refresh fills the configuration
 * labels and the temperature. showWin also starts a thread running run, which rereads the
 * temperature every second and tints its label. Closing hides the window and stops the thread held
 * in thrd.
 */
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Constants;
import symbol.Misc;

//**************************** CLASS MiscWin *****************************************
public class MiscWin extends SubWin implements ActionListener, Constants, Runnable
{
	SubWin parent;
	GridLayout myl;
	
	SubField field;
	Label configL[];
	Label tempL;
	
	Thread thrd;

	public MiscWin(SubWin nxtParent)
	{
		super("Miscellaneous");
		int row=0;
		
		add(new Label(""));
		row++;
		
		field = new SubField(" UniqueUnitId: ",SubField.LABEL);
		((Label)field.getField()).setText(Long.toHexString(Misc.getUniqueUnitId()));
		add(field);
		row++;
		
		field = new SubField(" Device Config:",SubField.LABEL);
		add(field);
		row++;

		int i=0;
		// Filled in order Scanner, Display, Keyboard, Uart, Terminal, which refresh reads as
		// configurations 1 to 5.
		configL = new Label[5];
		
		field = new SubField("     Scanner:",SubField.LABEL);
		configL[i++] = (Label)field.getField();
		add(field);
		row++;

		field = new SubField("     Display:",SubField.LABEL);
		configL[i++] = (Label)field.getField();
		add(field);
		row++;

		field = new SubField("     Keyboard:",SubField.LABEL);
		configL[i++] = (Label)field.getField();
		add(field);
		row++;

		field = new SubField("     Uart:",SubField.LABEL);
		configL[i++] = (Label)field.getField();
		add(field);
		row++;

		field = new SubField("     Terminal:",SubField.LABEL);
		configL[i++] = (Label)field.getField();
		add(field);
		row++;
		
		add(new Label(""));
		row++;

		field = new SubField(" Temperature:",SubField.LABEL);
		tempL = (Label)field.getField();
		add(field);
		row++;
		
		add(new Label(""));
		row++;
		
		myl = new GridLayout();
		myl.setRows(row);
		myl.setHgap(3);
		myl.setVgap(3);
		setLayout(myl);
      
      addButtonListener(SubWin.CLOSE,this);
	}

	public void run()
	{
	   int t;
	   int red,green,blue;

      // display the temperature and modify the background 
      // color according to some temperature related scheme
	   while(true)
	   {
		  t = Misc.getTemperature();
		  tempL.setText(String.valueOf(t));
			
		  // here's some scheme which yields colors from 
		  // blue (0 deg) to red (100 deg)
		  t = Math.max(0, Math.min(100, t));
		  red = (255 * t)/ 100;
		  // Green peaks at mid range: t=50 gives red 127, green 255, blue 127; t=0 gives 0, 0,
		  // 255; t=100 gives 255, 0, 0.
		  green = 255 * (2500 - (t-50)*(t-50)) / 2500;
		  blue = (255 * (100-t)) / 100;
			
		  tempL.setBackground(new Color(red,green,blue));
			
		  try
		  {
		     // One reading per second; an interrupted sleep is ignored and the loop carries on.
		     Thread.sleep(1000);
		  }
		  catch (Exception e){}
	   }
	}
   
   public void refresh()
   {
      configL[0].setText(String.valueOf(Misc.getConfiguration(1)));		
      configL[1].setText(String.valueOf(Misc.getConfiguration(2)));		
      configL[2].setText(String.valueOf(Misc.getConfiguration(3)));		
      configL[3].setText(String.valueOf(Misc.getConfiguration(4)));		
      configL[4].setText(String.valueOf(Misc.getConfiguration(5)));
      
      tempL.setText(String.valueOf(Misc.getTemperature()));
   }
   
   public void showWin()
   {
      // create and start a monitoring thread.  This will update the temperature
      thrd = new Thread(this);
      // Each showWin starts its own thread and stores it in thrd, and Close stops only the thread
      // held there.
      thrd.start();
      
      refresh();
      setVisible(true);
   }
   
   public void actionPerformed(ActionEvent evt)
	{
      if (evt.getActionCommand().compareTo("Close") == 0)
      {            
         setVisible(false);
         
         // don't forget to stop the temperature monitoring thread
         thrd.stop();
      }
   }
}
