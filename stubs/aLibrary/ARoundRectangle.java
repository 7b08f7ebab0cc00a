// Stand-in for the aLibrary teaching library, on Swing: a rectangle with round corners over
// the view's whole size.
package aLibrary;

import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

@SuppressWarnings("serial")
public class ARoundRectangle extends AShape {

	public ARoundRectangle(int x, int y, int width, int height) {
		super(x, y, width, height);
	}

	Shape shape(double width, double height) {
		double arc = Math.min(width, height) / 2;
		return new RoundRectangle2D.Double(0, 0, width, height, arc, arc);
	}
}
