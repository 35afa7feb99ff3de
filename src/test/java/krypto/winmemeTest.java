/*
 * Checks that the Maybe button shows a message and leaves the winmeme window open.
 */
package krypto;

import static krypto.Oberflaeche.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.util.List;

import org.junit.jupiter.api.Test;

class winmemeTest {

	@Test
	void maybeZeigtMeldungUndFensterBleibtOffen() throws Exception {
		winmeme frame = starte(() -> winmeme.main(null), winmeme.class);
		// The helper closes the message so klicke can return. The frame is disposed at the end of
		// the test.
		var antwort = antworte((String) null);
		klicke(frame, "Maybe");
		assertEquals(List.of("'Maybe' is not an option"), meldungen(antwort));
		assertTrue(frame.isShowing());
		EventQueue.invokeAndWait(frame::dispose);
	}
}
