/*
 * Runs the main scanner window: its buttons open the global parameter, decoder and read request
 * windows, show the pending read list, and toggle the scan trigger. The scanner and all
 * sub-windows are created by run on the first showWin, and scan stays null until the Scanner is
 * built, which keeps those buttons inert. readList is shared state: ReaderWin adds a ReaderPanel
 * for each accepted read, and each panel removes itself on Complete. Close cancels every read,
 * disables the scanner and empties the list.
 */
import java.awt.Button;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import symbol.Scanner;
import symbol.ScannerDevice;
import symbol.Symbol;

public class ScannerWin extends SubWin implements ActionListener,Runnable{
        public ScannerWin(SubWin parent){
                super("Scanner");
                // i counts the six rows added for the grid.
                int i=0;
                lbl=new Label("");
                add(lbl);
                i++;
                Button b=new Button("Scanner Global Params");
                b.setActionCommand("win1");
                b.addActionListener(this);
                add(b);
                i++;
                b=new Button("Decoders");
                b.setActionCommand("win2");
                b.addActionListener(this);
                add(b);
                i++;
                b=new Button("Submit a Read Request");
                b.setActionCommand("win3");
                b.addActionListener(this);
                add(b);
                i++;
                SubField sf=new SubField(" Pending Reads:",
                                         SubField.BUTTON);
                add(sf);
                b=(Button)sf.getField();
                b.setLabel("Show");
                b.addActionListener(this);
                b.setActionCommand("pend");
                i++;
                readList=new Vector();
                b=new Button("Scan");
                b.setActionCommand("Scan");
                b.addActionListener(this);
                add(b);
                i++;
                myl=new GridLayout();
                myl.setRows(i);
                myl.setHgap(3);
                myl.setVgap(5);
                setLayout(myl);
                addButtonListener(SubWin.CLOSE,this);
                this.parent=parent;
                scan=null;
        }
        SubWin parent;
        Label lbl;
        GridLayout myl;
        Vector readList;
        Thread thrd;
        Scanner scan;

        ScannerGlobalsWin globalsW;
        ReaderWin readerW;
        ReaderPendingWin pendingW;
        DecodersWin decodersW;

        /**
         * On first show, run is called directly on this thread rather than started as a thread.
         * Later shows only re-enable the scanner if Close disabled it.
         */
        public void showWin(){
                if (scan==null)
                        this.run();
                if (scan!=null)
                        if(scan.isEnable()==false)
                                try{
                                        scan.enable();
                                }catch(Exception e){
                                        MessageBox.message(this,"Fatal Error",e.getMessage());
                                }
                setVisible(true);
        }
        public void run(){
                Scanner scanner=null;

                // Only the first device in the list is used. An empty array makes list[0] throw
                // inside the try, so it ends in the same error message as a failed Scanner
                // constructor, and scan remains null.
                ScannerDevice[] list=Symbol.getScannerDeviceList();
                if (list==null){
                        MessageBox.message(this,"Fatal Error","empty Device list");
                        return;
                }
                try{
                        scanner=new  Scanner(list[0]);
                }catch(Exception e){
                        MessageBox.message(this,"Fatal Error",e.getMessage());
                        return;
                }
                // Sub-windows are built before enable, so they exist even if enabling fails. scan
                // is assigned either way, and the next showWin retries enable.
                readerW=new ReaderWin(this,scanner);
                pendingW=new ReaderPendingWin(this);
                globalsW=new ScannerGlobalsWin(this,scanner);
                decodersW=new DecodersWin(this,scanner);
                try{
                        scanner.enable();
                }catch(Exception e){
                        MessageBox.message(this,"Fatal Error",e.getMessage());
                }
                scan=scanner;
        }
        public void actionPerformed(ActionEvent ev) {
                if (ev.getActionCommand().compareTo("win1")==0){
                        if (scan!=null)	
                                globalsW.show();
                        return;
                }
                if (ev.getActionCommand().compareTo("win2")==0){	
                        if (scan!=null)	
                                decodersW.show();
                        return;
                }
                if (ev.getActionCommand().compareTo("win3")==0){	
                        if (scan!=null)	
                                readerW.show();
                        return;
                }
                if (ev.getActionCommand().compareTo("Scan")==0){	
                        if (scan!=null)	
                                scan.setSoftTrigger(!scan.getScannerState());
                        return;
                }
                if (ev.getActionCommand().compareTo("pend")==0){	
                        // This checks pendingW rather than scan; both are set by the same run once
                        // the Scanner is built, so before that the button does nothing.
                        if (pendingW!=null)	
                                pendingW.show(readList);
                        return;
                }
                if (ev.getActionCommand().compareTo("Close")==0){	
                        // cancelAll runs before disable, and the list is cleared even if either
                        // throws, dropping every pending panel.
                        if (scan!=null)
                                try{
                                        scan.cancelAll();
                                        scan.disable();
                                }catch(Exception e){
                                        MessageBox.message(this,"Fatal Error",e.getMessage());
                                }
                        readList.removeAllElements();
                        setVisible(false);
                        return;
                }
        }
        public void addReader(ReaderPanel rp){
                readList.addElement(rp);
        }
        public void removeReader(ReaderPanel rp){
                readList.removeElement(rp);
        }
        /**
         * Returns this window; the panels and read windows use it as their parent SubWin.
         */
        public SubWin getSubWin(){
                return this;
        }
}
