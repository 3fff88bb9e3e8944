/*
 * Edits the per-read scanner settings held in a ScannerParams object: buffer size, data type, scan
 * type, beep time and frequency, LED time and wave file. A further button opens a separate UPCEAN
 * window on params.upcean. show copies the current values into the fields each time it opens, and
 * Accept parses them back into the same object, so whoever shares that object sees the change at
 * once. Cancel only hides the window without touching params.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.TextComponent;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.ScannerParams;

class ScannerParamsWin implements ActionListener{
        public ScannerParamsWin(SubWin parent,ScannerParams par){
                subWin=new SubWin("Scanner Parameters");
                // i counts the eight rows added below and becomes the grid row count.
                int i=0;
                SubField sf;
                sf=new SubField(" Buffer Size:",
                                        SubField.TEXT);
                subWin.add(sf);
                bufferSize=(TextField)sf.getField();
                i++;
                sf=new SubField(" Data Type:",
                                        SubField.CHOICE);
                subWin.add(sf);
                dataType=(Choice)sf.getField();
                // Choice order matters: index 0 maps to stored value 1 and index 1 to value 2,
                // both here and in actionPerformed.
                dataType.add(" TEXT ");
                dataType.add("BINARY");
                i++;
                sf=new SubField(" Scan Type:",
                                        SubField.CHOICE);
                subWin.add(sf);
                scanType=(Choice)sf.getField();
                scanType.add("foreground");
                scanType.add("background");
                i++;
                sf=new SubField(" Decoder Beep Time:",
                                        SubField.TEXT);
                subWin.add(sf);
                decoderBeepTime=(TextField)sf.getField();
                i++;
                sf=new SubField(" Decoder Beep Frequency:",
                                        SubField.TEXT);
                subWin.add(sf);
                decoderBeepFrequency=(TextField)sf.getField();
                i++;
                sf=new SubField(" Decoder LED Time:",
                                        SubField.TEXT);
                subWin.add(sf);
                decoderLEDtime=(TextField)sf.getField();
                i++;
                sf=new SubField(" Decoder Wave File:",
                                        SubField.TEXT);
                subWin.add(sf);
                decoderWaveFile=(TextField)sf.getField();
                i++;

                sf=new SubField(" UPCEAN Params:",
                                SubField.BUTTON);
                subWin.add(sf);
                upcean=(Button)sf.getField();
                upcean.setLabel("UPCEAN prm");
                upcean.addActionListener(this);
                upcean.setActionCommand("upcean");
                i++;


                myl=new GridLayout();
                myl.setRows(i);
                myl.setHgap(3);
                myl.setVgap(3);
                subWin.setLayout(myl);
                subWin.addButtonListener(SubWin.OK,this);
                subWin.addButtonListener(SubWin.CLOSE,this);
                subWin.setButtonLabel(SubWin.OK,"Accept");
                subWin.setButtonLabel(SubWin.CLOSE,"Cancel");
                this.parent=parent;
                this.params=par;
                // The UPCEAN window is built once, on the params.upcean object read at
                // construction, so it edits that object directly.
                upceanW=new UpceanParamsWin(subWin,params.upcean);
        }

        SubWin subWin;
        GridLayout myl;
        SubWin parent;
        UpceanParamsWin upceanW;
        ScannerParams params;
        TextField bufferSize;
        TextField decoderBeepTime;
        TextField decoderBeepFrequency;
        TextField decoderLEDtime;
        TextField decoderWaveFile;
        Choice dataType;
        Choice scanType;
        Button upcean;
        public void show(){
                bufferSize.setText(String.valueOf(params.bufferSize));
                // A stored 1 selects the first entry (TEXT or foreground); any other value selects
                // the second, and a later Accept then saves it back as 2.
                if (params.dataType==1)
                        dataType.select(0);
                else
                        dataType.select(1);
                if (params.scanType==1)
                        scanType.select(0);
                else
                        scanType.select(1);
                decoderBeepTime.setText(String.valueOf(params.decoderBeepTime));
                decoderBeepFrequency.setText(String.
                                             valueOf(params.decoderBeepFrequency));
                decoderLEDtime.setText(String.valueOf(params.decoderLEDtime));
                decoderWaveFile.setText(params.decoderWaveFile);
                subWin.setVisible(true);
        }
        public void actionPerformed(ActionEvent ev) {
                // upcean is the command set on the UPCEAN button. Ok and Close are handled for the
                // OK and CLOSE buttons this class listens to on its window.
                if (ev.getActionCommand().compareTo("upcean")==0){	
                        upceanW.show();
                        return;
                }
                if (ev.getActionCommand().compareTo("Close")==0){	
                        subWin.setVisible(false);
                        return;
                }
                if (ev.getActionCommand().compareTo("Ok")==0){	
                        // tc tracks the field currently being parsed so the catch can highlight
                        // the one that failed.
                        TextComponent tc=null;
                        try{
                                tc=bufferSize;
                                // Fields are written to params one at a time. If beep time fails
                                // to parse, buffer size has already been stored, while the later
                                // fields and the two choices keep their old values.
                                params.bufferSize=Integer.parseInt(tc.getText());
                                tc=decoderBeepTime;
                                params.decoderBeepTime=
                                        Integer.parseInt(tc.getText());
                                tc=decoderBeepFrequency;
                                params.decoderBeepFrequency=
                                        Integer.parseInt(tc.getText());
                                tc=decoderLEDtime;
                                params.decoderLEDtime=
                                        Integer.parseInt(tc.getText());
                                // The wave file needs no parsing; it is copied as typed, even when
                                // empty.
                                params.decoderWaveFile=new
                                String(decoderWaveFile.getText()); 
                                // Selected index plus one gives the stored code: BINARY is index
                                // 1, stored as 2.
                                params.dataType=dataType.getSelectedIndex()+1;
                                params.scanType=scanType.getSelectedIndex()+1;
                        }catch(Exception e){
                                // On a parse error the window stays open; the beep and the text
                                // selection signal the problem without a message box.
                                tc.selectAll();
                                decoderBeepFrequency.selectAll();
                                subWin.repaint();
                                MessageBox.beep();
                                return;
                        }
                        subWin.setVisible(false);
                }
        }
}
