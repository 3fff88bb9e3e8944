/*
 * Label that blinks its text on its own thread: go() clears the wait flag and resumes the thread,
 * which blanks the text for 500 ms and restores it for 500 ms; stop() makes it suspend at the top
 * of the next loop.
 */
import java.awt.Label;

public class BlinkLabel extends Label implements Runnable {
  
  public BlinkLabel(String text) {
    super(text);
    thrd.start();
  }

  Thread thrd = new Thread(this, "BlinkLabel");
  boolean doWait = true;
  
  public void go() {
	doWait = false;
    thrd.resume();
  }
  
  public void stop() {
	doWait = true;
  }
  
  public void run() {
	String text = null;

	while( true ) {
      try {
		if (doWait) {
          thrd.suspend();
		}
        text = getText();
        setText("");
	    Thread.sleep(500);
        if (!doWait) {
          setText(text);
		  repaint();
		  Thread.sleep(500);
		}
	  } catch (Exception e) {
        setText(text);
	  }
	}
  }
}
