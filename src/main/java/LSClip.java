import aLibrary.ARectangle;

import java.awt.Color;
import java.awt.event.MouseEvent;

// This is a lightsaber clip that can hold a bullet.
@SuppressWarnings("serial")
public class LSClip extends AClip {
	
	private ARectangle left;
	private ARectangle right;
	private ARectangle top;
	private ARectangle bottom;
	private ARectangle center;
	
	// Build the LSClip at a certain location
	public LSClip(int x, int y) {
		// The 120-pixel height fits 14 bullets at a 7-pixel pitch.
		super (x, y, 34, 120, 14);
	}

	// It is this class's responsibility to draw the clip 
	// Note: the super draw method does nothing; this class must draw a graphical appearance.
	protected void drawClip() {
		// Heights scale with capacity at 7 pixels per bullet; with 14 this is 102 pixels.
		center = new ARectangle(7,5, 17, capacity*7 +4);
		center.setToFill();
		center.setColor(Color.lightGray);
		center.place(this);
		left = new ARectangle(2,0, 5, capacity*7 +12);
		left.setToFill();
		left.setColor(Color.darkGray);
		left.place(this);
		right = new ARectangle(24,0, 5, capacity*7 +12);
		right.setToFill();
		right.setColor(Color.darkGray);
		right.place(this);
		top = new ARectangle(2,0, 26, 5) {
			// Clicking the top of the clip pops one bullet, subject to the clip's own rules.
			public void mousePressed(MouseEvent evt) {
				removeBullet();
				this.repaint();
			}
		};
		top.setToFill();
		top.setColor(Color.darkGray);
		top.place(this);
		
		bottom = new ARectangle(0,capacity*7 +7, 32, 7) {
			// Clicking the bottom adds a new bullet; insertBullet rejects it if the clip is full
			// or loaded.
			public void mousePressed(MouseEvent evt) {
				LSBullet b = new LSBullet(0,0);
				insertBullet(b);
				this.repaint();
			}
		};
		bottom.setToFill();
		bottom.setColor(Color.darkGray);
		bottom.place(this);
		this.repaint();
	}

	// It is this class's responsibility to draw the bullet
	protected void drawBulletOnClip(ABullet bullet) {
		// Runs after the count goes up, so the first bullet sits at y = 6 and the 14th at y = 97.
		bullet.setLocation(9, 6+(numberBullets-1)*7);
		bullet.place(this);
		this.repaint();
	}
	
	// It is this class's responsibility to undraw the bullet
	// Note: We are not removing the LSBullet class. We still have it
	protected void undrawBulletOnClip(ABullet bullet) {
		// Only the drawing is removed; the bullet object is returned to the caller.
		bullet.remove();
		this.repaint();
	}
	
}
