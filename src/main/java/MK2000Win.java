/*
 * Builds a window for editing MK2000 settings: a combination of four buttons and its key value,
 * the buttondown delay, a user application command and a protected mode password, plus a button
 * that opens the inactivity manager window. Checking boxes updates a bit set, and
 * MK2000.getButtonMap turns that set into the key shown for the combination. The key's Set button
 * stays disabled while no box is checked. Each edit button sends an action command that
 * actionPerformed routes to the matching MK2000 setter, and parse or setter failures are reported
 * through MessageBox. showWin reloads every field from MK2000 through refresh before making the
 * window visible.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.BitSet;

import symbol.Constants;
import symbol.MK2000;

//**************************** CLASS MK2000Win **************************************
public class MK2000Win extends SubWin implements ActionListener, ItemListener, Constants
{
   SubWin parent;

   GridLayout myl;

   TextField keyValueT;
   TextField comboTimeoutT;
   TextField userAppT;
   TextField passwdT;
   Button buttonB;

   /**
    * Selected buttons, one bit per checkbox at index i+1, so Button 1 sets bit 1 and bit 0 stays
    * clear. This set is the lookup key for getButtonMap and the target of setButtonMap.
    */
   BitSet buttonId;
   /**
    * Number of checked boxes, kept in step with buttonId by itemStateChanged; zero disables the
    * key's Set button.
    */
   int buttonCount;
   Checkbox[] buttons;

   SubField2 subField;
   /**
    * Inactivity manager window, null until first requested and then reused.
    */
   MK2000iamWin iamWin;


   public MK2000Win(SubWin nxtParent)
   {
      super("MK2000 Configuration");
      // Counts each component added to the window so the final GridLayout gets one row per
      // component.
      int row=0;
		
      add(new Label(""));
      row++;
		
      add(new Label(" Button Definitions:"));
      row++;

      // build a panel for holding the buttons listed in a horizontal configuration
      buttonId = new BitSet(4);
		
      Container buttonPanel = new Panel();
		
      buttons = new Checkbox[4];
      for (int i=0; i<buttons.length; i++)
      {
         buttons[i] = new Checkbox(new String("Button "+(i+1)));
         buttons[i].setState(false);
         buttons[i].addItemListener(this);
         buttonPanel.add(buttons[i]);
      }
		
      myl = new GridLayout();
      myl.setRows(1);
      myl.setHgap(3);
      myl.setVgap(3);
      buttonPanel.setLayout(myl);
		
      add(buttonPanel);
      row++;

      // The key field shows a value only after a checkbox change or a refresh, and its button
      // stays disabled until at least one box is checked.
      subField = new SubField2(" Button(s) key: ",SubField.TEXT);
      keyValueT = (TextField)subField.getField();
      buttonB = subField.button();
      buttonB.addActionListener(this);
      buttonB.setEnabled(false);

      add(subField);
      row++;
      
      subField = new SubField2(" Buttondown Delay:",SubField.TEXT);
      comboTimeoutT = (TextField)subField.getField();
      // Shows the current timeout from MK2000; the value is written back only when this field's
      // button sends the Timeout command.
      comboTimeoutT.setText(String.valueOf(MK2000.getButtonComboTimeout()));
      subField.button().addActionListener(this);
		subField.button().setActionCommand("Timeout");
      add(subField);
      row++;
      
      add(new Label("User App Command:"));
      row++;
		
      // Initialised from MK2000 here and reloaded by refresh; edits take effect only through the
      // App command below.
      userAppT = new TextField(MK2000.getUserApp());
      add(userAppT);
      row++;
      
      subField = new SubField2(this,userAppT);
		subField.button().addActionListener(this);
		subField.button().setActionCommand("App");
      add(subField);
      row++;
      
      add(new Label("Protected Mode Password:"));
      row++;
		
      passwdT = new TextField(MK2000.getProtectedModePassword());
      add(passwdT);
      row++;
      
      Container cont = new SubField("",SubField.LABEL);
      Button b = new Button("Set");
      b.addActionListener(this);
		b.setActionCommand("Passwd");
		cont.add(b);
      add(cont);
      row++;
           
      add(new Label(""));
      row++;

      SubField subF;
      subF = new SubField("  Inactivity Manager window: ",SubField.BUTTON);
		b = (Button)subF.getField();
      b.setLabel("show");
      b.addActionListener(this);
		b.setActionCommand("iamWin");
      add(subF);
      row++;
      
      // myl is reused for the outer layout, and row now equals the number of components added
      // above, giving each its own row.
      myl = new GridLayout();
      myl.setRows(row);
      myl.setHgap(3);
      myl.setVgap(3);
      setLayout(myl);
      
      // make sure the button listener is established
      addButtonListener(SubWin.CLOSE,this);
   }

   public void refresh()
   {
      // Looks up the key for whatever combination is currently checked, so the key field matches
      // the checkboxes rather than a stored value.
      keyValueT.setText(String.valueOf(MK2000.getButtonMap(buttonId)));
	   comboTimeoutT.setText(String.valueOf(MK2000.getButtonComboTimeout()));
	   userAppT.setText(MK2000.getUserApp());
	   passwdT.setText(MK2000.getProtectedModePassword());
   }
   
   public void showWin()
   {
      // Refreshing first keeps the window from showing values that were changed elsewhere since it
      // was last open.
      refresh();
      setVisible(true);
   }
   
   	public void itemStateChanged(ItemEvent evt)
	{
      // find the checkbox that changed and update the button set
      for (int i=0; i<4; i++)
      {
         if (evt.getItemSelectable() == buttons[i])
         {
            if (buttons[i].getState() == true)
            {
               // Example: checking Button 2 and then Button 4 sets bits 2 and 4 and raises
               // buttonCount to 2. Unchecking Button 2 then clears bit 2 and leaves a count of 1.
               buttonId.set(i+1);
               buttonCount++;
            }
            else
            {
               buttonId.clear(i+1);
               buttonCount--;
            }
            
            // update the text field
            keyValueT.setText(String.valueOf(MK2000.getButtonMap(buttonId)));

            // if there are no buttons selected, don't allow 'Set' button to be enabled
            if (buttonCount == 0) buttonB.setEnabled(false);
            else buttonB.setEnabled(true);
         }
      }
   }
   
   public void actionPerformed(ActionEvent evt)
	{
      if (evt.getActionCommand().compareTo("Close") == 0)
      {
         // Closing this window also hides the inactivity manager window if it was ever opened.
         if (iamWin!=null)
            iamWin.setVisible(false);
         
         setVisible(false);
      }
      else if (evt.getActionCommand().compareTo("Set") == 0)
      {
         try
         {
            // Parsing before calling setButtonMap keeps text such as 12a from reaching MK2000 and
            // shows the numeric-only message instead. A valid number is stored for the combination
            // checked in buttonId.
            int value = Integer.parseInt(keyValueT.getText());
            MK2000.setButtonMap(buttonId,value);
         }
         catch (Exception e)
         {
            if (e instanceof NumberFormatException)
               MessageBox.message(this,MessageBox.ERROR, 
                  "\nOnly Numeric values for Button Key");
            else
               MessageBox.message(this,MessageBox.ERROR, e.toString());
         }
      }
	   else if (evt.getActionCommand().compareTo("Timeout") == 0)
      {
         try
         {
            // The delay follows the same pattern: non-numeric input gets its own message, and any
            // other failure from the setter is shown by its toString.
            int value = Integer.parseInt(comboTimeoutT.getText());
		      MK2000.setButtonComboTimeout(value);
		   }
         catch (Exception e)
         {
				if (e instanceof NumberFormatException)
					MessageBox.message(this,MessageBox.ERROR, 
 					   "\nOnly Numeric values for Combo Timeout");
				else
					MessageBox.message(this,MessageBox.ERROR, e.toString());
		   }
      }
	   else if (evt.getActionCommand().compareTo("App") == 0)
      {
         try
         {
		      // The text is passed as typed, and any exception from the setter is displayed
		      // instead of propagating to the AWT event thread.
		      MK2000.setUserApp(userAppT.getText());
		   }
         catch (Exception e)
         {
			   MessageBox.message(this,MessageBox.ERROR, e.toString());
		   }
      }
	   else if (evt.getActionCommand().compareTo("Passwd") == 0)
      {
         try
         {
		      MK2000.setProtectedModePassword(passwdT.getText());
		   }
         catch (Exception e)
         {
			   MessageBox.message(this,MessageBox.ERROR, e.toString());
		   }
      }
	   else if (evt.getActionCommand().compareTo("iamWin") == 0)
      {
         // The window is built only on first use; later requests reuse it, and its showWin
         // refreshes it each time.
         if (iamWin == null)
            iamWin = new MK2000iamWin(this);
         
		   iamWin.showWin();
      }
   }
}
