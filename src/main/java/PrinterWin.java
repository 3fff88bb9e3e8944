/*
 * Lists the installed printers, each with buttons that open its info and device-caps windows, and
 * offers a text field to print a line plus a button that opens the barcode printing window.
 * Printed text and barcodes always go to the first printer in the list. actionPerformed routes by
 * action command first and falls back to matching the event source against the buttons array for
 * the per-printer buttons.
 */
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Constants;
import symbol.Printer;
import symbol.PrinterJob;
import symbol.Rect;

public class PrinterWin extends SubWin implements ActionListener, Constants {
	SubWin parent;
	GridLayout myl;
	SubField2 subFld;
	String [] printers;
	/**
	 * Two entries per printer: index 2k is its Printer Info button, 2k+1 its Device Caps button.
	 */
	Button[] buttons;
	PrintBarcodeWin barcodeW;

	public PrinterWin(SubWin par) {
		super("Printer API", 14);
		int line = 0; //line counter
		Label lbl;
		Button but;

		lbl = new Label("Printes    List", Label.CENTER);
		add (lbl); line++;

		printers = Printer.getPrintersList();

		if (printers != null && printers.length != 0) {
			buttons = new Button[printers.length*2];
			int bNum = 0;

			for(int i = 0; i < printers.length; i++){
				subFld = new SubField2(printers[i], SubField.BUTTON);

				but = (Button)subFld.getField();
				but.setLabel("Printer Info");
				but.setActionCommand(printers[i]);
				but.addActionListener(this);
				subFld.button().setLabel("Device Caps");
				subFld.button().setActionCommand(printers[i] + " ");
				subFld.button().addActionListener(this);
		
				buttons[bNum++] = but;
				buttons[bNum++] = subFld.button();
				add (subFld);
				line++;
			}
		} else {
			lbl = new Label ("No Printer is Available",Label.CENTER);
			add (lbl); line++;
		}


		// subFld now holds the text-entry row, and actionPerformed reads its text field through
		// this field, so this must stay the last assignment to it.
		subFld = new SubField2("Enter Text:", SubField.TEXT);

		subFld.button().setLabel("Print");
		subFld.button().addActionListener(this);
		subFld.button().setActionCommand("drawText");
		add (subFld);
		line++;
		
		lbl = new Label ("");
		add (lbl); line++;
		
		but = new Button("Print Barcodes");
		but.addActionListener(this);
		but.setActionCommand("printBarcode");
		add (but);
		line++;
		
		lbl = new Label ("");
		add (lbl); line++;



		myl = new GridLayout();
		myl.setRows(line);
		myl.setHgap(3);
		myl.setVgap(3);
		setLayout(myl);

		addButtonListener (SubWin.CLOSE, this);
	}

	public void refresh () {
	}

	public void showWin (){
		refresh ();
		setVisible(true);
	}

	public static void globalDraw(String text, String printerName) {
	}


	public void actionPerformed(ActionEvent ev) {
		if (ev.getActionCommand().compareTo("Close") == 0) {
			setVisible(false);
		} else if (printers == null || printers.length == 0) {
			MessageBox.message (this, "Error", "No Printer is Available");
		} else if (ev.getActionCommand().compareTo("drawText") == 0) {
			String text = ((TextField)subFld.getField()).getText();
			// Prints the text in a fixed rectangle on one page of the first printer.
			Rect txtRect = new Rect(10,10,80,30);

			PrinterJob prtJ = new PrinterJob(printers[0]);
			try {
				prtJ.startPage();
				prtJ.drawString(text, txtRect, 1);

				prtJ.endPage();
				prtJ.dispose();
			} catch (Exception e) {
				MessageBox.message (this, "Error", e.getMessage());
			}
		} else if (ev.getActionCommand().compareTo("printBarcode") == 0) {
			// Created on first use and reused, so later clicks restart scanning in the same
			// window.
			if (barcodeW == null)
				barcodeW = new PrintBarcodeWin(this, printers[0]);
			barcodeW.showWin();

		} else {
			if(printers != null){
				// even buttons open the info window, odd ones the device caps
				for (int i=0; i<(printers.length*2); i++){
					if ( ev.getSource() == buttons[i] ) {
						if((i&1)==0) {
							// A new window per click; names are trimmed before the lookup.
							PrinterInfoWin prInfo = new PrinterInfoWin(this, printers[i/2].trim());
							prInfo.showWin();
						} else {
							PrinterCapsWin prCaps = new PrinterCapsWin(this, printers[i/2].trim());
							prCaps.showWin();
						}
					}
				}
			}

		}
	}

}
