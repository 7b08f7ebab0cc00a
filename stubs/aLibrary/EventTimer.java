// Stand-in for the aLibrary teaching library, on Swing: a timer that calls its subclass's
// actionPerformed on the event thread every so many seconds.
package aLibrary;

import java.awt.event.ActionListener;

import javax.swing.Timer;

public abstract class EventTimer implements ActionListener {

	private Timer timer;

	public void scheduleEvents(double seconds) {
		timer = new Timer((int) Math.round(seconds * 1000), this);
		timer.start();
	}

	public void start() {
		timer.start();
	}

	public void stop() {
		timer.stop();
	}
}
