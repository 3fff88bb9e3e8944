/*
 * Displays one scan result in a SubWin that it owns rather than extends: data, status, type,
 * source and time, each on its own centred label row. show fills the labels from a ScanReadInfo
 * and makes the window visible; Close hides it.
 */
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import symbol.ScanReadInfo;
import symbol.TextData;

public class ReaderData implements ActionListener {
	SubWin subWin;
	Label lbl;
	GridLayout myl;
	SubWin parent;
	Label status;
	Label data;
	Label type;
	Label source;
	Label time;

	public ReaderData(SubWin par) {
		int line = 0; 
		subWin = new SubWin("Scan Data");

		data = new Label("");
		data.setAlignment(Label.CENTER);
		subWin.add(data);
		line++;

		status = new Label("");
		status.setAlignment(Label.CENTER);
		subWin.add(status);
		line++;

		type = new Label("");
		type.setAlignment(Label.CENTER);
		subWin.add(type);
		line++;

		source = new Label("");
		source.setAlignment(Label.CENTER);
		subWin.add(source);
		line++;

		time = new Label("");
		time.setAlignment(Label.CENTER);
		subWin.add(time);
		line++;

		myl = new GridLayout();
		myl.setRows(line);
		myl.setHgap(3);
		myl.setVgap(3);
		subWin.setLayout(myl);

		subWin.addButtonListener(SubWin.CLOSE, this);
		parent = par;
	}

	/**
	 * data, type, source and time are cleared first so values from an earlier scan do not remain
	 * when the new result lacks them; status is always rewritten.
	 */
	public void show (ScanReadInfo inf) {
		data.setText("");
		type.setText("");
		source.setText("");
		time.setText("");
		if (inf != null) {
			if (inf.data != null){
				if (inf.data instanceof TextData) {
					data.setText(" Data: " + ((TextData)inf.data).text);
				} else {
					data.setText(" Data:  <binary data> ");
				}
			}
			status.setText("read id:" + inf.getID() + "  status: " + getStatusString(inf.getStatus()));

			// Shown in hex, so a type of 26 appears as 0x1a.
			type.setText(" Type:  0x" + Integer.toHexString(inf.type));
			if (inf.source != null)
				source.setText(" Source: " + inf.source);
			if (inf.time != null)
				time.setText(" Time: " + inf.time.getTime().toString());
				
		} else {
			// With no result only the status line has text.
			status.setText("*** data is not avaiable ***");
		}

		subWin.setVisible(true);
	}

	public void actionPerformed(ActionEvent ev) {
		if (ev.getActionCommand().compareTo("Close") == 0) {
			subWin.setVisible(false);
		}
	}

	/**
	 * Maps status codes 1 to 6 to names; any other code also yields ERROR, so it reads the same as
	 * code 6.
	 */
	String getStatusString(int stat){
		String str;
		switch (stat)
		{
			case 1: str = new String("PENDING"); break;
			case 2: str = new String("SUCCESS"); break;
			case 3: str = new String("TIMEOUT"); break;
			case 4: str = new String("INCOMPATIBLE"); break;
			case 5: str = new String("ABORT"); break;
			case 6: str = new String("ERROR"); break;
			default:
				str = new String("ERROR");
		}
		return str;
	}


}
