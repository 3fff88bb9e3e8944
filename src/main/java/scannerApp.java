/*
 * Runs barcode reads on the first attached scanner and shows each decoded text in a small AWT
 * window. go sizes the window from the arguments, opens and enables the scanner, picks the
 * decoders and then loops: each read names this object as listener, and go waits on its own
 * monitor until readNotify shows the result and calls notify. The Scan button holds the soft
 * trigger on for three seconds from a separate thread; Close shuts the scanner down and exits.
 */
import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Decoder;
import symbol.ScanReadInfo;
import symbol.Scanner;
import symbol.ScannerDevice;
import symbol.ScannerListener;
import symbol.ScannerParams;
import symbol.Symbol;
import symbol.TextData;

/**This class implements a scanner test application.
 */
public class scannerApp implements ActionListener,ScannerListener
{
 Scanner scanner; 
 ScannerParams params;
 ScanReadInfo reader;
 Frame appwin;
 Label scanData;
 public static void main(String args[]){
  Symbol.initPackage();
  scannerApp app = new scannerApp();
  app.go(args);
 }

 public synchronized void go(String[] args){
  ScannerDevice[] list;

  // Both arguments are parsed before any window is built, so a bad number or a single argument
  // such as "240" throws, is printed, and falls back to the 230 by 230 window.
  if (args.length == 0){
   createDisplay();
  }
  else{
   try{
    createDisplay(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
   }catch (Exception e){System.out.println(e.toString()); createDisplay();}
  }
  //enumerate the list to find all attached physical scanner devices
  list = Symbol.getScannerDeviceList();

  if (list == null){
   System.out.println("No physical scanner device available");
   return;
  }
   
  // An empty device list throws on list[0] and is reported here; after either early return the
  // window keeps showing "Please Wait...".
  try{
   scanner = new Scanner(list[0]);//create the scanner object
   //enable the scanner
   scanner.enable();
   
   //use the parameter object to store the scanner parameters
   params = new ScannerParams(scanner);
  }
  catch (Exception e){
   System.out.println("can't initialize scanner object: " + e.getMessage());
   return;
  }

  //build the decoder list
  Decoder[] decoders = new Decoder[4];
  // Copies, in the scanner's order, each decoder whose id is one of the four listed into the next
  // free slot; slots with no match stay null.
  for(int i=0,j=0; i<scanner.decoders.length; i++){
   switch(scanner.decoders[i].id){
    case 50:
     decoders[j++]=scanner.decoders[i];
     break;
    case 52:
     decoders[j++]=scanner.decoders[i];
     break;
    case 53:
     decoders[j++]=scanner.decoders[i];
     break;
    case 60:
     decoders[j++]=scanner.decoders[i];
     break;
   }//switch
  }//for
  
  scanData.setText("Ready to Scan...");

  //perform scanner reads
  try{
   // Any exception from read or wait ends the loop and go, leaving its message on the label.
   while(true){
    scanner.read(decoders, params, this);
    this.wait();    //wait for read to complete
   }
  }
   catch(Exception e){
   scanData.setText(e.getMessage());
  }
 }//go

 public synchronized void readNotify(ScanReadInfo reader){
  if (reader.getStatus() != 2){
	 scanData.setText(new String("Error: "+ reader.getStatus()));//display error code
  }
  else{
   // A good read turns the soft trigger off; data that is not TextData leaves the label unchanged.
   scanner.setSoftTrigger(false);
   if(reader.data instanceof TextData){
	  scanData.setText(new String(" Data: "+ ((TextData)reader.data).text));//display scan data
   }
  }
  this.notify();           //notify the waiter
 }//readNotify

 //required by ActionListener interface
 public void actionPerformed(ActionEvent e){
  if (e.getActionCommand().compareTo("Close")==0){
   try{
    scanner.cancelAll();
    scanner.disable();
    scanner.dispose();
   }catch (Exception ex){
    System.out.println("error in shutdown: " + ex.getMessage());
   }
   System.exit(0);
  }
  if (e.getActionCommand().compareTo("Scan")==0){
   // The trigger pulse sleeps in its own thread so the AWT event thread is not blocked for three
   // seconds.
   new Thread(){ public void run(){
   try{
    scanner.setSoftTrigger(true);
    Thread.sleep(3000);
    scanner.setSoftTrigger(false);
   }catch (Exception ex){
    System.out.println("error in shutdown: " + ex.getMessage());
   }
   }}.start();
  }
 }//actionPerformed

 //builds the application window in "appwin"
 public void createDisplay(){
  createDisplay(230, 230);
 }//createDisplay

 public void createDisplay(int x1, int x2 ){

  appwin = new Frame();
  appwin.setLayout(null);

  appwin.setSize( x1, x2 );
  appwin.setFont(new Font("SansSerif", Font.BOLD, 16));

  Label lbl = new Label("Scanner Simple Application");
  lbl.setAlignment(Label.CENTER);
  lbl.setBounds(0,30,x1,30);
  appwin.add(lbl);

  scanData = new Label("Please Wait...");
  scanData.setAlignment(Label.CENTER);
  scanData.setBounds(0,90,x1,30);

  appwin.add(scanData);

  Button sc = new Button("Scan");
  sc.setBounds(30,140, 60, 30);
  sc.addActionListener(this);
  appwin.add(sc);

  Button go = new Button("Close");
  go.setBounds(x1-90,140, 60, 30);
  go.addActionListener(this);
  appwin.add(go);

  appwin.show();
 }
}
