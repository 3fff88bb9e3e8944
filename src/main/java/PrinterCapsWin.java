/*
 * Shows the device capabilities of one printer as fifteen label rows, each a field name and its
 * value. The capabilities are read once in the constructor, so the window is a snapshot; showWin
 * only makes it visible and Close only hides it. Every row follows the same pattern: a label-type
 * SubField, its value label filled through String.valueOf, the row added and the line counter
 * raised.
 */
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.Constants;
import symbol.Printer;
import symbol.PrinterCaps;

public class PrinterCapsWin extends SubWin implements ActionListener, Constants{
	SubWin parent;
	/**
	 * Grid layout whose row count is the number of rows added.
	 */
	GridLayout myl;
	
	public PrinterCapsWin(SubWin par, String printerName){
		super (printerName + " Device Caps");
		int line = 0; //line counter
		Label lbl;
		SubField subFld;

		// One query for all fields; every row below reads from this object.
		PrinterCaps dc = Printer.getDeviceCaps(printerName);

		// getField returns the value component, cast to Label because the field was created as
		// type LABEL.
		subFld = new SubField("  driverVersion:", SubField.LABEL);
		lbl = (Label)subFld.getField();
		lbl.setText(String.valueOf(dc.driverVersion));
		add (subFld);
		line++;

		subFld = new SubField("  technology:", SubField.LABEL);
		lbl = (Label)subFld.getField();
		lbl.setText(String.valueOf(dc.technology));
		add (subFld);
		line++;

		subFld = new SubField("  horzsize:", SubField.LABEL);
		lbl = (Label)subFld.getField();
		lbl.setText(String.valueOf(dc.horzsize));
		add (subFld);
		line++;

		subFld = new SubField("  vertsize:", SubField.LABEL);
		lbl = (Label)subFld.getField();
		lbl.setText(String.valueOf(dc.vertsize));
		add (subFld);
		line++;

		subFld = new SubField("  horzres:", SubField.LABEL);
		lbl = (Label)subFld.getField();
		lbl.setText(String.valueOf(dc.horzres));
		add (subFld);
		line++;

		subFld = new SubField("  vertres:", SubField.LABEL);
		lbl = (Label)subFld.getField();
		lbl.setText(String.valueOf(dc.vertres));
		add (subFld);
		line++;

		subFld = new SubField("  bitspixel:", SubField.LABEL);
		lbl = (Label)subFld.getField();
		lbl.setText(String.valueOf(dc.bitspixel));
		add (subFld);
		line++;

		subFld = new SubField("  planes:", SubField.LABEL);
		lbl = (Label)subFld.getField();
		lbl.setText(String.valueOf(dc.planes));
		add (subFld);
		line++;

		subFld = new SubField("  numpens:", SubField.LABEL);
		lbl = (Label)subFld.getField();
		lbl.setText(String.valueOf(dc.numpens));
		add (subFld);
		line++;

		subFld = new SubField("  numfonts:", SubField.LABEL);
		lbl = (Label)subFld.getField();
		lbl.setText(String.valueOf(dc.numfonts));
		add (subFld);
		line++;

		subFld = new SubField("  rastercaps:", SubField.LABEL);
		lbl = (Label)subFld.getField();
		lbl.setText(String.valueOf(dc.rastercaps));
		add (subFld);
		line++;

		subFld = new SubField("  curvecaps:", SubField.LABEL);
		lbl = (Label)subFld.getField();
		lbl.setText(String.valueOf(dc.curvecaps));
		add (subFld);
		line++;

		subFld = new SubField("  linecaps:", SubField.LABEL);
		lbl = (Label)subFld.getField();
		lbl.setText(String.valueOf(dc.linecaps));
		add (subFld);
		line++;

		subFld = new SubField("  polygonalcaps:", SubField.LABEL);
		lbl = (Label)subFld.getField();
		lbl.setText(String.valueOf(dc.polygonalcaps));
		add (subFld);
		line++;

		subFld = new SubField("  textcaps:", SubField.LABEL);
		lbl = (Label)subFld.getField();
		lbl.setText(String.valueOf(dc.textcaps));
		add (subFld);
		line++;

		// line is 15 here, one grid row per capability; a row added without its own line++ would
		// make GridLayout add a column instead of a row.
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

	/**
	 * Hides rather than disposes; PrinterWin builds a new instance on each click.
	 */
	public void actionPerformed(ActionEvent ev) {
		if (ev.getActionCommand().compareTo("Close") == 0) {
			setVisible(false);
		}
	}
}
