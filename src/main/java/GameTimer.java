import aLibrary.EventTimer;

import java.awt.event.ActionEvent;

// Class to advance the game time
public class GameTimer extends EventTimer {
	private TargetGame theTargetGame;
	private int timeLeft;

	public GameTimer(int time, TargetGame game) { 
		timeLeft = time;
		theTargetGame = game;
	}

	// Count down the remaining time
	public void	actionPerformed( ActionEvent evt ) {
		// Each tick costs one time unit; the game treats reaching 0 as a loss.
		timeLeft--;
		theTargetGame.updateTime(timeLeft);
	}
}
