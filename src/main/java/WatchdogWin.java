/*
 * Window for the watchdog. Rows with Set buttons apply a typed timeout and an enabled or disabled
 * state, a Manual Trigger button services the watchdog, and the label beside that button shows a
 * count-down. The count-down runs on a thread that the constructor starts and that suspends itself
 * at once. Choosing Enabled resumes the thread, and disabling or Close suspends it again. The
 * countDown field is shared between that thread and the button handlers, which reset it to the
 * timeout on each service, timeout change or enable.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Watchdog;

public class WatchdogWin extends SubWin implements ActionListener, Runnable
{

	SubWin parent;
	GridLayout myl;
	SubField2 f2;
	TextField timeoutT;
	Choice stateC;
	SubField triggerS;
	Thread triggerThrd;
	int countDown;
	String noCount = "---";

	public WatchdogWin(SubWin parent)
	{
		super("Watchdog Configuration");

		int numberOfRows = 0;

		add(new Label("")); ++numberOfRows;

		f2 = new SubField2(" Watchdog Timeout:",SubField.TEXT);
		timeoutT = (TextField) f2.getField();
		f2.button().addActionListener(this);
		// Explicit action commands let actionPerformed tell the two Set buttons apart, since both
		// would otherwise carry the command "Set" from their label.
		f2.button().setActionCommand("timeout");
		add(f2); ++numberOfRows;

		f2 = new SubField2(" Watchdog State:",SubField.CHOICE);
		stateC = (Choice) f2.getField();
		stateC.add("Enabled"); stateC.add("Disabled");
		f2.button().addActionListener(this);
		f2.button().setActionCommand("state");
		add(f2); ++numberOfRows;

		// This field's label, initially "---", is the count-down display, and its button is the
		// manual trigger.
		triggerS = new SubField(noCount,Label.CENTER,SubField.BUTTON);
		Button b = (Button) triggerS.getField();
		b.setLabel("Manual Trigger");
		b.addActionListener(this);
		b.setActionCommand("trigger");
		add(triggerS); ++numberOfRows;

		add(new Label("")); ++numberOfRows;

		myl = new GridLayout();
		myl.setRows(numberOfRows);
		myl.setHgap(3);
		myl.setVgap(3);
		setLayout(myl);

		addButtonListener(SubWin.CLOSE, this);
		triggerThrd = new Thread(this);
		triggerThrd.start();
	}

	// count-down display; the thread stays suspended until the watchdog is enabled
	public void run()
	{
		triggerThrd.suspend();
		while (true)
		{
			// The thread shows the value, then decrements it once a second; after a timeout of 5
			// the label reads 5, 4, 3 and so on. Nothing here stops it at zero; servicing the
			// watchdog resets it.
			triggerS.getLabel().setText(String.valueOf(countDown));
			--countDown;
			try { Thread.sleep(1000); } catch (Exception e){}
		}
	}
	
	public void refresh()
	{
		timeoutT.setText(String.valueOf(Watchdog.getTimeout()));
		if (Watchdog.getEnabledState())
			{ stateC.select(0); }
		else
			{ stateC.select(1); }
		triggerS.getLabel().setText(noCount);
	}


	public void showWin()
	{
		refresh();
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getActionCommand().compareTo(new String("trigger")) == 0)
		{
			try {
				Watchdog.service();
				countDown = Watchdog.getTimeout();
			} catch (Exception ex)
			{
				MessageBox.message(this,"Error",ex.getMessage());
			}
			return;
		} else if
		(e.getActionCommand().compareTo(new String("Close")) == 0)
		{
			// Closing turns the watchdog off if it is on, ignoring any failure, and suspends the
			// count-down before hiding the window.
			if (Watchdog.getEnabledState())
			{
				try {
					Watchdog.setEnabledState(false);
				} catch (Exception ex) {}
			}
			triggerThrd.suspend();
			this.setVisible(false);
			return;
		} else if
		(e.getActionCommand().compareTo(new String("timeout")) == 0)
		{
			try {
				int timeout = Integer.parseInt(timeoutT.getText());
				Watchdog.setTimeout(timeout);
				countDown = timeout;
			} catch (Exception ex)
			{
				MessageBox.message(this,"Error",ex.getMessage());
			}
			return;
		} else if
		(e.getActionCommand().compareTo(new String("state")) == 0)
		{
			try {
				if (stateC.getSelectedIndex() == 0)
					{ 
						countDown = Watchdog.getTimeout();
						// A zero timeout is refused with a warning. The thread stays suspended and
						// the watchdog state is left unchanged.
						if (countDown == 0)
						{
							MessageBox.message(this,"Warning","\n ATTNTION: Watchdog timeout is zero");
							return;
						}
						triggerThrd.resume();
						Watchdog.setEnabledState(true);
					}
				else
				{
                    Watchdog.setEnabledState(false);
					triggerThrd.suspend();
					// After the thread is suspended, countDown is zeroed and refresh puts the
					// "---" placeholder back in place of the last count.
					Thread.yield();
					countDown = 0;
					refresh();
				}
			} catch (Exception ex)
			{
				MessageBox.message(this,"Error",ex.getMessage());
			}
			return;
		}
	}
}
