import aLibrary.AOval;
import aLibrary.ARectangle;

import java.awt.Color;

// This class is a bullet ready to be fired.
@SuppressWarnings("serial")
public class LSBullet extends ABullet {

	private ARectangle base;
	private AOval tip;

	public LSBullet(int x, int y) {
		// The 16 by 6 size matches the drawn parts: a 10-wide base and a 6-wide tip starting at x
		// = 8.
		super (x, y, 16, 6);
	}
	
	// Draw the bullet
	protected void drawBullet() {
		// The tip is placed first, then the base at x = 0, which overlaps its left edge.
		tip = new AOval(8,0,6,6);
		tip.setColor(Color.yellow);
		tip.setToFill();
		tip.place(this);
		base = new ARectangle(0, 0, 10, 6);
		base.setToFill();
		base.setColor(Color.gray);
		base.place(this);
		this.repaint();
	}
	

	// When the bullet is fired, we move it across the screen
	protected void drawBulletFiring(TargetGame game) {
		BulletTimer theTimer = new BulletTimer(this, game);
		// The bullet timer owns the movement from here on and stops itself on a hit or when
		// leaving the screen.
		theTimer.scheduleEvents(.01);  // Move the bullet every .01 seconds
	}

}
