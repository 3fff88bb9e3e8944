/*
 * Builds a child window for the MK2000 inactivity manager, with editable application and timeout
 * fields, read-only running and enabled indicators, and a launch button. The constructor leaves
 * every value blank, and refresh, called from showWin, fills them from the MK2000 inactivity
 * getters. Buttons send action commands to actionPerformed, which writes the edited value through
 * the matching MK2000 setter or launches the application, reporting failures with MessageBox.
 */
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Constants;
import symbol.MK2000;

//**************************** CLASS MK2000iamWin **************************************
public class MK2000iamWin extends SubWin implements ActionListener, Constants
{
	SubWin parent;
	GridLayout myl;
	
	SubField2 field;
	TextField appT;
	TextField timeoutT;
	Label runL;
	Label enabledL;

	public MK2000iamWin(SubWin nxtParent)
	{
		super("MK2000 Inactivity Manager");
		// Counts added components so the GridLayout below gets one row per component.
		int row=0;
		
		add(new Label(""));
		row++;
		
		add(new Label(" Application:"));
		row++;
		
		appT = new TextField();
		add(appT);
		row++;
		
		field = new SubField2(this,appT);
		field.button().addActionListener(this);
		field.button().setActionCommand("App");
		add(field);
		row++;
		
		field = new SubField2(" Timeout:",SubField.TEXT);
		timeoutT = (TextField)field.getField();
		field.button().addActionListener(this);
		field.button().setActionCommand("Timeout");
		add(field);
		row++;
		
		SubField subF;
		subF = new SubField(" Running state:",SubField.LABEL);
		runL = (Label)subF.getField();
		subF.add(new Label(""));
		add(subF);
		row++;
		
		subF = new SubField(" Is Enabled:",SubField.LABEL);
		enabledL = (Label)subF.getField();
		subF.add(new Label(""));
		add(subF);
		row++;
		
		subF = new SubField(" Inactivity Application: ",SubField.BUTTON);
		Button b = (Button)subF.getField();
		b.setLabel(" Launch ... ");
		b.addActionListener(this);
		b.setActionCommand("launch");
		add(subF);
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

	public void refresh()
	{
		 // Values are reread on every showWin, so the running and enabled labels show the state at
		 // the moment the window opened. They are not updated while it stays open.
		 appT.setText(MK2000.iamGetApp());
		 timeoutT.setText(String.valueOf(MK2000.iamGetTimeout()));

		 if (MK2000.iamIsRunning())
		    runL.setText("Running");
		 else
		    runL.setText("Not Running");

		 if (MK2000.iamIsEnabled())
		    enabledL.setText("True");
		 else
		    enabledL.setText("False");
   }
   
   public void showWin()
   {
      refresh();
      setVisible(true);
   }

   public void actionPerformed(ActionEvent evt)
	{
		if (evt.getActionCommand().compareTo("Close") == 0)
      {
         // Hiding rather than disposing lets the owner reuse this window on its next showWin.
         setVisible(false);
      }
	   else if (evt.getActionCommand().compareTo("App") == 0)
      {
         try
         {
		      MK2000.iamSetApp(appT.getText());
		   }
         catch (Exception e)
         {
			   MessageBox.message(this,MessageBox.ERROR, e.toString());
		   }
      }
	   else if (evt.getActionCommand().compareTo("Timeout") == 0)
      {
         try
         {
            // Example: a timeout field containing 30 sends 30 to iamSetTimeout, while 30s fails
            // parsing and shows the numeric-only message.
            int value = Integer.parseInt(timeoutT.getText());
		      MK2000.iamSetTimeout(value);
		   }
         catch (Exception e)
         {
				if (e instanceof NumberFormatException)
					MessageBox.message(this,MessageBox.ERROR, 
 					   "\nOnly Numeric values for Timeout");
				else
					MessageBox.message(this,MessageBox.ERROR, e.toString());
		   }
		}
	   else if (evt.getActionCommand().compareTo("launch") == 0)
	   {
		   try
		   {
		      // A launch failure shows the exception's message text rather than its toString.
		      MK2000.iamLaunch();
		   }
		   catch(Exception e)
		   {
		      MessageBox.message(this, MessageBox.ERROR, "\n Incativity Application Launch failed: " + e.getMessage());
		   }			
		}
	}
}
