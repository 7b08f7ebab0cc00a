// Stand-in for the aLibrary teaching library, on Swing: a rectangle over the view's whole size.
package aLibrary;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

@SuppressWarnings("serial")
public class ARectangle extends AShape {

	public ARectangle(int x, int y, int width, int height) {
		super(x, y, width, height);
	}

	Shape shape(double width, double height) {
		return new Rectangle2D.Double(0, 0, width, height);
	}
}
