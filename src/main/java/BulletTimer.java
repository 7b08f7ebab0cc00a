import aLibrary.EventTimer;

import java.awt.event.ActionEvent;

// Class to move a bullet across the screen
public  class BulletTimer extends EventTimer {

	private ABullet theBullet;
	private TargetGame myGame;
	
	public BulletTimer(ABullet bullet,TargetGame game) { 
		this.theBullet = bullet;
		myGame = game;
	}

	// Move the bullet on each tick of the timer
	public void	actionPerformed( ActionEvent evt ) {
		// A bullet is checked only while its x is within the game width; past that it is removed
		// and its timer ends.
		if (theBullet.getX() < myGame.getWidth()) { // Still in display area
			// The hit check runs before the move, so the target is tested at the bullet's current
			// position.
			if (myGame.checkForHit(theBullet)) {   // Did we hit a target
				theBullet.remove();
				myGame.repaint();
				this.stop();  // Stop the timer
			} else {
				// Each tick moves the bullet 10 pixels right with a 1 pixel drop.
				theBullet.translate(10,1);
				theBullet.repaint();
				myGame.repaint();
			}
		} else {  // went off screen, just remove it
			theBullet.remove();
			myGame.repaint();
			this.stop();    // Shut off the BulletTimer
		}
	}
}
