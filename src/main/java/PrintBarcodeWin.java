/*
 * Scans barcodes with the first scanner device and prints each successful read, as a text line and
 * as a barcode, on the printer named at construction, also appending it to a text area. showWin
 * calls refresh, which sets goOn and starts a new thread running run. run may first print a banner
 * image, then enables the scanner and loops: it issues an asynchronous read with this as listener
 * and waits, and readNotify stores the result and wakes it. Close clears goOn and wakes the thread
 * so it leaves the loop and releases the scanner.
 */
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Constants;
import symbol.PrintBarcodeInfo;
import symbol.PrinterJob;
import symbol.Rect;
import symbol.ScanReadInfo;
import symbol.Scanner;
import symbol.ScannerListener;
import symbol.ScannerParams;
import symbol.Symbol;
import symbol.TextData;

public class PrintBarcodeWin extends SubWin implements ActionListener, Constants, Runnable, ScannerListener{
	GridLayout myl;
	String printer;
	Thread thrd;
	Scanner scanner;
	ScanReadInfo info;
	BlinkLabel scanStatus;
	TextArea barcodeT;
	/**
	 * Page regions for the text line and the barcode, passed to each print job.
	 */
	Rect textR;
	Rect barcodeR;
	/**
	 * Loop flag for run: set by refresh, cleared by the Close button.
	 */
	boolean goOn;
	boolean doBanner;
	
	public PrintBarcodeWin(SubWin par, String printerName){
		this(par, printerName, false);
	}

	public PrintBarcodeWin(SubWin par, String printerName, boolean doBanner){
			super("Print Barcodes Window", 14);
			printer = printerName;
			
			barcodeT = new TextArea ("", 20, 20, TextArea.SCROLLBARS_NONE);
			barcodeT.setEditable (false);
			add (barcodeT);

			scanStatus = new BlinkLabel ("- Ready to Scan -");
			scanStatus.setAlignment(Label.CENTER);
			add (scanStatus); 
			scanStatus.go();

			// Null layout: components are placed by hand, the text area above a 30 px status strip
			// at the bottom, using the window size as it is at construction.
			setLayout (null);
		
			Dimension dimension = getSize ();
			barcodeT.setBounds (0, 0, dimension.width, dimension.height-30);
			scanStatus.setBounds (0, dimension.height-30, dimension.width, 30);
			
			addButtonListener (SubWin.CLOSE, this);
			textR = new Rect (1, 70, 180, 30);
			barcodeR = new Rect(250, 10, 200, 140);
			this.doBanner = doBanner;
 	}

 	public void printBarcode(){
		// Only status 2, which ReaderData labels SUCCESS, is echoed and printed; other outcomes
		// are skipped. The data is cast to TextData.
		if ( info.getStatus() == 2) {
			String s = new String (((TextData)info.data).text+" : " + info.decoder.name);
			barcodeT.append(s);
			barcodeT.append("\n");
			try {
				// A new print job per barcode: one page with the decoded text and the barcode
				// drawn using the decoder that read it, then disposed.
				PrinterJob prtJ = new PrinterJob(printer);
				prtJ.startPage();
				prtJ.drawString(s, textR, 2);
				PrintBarcodeInfo info2 = new PrintBarcodeInfo();
				info2.XDval = 12;
				prtJ.drawBarcode(((TextData)info.data).text,0, info.decoder, 0, info2, barcodeR, 0,null, null);
				prtJ.endPage();
				prtJ.dispose();
			} catch (Exception e) {
				MessageBox.message (this, "Error", "printer error: " + e.toString());
			}
		}
 	}

	public void run() {
		// print banner
		if(doBanner){
			try {
				Image img = Toolkit.getDefaultToolkit().getImage("/windows/creme/demos/title.jpg");			
				PrinterJob prtJ = new PrinterJob(printer);
				prtJ.startPage();
				prtJ.drawImage(img, 20, 1, new Rect(1, 1, 600, 320));
				prtJ.endPage();
				prtJ.dispose();
			} catch (Exception e) {
				MessageBox.message (this, "Error", "printer error: " + e.toString());
			}
		}

		try{
			// Enable the scanner.
	        scanner = new Scanner(Symbol.getScannerDeviceList()[0]);
	        scanner.enable();
	        ScannerParams params = new ScannerParams(scanner);
	        scanStatus.go();
	        while(goOn){
				// The read is issued while holding this monitor; if the callback comes on another
				// thread, notifyThrd blocks until wait releases the monitor, so the wake-up is not
				// lost.
				synchronized(this){
					scanner.read(scanner.decoders, params, this);
					this.wait();
				}
				// Close also calls notifyThrd, so a wake-up may mean stop rather than a new read.
				if(goOn == false)
					break;
				printBarcode();	
			}			
		}catch(Exception ex){
            MessageBox.message(this, "Error", ex.getMessage());
		}
		// Reached after a normal exit or an exception in the loop; pending reads are cancelled
		// before the scanner is disabled and freed.
		scanStatus.stop();
        try{
			scanner.cancelAll();
			scanner.disable();
			scanner.dispose();
		}catch(Exception ex){
            MessageBox.message(this, "Error", ex.getMessage());
		}

	}

	
    public void readNotify(ScanReadInfo info) {
    	this.info = info;
		notifyThrd();
	}
	
	public void notifyThrd(){
		synchronized(this){
			this.notify();
		}
	}
	
	/**
	 * Each call starts a new thread; goOn must be true before start or run would skip the loop.
	 */
	public void refresh() {
		goOn = true;
		thrd = new Thread(this);
		thrd.start();	
	}
	
	public void showWin() {
		refresh();
		setVisible (true);
	}

	public void actionPerformed(ActionEvent ev) {
		if (ev.getActionCommand().compareTo("Close") == 0) {
			goOn = false;
			notifyThrd();
			setVisible(false);
		}
	}
}
