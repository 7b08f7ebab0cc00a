import aLibrary.ALabel;
import aLibrary.AWindow;

import java.awt.event.KeyEvent;

// Program to destroy a light saber clip by shooting bullets at targets
// This class is the game manager.

@SuppressWarnings("serial")
public class TargetGame extends AWindow {

	private AClip theClip;       // The light saber clip
	private LSGun theGun;        // The lightsaber gun
	private ATarget[] target;  // list of targets
    private int level;           // keeps track of the level
    private int score;           // The score of the game
    private int numberHits;      // The number of targets hit
    private GameTimer myTimer;   // The game timer
    private ALabel scoreDisplay; // Where the score is displayed
    private ALabel timeDisplay;  // Where the time remaining is displayed
    private ALabel levelDisplay; // Where the level is displayed
    private ALabel lose;         // Where you lose is displayed
    private ALabel win;          // Where you win is displayed
    private boolean playing;     // Is the game running
    private ResetButton RButton;  // Reset button that resets the game

	public TargetGame () {
		super (20,20, 600,500);
		init ();
	}

	// Initialize and draw the game
	public void init () {
		theGun = new LSGun(40, 20, this);
		theGun.place(this);
		theClip = new LSClip(5,200);		
		theClip.place(this);
		level = 1;
		numberHits = 0;
		score = 0;
		playing = true;
		scoreDisplay = new ALabel(50, 450, 200, 20);
		scoreDisplay.setFontSize(18);
		updateScore();
		scoreDisplay.place (this);
		levelDisplay = new ALabel(200, 450, 200, 20);
		levelDisplay.setFontSize(18);
		levelDisplay.setText("Level= " + level);
		levelDisplay.place (this);
		timeDisplay = new ALabel(350, 450,200, 20);
		timeDisplay.setFontSize(18);
		timeDisplay.setText("Time Left= 100");
		timeDisplay.place (this);
		lose = new ALabel(50, 100,500, 600);
		lose.setFontSize(48);
		lose.setText("");
		lose.place(this);
		newLevel(1);
		RButton = new ResetButton(10, 450, this);
		RButton.place(this);
		this.repaint();
		System.out.println("Done");
	}
	// Manager for keyboard strokes
	public void keyTyped(KeyEvent evt) {
		char key = evt.getKeyChar();
		if (playing) {
			// Moves go in 20-pixel steps and stay within the window: the top at y > 20, the bottom
			// while y + 120 < height.
			if (key == 'a' && theGun.getY() > 20) {     // Move Up
				theGun.translate(0,-20);
			} else if (key == 'z' && theGun.getY() + 120 < this.getHeight()) {  // Move down
				theGun.translate(0,20);
			}else if (key == 'f'){     // Fire bullet				
				theGun.fire();
			} else if (key == 'b'){     // Insert a bullet in clip
				ABullet b = new LSBullet(0,0);
				theClip.insertBullet(b);
			} else if (key == 'r' && !theClip.isInGun()) { // Remove bullet from clip
				theClip.removeBullet();
			} else if (key == 'l' && !theGun.hasClip()) {  // Load clip into gun	
				theGun.insertClip(theClip);		
				this.repaint();
			} else if (key == 'u' && theGun.hasClip()) { // Remove clip from gun
				// The removed clip becomes the current clip again and goes back to its home spot
				// at (5, 200).
				theClip = theGun.removeClip();
				theClip.setLocation(5,200);		
				theClip.place(this);
				this.repaint();
			} else if (key == 'p' ) { // Pause game
				myTimer.stop();
				playing = false;
				// There are as many targets as the level number, since newLevel sizes the array by
				// level.
				for (int i = 0; i < level; i++) {
					target[i].stop();
				}
			}
		} else {
			// While paused, every key except p is ignored; once the game is over (numberHits is -1),
			// p is ignored too.
			if (key == 'p' && numberHits != -1) { // Start game again
				playing = true;
				myTimer.start();
				for (int i = 0; i < level; i++) {
					target[i].start();
				}
			}
		}
	}
	
	// Reinitialize the game
	public void reinit() {
		// The old targets must be stopped before removal so that their timers no longer move them.
		for (int i = 0; i < level; i++) {
			target[i].stop();
			target[i].remove();
		}
		theGun.setLocation(40, 20);
		theGun.place(this);
		if (theGun.hasClip()) {
			theClip = theGun.removeClip();
			theClip.setLocation(5,200);		
			theClip.place(this);
		}
		// Only the visible bullets are cleared; the clip object is reused.
		while (!theClip.isEmpty()) {  // Empty any bullets from clip
			theClip.removeBullet();	
		}
		theClip.place(this);
		level = 1;
		numberHits = 0;
		score = 0;
		playing = true;
		updateScore();
		levelDisplay.setText("Level= " + level);
		timeDisplay.setText("Time Left= 100");
		lose.setText("");
		if (win != null) {  // Clear the last game's win
			win.setText("");
		}
		RButton.place(this);
		newLevel(1);
		this.repaint();
		
		
	}
	
	// Used if you lose the game
	public void youLose() {
		playing = false;  // Don't react to keyboard
		myTimer.stop();   // Turn off the timer
		// A hit count of -1 can never equal level, so checkForHit cannot start a new level after
		// the game ends.
		numberHits = -1;   // Set hit count to -1 to prevent new levels
		for (int i = 0; i < level; i++) {
			target[i].stop();
			target[i].remove();
		}
		lose.setText("You Lose");
		theGun.remove();
		if (theGun.hasClip()) { // Remove the clip from the gun
			// The clip is removed from the gun so it is free, then hidden below with the gun.
			theGun.removeClip();		
			theClip.setLocation(5,200);
		}
		theClip.remove();
		this.repaint();
	}
	
	// You did all 20 levels without losing
	// You win
	public void youWin() {
		win = new ALabel(50, 100,500, 600); // Win label
		playing = false;  // Don't react to keyboard
		myTimer.stop();  //  Stop the timer
		numberHits = -1;   // Set hit count to -1 to prevent new levels
		for (int i = 0; i < level; i++) {
			target[i].stop();
			target[i].remove();
		}
		win.setFontSize(48);
		win.setText("You Win");
		win.place(this);
		this.repaint();
	
	}
	
	// Setup a new level
	public void newLevel(int num) {
		
		// Levels run from 1 to 20; asking for level 21 ends the game as a win.
		if (num == 21) {
			youWin();
		} else {
			level = num;
			numberHits = 0;
			target = new ATarget[level];

			for (int i = 0; i < level; i++) {
				// Higher levels give shorter targets: at level 1 heights are 40 to 239, and at
				// level 20 they are 2 to 11.
				int height = (int) (Math.random()*(210-(10*level)))+(2*(21-level));
				int ylocation = (int) (Math.random() * (this.getHeight() - height));
				
				// Targets start at x = 580 and are spaced 20 pixels apart toward the gun.
				target[i] = new ATarget(580 - (i * 20), ylocation, 10,  height, level, this);
				target[i].place(this);
			}
			// The old timer is stopped so that two countdowns never run at once.
			if (myTimer != null) {
				myTimer.stop();  // Stop an old timer
			}
			// Time shrinks with level: 100 at level 1 and 5 at level 20.
			myTimer = new GameTimer(105-(5*level), this); // Create the timer for the new game
			myTimer.scheduleEvents(.5);
			updateTime(105-(5*level));
			// A bullet that flew on through a pause can start a level: it waits for the pause to end.
			if (!playing) {
				myTimer.stop();
				for (int i = 0; i < level; i++) {
					target[i].stop();
				}
			}
            levelDisplay.setText("Level= " + level);
		}

	}

	// Check to see if any part of the bullet is inside the target.
	public boolean checkForHit(ABullet bullet) {
		boolean hit = false;

		// Every target is tested, so a single bullet can score on more than one target.
		for (int i = 0; i < level; i++) {
			boolean didHit = target[i].isHit(bullet);
			if (didHit) {
				targetHit(target[i]); // Called to adjust the score
				numberHits++;
			}
			hit = hit || didHit; 
		}
		// Starting a new level here replaces the target array while the bullet timer is still
		// running.
		if (numberHits == level) {

			newLevel(level + 1);  // We already got all the targets
		}
		return hit;
	}

	// Update the time  
	public void updateTime(int time) {
		timeDisplay.setText("TimeLeft= " + time);
		// Only an exact 0 triggers the loss; the countdown itself keeps going below 0.
		if (time == 0) { // You ran out of time			
			youLose();
		}
		this.repaint();
	}
	
	// Update the score
	public void updateScore( ) {
		scoreDisplay.setText("Score= " + score);
		this.repaint();					
	}
	
	// Display the score when a bullet is fired
	// Reduces the score based on the level
	public void bulletFired() {
		// Each shot costs 10 points per level, so the score can go negative.
		score = score - (level*10);    
		updateScore( );
	}
	
	// Update the score when the target is hit
	// Increases the score based on the target value
	public void targetHit(ATarget t) {
		score = score + t.getValue();    
		updateScore( );
	}
	
	
}
