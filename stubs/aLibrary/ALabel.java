// Stand-in for the aLibrary teaching library, on Swing: text at a place in a window.
package aLibrary;

import java.awt.Container;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class ALabel extends JLabel {

	public ALabel(int x, int y, int width, int height) {
		setBounds(x, y, width, height);
	}

	public void setFontSize(int size) {
		setFont(getFont().deriveFont((float) size));
	}

	// Put the label into a parent, over what is there.
	public void place(Container parent) {
		parent.add(this, 0);
		repaint();
	}
}
