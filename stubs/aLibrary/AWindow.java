// Stand-in for the aLibrary teaching library, on Swing: a window at (x, y) on the screen whose
// drawing area, width x height, holds the views placed into it. Each key typed in it calls
// keyTyped; closing it ends the program.
package aLibrary;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class AWindow extends JPanel implements KeyListener {

	public AWindow(int x, int y, int width, int height) {
		super(null);
		setPreferredSize(new Dimension(width, height));
		setSize(width, height);
		setFocusable(true);
		addKeyListener(this);
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setResizable(false);
		frame.setContentPane(this);
		frame.setLocation(x, y);
		frame.pack();
		frame.setVisible(true);
		requestFocusInWindow();
	}

	public void keyTyped(KeyEvent evt) {
	}

	public void keyPressed(KeyEvent evt) {
	}

	public void keyReleased(KeyEvent evt) {
	}
}
