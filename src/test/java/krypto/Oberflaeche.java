package krypto;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Test helper: starts a program's window through its main, finds components and answers dialogs.
 */
class Oberflaeche {

	/** Runs main, which builds the frame on the Swing thread, and returns the showing frame. */
	static <T extends JFrame> T starte(Runnable main, Class<T> art) throws Exception {
		main.run();
		EventQueue.invokeAndWait(() -> { });
		for(Frame f : Frame.getFrames()) {
			if(art.isInstance(f) && f.isShowing()) {
				return art.cast(f);
			}
		}
		throw new AssertionError("kein Fenster " + art.getSimpleName());
	}

	static <T extends Component> T finde(Container c, Class<T> art, String text) {
		for(Component k : c.getComponents()) {
			if(art.isInstance(k) && (text == null || text.equals(((AbstractButton) k).getText()))) {
				return art.cast(k);
			}
			if(k instanceof Container) {
				T t = finde((Container) k, art, text);
				if(t != null) {
					return t;
				}
			}
		}
		return null;
	}

	static void klicke(JFrame frame, String text) throws Exception {
		JButton knopf = finde(frame.getContentPane(), JButton.class, text);
		EventQueue.invokeAndWait(knopf::doClick);
	}

	/**
	 * Answers the next dialogs in turn from a helper thread: types each answer into an input
	 * dialog (null for a message) and presses its first button. Yields the dialogs' messages.
	 */
	static CompletableFuture<List<Object>> antworte(String... antworten) {
		return CompletableFuture.supplyAsync(() -> {
			List<Object> meldungen = new ArrayList<>();
			try {
				for(String antwort : antworten) {
					JDialog dialog = null;
					while(dialog == null) {
						Thread.sleep(20);
						for(Window w : Window.getWindows()) {
							if(w instanceof JDialog && w.isShowing()) {
								dialog = (JDialog) w;
							}
						}
					}
					JDialog d = dialog;
					EventQueue.invokeAndWait(() -> {
						meldungen.add(finde(d.getContentPane(), JOptionPane.class, null).getMessage());
						if(antwort != null) {
							finde(d.getContentPane(), JTextField.class, null).setText(antwort);
						}
						finde(d.getContentPane(), JButton.class, null).doClick();
					});
				}
			} catch(Exception e) {
				throw new RuntimeException(e);
			}
			return meldungen;
		}, r -> new Thread(r).start());
	}

	static List<Object> meldungen(CompletableFuture<List<Object>> antwort) throws Exception {
		return antwort.get(10, TimeUnit.SECONDS);
	}
}
