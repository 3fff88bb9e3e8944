/*
 * Shows the printer name and a two-column table of major and minor version numbers for the C api,
 * PDD, MDD and TLD entries reported by Printer.getVersion. The version is read once in the
 * constructor. If no version info comes back, only the header row appears between the name and the
 * blank spacer rows.
 */
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Constants;
import symbol.Printer;
import symbol.PrinterInfo;

public class PrinterInfoWin extends SubWin implements ActionListener, Constants {
	SubWin parent;
	GridLayout myl;
	
	public PrinterInfoWin(SubWin par, String printerName) {
		super("Printer Info");
		int line = 0; //line counter
		Label lbl;
		SubField subFld;

		lbl = new Label ("");
		add (lbl); line++;

		lbl = new Label( new String (" Printer name: "+printerName), Label.CENTER);
		add (lbl); line++;

		PrinterInfo pInfo = Printer.getVersion(printerName);
		// Header row: the SubField's own label gives the first column and an extra label the
		// second, matching the value rows below.
		subFld = new SubField("  Driver", SubField.LABEL);
		lbl = (Label)subFld.getField();
		lbl.setText("Major Version");
		lbl = new Label("Minor Version");
		subFld.add(lbl);
		add (subFld); line++;
		// Each of the four rows puts major then minor into two labels of a SubField; line += 4
		// counts them, giving 8 grid rows, or 4 when pInfo is null.
		if( pInfo != null) {
			subFld = new SubField("  C api: ", SubField.LABEL);
			lbl = (Label)subFld.getField();
			lbl.setText(String.valueOf(pInfo.apiMajorVersion));
			lbl = new Label(String.valueOf(pInfo.apiMinorVersion));
			subFld.add(lbl);
			add (subFld);

			subFld = new SubField("   PDD: ", SubField.LABEL);
			lbl = (Label)subFld.getField();
			lbl.setText(String.valueOf(pInfo.PDDMajorVersion));
			lbl = new Label(String.valueOf(pInfo.PDDMinorVersion));
			subFld.add(lbl);
			add (subFld);

			subFld = new SubField("   MDD: ", SubField.LABEL);
			lbl = (Label)subFld.getField();
			lbl.setText(String.valueOf(pInfo.MDDMajorVersion));
			lbl = new Label(String.valueOf(pInfo.MDDMinorVersion));
			subFld.add(lbl);
			add (subFld);

			subFld = new SubField("   TLD: ", SubField.LABEL);
			lbl = (Label)subFld.getField();
			lbl.setText(String.valueOf(pInfo.TLDMajorVersion));
			lbl = new Label(String.valueOf(pInfo.TLDMinorVersion));
			subFld.add(lbl);
			add (subFld);
			line += 4;
		}


		lbl = new Label ("");
		add (lbl); line++;


		myl = new GridLayout();
		myl.setRows(line);
		myl.setHgap(3);
		myl.setVgap(3);
		setLayout(myl);

		addButtonListener (SubWin.CLOSE, this);
	}

	public void showWin (){
		setVisible(true);
	}

	public void actionPerformed(ActionEvent ev) {
		if (ev.getActionCommand().compareTo("Close") == 0) {
			setVisible(false);
		}
	}
}
