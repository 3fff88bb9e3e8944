/*
 * Edits a UPCEANParams object through a SubWin form with nine labelled rows: two numeric text
 * fields, one three-way supplemental mode choice and six false/true choices. show copies the
 * object's current values into the controls and then displays the window. The Ok button,
 * relabelled Accept, parses the controls and writes every value back into the same object. Close,
 * relabelled Cancel, only hides the window, so the caller that passed the object sees changes only
 * after Accept.
 */
import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.UPCEANParams;

class UpceanParamsWin implements ActionListener
{
	SubWin subWin;
	GridLayout myl;
	SubWin parent;
	UPCEANParams upcean;
	
	TextField securityLevel;
	TextField retryCount;
	Choice supplemental2;
	Choice supplemental5;
	Choice supplementalMode;
	Choice randomWeightCheckDigit;
	Choice linearDecode;
	Choice bookland;
	Choice coupon;

	int supplementalsOpt[];
	
	public UpceanParamsWin(SubWin parent, UPCEANParams upcean)
	{
		// This class wraps a SubWin instead of extending it, so every control, layout and button
		// call goes through subWin.
		subWin = new SubWin("Scanner Parameters");

		int numberOfRows = 0;
		
		SubField f = new SubField(" Security Level:",SubField.TEXT);
		subWin.add(f);
		securityLevel = (TextField)f.getField();
		++numberOfRows;
		
		f = new SubField(" Supplemental 2:",SubField.BOOLEAN);
		subWin.add(f);
		supplemental2 = (Choice)f.getField();
		++numberOfRows;

		f = new SubField(" Supplemental 5:",SubField.BOOLEAN);
		subWin.add(f);
		supplemental5 = (Choice)f.getField();
		++numberOfRows;

		f = new SubField(" Supplemental Mode:",SubField.CHOICE);
		subWin.add(f);
		supplementalMode = (Choice)f.getField();
		supplementalMode.add("NONE");
		supplementalMode.add("ALWAYS");
		supplementalMode.add("AUTO");
		++numberOfRows;
		// mode values matching the NONE / ALWAYS / AUTO entries above
		supplementalsOpt = new int[3];
		// Choice index i maps to supplementalsOpt[i]. show searches this table for the stored
		// mode, and actionPerformed indexes it directly with the selected index.
		supplementalsOpt[0] = 1;
		supplementalsOpt[1] = 2;
		supplementalsOpt[2] = 3;


		f = new SubField(" Retry Count:",SubField.TEXT);
		subWin.add(f);
		retryCount = (TextField)f.getField();
		++numberOfRows;
		
		f = new SubField(" RandomWeightCheckDigit:",SubField.BOOLEAN);
		subWin.add(f);
		randomWeightCheckDigit = (Choice)f.getField();
		++numberOfRows;
		
		f = new SubField(" Linear Decode:",SubField.BOOLEAN);
		subWin.add(f);
		linearDecode = (Choice)f.getField();
		++numberOfRows;
		
		f = new SubField(" Bookland:",SubField.BOOLEAN);
		subWin.add(f);
		bookland = (Choice)f.getField();
		++numberOfRows;
		
		f = new SubField(" Coupon:",SubField.BOOLEAN);
		subWin.add(f);
		coupon = (Choice)f.getField();
		++numberOfRows;
		
		myl = new GridLayout();
		myl.setRows(numberOfRows);
		myl.setHgap(3);
		myl.setVgap(3);
		subWin.setLayout(myl);
		
		subWin.addButtonListener(SubWin.OK, this);
		subWin.addButtonListener(SubWin.CLOSE, this);
		subWin.setButtonLabel(SubWin.OK,"Accept");
		subWin.setButtonLabel(SubWin.CLOSE,"Cancel");

		this.parent = parent;
		this.upcean = upcean;
	}

	public void show()
	{
		securityLevel.setText(String.valueOf(upcean.securityLevel));
		supplemental2.select(SubField.indexOf(upcean.supplemental2));
		supplemental5.select(SubField.indexOf(upcean.supplemental5));
		// If the stored mode matches no entry, the loop ends without selecting, and the choice
		// keeps its previous selection.
		for (int i = 0; i < supplementalsOpt.length; ++i)
		{
			if (supplementalsOpt[i] == upcean.supplementalMode)
			{
				supplementalMode.select(i);
				break;
			};
		}
		retryCount.setText(String.valueOf(upcean.retryCount));
		randomWeightCheckDigit.select(SubField.indexOf(upcean.randomWeightCheckDigit));
		linearDecode.select(SubField.indexOf(upcean.linearDecode));
		bookland.select(SubField.indexOf(upcean.bookland));
		coupon.select(SubField.indexOf(upcean.coupon));
		
		subWin.setVisible(true);
	}
	
	public void actionPerformed(ActionEvent e)
	{
		if (e.getActionCommand().compareTo(new String("Close")) == 0)
		{
			subWin.setVisible(false);
			return;
		} else if
		(e.getActionCommand().compareTo(new String("Ok")) == 0)
		{
			try
			{
				// securityLevel is stored as soon as it parses. If only retryCount then fails, the
				// object keeps the new security level, the window stays open, and every later
				// field is left unchanged.
				upcean.securityLevel = Integer.parseInt(securityLevel.getText());
				upcean.retryCount = Integer.parseInt(retryCount.getText());
			} catch (Exception ex)
			{
				MessageBox.message(subWin, "Error", " Numeric values only");
				return;
			}
			// Each false/true choice writes index 0 as false and any other index as true,
			// mirroring SubField.indexOf.
			if (supplemental2.getSelectedIndex() == 0)
				upcean.supplemental2 = false;
			else
				upcean.supplemental2 = true;
			if (supplemental5.getSelectedIndex() == 0)
				upcean.supplemental5 = false;
			else
				upcean.supplemental5 = true;
			upcean.supplementalMode = supplementalsOpt[supplementalMode.getSelectedIndex()];
			if (randomWeightCheckDigit.getSelectedIndex() == 0)
				upcean.randomWeightCheckDigit = false;
			else
				upcean.randomWeightCheckDigit = true;
			if (linearDecode.getSelectedIndex() == 0)
				upcean.linearDecode = false;
			else
				upcean.linearDecode = true;
			if (bookland.getSelectedIndex() == 0)
				upcean.bookland = false;
			else
				upcean.bookland = true;
			if (coupon.getSelectedIndex() == 0)
				upcean.coupon = false;
			else
				upcean.coupon = true;
				
			subWin.setVisible(false);
			return;
		}
	}
}
