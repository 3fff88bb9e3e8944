/*
 * Builds the list of device windows a menu can offer, each pairing a display title with a SubWin
 * built on the given parent. The scanner entry is added unconditionally at index 0. Every other
 * device is added only when its isSupported check passes, in a fixed order, so the array holds a
 * packed run of entries followed by nulls.
 */
import symbol.Audio;
import symbol.Display;
import symbol.Keyboard;
import symbol.MK2000;
import symbol.MSR;
import symbol.Misc;
import symbol.Notification;
import symbol.Power;
import symbol.Printer;
import symbol.Spectrum24;
import symbol.Trigger;
import symbol.Watchdog;

public class AppWindow {
  String title;
  SubWin subWin;

  public AppWindow(String title, SubWin win) {
    this.title = title;
	subWin = win;
  }

  public static AppWindow[] getAppWindowList(SubWin parentWindow) {
    // Capacity 50 exceeds the 13 possible entries (scanner plus twelve optional devices), so i
    // never runs past the end. Example: with only MSR and Audio supported, slots 0 to 2 hold
    // Scanner, Magstrip Reader and Audio, and slots 3 to 49 are null.
    int listSize = 50;
	int i = 1;
	AppWindow[] list = new AppWindow[listSize];
	list[0] = new AppWindow("Scanner", new ScannerWin(parentWindow));
    
	if( MSR.isSupported() ) {
	  list[i++] = new AppWindow("Magstrip Reader", new MsrWin(parentWindow));
	}
	
	if( Spectrum24.isSupported() ) {
	  list[i++] = new AppWindow("Spectrum24", new SpectrumWin(parentWindow));
	}
	
	if( Notification.isSupported() ) {
	  list[i++] = new AppWindow("Notification", new NotifyWin(parentWindow));
	}
	
	if( Audio.isSupported() ) {
	  list[i++] = new AppWindow("Audio", new AudioWin(parentWindow));
	}
	
	if( Display.isSupported() ) {
	  list[i++] = new AppWindow("Display", new DisplayWin(parentWindow));
	}
	
	if( Keyboard.isSupported() ) {
	  list[i++] = new AppWindow("Keyboard", new KeyboardWin(parentWindow));
	}
    
	if( Trigger.isSupported() ) {
      list[i++] = new AppWindow("Trigger", new TriggerWin(parentWindow));
    }
	
	if( Misc.isSupported() ) {
      list[i++] = new AppWindow("Misc", new MiscWin(parentWindow));
    }

	if( Printer.isSupported() ) {
      list[i++] = new AppWindow("Printer", new PrinterWin(parentWindow));
    }

	if( MK2000.isSupported() ) {
      list[i++] = new AppWindow("MK2000", new MK2000Win(parentWindow));
    }

	if( Power.isSupported() ) {
      list[i++] = new AppWindow("Power Status", new PowerWin(parentWindow));
    }
	
	if( Watchdog.isSupported() ) {
      list[i++] = new AppWindow("Watchdog", new WatchdogWin(parentWindow));
    }

	// fill rest of list with nulls
	while( i < listSize ) {
      list[i++] = null;
	}
    
	return list;
  }
}
