/*
 * Drives the Monoalphabetisch window through its buttons and dialogs and checks the letter list
 * and the text pane after each step. Each test opens a fresh frame holding the 45-letter TEXT,
 * clicks buttons by label through Oberflaeche, and answers any dialog from a helper thread started
 * before the click. The expected texts show untouched letters in lowercase and substituted letters
 * in uppercase.
 */
package krypto;

import static krypto.Oberflaeche.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.EventQueue;
import java.text.DecimalFormat;
import java.util.List;

import javax.swing.JList;
import javax.swing.JTextPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MonoalphabetischTest {

	/** 45 letters without spaces: a 9 times down to i once, so each share differs. */
	private static final String TEXT = "AAAAAAAAA BBBBBBBB CCCCCCC DDDDDD EEEEE FFFF GGG HH I";
	/**
	 * Letters swapped by frequency rank: the 9 a become E, the 8 b become N, and so on down to the
	 * 2 h as U, while the single letter stays an unreplaced lowercase i.
	 */
	private static final String AUTOMATISCH = "EEEEEEEEE NNNNNNNN IIIIIII RRRRRR SSSSS AAAA TTT UU i";

	private Monoalphabetisch frame;
	private JList<?> liste;
	private JTextPane feld;

	@BeforeEach
	void starte() throws Exception {
		frame = Oberflaeche.starte(() -> Monoalphabetisch.main(null), Monoalphabetisch.class);
		liste = finde(frame.getContentPane(), JList.class, null);
		feld = finde(frame.getContentPane(), JTextPane.class, null);
		EventQueue.invokeAndWait(() -> feld.setText(TEXT));
	}

	@AfterEach
	void schliesse() throws Exception {
		// A disposed frame no longer shows, so the next test's starte finds only its own new
		// window.
		EventQueue.invokeAndWait(frame::dispose);
	}

	private void ersetzeZeile(int zeile, String buchstabe) throws Exception {
		EventQueue.invokeAndWait(() -> liste.setSelectedIndex(zeile));
		// The answering thread must start before the click: a modal dialog keeps doClick, and with
		// it invokeAndWait, from returning until the dialog is closed.
		var antwort = antworte(buchstabe);
		klicke(frame, "Buchstaben ersetzen");
		meldungen(antwort);
	}

	private void prüfeZeilen() {
		// 27 rows: the length line, then one row per letter a to z. The 45 counts letters only,
		// since TEXT has 53 characters with its 8 spaces.
		assertEquals(27, liste.getModel().getSize());
		assertEquals("Länge: 45 Zeichen", liste.getModel().getElementAt(0));
		DecimalFormat df = new DecimalFormat("#0.00");
		for(int i = 0; i < 26; i++) {
			// Letter number i occurs 9 - i times, and zero from j onward. For example, b has 8, so
			// 800 / 45 = 17.77… prints as 17.78, and j prints 0.00.
			int anzahl = Math.max(9 - i, 0);
			assertEquals((char) ('a' + i) + ": " + anzahl + "       " + df.format(anzahl * 100.0 / 45) + "%",
					liste.getModel().getElementAt(i + 1));
		}
	}

	@Test
	void berechnenListetAnzahlUndAnteil() throws Exception {
		klicke(frame, "Berechnen");
		prüfeZeilen();
	}

	@Test
	void berechnenOhneTextZeigtMeldung() throws Exception {
		EventQueue.invokeAndWait(() -> feld.setText(""));
		var antwort = antworte((String) null);
		klicke(frame, "Berechnen");
		assertEquals(List.of("Sie müssen zuerst einen Text eingeben"), meldungen(antwort));
		assertEquals(0, liste.getModel().getSize());
	}

	@Test
	void neuLeertUndBerechnenLäuftErneut() throws Exception {
		klicke(frame, "Berechnen");
		klicke(frame, "Neu");
		assertEquals("", feld.getText());
		assertEquals(0, liste.getModel().getSize());
		EventQueue.invokeAndWait(() -> feld.setText(TEXT));
		klicke(frame, "Berechnen");
		prüfeZeilen();
	}

	@Test
	void ersetzenNachAutomatischBehältDessenBuchstaben() throws Exception {
		klicke(frame, "Berechnen");
		klicke(frame, "Automatisch ersetzen");
		assertEquals(AUTOMATISCH, feld.getText());
		// Row 9 is the letter i, because row 0 holds the length line; the replacement comes out
		// uppercase O although o was entered.
		ersetzeZeile(9, "o");
		assertEquals("EEEEEEEEE NNNNNNNN IIIIIII RRRRRR SSSSS AAAA TTT UU O", feld.getText());
	}

	@Test
	void automatischErsetztImAnfangstext() throws Exception {
		klicke(frame, "Berechnen");
		ersetzeZeile(9, "E");
		assertEquals("aaaaaaaaa bbbbbbbb ccccccc dddddd eeeee ffff ggg hh E", feld.getText());
		// Automatic replacement gives the same text as it does without the manual E, so it starts
		// from the text as first calculated.
		klicke(frame, "Automatisch ersetzen");
		assertEquals(AUTOMATISCH, feld.getText());
	}

	@Test
	void ersetzenNachWiederherstellenSenktErneut() throws Exception {
		klicke(frame, "Berechnen");
		ersetzeZeile(9, "z");
		klicke(frame, "Anfangstext wiederherstellen");
		assertEquals(TEXT, feld.getText());
		// Row 1 is the letter a. Restoring brought back the uppercase TEXT, yet the expected
		// result again shows all untouched letters in lowercase.
		ersetzeZeile(1, "e");
		assertEquals("EEEEEEEEE bbbbbbbb ccccccc dddddd eeeee ffff ggg hh i", feld.getText());
	}

	@Test
	void ersetzenOhneZeileVerschiebtNurErsetzteBuchstaben() throws Exception {
		klicke(frame, "Berechnen");
		klicke(frame, "Automatisch ersetzen");
		EventQueue.invokeAndWait(liste::clearSelection);
		// With no row selected, two input dialogs appear: the answer e selects the E letters
		// placed by automatic replacement, and x becomes their new letter.
		var antwort = antworte("e", "x");
		klicke(frame, "Buchstaben ersetzen");
		meldungen(antwort);
		assertEquals("XXXXXXXXX NNNNNNNN IIIIIII RRRRRR SSSSS AAAA TTT UU i", feld.getText());
	}
}
