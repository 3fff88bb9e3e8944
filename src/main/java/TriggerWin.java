/*
 * Window for registering triggers. The user ticks boxes in the selection panel, chooses exclusive
 * or not, and presses Register. That passes the set and this listener to Trigger.register and
 * attaches a new TriggerNotifyWin to the returned event as its userData. When a trigger fires,
 * triggerNotify casts that userData back and shows its notification window. A background thread
 * started by showWin recolours the status and registration panels every half second until Close
 * stops it.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Constants;
import symbol.Trigger;
import symbol.TriggerEvent;
import symbol.TriggerListener;
import symbol.TriggerSet;

public class TriggerWin extends SubWin implements ActionListener, TriggerListener, Constants, Runnable
{

	SubWin parent;
	GridLayout myl;
	SubField2 f2;
	Choice exclusiveC;
	TriggerPanel selectTRG;
	TriggerPanel statusTRG;
	TriggerPanel registerTRG;
	Thread thrd;

	public TriggerWin(SubWin parent)
	{
		super("Triggers Management",14);

		int numberOfRows = 0;

		// numberOfRows counts every child added so the GridLayout gets one row per child; eight
		// rows in all here.
		add(new Label("",Label.CENTER)); ++numberOfRows;

		SubField f = new SubField("Select a trigger(s):",SubField.CHOICE);
		exclusiveC = (Choice) f.getField();
		exclusiveC.add("Not Exclusive"); exclusiveC.add("Exclusive");
		Button b = new Button("Register");
		b.addActionListener(this);
		f.add(b);
		add(f); ++numberOfRows;

		selectTRG = new TriggerPanel(); ++numberOfRows;
		add(selectTRG);
		add(new Label("  Triggers Status:")); ++numberOfRows;
		statusTRG = new TriggerPanel(); ++numberOfRows;
		add(statusTRG);
		add(new Label("  Triggers Registration:")); ++numberOfRows;
		registerTRG = new TriggerPanel(); ++numberOfRows;
		add(registerTRG);
		add(new Label("")); ++numberOfRows;

		myl = new GridLayout();
		myl.setRows(numberOfRows);
		myl.setHgap(3);
		myl.setVgap(1);
		setLayout(myl);

		addButtonListener(SubWin.CLOSE, this);
		// The thread is only created here. showWin starts it, and creates a fresh one if the
		// previous one has ended, because a Thread cannot be started twice.
		thrd = new Thread(this);
	}

	// polls trigger status and registration and highlights the active ones
	public void run()
	{
		while (true)
		{
			statusTRG.setColor(Trigger.getStatus(),Color.yellow);
			registerTRG.setColor(Trigger.getRegistration(),Color.yellow);
			try { Thread.sleep(500); } catch (Exception e){}
		}
	}

	public void refresh()
	{
		// Clears every box in the selection panel, since an empty TriggerSet is passed.
		selectTRG.setState(new TriggerSet());
	}


	public void showWin()
	{
		refresh();

		setVisible(true);
		if (!thrd.isAlive())
		{
			thrd = new Thread(this);
			thrd.start();
		}
	}
	
	public void triggerNotify(TriggerEvent trgEv, TriggerSet trgMapChanged)
	{
		((TriggerNotifyWin)trgEv.userData).showWin();
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getActionCommand().compareTo(new String("Close")) == 0)
		{
			this.setVisible(false);
			thrd.stop();
			return;
		} else if
		(e.getActionCommand().compareTo(new String("Register")) == 0)
		{
			try {
				// Index 1 of exclusiveC is "Exclusive", so only that entry requests an exclusive
				// registration.
				TriggerEvent trgEv = Trigger.register(selectTRG.getSet(), exclusiveC.getSelectedIndex()==1,this);
				trgEv.userData = new TriggerNotifyWin(trgEv);
			} catch (Exception ex)
			{
				MessageBox.message(this,"Error",ex.getMessage());
			}
			return;
		}
	}
}
