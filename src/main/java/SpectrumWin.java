/*
 * Shows the wireless link status read from the static Spectrum24 methods and lets the user set a
 * new ESSID. The status covers firmware and driver versions, ESSID, link speed, association,
 * access point MAC, signal quality and strength. A background thread started in the constructor
 * refreshes every label once a second while the window is visible: run suspends the thread at
 * once, showWin resumes it, and Close or a successful Accept suspends it again.
 */
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Constants;
import symbol.Spectrum24;

public class SpectrumWin extends SubWin implements ActionListener,Runnable,Constants{
        public SpectrumWin(SubWin parent){
                super("Spectrum24 Parameters");
                // i counts the eight rows, one per status line, used as the grid row count.
                int i=0;
                firmwareL=new Label("");
                firmwareL.setAlignment(Label.CENTER);
                add(firmwareL);
                i++;
                driverVerL=new Label("");
                driverVerL.setAlignment(Label.CENTER);
                add(driverVerL);
                i++;
                // The ESSID row shows the current value in its label, updated by refresh, and
                // takes a new one in its text field.
                essid=new SubField("",Label.CENTER,SubField.TEXT);
                add(essid);
                newEssid=(TextField)essid.getField();
                i++;
                speedL=new Label("");
                speedL.setAlignment(Label.CENTER);
                add(speedL);
                i++;
                assocL=new Label("");
                assocL.setAlignment(Label.CENTER);
                add(assocL);
                i++;
                macaddrL=new Label("");
                macaddrL.setAlignment(Label.CENTER);
                add(macaddrL);
                i++;
                qualityL=new Label("");
                qualityL.setAlignment(Label.CENTER);
                add(qualityL);
                i++;
                strengthL=new Label("");
                strengthL.setAlignment(Label.CENTER);
                add(strengthL);
                i++;
                myl=new GridLayout();
                myl.setRows(i);
                myl.setHgap(3);
                myl.setVgap(3);
                setLayout(myl);
                addButtonListener(SubWin.OK,this);
                addButtonListener(SubWin.CLOSE,this);
                setButtonLabel(SubWin.OK,"Accept");
                setButtonLabel(SubWin.CLOSE,"Cancel");
                this.parent=parent;
                // The thread starts here but parks itself on its first step in run, so nothing is
                // polled before showWin.
                thrd=new Thread(this,"Spectrum24");
                thrd.start();
        }
        SubWin parent;
        Label firmwareL;
        Label driverVerL;
        GridLayout myl;
        Label speedL;
        Label assocL;
        Label macaddrL;
        Label qualityL;
        Label strengthL;
        SubField essid;
        TextField newEssid;
        Thread thrd;
        /**
         * Reads every value fresh from Spectrum24 on each call; it runs both from showWin and from
         * the polling thread.
         */
        public void refresh(){
                firmwareL.setText(new 
                                  String("Firmware Version: "+
                                         Spectrum24.firmwareVersion));
                driverVerL.setText(new 
                                   String("driverVersion: "+
                                          Spectrum24.driverVersion));
                // trim removes leading and trailing whitespace around the returned ESSID before
                // display.
                essid.getLabel().setText(new String("ESSID: "+
                                                    Spectrum24.getESSID().trim()));
                speedL.setText(new String("Link Speed: "+
                                          Spectrum24.getLinkSpeed()+" Mbps"));
                String str;
                if (Spectrum24.getAssociationStatus()==true)
                        str="Connected";
                else
                        str="Not Connected";
                assocL.setText(new String("Association Status: "+
                                          str));
                // Six bytes are formatted with no zero padding. A byte of 0xA0 is -96 in Java;
                // shifted left 24 then right 24 unsigned it gives 160, printed as a0, while a byte
                // of 5 prints as 5, not 05. A null address shows ???.
                byte[] addrB=Spectrum24.getAPMacAddress();
                if  (addrB!=null){
                        // <<24>>>24 turns each signed byte into its unsigned value
                        str=(new String(""+Integer.toHexString(addrB[0]<<24>>>24)+
                                        "-"+Integer.toHexString(addrB[1]<<24>>>24)+
                                        "-"+Integer.toHexString(addrB[2]<<24>>>24)+
                                        "-"+Integer.toHexString(addrB[3]<<24>>>24)+
                                        "-"+Integer.toHexString(addrB[4]<<24>>>24)+
                                        "-"+Integer.toHexString(addrB[5]<<24>>>24)));
                }
                else
                        str="???";
                macaddrL.setText(new String("AP Mac Addr: "+str));
                // Codes 1 to 5 map to words; any other value, including 0, is shown as 0.
                switch(Spectrum24.getSignalQuality()){
                case 1:
                        str="POOR";
                        break;
                case 2:
                        str="FAIR";
                        break;
                case 3:
                        str="GOOD";
                        break;
                case 4:
                        str="VERY GOOD";
                        break;
                case 5:
                        str="EXCELLENT";
                        break;
                default:
                        str="0";
                }
                qualityL.setText(new String("Signal Quality: "+str));
                strengthL.setText(new String("Signal Strength: "+
                                             Spectrum24.getSignalStrength()));
        }
        public void showWin(){
                // refresh is called once directly so the labels are filled before the window
                // appears, without waiting for the thread's next pass.
                newEssid.setText("");
                refresh();
                thrd.resume();
                super.setVisible(true);
        }
        public void run(){
                thrd.suspend();
                // Loops forever; the thread is paused and resumed rather than stopped, and a sleep
                // interrupted early simply brings the next refresh sooner.
                while (true){
                        refresh();
                        try{Thread.sleep(1000); }catch (Exception e){}
                }	
        }
        public void actionPerformed(ActionEvent ev) {
                if (ev.getActionCommand().compareTo("Close")==0){	
                        thrd.suspend();
                        super.setVisible(false);
                        return;
                }
                if (ev.getActionCommand().compareTo("Ok")==0){	
                        // An empty entry is refused with a warning and the window stays open, with
                        // the status labels still updating.
                        String essid=newEssid.getText();
                        if (essid.length()==0){
                                MessageBox.message(this,"Warning"," New ESSID string is empty");
                                return;
                        }
                        try{
                                // If setESSID throws, its text is shown and the window stays open
                                // with polling still running; only success suspends polling and
                                // hides the window.
                                Spectrum24.setESSID(essid);
                        }catch(Exception e){
                                MessageBox.message(this,"Warning",
                                                   new String("Set ESSID FAILED: "+e.toString()));
                                return;
                        }
                        thrd.suspend();
                        super.setVisible(false);
                }
        }
}
