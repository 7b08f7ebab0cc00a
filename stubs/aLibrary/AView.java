// Stand-in for the aLibrary teaching library, on Swing: a transparent view, with no layout
// manager, that holds other views.
package aLibrary;

import java.awt.Container;

import javax.swing.JComponent;

@SuppressWarnings("serial")
public class AView extends JComponent {

	public AView(int x, int y, int width, int height) {
		setBounds(x, y, width, height);
	}

	// Put the view into a parent, over what is there; placing it again brings it to the top.
	public void place(Container parent) {
		parent.add(this, 0);
		repaint();
	}

	// Take the view out of its parent, if it has one.
	public void remove() {
		Container parent = getParent();
		if (parent != null) {
			parent.remove(this);
			parent.repaint(getX(), getY(), getWidth(), getHeight());
		}
	}

	public void translate(int dx, int dy) {
		setLocation(getX() + dx, getY() + dy);
	}
}
