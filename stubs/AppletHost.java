// Stand-in for the applet's host (a browser or applet viewer), which these machines lack: it
// creates the applet and starts it, as a host would.
public class AppletHost {

	public static void main(String[] args) {
		AppletStarter applet = new AppletStarter();
		applet.init();
		applet.start();
	}
}
