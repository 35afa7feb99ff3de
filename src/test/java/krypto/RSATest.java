/*
 * Runs the console RSA program with scripted input and checks the printed n and d.
 */
package krypto;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class RSATest {

	/**
	 * Redirects System.in and System.out for one call of RSA.main, restores them in finally even
	 * if main throws, and returns all printed text.
	 */
	private static String lauf(String eingabe) {
		InputStream altIn = System.in;
		PrintStream altOut = System.out;
		ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(eingabe.getBytes()));
			System.setOut(new PrintStream(ausgabe, true));
			RSA.main(null);
		} finally {
			System.setIn(altIn);
			System.setOut(altOut);
		}
		return ausgabe.toString();
	}

	@Test
	void berechnetNUndD() {
		// n = 61 · 53 = 3233, and d = 2753 because 17 · 2753 = 46801 = 15 · 3120 + 1, with 3120 =
		// 60 · 52.
		String ausgabe = lauf("61\n53\n17\n");
		assertTrue(ausgabe.contains("n = 3233"), ausgabe);
		assertTrue(ausgabe.contains("d: 2753"), ausgabe);
		// e = 6 is not coprime to 60 * 52: no d exists, and the search still ends.
		assertTrue(lauf("61\n53\n6\n").contains("d: "));
	}
}
