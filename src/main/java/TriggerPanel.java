/*
 * Shows a 16-bit trigger map as two rows of eight checkboxes, with box i standing for bit i.
 * setState ticks the boxes whose bit is set, and setColor colours those boxes while restoring the
 * default background on the others. getSet turns the ticked boxes back into a TriggerSet.
 */
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Panel;

import symbol.TriggerSet;

class TriggerPanel extends Panel
{
	public TriggerPanel()
	{
		for(int i=0;i<16;i++)
		{
			boxes[i] = new Checkbox();
			boxes[i].setState(false);
			boxes[i].setForeground(Color.black);
			add(boxes[i]);
		}

		GridLayout myl = new GridLayout();
		myl.setRows(2);
		myl.setHgap(3);
		myl.setVgap(3);
		setLayout(myl);

		// Stores the default background so setColor can restore boxes whose bit is clear.
		back = getBackground();
	}

	Checkbox boxes[] = new Checkbox[16];
	
	Color back;
	
	public void setState(TriggerSet trgSet)
	{
		short trgMap = trgSet.get();

		for(int i=0;i<16;i++)
		{
			// Each shift moves the next bit into bit 0, so the 16 passes read bits 0 through 15 in
			// box order.
			if ((trgMap & 0x1) == 1)
				boxes[i].setState(true);
			else
				boxes[i].setState(false);

			trgMap >>>= 1;	// move on to the next trigger bit
		}
	}
	
	public void setColor(TriggerSet trgSet, Color c)
	{
		short trgMap = trgSet.get();
		
		for(int i=0;i<16;i++)
		{
			if ((trgMap & 0x1) == 1)
				boxes[i].setBackground(c);
			else
				boxes[i].setBackground(back);

			trgMap >>>= 1;	// move on to the next trigger bit
		}
	}

	public TriggerSet getSet()
	{
		TriggerSet trgSet = new TriggerSet();

		for(int i=0;i<16;i++)
		{
			// Box i is passed to set as ((i%8)+1, (i/8)+1); for example, box 10 gives set(3, 2)
			// and box 0 gives set(1, 1).
			if (boxes[i].getState())
				trgSet.set((i%8)+1,(i/8)+1);
		}

		return trgSet;
	}
}
