/*
 * Standalone demo that runs a barcode scanner and a magstripe reader at the same time, each on its
 * own thread writing into its own text area. Each worker issues an asynchronous read with itself
 * as listener and then waits on its own monitor. readNotify shows the result and notifies, so the
 * loop issues the next read. close() clears goOn, wakes the worker and joins it, so it returns
 * after the worker has released its device.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Constants;
import symbol.MSR;
import symbol.MSRListener;
import symbol.MSRReadInfo;
import symbol.ScanReadInfo;
import symbol.Scanner;
import symbol.ScannerListener;
import symbol.ScannerParams;
import symbol.Symbol;
import symbol.TextData;

public class Demo1 extends SubWin implements ActionListener {
  TextArea scanW;
  TextArea msrW;
  ScannerDemo demo1;
  MSRDemo demo2;
  
  static class ScannerDemo extends Thread implements ScannerListener {
    private Demo1 window;

	TextArea display;
	Scanner scanner;
	ScannerParams params;
	ScanReadInfo reader;
	boolean goOn;
	boolean stopped;
  
	public ScannerDemo(Demo1 win, TextArea display) {
      window = win;
      
	  stopped = false;
	  this.display = display;
	  start();
	}
  
	public void close() {
      goOn = false;
	  // The notify wakes run from its wait so it sees goOn cleared; join then blocks until the
	  // cleanup in run has finished.
	  synchronized(this) {
        notify();
	  }
	  synchronized(this) {
        try {
		  join();
		} catch (Exception e) {}
	  }
	}

	public void run() {
      goOn = true;
	  try {
        scanner = new Scanner(Symbol.getScannerDeviceList()[0]);
		scanner.enable();
		
		params = new ScannerParams(scanner);
		
        while(goOn) {
          synchronized(this) {
            // read and wait happen under the same lock, and readNotify needs that lock to notify.
            // A callback arriving on another thread therefore cannot slip in before wait and be
            // lost.
            scanner.read(scanner.decoders, params, this);
			wait();
		  }
		}
	  } catch(Exception e) {
        display.setText(e.getMessage());
	  }
	  
	  display.setText("");
	  display.setForeground(Color.red);
	  display.setText("\n   Closing...");

	  try {
	    scanner.cancelAll();
        scanner.disable();
		scanner.dispose();
	  } catch(Exception e) {
        display.setText(e.getMessage());
	  }
	  synchronized(this) {
        notify();
	  }
	}

	public void readNotify(ScanReadInfo r) {
      // status 2: decoded data, status 5: read cancelled
      if (r.getStatus() == 2) {
	    if (r.data instanceof TextData) {
          display.setText(new String(
		                "\n    Barcode: " + ((TextData)r.data).text +
						"\n    Decoder: " + r.decoder.name));
		}
	  }
	  else if ( r.getStatus() != 5) {
        display.setText(new String("\n\nError: " + r.getStatus()));
	  }
      // Notifies only while running, because once close() has cleared goOn it has already woken
      // the loop itself.
      if (goOn) {
        synchronized(this) {
          notify();
		}
	  }
	}
  }
  
  static class MSRDemo extends Thread implements MSRListener, Constants {
    private Demo1 window;

	TextArea display;
	MSRReadInfo reader;
	boolean goOn;
	String title;
	Thread thrd;
  
	public MSRDemo(Demo1 win, TextArea display) {
      window = win;
      
	  title = "    Magstripe Reader";
	  this.display = display;
	  start();
	}
  
	public void close() {
      goOn = false;
	  synchronized(this) {
        notify();
	  }
	  synchronized(this) {
        try {
		  join();
		} catch (Exception e) {}
	  }
	}
  
	public void run() {
      display.setText(title);
   	  goOn = true;
	  // Enabling is retried every 500 ms while the reader cannot be enabled, until it succeeds or
	  // close() clears goOn.
	  while (goOn) {
	    try {
          MSR.enable();
		} catch (Exception e) {
          display.setText(
		    new String(title + "\n\n" + " device is not connected"));
			try {
              Thread.sleep(500);
			} catch (Exception e2) {}
		  continue;
		}
		break;
	  }
	  display.setText(title);
	  
      while (goOn) {
        synchronized(this) {
		  try {
			try {
              Thread.sleep(200);
			} catch (Exception e) {}
            // reader keeps the pending read handle so the cleanup below can cancel it; a failure
            // sets it to null and ends the loop, which skips the cancel.
            reader = MSR.read(this, 0);
		    wait();
		  } catch (Exception e) {
			display.setText(e.getMessage());
            reader = null;
			goOn = false;
		  }
		}
	  }
	  display.setForeground(Color.red);
	  display.setText("\n   Closing...");

      if (reader != null) {
        try {
			MSR.cancelRead(reader);
		} catch (Exception e) {
          System.out.println(e.toString());
		}
	  }
	  try {
        MSR.disable();
	  } catch (Exception e) {
        System.out.println(e.toString());
	  }
	  synchronized(this) {
        notify();
	  }
	}

	public void readNotify(MSRReadInfo r) {
      display.setText("Track1: ");
        
      // Each of the three tracks is printed, with "null" for a track that returned no data.
      if(r.getData(1) != null) {
	    display.append(new String(r.getData(1)));
      } else {
	    display.append("null");
	  }
      
	  display.append("\nTrack2: ");
      if(r.getData(2) != null) {
	    display.append(new String(r.getData(2)));
      } else {
	    display.append("null");
	  }
      
	  display.append("\nTrack3: ");
      if(r.getData(3) != null) {
	    display.append(new String(r.getData(3)));
      } else {
	    display.append("null");
	  }
      
	  if (goOn) {
        synchronized(this) {
          notify();
	    }
	  }
	}
  }

  public Demo1() {
	super("JAVA API Demo Application", 14);
    
	setLayout(null);
	setBackground(Color.blue);
	
	scanW = new TextArea("    Barcode Scanner", 20, 20, TextArea.SCROLLBARS_NONE);
    scanW.setEditable(false);
	add(scanW);

	msrW = new TextArea("", 20, 20, TextArea.SCROLLBARS_VERTICAL_ONLY );
    msrW.setEditable(false);
	add(msrW);

    // The scanner area fills the top third and the reader area the rest; with a height of 300,
    // scanW spans y 2 to 100 and msrW y 100 to 300.
    Dimension d = getSize();

	scanW.setBounds(2, 2, d.width - 3, (d.height / 3) - 2);
	msrW.setBounds(2, (d.height / 3), d.width - 4, (d.height / 3) * 2);

	addButtonListener(SubWin.CLOSE, this);
  }
  
  public static void main(String args[]) {
	// The package is initialised before the window or any device is created.
	Symbol.initPackage();
	new Demo1().go(args);
    
  }
  
  public synchronized void go(String args[]) {

    // Both workers start reading at once; the window appears after a 500 ms pause.
    demo1 = new ScannerDemo(this, scanW);
    demo2 = new MSRDemo(this, msrW);
	
	try {
      Thread.sleep(500);
	} catch (Exception e) { }

	setVisible(true);
  }
  
  public void actionPerformed(ActionEvent event) {
	
	if( event.getActionCommand().compareTo("Close") == 0 ) {
	  // Each close blocks until its device is released, so the process exits only after both
	  // cleanups.
	  demo1.close();
	  demo2.close();
	  System.exit(0);
	}
  }
}
