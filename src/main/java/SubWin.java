/*
 * Builds a top-level Frame with a null layout holding a centred title label, this panel as the
 * content area, and three hidden Ok, Cancel and Close buttons along the bottom. Subclasses and
 * owners add their own components to the panel and set its layout. They then call
 * addButtonListener for each button they want, which also makes that button visible.
 * setButtonLabel renames a button but keeps its action command, so listeners still match on "Ok",
 * "Cancel" or "Close". showWin is an empty hook that subclasses override to refresh and show
 * themselves.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionListener;

public class SubWin extends Panel
{
	public static final int OK = 0;
	public static final int CANCEL = 1;
	public static final int CLOSE	= 2;
	public static final int APP_MAX_WIDTH = 400;
	public static final int APP_MAX_HEIGHT = 500;
	static int frameFontSize = 16;
	Frame f;
	Font fn;
	Button buttons[];
	int width, height;
	String title;
	Label titleL;

	public SubWin(String title)
	{
		this(title,0,0,0);
	}

	public SubWin(String title, int fontSize)
	{
		this(title,fontSize,0,0);
	}

	public SubWin(String title, int width, int height)
	{
		this(title,0,width,height);
	}

	public SubWin(String title, int fontSize, int width, int height)
	{
		this.title = title;
		f = new Frame(title);

		// A zero width or height means the screen size, and either value is then clamped to the
		// APP_MAX limits; for example, a 1024x768 screen gives a 400x500 window.
		if (width == 0)
			width = Toolkit.getDefaultToolkit().getScreenSize().width;

		if (width > APP_MAX_WIDTH)
			width = APP_MAX_WIDTH;

		if (height == 0)
			height = Toolkit.getDefaultToolkit().getScreenSize().height;

		if (height > APP_MAX_HEIGHT)
			height = APP_MAX_HEIGHT;

		if (fontSize == 0)
			fontSize = frameFontSize;

		this.width = width;  this.height = height;
		// Title and button heights come from the static frameFontSize (16, giving 26 pixels), not
		// from the fontSize argument, which only sets the content panel's font.
		int componentHeight = frameFontSize+10;

		f.setLayout(null);
		f.setSize(width,height);

		fn = new Font("SansSerif", Font.BOLD, frameFontSize);
		f.setFont(fn);
		f.setBackground(Color.magenta);

		titleL = new Label(title);
		titleL.setAlignment(Label.CENTER);
		titleL.setForeground(Color.black);
		titleL.setBackground(Color.magenta);
		titleL.setBounds(0,0,width,componentHeight);
		f.add(titleL);

		fn = new Font("Arial", Font.PLAIN, fontSize);
		setFont(fn);
		// The content panel sits below the title and leaves room for the button row. For a 400x500
		// window it starts at y 26 with height 500-(52+7)=441, ending at 467, and the buttons
		// start at y 500-26-4=470.
		setBounds(0,componentHeight,width,height-((componentHeight*2)+7));
		setForeground(Color.black);
		setBackground(Color.white);
		f.add(this);

		buttons = new Button[3];
		buttons[OK] = new Button("Ok");
		buttons[OK].setBounds(15,height-componentHeight-4,60,componentHeight);
		buttons[OK].setBackground(Color.gray);
		buttons[OK].setVisible(false);
		f.add(buttons[OK]);

		buttons[CANCEL] = new Button("Cancel");
		buttons[CANCEL].setBounds((width/2)-30,height-componentHeight-4,60,componentHeight);
		buttons[CANCEL].setBackground(Color.gray);
		buttons[CANCEL].setVisible(false);
		f.add(buttons[CANCEL]);

		buttons[CLOSE] = new Button("Close");
		buttons[CLOSE].setBounds(width-75,height-componentHeight-4,60,componentHeight);
		buttons[CLOSE].setBackground(Color.pink);
		buttons[CLOSE].setVisible(false);
		f.add(buttons[CLOSE]);


	}

	public void setVisible(boolean on)
	{
		f.setVisible(on);
	}

	public void addButtonListener(int buttonNumber, ActionListener a)
	{
		Button b = null; 

		// An out-of-range button number is caught and only reported on standard output, and the
		// call then does nothing; setButtonLabel behaves the same way.
		try {
			b = buttons[buttonNumber];
		} catch (Exception e)
		{
			System.out.println("EXCEPTION: SubWin.addButtonListener: "+e.getMessage());
			return;
		}
		
		b.addActionListener(a);
		b.setVisible(true);
	}

	public void setButtonLabel(int buttonNumber, String newLabel)
	{
		Button b = null;
		String command = null;
	
		try{ b = buttons[buttonNumber];
		} catch (Exception e)
		{
			System.out.println("EXCEPTION: SubWin.addButtonListener: "+e.getMessage());
			return;
		}

		// keep the original action command so listeners still recognise the button
		command =  new String(b.getActionCommand());
		b.setLabel(newLabel);
		b.setActionCommand(command);
	}


	public String getTitle()
	{
		return title;
	}

	public void setTitle(String newTitle)
	{
		title = new String(newTitle);
		titleL.setText(title);
		f.setTitle(title);
	}

	public Frame getFrame()
	{
		return f;
	}

	public void showWin(){};
	
	public void dispose()
	{
		// The frame reference is cleared, so setVisible or getFrame on this window after dispose
		// has no frame to work on.
		f.dispose();
		f = null;
	}
			
	/**
	 * With any argument the demo window is 200x200; otherwise it takes the screen size clamped to
	 * 400x500.
	 */
	public static void main(String args[])
	{
		SubWin aSubWin;

		if (args.length > 0)
			aSubWin = new SubWin("A SubWin",200,200);
		else
			aSubWin = new SubWin("A SubWin");

		aSubWin.setVisible(true);
	}
}
