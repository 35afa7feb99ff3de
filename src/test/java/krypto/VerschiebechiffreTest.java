/*
 * Tests the Verschiebechiffre window: each test starts a new frame, keeps its list model and
 * disposes the frame afterwards. One test checks the 26 shifted lines for a word, and the other
 * checks the message shown when no word is entered.
 */
package krypto;

import static krypto.Oberflaeche.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.EventQueue;
import java.util.List;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VerschiebechiffreTest {

	private Verschiebechiffre frame;
	private ListModel<?> liste;

	@BeforeEach
	void starte() throws Exception {
		frame = Oberflaeche.starte(() -> Verschiebechiffre.main(null), Verschiebechiffre.class);
		liste = finde(frame.getContentPane(), JList.class, null).getModel();
	}

	@AfterEach
	void schliesse() throws Exception {
		EventQueue.invokeAndWait(frame::dispose);
	}

	@Test
	void startListetAlle26Verschiebungen() throws Exception {
		JTextField feld = finde(frame.getContentPane(), JTextField.class, null);
		EventQueue.invokeAndWait(() -> feld.setText("Wkh"));
		klicke(frame, "Start");
		assertEquals(26, liste.getSize());
		// For Wkh, row 0 shifts each letter 4 forward (W→a, k→o, h→l), and row 19 shifts 23
		// forward, giving the lowercase word the.
		assertEquals("aol", liste.getElementAt(0));
		assertEquals("the", liste.getElementAt(19));
	}

	@Test
	void startOhneWortZeigtMeldungUndFügtNichtsHinzu() throws Exception {
		// null dismisses the message dialog without typing anything, and the list must then stay
		// empty.
		var antwort = antworte((String) null);
		klicke(frame, "Start");
		assertEquals(List.of("Sie müssen zuerst eine Wort eingeben, um dieses zu entschlüsseln"), meldungen(antwort));
		assertEquals(0, liste.getSize());
	}
}
