/*
 * Builds the dialog for submitting a read request: one checkbox per scanner decoder, a button that
 * opens the scanner parameter window, and Accept/Cancel. On Accept the checked decoders are passed
 * to scanner.read together with a ScannerParams object shared with that parameter window. A new
 * ReaderPanel goes along as the listener and is registered with ScannerWin as a pending read only
 * if the read is accepted.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Decoder;
import symbol.ScanReadInfo;
import symbol.Scanner;
import symbol.ScannerParams;

public class ReaderWin implements ActionListener{
        public ReaderWin(ScannerWin scanW,Scanner scanner){
                SubWin sub=subWin;
                Label decoder=new Label("  Select decoder(s):");
                decoder.setAlignment(Label.CENTER);
                // The window uses absolute bounds (its layout is set to null further down), so
                // each piece is placed from the SubWin width and height.
                decoder.setBounds(0,0,sub.width,25);
                sub.add(decoder);
                Panel decoderP=new Panel();
                GridLayout myl;

                decodeC=new Checkbox[scanner.decoders.length];
                for (int i=0;i<scanner.decoders.length;i++){
                        decodeC[i]=new Checkbox(scanner.decoders[i].name);
                        decoderP.add(decodeC[i]);
                }
                myl=new GridLayout();
                // Rows are half the decoder count rounded up, and the grid derives the columns:
                // five decoders give three rows of two.
                myl.setRows(((scanner.decoders.length+1)/2));
                myl.setHgap(5);
                myl.setVgap(5);
                decoderP.setLayout(myl);
                decoderP.setBounds(0,30,sub.width,
                        		sub.height-180);
                sub.add(decoderP);

                Button par=new Button("Scanner Params");
                par.setActionCommand("params");
                par.addActionListener(this);
                par.setBounds(0,sub.height-120,sub.width,30);
                sub.add(par);

                sub.setLayout(null);
                sub.addButtonListener(SubWin.OK,this);
                sub.addButtonListener(SubWin.CLOSE,this);
                sub.setButtonLabel(SubWin.OK,"Accept");
                sub.setButtonLabel(SubWin.CLOSE,"Cancel");

                this.scanW=scanW;
                parent=scanW.getSubWin();
                this.scanner=scanner;
                // One ScannerParams is created per window and edited by ScannerParamsWin, so
                // changes made there carry over to every later request.
                params=new ScannerParams(scanner);
                paramsW=new ScannerParamsWin(sub,params);
        }
        SubWin subWin=new SubWin("Submit A Read Request",14); 
        Checkbox[] decodeC;
        ScannerWin scanW;
        SubWin parent;
        Scanner scanner;
        ScannerParams params;
        ScannerParamsWin paramsW;
        public void show(){
                // Clears every checkbox so each request starts with no decoder chosen.
                for (int i=0;i<scanner.decoders.length;i++)
                        decodeC[i].setState(false);
                subWin.setVisible(true);
        }
        public void readNotify(ScanReadInfo reader){}
        public void actionPerformed(ActionEvent ev) {
                if (ev.getActionCommand().compareTo("params")==0){	
                        paramsW.show();
                        return;
                }
                if (ev.getActionCommand().compareTo("Ok")==0){	
                        int cnt=0;
                        int i;

                        // Two passes: the first counts the checked boxes to size the array, the
                        // second fills it in decoder order. With boxes 0 and 2 of four checked,
                        // list holds decoders[0] and decoders[2].
                        for (i=0;i<scanner.decoders.length;i++){
                                if (decodeC[i].getState())
                                        cnt++;
                        }
                        if (cnt==0){
                                MessageBox.message(subWin,"Error","No decoder is selected");
                                return;
                        }
                        Decoder[] list=new Decoder[cnt];
                        cnt=0;
                        for (i=0;i<scanner.decoders.length;i++){
                                if (decodeC[i].getState())
                                        list[cnt++]=scanner.decoders[i];
                        }
                        // The panel is created before the read so the scanner can notify it; on
                        // any exception or busy status it is dropped and the dialog stays open.
                        ReaderPanel readPan=new ReaderPanel(scanW,scanner);
                        ScanReadInfo reader=null;
                        try{
                                reader=scanner.read(list,params,readPan);
                                // status 4: a selected decoder is still busy with an earlier read
                                if (reader.getStatus()==4){
                                        MessageBox.message(subWin,"Error"," Decoder(s) is already selected for previouse read");
                                        return;
                                } 	
                        }catch(Exception e){
                                MessageBox.message(subWin,"Error",e.getMessage());
                                return;
                        }
                        // Only a successful submission reaches here: the panel gets the read ID
                        // and joins the pending list, then the dialog hides.
                        readPan.setReader(reader);
                        scanW.addReader(readPan);
                        subWin.setVisible(false);
                }
                if (ev.getActionCommand().compareTo("Close")==0){	
                        subWin.setVisible(false);
                        return;
                }
        }
}
