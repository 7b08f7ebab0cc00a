import aLibrary.AView;

// This is the abstract class of a clip that holds bullets.
@SuppressWarnings("serial")
public abstract class AClip extends AView {
	
	protected int numberBullets;
	protected int capacity;
	/**
	 * Used as a stack: slots below numberBullets hold bullets, and the top one is removed first.
	 */
	private ABullet theBullet[] ;  // Array to hold the bullets and keep track of their order
	private AClipGun myGun; // If the clip is in a gun, this is the gun holding the clip

	public AClip (int x, int y, int width, int height, int cap) {
		super (x, y, width, height);
		capacity = cap;
		numberBullets = 0;
		myGun = null;
		// The capacity is fixed at construction; a zero capacity gives a clip that is always full.
		theBullet = new ABullet[capacity];
		for (int i = 0; i < capacity; i++) {
			theBullet[i] = null; 
		}
		drawClip();
	}
	
	// Draw the clip with no bullets in it.
	protected void drawClip() {
	}
	
	// Draw a bullet on the clip
	// This is just for a graphical appearance; the bullet is already in the array theBullet
	protected void drawBulletOnClip (ABullet bullet) {	
	}

	// Undraw a bullet on the clip. 
	// Note: We are undrawing  the bullet not deleting it.
	// This bullet might later be fired out of a gun.
	protected void undrawBulletOnClip (ABullet bullet) {
	}
	
	// Insert a bullet into a clip 
	// This method is public because a user will use it to insert a bullet
	public boolean insertBullet(ABullet bullet) {
		// A clip inside a gun cannot be loaded; this still allows the gun to remove bullets when
		// firing.
		if (isFull() || isInGun()) {
			return false;
		}
		// New bullets go on top, so removeBullet returns the most recently inserted bullet.
		theBullet[numberBullets] = bullet;
		numberBullets++;
		drawBulletOnClip(bullet);
	    return true;
	}
	
	// Remove a bullet from a clip 
	// This method is public because a user will use it to remove a bullet
	// This is also called by a gun when firing
	public ABullet removeBullet () {
		if (isEmpty()) {			
			return null;
		}
		// The count drops before indexing, so with 3 bullets the bullet in slot 2 is removed and
		// that slot is cleared.
		numberBullets--;
		ABullet aBullet = theBullet[numberBullets];
		theBullet[numberBullets] = null;
		undrawBulletOnClip (aBullet);
		return aBullet;
	}
	
	// Is the clip full?
	public boolean isFull() {
		return (numberBullets == capacity);
	}
	
	// Does the clip have no bullets
	public boolean isEmpty() {
		return (numberBullets == 0);
	}

	// How many bullets are in the clip?
	public int numberBullets() {
		return numberBullets;
	}

	// Set the gun the clip is in
	public void setMyGun (AClipGun gun) {
		myGun = gun;
	}
	
	// Is the clip in a gun?
	public boolean isInGun( ) {
		// A clip counts as in a gun only while setMyGun holds a non-null gun; removeClip clears
		// it.
		return (myGun != null);
	}
}
