import aLibrary.AView;

// Abstract class of a gun that holds a clip
@SuppressWarnings("serial")
public abstract class AClipGun extends AView {

	protected AClip myClip;     // Clip that may be in a gun
	private TargetGame myTargetGame; // The game that has this gun

	public AClipGun (int x, int y, int width, int height, TargetGame game) {
		super (x, y, width, height);
		myTargetGame = game;
		myClip = null;
		drawGun();
	}

	// Draw the gun
	protected void drawGun() {
	}
	
	// Show a clip in a gun.  Note: The clip is already in the gun; we are just
	// changing the graphical appearance.
	protected void drawClipInGun(AClip theClip) {
	}

	// Show that we are taking the clip out of a gun.
	// Note: We are only changing the graphical appearance.
	// The clip will be returned as an object and can be displayed in another location.
	protected void drawClipNotInGun() {
	}

	// Insert a clip into the gun
	public void insertClip (AClip theClip) {
		
		// A second clip is ignored while one is loaded; the caller gets no signal that the insert
		// failed.
		if (myClip == null) {
			myClip = theClip;
			// The back link makes the clip refuse bullet inserts while it is loaded.
			myClip.setMyGun(this);
			drawClipInGun(theClip);
		}
	}
	
	// Remove a clip from the gun
	public AClip removeClip () {
		if (myClip != null) {
			// The clip must still be referenced when drawClipNotInGun runs, because subclasses
			// read myClip there.
			drawClipNotInGun();
			myClip.setMyGun(null);
			AClip temp = myClip;
			myClip = null;			
			return temp;
		}
		else {
			
			return null;
		}
	}

	// Fire off a bullet
	public void fire () {
		if (myClip == null) { // No clip => No bullet
			System.out.println("No Clip");
		}
		else if (myClip.isEmpty()) { // No bullet in clip
			System.out.println("No Bullets");
		}
		else {  // we are good. Remove bullet from clip
			System.out.println("Firing");
			// The score penalty is charged before the bullet leaves the clip, once per shot fired.
			myTargetGame.bulletFired();
			ABullet aBullet = myClip.removeBullet();
			// The bullet starts 150 pixels right of the gun, near the barrel end, in the gun's
			// parent coordinates.
			aBullet.setLocation(this.getX()+150, this.getY()+7);
			aBullet.place(this.getParent());
			aBullet.drawBulletFiring(myTargetGame);
			System.out.println("Done Firing");
		}
	}

	// Is there a clip in a gun
	public boolean hasClip() {
		return (myClip != null);
	}
}
