import aLibrary.AButton;

import java.awt.event.ActionEvent;

// This is the reset button that restarts the game
@SuppressWarnings("serial")
public class ResetButton extends AButton {

	TargetGame myGame;
	
	public ResetButton (int x, int y, TargetGame game) {
		super (x,y,75,25);
		setText("Reset");
		myGame = game;
	}
	
	// Reset the game
	public void actionPerformed(ActionEvent e) {
		// Restarts the game in place instead of creating a new window.
		myGame.reinit();
	}
}
