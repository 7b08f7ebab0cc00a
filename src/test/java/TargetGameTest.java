import static org.junit.jupiter.api.Assertions.*;

import aLibrary.ALabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// One test a job of JOBS.md, then the rules that the jobs rest on. The game starts as the applet
// host starts it, and each step runs on the event thread, so the game's own timers can't race it.
class TargetGameTest {

	/**
	 * Collects what the game prints, so the tests can check its console lines in order.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private final PrintStream console = System.out;
	private TargetGame game;

	@BeforeEach
	void start() throws Throwable {
		// Set before the game starts, so its first line, "Done", is caught too.
		System.setOut(new PrintStream(printed, true));
		game = edt(() -> {
			new AppletStarter().start();
			// getWindows may still list frames that earlier tests disposed; isShowing leaves them
			// out.
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof JFrame frame
						&& frame.getContentPane() instanceof TargetGame started) {
					return started;
				}
			}
			// With no showing frame holding a TargetGame, game is null and each test fails on
			// first use.
			return null;
		});
	}

	@AfterEach
	void close() throws Throwable {
		// Put back before the windows go, so nothing after the test prints into the buffer.
		System.setOut(console);
		run(() -> {
			for (Window window : Window.getWindows()) {
				window.dispose();
			}
		});
	}

	@Test
	void startOpensTheGame() throws Throwable {
		run(() -> {
			assertEquals(new Point(20, 20), SwingUtilities.getWindowAncestor(game).getLocation());
			assertEquals(new Dimension(600, 500), game.getSize());
			assertEquals(new Point(40, 20), gun().getLocation());
			assertEquals(new Point(5, 200), clip().getLocation());
			assertEquals(0, bulletsDrawn());
			assertTrue(texts().containsAll(List.of("Score= 0", "Level= 1", "TimeLeft= 100")));
			assertEquals("Reset", find(game, ResetButton.class).get(0).getText());
			assertEquals(1, targets().size());
			assertEquals(List.of("Done"), printed.toString().lines().toList());
		});
	}

	@Test
	void fillTheClipUpToFullAndNotInTheGun() throws Throwable {
		run(() -> {
			// The clip is at (5, 200), so this is (16, 108) inside it.
			click(21, 308);  // The clip's bottom bar
			assertEquals(1, bulletsDrawn());
			// 1 + 14 presses leave 14 drawn: the clip holds no more than 14.
			type("b".repeat(14));
			assertEquals(14, bulletsDrawn());
			// "r" takes one out; after "l" the clip is in the gun, so "b" adds none.
			type("rlb");
			assertEquals(13, bulletsDrawn());
		});
	}

	@Test
	void emptyTheClipLastInFirstOut() throws Throwable {
		run(() -> {
			type("bb");
			type("r");
			// The first bullet, drawn at the top of the clip, is the one left.
			assertEquals(List.of(6), find(clip(), ABullet.class).stream().map(ABullet::getY).toList());
			// While the clip is in the gun, "r" takes no bullet out.
			type("lru");
			assertEquals(1, bulletsDrawn());
			// That is (15, 2) inside the clip.
			click(20, 202);  // The clip's top bar
			assertEquals(0, bulletsDrawn());
		});
	}

	@Test
	void loadAndUnloadTheClip() throws Throwable {
		run(() -> {
			AClip clip = clip();
			assertEquals(Color.white, lock());
			type("l");
			assertSame(gun(), clip.getParent());
			assertEquals(Color.gray, lock());
			type("u");
			assertSame(game, clip.getParent());
			// Unloading puts the clip back where it started.
			assertEquals(new Point(5, 200), clip.getLocation());
			assertEquals(Color.white, lock());
		});
	}

	@Test
	void moveTheGunWithinTheWindow() throws Throwable {
		run(() -> {
			// 20 is the top limit, so "a" does nothing here.
			type("a");
			assertEquals(new Point(40, 20), gun().getLocation());
			type("z");
			assertEquals(new Point(40, 40), gun().getLocation());
			// Steps of 20 from 20 stop at 380, however many are typed.
			type("z".repeat(30));
			assertEquals(380, gun().getY());
			type("a");
			assertEquals(360, gun().getY());
		});
	}

	@Test
	void fireHitsATarget() throws Throwable {
		ATarget target = edt(() -> {
			// The printed lines below show each try: this ring click with no clip, then "f" with
			// an empty clip.
			click(82, 67);  // The trigger ring
			type("lf");
			type("ubl");
			// Aim: the bullet drops a pixel for each 10 pixels that it flies.
			ATarget t = targets().get(0);
			// Moves the target until its middle is between 80 and 400, a height the gun can reach.
			while (t.getY() + t.getHeight() / 2 < 80 || t.getY() + t.getHeight() / 2 > 400) {
				t.MoveTarget();
			}
			// The bullet's front starts at 206 (190 + 16).
			int drop = (t.getX() - 206) / 10;
			// Each "z" lowers the gun 20 from 20. For a middle at 250 and x at 406: drop 20,
			// round(200 / 20) = 10 presses, gun at 220.
			type("z".repeat(Math.round((t.getY() + t.getHeight() / 2 - 30 - drop) / 20f)));
			type("fp");  // The pause holds the target still while the bullet flies
			assertEquals(List.of("Done", "No Clip", "No Bullets", "Firing", "Done Firing"),
					printed.toString().lines().toList());
			// The fired bullet goes on top of the game, at x 190 and 7 below the gun's top.
			assertEquals(new Point(190, gun().getY() + 7), game.getComponent(0).getLocation());
			// A shot costs 10 as soon as it is fired.
			assertTrue(texts().contains("Score= -10"));
			return t;
		});
		// Waits off the event thread so the bullet's timer can run, for at most 100 × 50 ms.
		for (int i = 0; i < 100 && edt(() -> target.getParent() != null); i++) {
			Thread.sleep(50);
		}
		run(() -> {
			assertEquals(null, target.getParent());
			assertTrue(texts().contains("Score= " + (target.getValue() - 10)));
		});
	}

	@Test
	void targetsBounceLeftAndLeavePlay() throws Throwable {
		ATarget target = edt(() -> targets().get(0));
		Point start = edt(target::getLocation);
		// Sleeps off the event thread so the target's own timer moves it.
		Thread.sleep(500);
		run(() -> {
			assertNotEquals(start, target.getLocation());
			int ups = 0;
			int downs = 0;
			// This loop never ends if the target stays in play.
			while (target.getParent() != null) {
				Point before = target.getLocation();
				target.MoveTarget();
				int dx = target.getX() - before.x;
				int dy = target.getY() - before.y;
				assertTrue(dx == 0 || dx == -10);
				// Down to 50 pixels above the bottom, up to the top
				assertTrue(target.getY() >= 0 && (dy <= 0 || target.getY() + target.getHeight() <= 450));
				ups += dy < 0 ? 1 : 0;
				downs += dy > 0 ? 1 : 0;
				assertEquals(target.getX() < 225, target.getParent() == null);
			}
			assertTrue(ups > 0 && downs > 0);
		});
	}

	@Test
	void clearingEveryLevelWins() throws Throwable {
		run(() -> {
			type("bl");
			shoot(targets().get(0));
			assertTrue(texts().containsAll(List.of("Level= 2", "TimeLeft= 95")));
			List<ATarget> level2 = targets();
			assertTrue(shoot(level2.get(0)));
			// A hit target scores once, and counts once toward the level.
			String score = score();
			assertFalse(shoot(level2.get(0)));
			assertEquals(score, score());
			assertTrue(texts().contains("Level= 2"));
			shoot(level2.get(1));
			for (int level = 3; level <= 20; level++) {
				// Each level's time is 105 - 5 × level: 90 at level 3, 5 at level 20.
				assertTrue(texts().contains("TimeLeft= " + (105 - 5 * level)));
				assertEquals(level, targets().size());
				for (ATarget t : targets()) {
					shoot(t);
				}
			}
			assertTrue(texts().contains("You Win"));
			// Once won, the keys do nothing, and Reset takes the win down.
			String won = score();
			type("zfp");
			assertEquals(20, gun().getY());
			assertEquals(won, score());
			find(game, ResetButton.class).get(0).doClick();
			assertFalse(texts().contains("You Win"));
		});
	}

	@Test
	void timeRunningOutLosesTheGameForGood() throws Throwable {
		run(() -> {
			ATarget target = targets().get(0);
			type("bl");
			// From 100, 99 ticks leave 1 and the hundredth reaches 0.
			for (int i = 0; i < 99; i++) {
				tick();
			}
			assertTrue(texts().contains("TimeLeft= 1"));
			assertFalse(texts().contains("You Lose"));
			tick();
			assertTrue(texts().containsAll(List.of("TimeLeft= 0", "You Lose")));
			assertTrue(find(game, LSGun.class).isEmpty() && find(game, AClip.class).isEmpty());
			assertTrue(targets().isEmpty());
			type("fp");
			assertEquals(List.of("Done"), printed.toString().lines().toList());
			// A bullet in flight that meets the old target starts no new level.
			shoot(target);
			assertTrue(texts().contains("Level= 1"));
		});
		// More than two 0.5 s ticks pass, and the clock stays at 0.
		Thread.sleep(1200);
		run(() -> assertTrue(texts().contains("TimeLeft= 0")));
	}

	@Test
	void pauseStopsTheClockAndTheTargets() throws Throwable {
		run(() -> {
			type("p");
			type("zb");
			assertEquals(20, gun().getY());
			assertEquals(0, bulletsDrawn());
			// A bullet that flew on through the pause clears the level: the next level waits too.
			shoot(targets().get(0));
			assertTrue(texts().contains("Level= 2"));
		});
		List<String> texts = edt(this::texts);
		Point target = edt(() -> targets().get(0).getLocation());
		// Longer than two ticks of the clock, so a running clock would show.
		Thread.sleep(1200);
		run(() -> {
			assertEquals(texts, texts());
			assertEquals(target, targets().get(0).getLocation());
			type("p");
		});
		Thread.sleep(1200);
		run(() -> {
			assertNotEquals(texts, texts());
			assertNotEquals(target, targets().get(0).getLocation());
			type("z");
			assertEquals(40, gun().getY());
		});
	}

	@Test
	void resetStartsAgainAtLevelOne() throws Throwable {
		run(() -> {
			// Two bullets, load, one step down, one shot: the game is off its start in each part
			// that Reset restores.
			type("bblzf");
			shoot(targets().get(0));
			tick();
			ATarget old = targets().get(0);
			find(game, ResetButton.class).get(0).doClick();
			assertTrue(texts().containsAll(List.of("Score= 0", "Level= 1", "TimeLeft= 100")));
			assertEquals(new Point(40, 20), gun().getLocation());
			assertSame(game, clip().getParent());
			assertEquals(new Point(5, 200), clip().getLocation());
			assertEquals(0, bulletsDrawn());
			assertEquals(1, targets().size());
			assertNotSame(old, targets().get(0));
		});
	}

	@Test
	void resetAfterALoss() throws Throwable {
		run(() -> {
			type("bl");
			for (int i = 0; i < 100; i++) {
				tick();
			}
			find(game, ResetButton.class).get(0).doClick();
			assertFalse(texts().contains("You Lose"));
			assertSame(game, gun().getParent());
			assertSame(game, clip().getParent());
			type("z");
			assertEquals(40, gun().getY());
			tick();
			assertTrue(texts().contains("TimeLeft= 99"));
		});
	}

	private interface Step {
		void run() throws Exception;
	}

	// Runs a step on the event thread, where the game's timers run, and rethrows what failed.
	private static <T> T edt(Callable<T> step) throws Throwable {
		// FutureTask keeps what the step throws, so get() gives it wrapped, and it is rethrown as
		// it was. Call this off the event thread: invokeAndWait throws an Error on it.
		FutureTask<T> task = new FutureTask<>(step);
		SwingUtilities.invokeAndWait(task);
		try {
			return task.get();
		} catch (ExecutionException e) {
			throw e.getCause();
		}
	}

	private static void run(Step step) throws Throwable {
		edt(() -> {
			step.run();
			return null;
		});
	}

	private void type(String keys) {
		for (char key : keys.toCharArray()) {
			// Calls the handler directly, so no keyboard focus is needed.
			game.keyTyped(new KeyEvent(game, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, key));
		}
	}

	// A mouse press at (x, y) of the game's drawing area, sent to its window as a player's is.
	private void click(int x, int y) {
		Window window = SwingUtilities.getWindowAncestor(game);
		// Converts to window coordinates, so Swing picks the deepest component there, as for a
		// real press.
		Point at = SwingUtilities.convertPoint(game, x, y, window);
		window.dispatchEvent(new MouseEvent(window, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
				at.x, at.y, 1, false, MouseEvent.BUTTON1));
	}

	// One tick of the game's clock, as its timer gives every 0.5 s.
	private void tick() throws Exception {
		// Reads the private field by name; renaming it breaks this.
		Field timer = TargetGame.class.getDeclaredField("myTimer");
		timer.setAccessible(true);
		((GameTimer) timer.get(game)).actionPerformed(null);
	}

	// A bullet whose front meets the target, checked as the bullet's timer checks it.
	private boolean shoot(ATarget target) {
		// x - 16 puts the bullet's front on the target's left edge; - 3 centres the bullet on the
		// target's middle.
		return game.checkForHit(new LSBullet(target.getX() - 16, target.getY() + target.getHeight() / 2 - 3));
	}

	private static <T> List<T> find(Container in, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component c : in.getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
			if (c instanceof Container inner) {
				found.addAll(find(inner, type));
			}
		}
		return found;
	}

	private List<String> texts() {
		return find(game, ALabel.class).stream().map(ALabel::getText).toList();
	}

	private String score() {
		// Throws if no Score label is shown.
		return texts().stream().filter(text -> text.startsWith("Score")).findFirst().get();
	}

	private LSGun gun() {
		// Throws once a loss has taken the gun away; use find(...).isEmpty() there.
		return find(game, LSGun.class).get(0);
	}

	private AClip clip() {
		return find(game, AClip.class).get(0);
	}

	private int bulletsDrawn() {
		return find(clip(), ABullet.class).size();
	}

	private List<ATarget> targets() {
		return find(game, ATarget.class);
	}

	// The colour of the gun's lock as it is drawn.
	private Color lock() {
		BufferedImage image = new BufferedImage(200, 120, BufferedImage.TYPE_INT_RGB);
		gun().paint(image.getGraphics());
		return new Color(image.getRGB(17, 106));
	}
}
