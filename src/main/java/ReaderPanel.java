/*
 * Shows one submitted read request as a single row: a label with the read ID, a Data button and a
 * Cancel button. The panel is handed to the scanner as the read's listener. When the scanner
 * reports the read through readNotify, the Cancel button turns into Complete, and clicking
 * Complete takes the panel out of the ScannerWin list of pending reads.
 */
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.ScanReadInfo;
import symbol.Scanner;
import symbol.ScannerListener;

public class ReaderPanel extends Panel implements ActionListener, ScannerListener{
        public ReaderPanel(ScannerWin scanW,Scanner scanner){
                idL.setAlignment(Label.LEFT);
                add(idL);
                Button b=new Button("Data");
                b.addActionListener(this);
                add(b);
                cancel=new Button("Cancel");
                cancel.addActionListener(this);
                add(cancel);
                GridLayout myl=new GridLayout();
                myl.setRows(1);
                myl.setHgap(3);
                myl.setVgap(3);
                setLayout(myl);
                this.scanW=scanW;
                this.scanner=scanner;
                // ReaderData is built against the ScannerWin itself, since getSubWin returns that
                // window.
                readData=new ReaderData(scanW.getSubWin());
        }
        ReaderData readData;
        ScannerWin scanW;
        Label idL=new Label();
        Button cancel;
        Scanner scanner;
        ScanReadInfo reader;
        /**
         * The Data button has no explicit action command, so AWT uses its label "Data". Cancel
         * starts with the command "Cancel" and readNotify switches it to "Complete".
         */
        public void actionPerformed(ActionEvent ev) {
                if (ev.getActionCommand().compareTo("Data")==0){	
                        readData.show(reader);
                        return;
                }
                if (ev.getActionCommand().compareTo("Cancel")==0){	
                        scanner.cancelRead(reader);
                        return;
                }
                if (ev.getActionCommand().compareTo("Complete")==0){
						scanW.removeReader(this);
                        return;
                }    
        }
        public void setReader(ScanReadInfo reader){
                this.reader=reader;
                idL.setText(new String(" Read: "+reader.getID()));
        }
        public void readNotify(ScanReadInfo reader){
                this.setReader(reader);
                cancel.setLabel("Complete");
                cancel.setActionCommand("Complete");
        }
}
