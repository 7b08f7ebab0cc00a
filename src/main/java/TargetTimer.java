/*
 * Moves one target: ATarget schedules this timer every 0.1 seconds, and each tick makes it take
 * one step.
 */
import aLibrary.EventTimer;

import java.awt.event.ActionEvent;

// Timer for a target
public class TargetTimer extends EventTimer {

	private ATarget theTarget;
	private TargetGame myGame;
	
	public TargetTimer(ATarget target, TargetGame game) { 
		theTarget = target;
		myGame = game;
	}

	// Move the target
	public void	actionPerformed( ActionEvent evt ) {
		// MoveTarget may itself stop this timer once the target drifts too far left.
		theTarget.MoveTarget();
	}
}
