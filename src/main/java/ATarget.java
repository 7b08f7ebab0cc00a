import aLibrary.ARectangle;

import java.awt.Color;

// Class of a target to shoot
@SuppressWarnings("serial")
public class ATarget extends ARectangle {

	private TargetGame myTargetGame;
	private boolean movingUp;
	private TargetTimer theTimer;
	private boolean hit;
	private int speed;
	private int value;
	private int type;
	private final Color choices[] = { Color.magenta, Color.cyan, Color.blue, Color.green, Color.orange, Color.red,
			Color.pink };

	// Set up a target that can be shot
	public ATarget(int x, int y, int width, int height, int level, TargetGame game) {
		super(x, y, width, height);
		myTargetGame = game;
		// Type picks both the color and a speed multiplier, from 0 to choices.length - 1.
		type = (int) (Math.random() * choices.length);
		// generate a speed based on the type and level;
		speed = (type+1) * (int) (1 + Math.random() * level);
		// generate a value based on the speed and the height
		value = speed * (240 - height) / 10;
		this.setColor(choices[type]);
		this.setToFill();  // Draw a filled rectangle
		movingUp = false;  // Target starts out moving down
		hit = false;       // The target has not been hit
		theTimer = new TargetTimer(this, game);  // Set up a timer to move the target
		theTimer.scheduleEvents(.1); // Call back every 0.1 seconds
	}

	// Get the value of the target
	public int getValue() {
		return value;
	}

	// Was the target hit?
	public boolean isHit(ABullet bullet) {
		// A target scores at most once, even if later bullets pass over its spot.
		if (hit) { // Already hit
			return false;
		}
		// Consider it a hit at any time when the front of the bullet intersects the target 
		for (int i = 0; i < 10; i++) {
			if (this.contains(bullet.getX() + bullet.getWidth() + i - this.getX(),
					bullet.getY() + bullet.getHeight() / 2 - this.getY())) {
				theTimer.stop();
				hit = true;
				this.remove();  // Hide the target by deleting it.
				return true;
			}
		}
		return false;
	}

	// Move a target up and down
	public void MoveTarget() {
		if (movingUp) {
			// If the next step would cross the top, the target snaps to y = 0 instead of going
			// negative.
			if (this.getY() < speed) {   // Hit the top of the screen
				movingUp = false;
				this.translate(-10, -this.getY());  // Move the target left and to the top
				// Each bounce shifts the target 10 pixels left; once it passes x = 225 it is taken
				// out of play.
				if (this.getX() < 225) {      // The target is too close to the gun, Time is up
					theTimer.stop();          // Turn off the timer and remove the target
					this.remove();
				}
			} else {
				this.translate(0, -speed);
			}
		} else {
			// The bottom 50 pixels are kept clear, for the labels and reset button.
			if (this.getY() + this.getHeight() > myTargetGame.getHeight() - 50 - speed) {  // Hit the bottom
				movingUp = true;			
				this.translate(-10, 0);  // Move target left; it now moves up
				if (this.getX() < 225) {     // The target is too close to the gun, Time is up
					this.remove();
					theTimer.stop();
				}
			} else {
				this.translate(0, speed);
			}
		}
	}
	
	// Get the speed of the target
	public int getSpeed() {
		return speed;
	}
	
	// Start moving the target
	public void start() {
		theTimer.start();
		
	}
	
	// Stop moving the target
	public void stop() {
		theTimer.stop();
	}
}
