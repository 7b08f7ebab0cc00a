import aLibrary.AOval;
import aLibrary.ARoundRectangle;

import java.awt.Color;
import java.awt.event.MouseEvent;

// This is a lightsaber gun that can hold a clip
@SuppressWarnings("serial")
public class LSGun extends AClipGun {

	private ARoundRectangle body;
	private ARoundRectangle handle;
	private ARoundRectangle barrel;
	private AOval triggerA;
	private AOval triggerB;
	private AOval triggerC;
	private AOval triggerD;
	private ARoundRectangle clipLock;
	
	public LSGun (int x, int y, TargetGame game) {
		// The 200-pixel width leaves room beyond the 150-pixel barrel for the fired bullet's start
		// point.
		super (x, y, 200, 120, game);
	}

	// draw the main lightsaber gun 
	protected void drawGun() {
		triggerA = new AOval(25,25,40,40);
		triggerA.setToFill();
		triggerA.place(this);
		triggerB = new AOval(30,30,30,30);		
		triggerB.setToFill();
		triggerB.setColor(Color.white);
		triggerB.place(this);
		// Only this trigger ring responds to clicks, and clicking it fires the gun.
		triggerC = new AOval(40,35,20,20) {
			public void mousePressed(MouseEvent evt) {
				fire();
			}
		};		
		triggerC.setToFill();
		triggerC.place(this);
		triggerD = new AOval(45,40,15,18);	
		triggerD.setToFill();
		triggerD.setColor(Color.white);
		triggerD.place(this);
		body = new ARoundRectangle(0,0, 120, 40);
		body.setToFill();
		body.place(this);
		handle = new ARoundRectangle(0,0, 35, 110);
		handle.setToFill();
		handle.place(this);
		clipLock = new ARoundRectangle(10,101, 15, 10);	
		clipLock.setToFill();
		clipLock.setColor(Color.white);
		clipLock.place(this);
		barrel = new ARoundRectangle(0,0, 150, 20);
		barrel.setToFill();
		barrel.place(this);
		this.repaint();
	}

	// Show that there is a clip in the gun
	// Note: we are keeping a link to the clip with myClip
	protected void drawClipInGun(AClip theClip) {
		// The clip is detached from its old parent first so that it is drawn inside the gun.
		theClip.remove();
		theClip.setLocation(1, 1);
		theClip.place(this);
		// Placing the handle again after the clip draws it over the clip, so the clip looks seated
		// inside.
		handle.place(this);  // Show the clip in the gun
		clipLock.setColor(Color.gray);  // Show the lock is down
		clipLock.place(this);	   
		this.repaint();
	}

	// Note: we are keeping a link to the clip with myClip
	// We will use that in the super class for calculations
	protected void drawClipNotInGun( ) {
		// Guarded because the drawing step may be called when no clip is loaded.
		if (myClip != null) {
			myClip.remove();		
			clipLock.setColor(Color.white);
			clipLock.place(this);
			this.repaint();		
		}
	}
}
