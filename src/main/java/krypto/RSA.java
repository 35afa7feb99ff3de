package krypto;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads p and q, computes n = p * q, reads e from standard input and computes the private
 * exponent d with e * d ≡ 1 mod (p-1) * (q-1).
 */
public class RSA { // RSA - Verfahren

	private static int p;
	private static int q;
	private static int n; // p * q
	private static int e;
	private static int d;

	private static int produktED;
	private static int teilerED;
	private static double testED;

	private static int primzähler;
	private static int primteiler;
	private static boolean primtest = false;

	private static BufferedReader in;

	/**
	 * The product is int, so p * q above 2147483647 wraps. For example, 61 and 53 give 3233.
	 */
	private static void start() {
		n = p * q;
		System.out.println("n = " + n);
		System.out.println("Bitte geben Sie eine zahl e ein, die kleiner als n ist und teilerfremd zu p-1 und zu q-1 ist");
		
		try {
			e = Integer.parseInt(in.readLine());
			teilerED = (p - 1) * (q - 1);
			// d läuft hoch, bis e * d bei Teilung durch teilerED den Rest 1 lässt
			for(d = 1; d < teilerED; d++) {
				produktED = e * d;
				testED = produktED % teilerED;
				if(testED == 1) {
					break;
				}
			}
			System.out.println("d: " + d);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	
	public static void main(String[] args) {
		System.out.println("Bitte geben Sie eine Primzahl 'p' ein");
		in = new BufferedReader(new InputStreamReader(System.in));

		// If reading fails, p stays 0 and finally still prints it. Non-numeric input throws
		// NumberFormatException out of main.
		try {
			p = Integer.parseInt(in.readLine());
		} catch (IOException ex) {
			ex.printStackTrace();
		} finally {
			System.out.println("p = " + p);
		}

		System.out.println("Bitte geben Sie eine Primzahl 'q' ein");

		try {
			q = Integer.parseInt(in.readLine());
		} catch (IOException ex) {
			ex.printStackTrace();
		} finally {
			System.out.println("q = " + q);
		}

		start();

	}
}
