/*
 * Shows the scanner's global settings and lets the user change its cache size. Beam width, aim
 * mode, direction, feedback, image formats and reader type are written into labels once, when the
 * window is built. The cache size label is refreshed on each show from getCacheSize. Accept parses
 * the text field and hands the number to setCacheSize.
 */
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Scanner;

public class ScannerGlobalsWin implements ActionListener{
        public ScannerGlobalsWin(SubWin parent,Scanner scan){
                subWin=new SubWin("Scanner Global Parameters");
                // i counts the rows added so the grid gets exactly that many; blank labels at top
                // and bottom pad the nine rows.
                int i=0;
                Label l=new Label("");
                subWin.add(l);
                i++;
                // The cache row's label text starts empty and is filled by show with the current
                // size; its text field takes the new value.
                cache=new SubField("",Label.LEFT,SubField.TEXT);
                newCache=(TextField)cache.getField();
                subWin.add(cache);
                i++;

                SubField sf=new SubField("   Beam Width:",
                                         Label.LEFT,SubField.LABEL);
                ((Label)sf.getField()).setText(String.valueOf(scan.beamWidth));
                subWin.add(sf);
                i++;

                sf=new SubField("   Aim Mode:",
                                         Label.LEFT,SubField.LABEL);
                ((Label)sf.getField()).setText(String.valueOf(scan.aimMode));
                subWin.add(sf);
                i++;

                sf=new SubField("   Direction:",
                                         Label.LEFT,SubField.LABEL);
                ((Label)sf.getField()).setText(String.valueOf(scan.direction));
                subWin.add(sf);
                i++;

                sf=new SubField("   Feedback:",
                                         Label.LEFT,SubField.LABEL);
                ((Label)sf.getField()).setText(String.valueOf(scan.feedback));
                subWin.add(sf);
                i++;

                Label l2=new Label(new String("  Supported Image Formats: "
                                              +scan.supportedImageFormats));
                l2.setAlignment(Label.LEFT);
                subWin.add(l2);
                i++;
                sf=new SubField("   Reader Type:",
                                         Label.LEFT,SubField.LABEL);
                ((Label)sf.getField()).setText(String.valueOf(scan.readerType));
                subWin.add(sf);
                i++;

                l=new Label("");
                subWin.add(l);
                i++;

                // The grid is built after all rows are added so setRows can use the final count.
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
                this.scan=scan;
        }
        SubWin subWin;
        GridLayout myl;
        Label cacheL;
        SubField cache;
        TextField newCache;
        Scanner scan;
        SubWin parent;

        public void show(){
                cache.getLabel().setText(new String("   Cache Size: "+
                                                    scan.getCacheSize()));
                // The input is cleared so a value typed before a cancel does not come back.
                newCache.setText("");
                subWin.setVisible(true);
        }
        public void actionPerformed(ActionEvent ev) {
                if (ev.getActionCommand().compareTo("Close")==0){	
                        subWin.setVisible(false);
                        return;
                }
                if (ev.getActionCommand().compareTo("Ok")==0){	
                        // An empty or non-numeric entry makes parseInt throw, and any exception
                        // from setCacheSize lands in the same catch with the same message. Either
                        // way the field is cleared and the window stays open: "12a" shows the
                        // error, while "64" is applied and the window closes.
                        try{
                                scan.setCacheSize(Integer.parseInt(newCache.getText())); 
                        }catch(Exception e){
                                MessageBox.message(subWin,"Fatal Error",
                                                   " Only numeric value for cahce size" ); 
                                newCache.setText("");
                                return;
                        }
                        subWin.setVisible(false);
                }
        }

}
