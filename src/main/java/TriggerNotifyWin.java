/*
 * A small notification window tied to one registered TriggerEvent. Each showWin call increments
 * and displays an event count, then shows the window titled with the event's id. Close only hides
 * the window. The Ok button, relabelled "De Register", deregisters the event and disposes the
 * frame, showing any failure in a message box.
 */
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Trigger;
import symbol.TriggerEvent;

class TriggerNotifyWin extends SubWin implements ActionListener
{
	TriggerNotifyWin(TriggerEvent trigEv)
	{
		super("",18,180,130);

		// eventCountL is created by its field initialiser before this constructor body runs, so it
		// can be added here even though it is declared below.
		add(eventCountL);
		GridLayout myl = new GridLayout();
		myl.setRows(1);
		setLayout(myl);

		addButtonListener(SubWin.CLOSE, this);
		addButtonListener(SubWin.OK, this);
		setButtonLabel(SubWin.OK,"De Register");

		this.trigEv = trigEv;
	}

	int eventCount = 0;
	Label eventCountL = new Label("",Label.CENTER);
	TriggerEvent trigEv;
	
	public void showWin()
	{
		eventCount++;
		eventCountL.setText(new String("Event count: "+eventCount));

		setTitle(new String("Trigger "+trigEv.getId()+" event Notify"));
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getActionCommand().compareTo(new String("Close")) == 0)
		{
			setVisible(false);
			return;
		} else if
		(e.getActionCommand().compareTo(new String("Ok")) == 0)
		{
			try {
				Trigger.deregister(trigEv);
			} catch (Exception ex)
			{
				MessageBox.message(this,"Error",ex.getMessage());
			}
			setVisible(false);
			dispose();
			return;
		}
	}
}
