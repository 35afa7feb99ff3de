/*
 * Helps break a monoalphabetic substitution by letter frequency in a Swing window. Berechnen
 * counts a to z in the entered text and fills the list with a length row, followed by one row per
 * letter with its count and percentage share. Buchstaben ersetzen swaps letters by hand, either
 * two typed letters or the letter of the selected row. Automatisch ersetzen parses eight shares
 * back out of the list rows, picking from the highest downward, and maps their letters to E, N, I,
 * R, S, A, T, U. The list rows, the saved original text, the UpperCase flag and the share limits
 * are shared state that Neu and the restore button reset.
 */
package krypto;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;

public class Monoalphabetisch extends JFrame {

	private JPanel contentPane;
	private DefaultListModel<String> model;

	private JButton btnBerechnen;
	private JButton btnÖffnen;
	private JButton btnNeu;
	private JButton btnEnde;
	private JTextPane tpEingabe;
	
	private String text; // textfield -> zu entschlüsselnder Text als String
	private String Anfangstext;
	private String Anfangstext2; // im Hintergrund
	/**
	 * Text as entered at the last Berechnen, with case and spaces kept; the restore button and
	 * automatischErsetze both start from it.
	 */
	private String Ursprungstext;
	private String anteil; // in Methode automatischErsetze -> Anteil aus einer Listenzeile
	private char Großchar; // wird verwendet, um Char -> Upper case zu konvertieren
	private char Großchar2;
	
	private char[] Buchstaben; // String -> char Array
	private int Länge; // Länge des eingegebenen Strings
	private int anzahl;
	private int höchsteZahl; // entspricht dem höchsten variablen Int
	private double höchsterWert = 0; // entspricht dem höchsten variablen Double
	/**
	 * Upper bound for the next automatic pick; 101 lies above any share from 0 to 100, so the
	 * first pass can take the top row, and each pass lowers it to the share just chosen.
	 */
	private double absoluthöchsterWert = 101;
	private double Wahrscheinlichkeit;
	/**
	 * Row indices 1 to 26 of the eight picked letters in pick order, so entry 0 is the letter that
	 * becomes E.
	 */
	private int[] höchsteZahlen;
	private char aktuellerBuchstabe = 'a';
	private char ersatzwert;
	
	/**
	 * True while the pane still holds the text as typed; the first list-based replacement
	 * lowercases it once so its letters match the lowercase letters that start the list rows, and
	 * the uppercase results stay apart from letters not yet replaced.
	 */
	private boolean UpperCase = true;
	private DecimalFormat df; // ca. 0,1234 -> 0,12
	private JButton btnErsetzen;
	private JList<String> liste;
	private JButton btnAutomatischErsetzen;
	private JButton btnWiederherstellen;
	private JButton btnSpeichern;

	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Monoalphabetisch frame = new Monoalphabetisch();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public Monoalphabetisch() {
		setTitle("monoalphabetische Entschlüsselung");
		// Shares are shown with two decimals and the default locale's separator;
		// automatischErsetze accepts a comma by turning it into a dot before parsing.
		df = new DecimalFormat("#0.00");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 600, 330);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(10, 11, 275, 200);
		contentPane.add(scrollPane);
		
		tpEingabe = new JTextPane();
		scrollPane.setViewportView(tpEingabe);
		
		JScrollPane scrollPane_1 = new JScrollPane();
		scrollPane_1.setBounds(299, 11, 275, 200);
		contentPane.add(scrollPane_1);
		
		liste = new JList<>();
		scrollPane_1.setViewportView(liste);
		model = new DefaultListModel<>();
		liste.setModel(model);
		liste.setEnabled(true);
		
		btnEnde = new JButton("Ende");
		btnEnde.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
			}
		});
		btnEnde.setBounds(499, 222, 75, 23);
		contentPane.add(btnEnde);
		
		btnBerechnen = new JButton("Berechnen");
		btnBerechnen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Berechnen();
			}
		});
		btnBerechnen.setBounds(10, 222, 97, 23);
		contentPane.add(btnBerechnen);
		
		btnÖffnen = new JButton("Datei öffnen");
		btnÖffnen.setBounds(117, 222, 115, 23);
		contentPane.add(btnÖffnen);
		btnÖffnen.setEnabled(false);
		
		btnNeu = new JButton("Neu");
		btnNeu.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				tpEingabe.setText("");
				model.clear();
				aktuellerBuchstabe = 'a';
				höchsterWert = 0;
				absoluthöchsterWert = 101;
				btnBerechnen.setEnabled(true);
				UpperCase = true;
			}
		});
		btnNeu.setBounds(242, 222, 75, 23);
		contentPane.add(btnNeu);
		
		btnErsetzen = new JButton("Buchstaben ersetzen");
		btnErsetzen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Index -1 (nothing selected) or 0 (the length row) asks for both letters; a
				// letter row supplies the letter to replace from its first character.
				if(liste.getSelectedIndex() <= 0) {
				// Only the first character of each answer is used and both are uppercased, so this
				// branch changes only uppercase letters, e.g. typing e then x turns every E into X
				// and leaves lowercase e alone.
				Großchar = JOptionPane.showInputDialog("Geben Sie den zu ersetzenden Buchstaben ein").charAt(0);
				Großchar = Character.toUpperCase(Großchar);
				
				Großchar2 = JOptionPane.showInputDialog("Geben Sie den gewünschten Buchstaben ein").charAt(0);
				Großchar2 = Character.toUpperCase(Großchar2);
				
				Anfangstext = tpEingabe.getText();
				Anfangstext = Anfangstext.replace(Großchar, Großchar2);
				tpEingabe.setText(Anfangstext);
				} else {
				ersatzwert = JOptionPane.showInputDialog("Geben Sie den Buchstaben an, den Sie ersetzen möchten").charAt(0);
				// Lowercases only once per text, since UpperCase turns false here and only Neu or
				// the restore button set it back.
				if(UpperCase == true) {
					Anfangstext = tpEingabe.getText();
					Anfangstext = Anfangstext.toLowerCase();
					tpEingabe.setText(Anfangstext);
					UpperCase = false;
				}
				Ersetze(ersatzwert);
				}
			}
		});
		btnErsetzen.setBounds(327, 222, 162, 23);
		contentPane.add(btnErsetzen);
		
		btnAutomatischErsetzen = new JButton("Automatisch ersetzen");
		btnAutomatischErsetzen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				automatischErsetze();
			}
		});
		btnAutomatischErsetzen.setBounds(408, 258, 166, 23);
		contentPane.add(btnAutomatischErsetzen);
		
		btnWiederherstellen = new JButton("Anfangstext wiederherstellen");
		btnWiederherstellen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				tpEingabe.setText(Ursprungstext);
				absoluthöchsterWert = 101; // damit , falls gewählt wird "Automatisch ersetzen" klappt
				höchsterWert = 0;
				UpperCase = true;
			}
		});
		btnWiederherstellen.setBounds(10, 258, 250, 23);
		contentPane.add(btnWiederherstellen);
		
		btnSpeichern = new JButton("Datei speichern");
		btnSpeichern.setBounds(270, 258, 128, 23);
		contentPane.add(btnSpeichern);
		btnSpeichern.setEnabled(false);
	}
	
	/**
	 * Counting works on a lowercased copy without spaces, so Länge and the shares include digits
	 * and punctuation; for example "Ab c!" gives Länge 4 and a share of 25% for a.
	 */
	private void Berechnen() {
		if(!tpEingabe.getText().equals("")) {
		text = tpEingabe.getText();
		Ursprungstext = text; // wird später für den neuen, entschlüsselten Text benötigt
		text = text.toLowerCase();
		text = text.replace(" ", "");
		
		Länge = text.length();
		model.addElement("Länge: " + Länge + " Zeichen");
		
		Buchstaben = new char[text.length()];
		for(int i = 0; i < Buchstaben.length; i++) {
			Buchstaben[i] = text.charAt(i);
		}
		
		// aktuellerBuchstabe runs 26 times from 'a'. Only Neu resets it, and the button is disabled
		// afterwards, so the list keeps exactly 27 rows.
		for(int j = 0; j < 26; j++) {
			Vergleiche();
			aktuellerBuchstabe++;
		}
		btnBerechnen.setEnabled(false);
		} else {
			JOptionPane.showMessageDialog(null, "Sie müssen zuerst einen Text eingeben");
		}
	}
	
	/**
	 * Counts how often aktuellerBuchstabe occurs in Buchstaben and appends a row like "e: 5
	 * 12,50%": letter, colon and space, count, seven spaces, share.
	 */
	private void Vergleiche() {
		anzahl = 0;
		for(int i = 0; i < Länge; i++) {
			if(Buchstaben[i] == aktuellerBuchstabe) {
				anzahl++;
			}
		}
		
		model.addElement(aktuellerBuchstabe + ": " + anzahl +  "       " + df.format(getWahrscheinlichkeit(anzahl)) + "%");
	}
	
	/**
	 * Divides as double, so 5 of 40 characters gives 12.5 rather than a truncated integer.
	 */
	private double getWahrscheinlichkeit(double Anzahl) {
		Wahrscheinlichkeit = ( Anzahl * 100 / Länge );
		return Wahrscheinlichkeit;
	}
	
	/**
	 * The letter to replace is the first character of the selected row, a lowercase a to z, and
	 * the new letter is uppercased, so a replaced letter no longer matches any list row.
	 */
	private void Ersetze(char ersatzwert) { // von "Buchstaben ersetzen" aufgerufen
		ersatzwert = Character.toUpperCase(ersatzwert);
		
		Anfangstext = tpEingabe.getText();
		Anfangstext = Anfangstext.replace(model.getElementAt(liste.getSelectedIndex()).charAt(0), ersatzwert);
		tpEingabe.setText(Anfangstext);
	}
	
	/**
	 * Needs the rows from Berechnen, which the isEmpty guard checks; only rows 1 to 26 are read,
	 * skipping the length row.
	 */
	private void automatischErsetze() {
		if(model.isEmpty()) {
			return;
		}
		höchsteZahlen = new int[8];
		Anfangstext2 = Ursprungstext;
		Anfangstext2 = Anfangstext2.toLowerCase(); // arbeite im Hintergrund mit dem Anfangstext
		
		for(int j = 0; j < 8; j++) {
		// Each pass keeps the largest share strictly below absoluthöchsterWert; with strict
		// comparisons only the first of equal shares is picked, and the next pass looks below that
		// value.
		for(int i = 1; i < 27; i++) {
			// Traced for "e: 5       12,50%": dropping 7 characters leaves "    12,50%", adding a
			// dot and cutting two characters removes "%.", and after removing spaces and changing
			// the comma "12.50" is parsed.
			anteil = model.getElementAt(i);
			anteil = anteil.substring(7); // Bsp. "      13,12%"
			anteil = anteil + ".";
			anteil = anteil.substring(0, anteil.length() - 2); // Bsp. "13,12"
			anteil = anteil.replace(" ", "");
			anteil = anteil.replace(",", ".");
			if(Double.parseDouble(anteil) > höchsterWert) {
				if(Double.parseDouble(anteil) < absoluthöchsterWert) {
				höchsterWert = Double.parseDouble(anteil);
				höchsteZahl = i;
			}
			}
		}
		absoluthöchsterWert = höchsterWert; // gebe aktuellen Hintergrund-höchsten Wert als neuen absoluthöchsten Wert ein
		höchsterWert = 0; // höchsterWert auf 0 reset
		höchsteZahlen[j] = höchsteZahl;		
		}
		
		// Works on Anfangstext2, so earlier replacements are not replaced a second time.
		// absoluthöchsterWert stays at the eighth share, so another run without Neu or restore
		// continues below it.
		Anfangstext = Anfangstext2;
		// The text is now lowercase with uppercase replacements, so a later list-based replacement
		// must not lowercase it again.
		UpperCase = false;
		for(int i = 0; i < 8; i++ ) {
		switch(i) {
		case 0:
			Anfangstext = Anfangstext.replace(model.getElementAt(höchsteZahlen[i]).charAt(0), 'E');
			// The console output numbers picks from 1, so höchsteZahlen[1] in the log is array
			// entry 0.
			System.out.println("höchsteZahlen[1] = " + höchsteZahlen[i]);
			System.out.println(model.getElementAt(höchsteZahlen[i]).charAt(0) + " =  E");
			break;
		case 1:
			Anfangstext = Anfangstext.replace(model.getElementAt(höchsteZahlen[i]).charAt(0), 'N');
			System.out.println("höchsteZahlen[2] = " + höchsteZahlen[i]);
			System.out.println(model.getElementAt(höchsteZahlen[i]).charAt(0) + " =  N");
			break;
		case 2:
			Anfangstext = Anfangstext.replace(model.getElementAt(höchsteZahlen[i]).charAt(0), 'I');
			System.out.println("höchsteZahlen[3] = " + höchsteZahlen[i]);
			System.out.println(model.getElementAt(höchsteZahlen[i]).charAt(0) + " =  I");
			break;
		case 3:
			Anfangstext = Anfangstext.replace(model.getElementAt(höchsteZahlen[i]).charAt(0), 'R');
			System.out.println("höchsteZahlen[4] = " + höchsteZahlen[i]);
			System.out.println(model.getElementAt(höchsteZahlen[i]).charAt(0) + " =  R");
			break;
		case 4:
			Anfangstext = Anfangstext.replace(model.getElementAt(höchsteZahlen[i]).charAt(0), 'S');
			System.out.println("höchsteZahlen[5] = " + höchsteZahlen[i]);
			System.out.println(model.getElementAt(höchsteZahlen[i]).charAt(0) + " =  S");
			break;
		case 5:
			Anfangstext = Anfangstext.replace(model.getElementAt(höchsteZahlen[i]).charAt(0), 'A');
			System.out.println("höchsteZahlen[6] = " + höchsteZahlen[i]);
			System.out.println(model.getElementAt(höchsteZahlen[i]).charAt(0) + " =  A");
			break;
		case 6:
			Anfangstext = Anfangstext.replace(model.getElementAt(höchsteZahlen[i]).charAt(0), 'T');
			System.out.println("höchsteZahlen[7] = " + höchsteZahlen[i]);
			System.out.println(model.getElementAt(höchsteZahlen[i]).charAt(0) + " =  T");
			break;
		case 7:
			Anfangstext = Anfangstext.replace(model.getElementAt(höchsteZahlen[i]).charAt(0), 'U');
			System.out.println("höchsteZahlen[8] = " + höchsteZahlen[i]);
			System.out.println(model.getElementAt(höchsteZahlen[i]).charAt(0) + " =  U");
			break;
		}
		// Writes the pane after each of the eight replacements; the last write holds all of them.
		tpEingabe.setText(Anfangstext);
		}
	}
}
