import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Constants;
import symbol.Notification;
import symbol.NotifyDevice;

//**************************** CLASS NotifyWin *****************************************
public class NotifyWin extends SubWin implements ActionListener, Constants
{
	SubWin parent;
	GridLayout myl;
	
	SubField field;
	// array of sub windows... one for each device in the list
	SubWin deviceW[];

	public NotifyWin(SubWin nxtParent)
	{
		super("Notification Devices");
		int row=0;
		
		// Fetched once, so the device buttons reflect the list at construction.
		NotifyDevice devList[] = Notification.getDeviceList();
		
		add(new Label(""));
		row++;
		
		// for each device obtained from the list, build a sub window
		// for it.  Each sub window will vary depending on the type
		// of device... ie LED panel is different than BEEPER panel
		deviceW = new SubWin[devList.length];
		for (int i=0; i<devList.length; i++)
		{
			// IDs 1, 2 and 3 are LED, BEEPER and VIBRATOR. Any other ID gets no button and no row,
			// and its deviceW entry stays null.
			switch (devList[i].getID())
			{
				case 1:
					// build a design specifically for LEDs
					deviceW[i] = new DeviceLEDpanel(this,devList[i]);
					field = new SubField(" LED device:",SubField.BUTTON);
					break;
					
				case 2:
					// build a design specifically for BEEPERs
					deviceW[i] = new DeviceBEEPERpanel(this,devList[i]);
					field = new SubField(" BEEPER device:",SubField.BUTTON);
					break;
					
				case 3:
					// build a design specifically for VIBRATORs
					deviceW[i] = new DeviceVIBRATORpanel(this,devList[i]);
					field = new SubField(" VIBRATOR device:",SubField.BUTTON);
					break;

				default:
					continue;
			}
			
			// display the devices name on a button and activate the button
			add(field);
			Button b = (Button)field.getField();
			b.setLabel("Configure...");
			b.addActionListener(this);
			// The command is the index into deviceW, not the button's position, so skipped devices
			// don't shift it. With [LED, unknown, BEEPER] the buttons send "0" and "2".
			b.setActionCommand(String.valueOf(i));
			row++;
		}
		
		// pad the layout to at least 6 rows
		for (;row<6; row++) add(new Label(""));
		
		add(new Label(new String(" Driver Version: "+Notification.getVersion())));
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

	public void showWin()
	{
		setVisible(true);
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		if (evt.getActionCommand().compareTo("Close") == 0)
		{
			setVisible(false);
			return;
		}
		
		// Close is handled above. A non-numeric or out-of-range command is ignored here.
		try
		{
			// action command is used as device index number
			deviceW[Integer.parseInt(evt.getActionCommand())].showWin();
		}
		catch (Exception e)
		{
			// ignore commands that are not a valid device index
		}
	}
}
