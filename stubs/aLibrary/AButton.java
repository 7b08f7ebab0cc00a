// Stand-in for the aLibrary teaching library, on Swing: a push button whose click calls
// actionPerformed.
package aLibrary;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

@SuppressWarnings("serial")
public class AButton extends JButton implements ActionListener {

	public AButton(int x, int y, int width, int height) {
		setBounds(x, y, width, height);
		setFocusable(false);  // The keys stay with the window after a click
		addActionListener(this);
	}

	public void actionPerformed(ActionEvent evt) {
	}

	// Put the button into a parent, over what is there.
	public void place(Container parent) {
		parent.add(this, 0);
		repaint();
	}
}
