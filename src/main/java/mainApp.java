/*
 * Initialises the package and builds a main SubWin with one green button for each window in the
 * list AppWindow.getAppWindowList returns. go shows the window and keeps the process alive. Each
 * button's action command is its index in that list, so actionPerformed parses it back and calls
 * showWin on that entry's window. The OK button, relabelled Quit, keeps its "Ok" command, which
 * fails that parse and leads to System.exit.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Symbol;

/*	This is the main window application.
 *
*/

public class mainApp implements ActionListener
{
    SubWin mainWin;
    GridLayout myl;
    AppWindow appWindows[];

    public mainApp(int width, int height)
    {

        if (width > 0)
        {
            mainWin = new SubWin("Symbol JAVA Center",20, width, height);
        } else {
            mainWin = new SubWin("Symbol JAVA Center",20);
        }

        appWindows = AppWindow.getAppWindowList(mainWin);

        int count = 0;
        // The list may hold null entries, and buttons stop at the first null.
        for (int i=0;i < appWindows.length && appWindows[i] != null;i++)
        {
            Button b = new Button(appWindows[i].title);
            b.setActionCommand(String.valueOf(i));
            b.addActionListener(this);
            b.setBackground(Color.green);
            b.setForeground(Color.black);
            mainWin.add(b); ++count;
        }

        // Pads with empty labels up to four rows, based on the array length rather than the
        // buttons actually added; for example, a two-entry list gives two buttons and two labels.
        if (appWindows.length < 4)
        {
            for (int j=appWindows.length; j<4;j++)
            {
                mainWin.add(new Label("")); ++count;
            }
        }

        myl = new GridLayout();
        myl.setRows(count);
        myl.setHgap(5);
        myl.setVgap(5);
        mainWin.setLayout(myl);

        mainWin.addButtonListener(SubWin.OK, this);
        mainWin.setButtonLabel(SubWin.OK,"Quit");
    }

    public static void main(String arg[])
    {
        System.out.println("mainApp Started");
        Symbol.initPackage();
        int w = 0, h = 0;

        // Two numeric arguments set the window size. A single argument or a non-numeric one
        // throws, is printed, and the default size is used instead.
        if (arg.length == 0)
        {
            (new mainApp(w,h)).go();
        } else {
            try
            {
                (new mainApp(Integer.parseInt(arg[0]),Integer.parseInt(arg[1]))).go();
            }
            catch (Exception e)
            {
                System.out.println(e.toString());
                (new mainApp(w,h)).go();
            }
        }
        System.out.println("mainApp Finished");
        try { Thread.sleep(2000); } catch (Exception e){}
    }

    /*	go()
     *	show the main window and keep the application alive
    */
    public void go()
    {

        mainWin.setVisible(true);

        // go never returns on its own, so the process ends through the System.exit in
        // actionPerformed.
        while(true)
        {
            try
            {
                Thread.sleep(20000);
            } catch (Exception e){};
        }
    }

    public void actionPerformed(ActionEvent e)
    {

        try
        {
            int i = Integer.parseInt(e.getActionCommand());
            // An entry whose subWin is null is skipped, so its button does nothing.
            if (appWindows[i].subWin != null)
            {
                appWindows[i].subWin.showWin();
            }
            return;
        } catch (Exception ex)
        {
            // the Quit button keeps its original "Ok" command, which is not a number
            if (e.getActionCommand().compareTo(new String("Ok")) == 0)
            {
                System.exit(0);
            }
        }
    }
}
