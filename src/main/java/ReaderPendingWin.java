/*
 * Pops up a window listing the ReaderPanel rows of pending reads that ScannerWin keeps; the list
 * is rebuilt from the vector on each show, and Close only hides it.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public class ReaderPendingWin implements ActionListener{
        public ReaderPendingWin(SubWin parent){
                myl.setRows(1);
                myl.setHgap(3);
                myl.setVgap(3);
                subWin.setLayout(myl);
                subWin.addButtonListener(SubWin.CLOSE,this);
                this.parent=parent;
        }
        SubWin subWin=new SubWin("Pending Read Requests"); 
        GridLayout myl=new GridLayout();
        SubWin parent;
        public void show(Vector v){
                // Removing first drops the panels from a prior showing, and null entries are
                // skipped with a console note. After the loop i equals v.size(), so three panels
                // give four grid rows.
                subWin.removeAll();
                int i=0;
                for (i=0;i<v.size();i++){
                        if (v.elementAt(i)!=null)
                                subWin.add((ReaderPanel)v.elementAt(i));      
                        else{
                                System.out.println(new String("null element at "+i));
                        }
                }
                myl.setRows(i+1);
                subWin.setVisible(true);
        }
        public void actionPerformed(ActionEvent ev) {
                if (ev.getActionCommand().compareTo("Close")==0){	
                        subWin.setVisible(false);
                }
        }
}
