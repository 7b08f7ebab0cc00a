import java.applet.Applet;

public class AppletStarter extends Applet {

	private TargetGame director;
	
	// Starts the game when the applet starts.
	public void start () {
		// A new game window is created each time the applet starts.
		director = new TargetGame ();
	}
}
