/*
 * Shows the device's wireless link state in a full-screen AWT window, refreshed once a second.
 * main starts this object as a thread; run builds the window and then, on each pass, rebuilds one
 * text block from the Spectrum24 queries and replaces the text area's contents with it. The
 * firmware version is read once in the constructor and reused on every pass, and the Close button
 * ends the process.
 */
import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Spectrum24;
import symbol.Symbol;

/**This class implements a simple Spectrum24 application.
 */
public class s24App extends Thread implements ActionListener
{
 Frame appwin;
 TextArea s24_data;
 String version;
 
 //constructor
 public s24App(){
	// If reading the version throws, version stays null and each refresh shows it as "null", since
	// StringBuffer.append writes a null String that way.
	try{
   version = new String(Spectrum24.firmwareVersion);
	}
	catch (Exception e){}
 }
 
 //main
 public static void main(String args[]){
  Symbol.initPackage();
  //create the S24 object
	new s24App().start();
 }
 
 public void run(){
  StringBuffer S24_Info = new StringBuffer();

	createDisplay();

	while(true){
   // Clearing the length reuses one buffer, so each pass shows only the current values instead of
   // adding to the previous ones.
   S24_Info.setLength(0);
	 S24_Info.append("  Version: ");
	 S24_Info.append(version);
	 S24_Info.append("\n");
	 S24_Info.append("  ESSID: ");
	 S24_Info.append(Spectrum24.getESSID());
	 S24_Info.append("\n");
	 S24_Info.append("  Link Speed: ");
	 S24_Info.append(Spectrum24.getLinkSpeed());
	 S24_Info.append("\n");
	 S24_Info.append("  Association Status: ");
	
	 if (Spectrum24.getAssociationStatus()){
    S24_Info.append("Connected");
	  S24_Info.append("\n");
	 }
	 else{
	  S24_Info.append("Not Connected");
	  S24_Info.append("\n");
	 }
	 S24_Info.append("  AP Mac Addr: ");
	
	 byte[] macAddr = Spectrum24.getAPMacAddress(); 
	
	 if (macAddr != null){
	  // Shifting left by 24 and then unsigned right by 24 keeps only the low eight bits, turning a
	  // signed byte into 0 to 255: a byte of -1 becomes 0xFF and prints as ff. No padding is
	  // added, so 0x05 prints as 5.
	  S24_Info.append((
	  Integer.toHexString((macAddr[0] << 24) >>> 24) + "-" +
 	  Integer.toHexString((macAddr[1] << 24) >>> 24) + "-" +
	  Integer.toHexString((macAddr[2] << 24) >>> 24) + "-" +
	  Integer.toHexString((macAddr[3] << 24) >>> 24) + "-" +
	  Integer.toHexString((macAddr[4] << 24) >>> 24) + "-" +
	  Integer.toHexString((macAddr[5] << 24) >>> 24) +"\n"));
	 }
 	 else{
	  S24_Info.append("???\n");
	 }
	 S24_Info.append("  Signal Quality: ");
	 String quality;
	 switch (Spectrum24.getSignalQuality()){
	  case 1:
	   quality = "POOR";
	    break;
	  case 2:
	   quality =  "FAIR";
	   break;
	  case 3:
	   quality = "GOOD";
	   break;
	  case 4:
	   quality = "VERY GOOD";
	   break;
	  case 5:
	   quality = "EXCELLENT";
	   break;
	  // Any value outside 1 to 5 is shown as "0".
	  default:
	   quality = "0";
	  }
	 S24_Info.append(quality);
	 S24_Info.append("\n");
	 S24_Info.append("  Signal Strength: ");
	 S24_Info.append(Spectrum24.getSignalStrength());
	 s24_data.setText(new String(S24_Info));
	 try{
	  sleep(1000);
	 }catch(Exception e){
		// An interrupt during the pause ends the loop and this thread, leaving the last text on
		// screen.
		break;
	 }
	}//while
 }//run
 
 //required by ActionListener interface
 public void actionPerformed(ActionEvent e){
  if (e.getActionCommand().compareTo("Close")==0){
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
  
  Label lbl = new Label("Spectrum24  Application");
  lbl.setAlignment(Label.CENTER);
  lbl.setBounds(0,30,x1,30);
  appwin.add(lbl);
 
  s24_data = new TextArea("");
  s24_data.setBounds(0,70,x1,130);
  s24_data.setEditable(false);
  
  appwin.add(s24_data);
 
  Button go = new Button("Close");
  go.setBounds(x1-90,210, 60, 30);
  go.addActionListener(this);
  appwin.add(go);
 
  appwin.show();
 }//createDisplay
}
