// Stand-in for the aLibrary teaching library, on Swing: what its shapes share. A shape covers
// the view's whole size in its colour, black until setColor, as an outline until setToFill;
// a mouse press on the shape calls mousePressed.
package aLibrary;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

@SuppressWarnings("serial")
abstract class AShape extends AView {

	private Color color = Color.black;
	private boolean filled = false;

	AShape(int x, int y, int width, int height) {
		super(x, y, width, height);
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent evt) {
				AShape.this.mousePressed(evt);
			}
		});
	}

	// The shape at (0, 0) with that size.
	abstract Shape shape(double width, double height);

	public void setColor(Color c) {
		color = c;
		repaint();
	}

	public void setToFill() {
		filled = true;
		repaint();
	}

	public void mousePressed(MouseEvent evt) {
	}

	// Only the shape itself takes clicks, so a click on a corner reaches what lies below.
	public boolean contains(int x, int y) {
		return shape(getWidth(), getHeight()).contains(x, y);
	}

	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setColor(color);
		if (filled) {
			g2.fill(shape(getWidth(), getHeight()));
		} else {
			g2.draw(shape(getWidth() - 1, getHeight() - 1));
		}
	}
}
