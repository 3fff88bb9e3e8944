/*
 * Shows a short message in its own SubWin, titled with the parent's title joined to a severity
 * label, for example MK2000 Configuration - Error. The static message helper builds a new box for
 * each call, shows it and beeps twice, and closing a box only hides it. pleaseWait returns a
 * separate small window that the caller must make visible itself.
 */
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//**************************** CLASS MessageBox **************************************
public class MessageBox implements ActionListener
{
   public static final String WARN="Warning";
   public static final String ERROR="Error";
   public static final String FATAL="Fatal Error";
   
   private static final int width = 200;
   private static final int height = 200;
   
   SubWin subWin;
   TextArea msgT;
   GridLayout myl;
   
   /**
    * One shared toolkit serves beep for every box.
    */
   static Toolkit tk = Toolkit.getDefaultToolkit();

   SubWin parent;

   public MessageBox(SubWin nxtParent, String title, String msg)
   {
      int row = 0;
      // The window title joins the parent's title and the severity, such as Miscellaneous -
      // Warning.
      subWin = new SubWin(new String(nxtParent.getTitle()+" - " + title),width,height);
      msgT = new TextArea("",width-2,height-2,TextArea.SCROLLBARS_NONE);
      msgT.setEditable(false);
      msgT.append("\n");
      msgT.append(msg);
      
      subWin.add(msgT);
      row++;

      myl = new GridLayout();
      myl.setRows(row);
      myl.setHgap(3);
      myl.setVgap(3);
      subWin.setLayout(myl);
      
      subWin.addButtonListener(SubWin.CLOSE, this);
      
      parent = nxtParent;
   }

   public void show() 
   {
      subWin.setVisible(true);
   }
   
   public void actionPerformed(ActionEvent evt)
	{
      if (evt.getActionCommand().compareTo("Close") == 0)
      {
         subWin.setVisible(false);
      }
   }
   
   public static void message(SubWin nxtParent, String title, String msg)
   {
      MessageBox x = new MessageBox(nxtParent,title,msg);
      x.show();
      beep();
   }

   public static SubWin pleaseWait()
   {
      SubWin tmp = new SubWin("Wait",160,110);
      tmp.add(new Label(" Please Wait..."));
      return tmp;
   }

   public static void beep()
   {
      // Two beeps accompany every message shown through the message helper.
      tk.beep();
      tk.beep();
   }
   

}
