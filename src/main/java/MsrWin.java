/*
 * Drives the magnetic card reader. showWin displays the MSR firmware and driver versions and
 * enables the reader. READ starts a read with this window as listener, and readNotify later shows
 * the status and the three tracks. A blinking label prompts for a swipe while a read is pending
 * and also carries error messages. READCANCEL cancels the read stored in reader, and Close
 * disables the reader before hiding, pairing the enable done in showWin.
 */
import java.awt.Button;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Constants;
import symbol.MSR;
import symbol.MSRListener;
import symbol.MSRParams;
import symbol.MSRReadInfo;

//**************************** CLASS MsrWin **************************************
public class MsrWin extends SubWin implements ActionListener, MSRListener, Constants
{
   SubWin parent;
   Label firmwareL;
   Label driverL;
   TextArea dataL;
   GridLayout myl;
   BlinkLabel blinkL;
   Button readB;
   Button cancelB;
   MSRParams params;
   /**
    * Handle returned by MSR.read; READCANCEL passes it back to cancelRead, so it refers to the
    * most recent read.
    */
   MSRReadInfo reader;

   public MsrWin(SubWin nxtParent)
   {
      super("Magnetic Cards Reader");
      int row=0;

      firmwareL = new Label("");
      firmwareL.setAlignment(Label.CENTER);
      add(firmwareL);
      row++;

      driverL = new Label("");
      driverL.setAlignment(Label.CENTER);
      add(driverL);
      row++;

      blinkL = new BlinkLabel("");
      blinkL.setAlignment(Label.CENTER);
      add(blinkL);
      row++;

      dataL = new TextArea("");
      dataL.setEditable(false);
      dataL.setColumns(20);
      add(dataL);
      row++;

      Container cont = new Panel();
      add(cont);
      row++;

      readB = new Button("READ");
      readB.setActionCommand("READ");
      readB.addActionListener(this);
      readB.setSize(50,25);
      cont.add(readB);

      cancelB = new Button("CANCEL the READ");
      cancelB.setActionCommand("READCANCEL");
      cancelB.addActionListener(this);
      cont.add(cancelB);
      GridLayout gl = new GridLayout();
      gl.setRows(1);
      gl.setVgap(30);
      cont.setLayout(gl);

      myl = new GridLayout();
      myl.setRows(row);
      myl.setHgap(3);
      myl.setVgap(3);
      setLayout(myl);

      addButtonListener(SubWin.CLOSE,this);

      parent = nxtParent;
   }

   public void showWin()
   {
      firmwareL.setText(new String("Firmware Version: "+MSR.firmwareVersion));
      driverL.setText(new String("Driver Version: "+MSR.driverVersion));

      blinkL.setText("");
      dataL.setText("");

      try
      {
         MSR.enable();
      }
      catch (Exception e)
      {
         // If enabling fails, the window still opens and shows the error in the blink label.
         blinkL.setText(e.getMessage());
      }

      setVisible(true);
   }

   // this method is invoked by the MSR when a read completes
   // or if there was an error (look at info status field)
   public void readNotify(MSRReadInfo info)
   {
      blinkL.stop();

      // The status appears in hexadecimal; for example, a status of 26 shows as 1a.
      blinkL.setText(new String("READ COMPLETE status: "+Integer.toHexString(info.getStatus())));

      dataL.setText("Track1: ");
      // Each track is shown as text when present and as null otherwise, so a card with only track
      // 2 shows null for tracks 1 and 3.
      if (info.getData(1) != null)
         dataL.append(new String(info.getData(1)));
      else
         dataL.append("null");
      dataL.append("\nTrack2: ");
      if (info.getData(2) != null)
         dataL.append(new String(info.getData(2)));
      else
         dataL.append("null");
      dataL.append("\nTrack3: ");
      if (info.getData(3) != null)
         dataL.append(new String(info.getData(3)));
      else
         dataL.append("null");

      repaint();
   }

   public void actionPerformed(ActionEvent evt)
   {
      if (evt.getActionCommand().compareTo("READ") == 0)
      {
         dataL.setText("");
         // The label blinks until readNotify, a cancel, an exception or Close stops it.
         blinkL.setText("Swipe A Card");
         blinkL.go();
         try
         {
            params = new MSRParams(1);
            // The card data arrives later through readNotify on this listener, and the returned
            // handle is kept for cancelling.
            reader = MSR.read(this,0);
         }
         catch (Exception e)
         {
            // A failed start stops the blinking and replaces the prompt with the exception
            // message.
            System.out.println(new String("MSR: Exception: "+e.toString()));
            blinkL.stop();
            blinkL.setText(e.getMessage());
         }
      }
      else if (evt.getActionCommand().compareTo("READCANCEL") == 0)
      {
         blinkL.stop();
         blinkL.setText("");
         // if an error occurs, the driver will notify the app
         MSR.cancelRead(reader);
      }
      else if (evt.getActionCommand().compareTo("Close") == 0)
      {
         // clean up the driver
         blinkL.stop();
         // Disabling here balances the enable in showWin; a failure is shown, but the window still
         // hides.
         try
         {
            MSR.disable();
         }
         catch (Exception e)
         {
            blinkL.setText(e.getMessage());
         }

         setVisible(false);
      }
   }

}
