import aLibrary.AView;

// This is the abstract class that displays and animates bullets
@SuppressWarnings("serial")
public abstract class ABullet extends AView {

	/**
	 * Subclasses draw themselves here; the constructor calls drawBullet, which runs before any
	 * subclass field initializers.
	 */
	public ABullet(int x, int y, int width, int height) {
		super (x, y, width, height);
		drawBullet();
	}

	// Called by the constructor to draw the bullet
	protected void drawBullet() {
	}

	// Called when the bullet is fired from the gun
	// Used to create an animation timer for the bullet that calls back every .01 sec
	protected void drawBulletFiring(TargetGame game) {
	}
}
