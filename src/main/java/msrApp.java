/*
 * Shows magnetic card reads in a full-screen AWT window. main initialises the package and calls
 * go, which builds the window, enables the reader and then loops: each pass starts a read with
 * this object as listener and waits on its own monitor until readNotify shows the three tracks or
 * the error status and calls notify. The Close button disables the reader and ends the process.
 */
import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.MSR;
import symbol.MSRListener;
import symbol.MSRParams;
import symbol.MSRReadInfo;
import symbol.Symbol;

/**This class implements a simple MSR application.
 */
public class msrApp implements ActionListener, MSRListener
{

 MSRParams params; 
 MSRReadInfo reader;

 Frame appwin;
 TextArea msrData;

 //main
 public static void main(String args[]){
  Symbol.initPackage();
  msrApp app = new msrApp();
	app.go();
 }

 /**
  * Synchronized so that wait here and notify in readNotify use the same monitor; if enabling
  * fails, its message is shown and no read is ever started.
  */
 public synchronized void go(){
  createDisplay();

  try{
   MSR.enable();
	 }
   catch (Exception e){
    msrData.setText(e.getMessage());
    return;
   }

  msrData.setText("   Swipe A Card...");

	while(true){
	 try{
    MSR.read(this,0);
    // wait releases the monitor, so readNotify, synchronized on this object, can run from another
    // thread only after this point; an exception from read or wait is shown and the loop starts a
    // new read.
    wait();    //wait for read to complete
	  }
	  catch(Exception e){
		 msrData.setText(e.getMessage());
	  }
	}//while
 }//go

 public synchronized void readNotify(MSRReadInfo info){
  if (info.getStatus() == 2){
   msrData.setText("Card Data:\nTrack 1: ");

    if(info.getData(1) != null)
     msrData.append(new String(info.getData(1)));
    else
     msrData.append("null");

    msrData.append("\nTrack 2: ");

    if(info.getData(2) != null)
     msrData.append(new String(info.getData(2)));
    else
     msrData.append("null");

    msrData.append("\nTrack 3: ");

    if(info.getData(3) != null)
     msrData.append(new String(info.getData(3)));
    else
     msrData.append("null");
	 }
   else{
		 // Appended, not set, so the status code follows whatever text the area already shows.
		 msrData.append(new String("\nError: "+ info.getStatus()));//display error code
	 }
    
  this.notify();           //notify the waiter
 }//readNotify

 //required by ActionListener interface
 public void actionPerformed(ActionEvent e){
  if (e.getActionCommand().compareTo("Close")==0){
   msrData.setText("  Please Wait...");
   try{
    MSR.disable();
   }catch (Exception ex){
    System.out.println("error in shutdown: " + ex.getMessage());
   }
   System.exit(0);
  }
 }//actionPerformed

 //builds the application window in "appwin"
 public void createDisplay(){
  int x1, x2;

  //get the dimensions of the device container
  x1=Toolkit.getDefaultToolkit().getScreenSize().width;
  x2=Toolkit.getDefaultToolkit().getScreenSize().height;

  appwin = new Frame();
  appwin.setLayout(null);
  appwin.setSize( x1, x2 );
  appwin.setFont(new Font("SansSerif", Font.BOLD, 16));

  Label lbl = new Label("Magstrip Reader Application");
  lbl.setAlignment(Label.CENTER);
  lbl.setBounds(0,30,x1,30);
  appwin.add(lbl);

  msrData = new TextArea("   Please Wait...");
  msrData.setBounds(0,70,x1,130);
  msrData.setEditable(false);

  appwin.add(msrData);

  Button go = new Button("Close");
  go.setBounds(x1-90,210, 60, 30);
  go.addActionListener(this);
  appwin.add(go);

  appwin.show();
 }//createDisplay
}
