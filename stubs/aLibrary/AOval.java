// Stand-in for the aLibrary teaching library, on Swing: an oval over the view's whole size.
package aLibrary;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;

@SuppressWarnings("serial")
public class AOval extends AShape {

	public AOval(int x, int y, int width, int height) {
		super(x, y, width, height);
	}

	Shape shape(double width, double height) {
		return new Ellipse2D.Double(0, 0, width, height);
	}
}
