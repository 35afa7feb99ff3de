/*
 * Lists all 26 Caesar shifts of a word typed into a Swing text field. ausführen sizes the shared
 * Zahl and Wort arrays to the word and calls Konvertieren once per shift 0 to 25. Each call turns
 * every character into an alphabet index through getZahl, which reads the field at the shared
 * index position, then builds a row through getBuchstabe and appends it to the list. Each row
 * keeps the letter distances of the word and starts with the shift-th letter, so for a word of
 * letters a to z one row is the word itself.
 */
package krypto;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class Verschiebechiffre extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JTextField tfEingabe;
	
    private JButton btnStart;
	
	
	private String Text; // eingegebener Text
	/**
	 * Row being built by Konvertieren; it is emptied after each row so the next row does not start
	 * with the old one.
	 */
	private String Text2 = ""; // finaler (Hintergrund-)Text
	private char Buchstabe; // einzelner Buchstabe
	
	private int Wert;
	/**
	 * Position read by getZahl; Konvertieren advances it per character and resets it to 0, which
	 * the first getZahl call in ausführen relies on.
	 */
	private int index = 0;
	private int ersteZahl;
	private int[] Zahl; // Array mit eingegebener Wortlänge
	private char[] Wort; // Array mit Char Elementen für die einzelnen Buchstaben
	private int Verschiebung = 0; // aktuelle Verschiebung
	
	private DefaultListModel<String> model;
	private JList<String> list; 
	private JButton btnNeu;

	
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Verschiebechiffre frame = new Verschiebechiffre();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public Verschiebechiffre() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JLabel lblHierTextEingeben = new JLabel("Hier Text eingeben:");
		lblHierTextEingeben.setBounds(10, 11, 115, 14);
		contentPane.add(lblHierTextEingeben);
		
		tfEingabe = new JTextField();
		// Enter in the field only moves focus to Start; a second Enter there runs the shifts.
		tfEingabe.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_ENTER) {
					btnStart.requestFocus();
				}
			}
		});
		tfEingabe.setBounds(10, 25, 86, 20);
		contentPane.add(tfEingabe);
		tfEingabe.setColumns(10);
		
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(123, 11, 301, 240);
		contentPane.add(scrollPane);
		
		list = new JList<>();
		scrollPane.setViewportView(list);
		model = new DefaultListModel<>();
		list.setModel(model);
		
		btnStart = new JButton("Start");
		// Enter on the focused Start button runs ausführen as a click does.
		btnStart.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_ENTER) {
					ausführen();
				}
			}
		});
		btnStart.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ausführen();
			}
		});
		btnStart.setBounds(7, 56, 89, 23);
		contentPane.add(btnStart);
		
		JButton btnEnde = new JButton("Ende");
		btnEnde.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_ENTER) {
					System.exit(0);
				}
			}
		});
		btnEnde.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
			}
		});
		btnEnde.setBounds(7, 228, 89, 23);
		contentPane.add(btnEnde);
		
		btnNeu = new JButton("Neu");
		// Clears rows and field only; index and the arrays need no reset because Konvertieren
		// resets index and ausführen rebuilds the arrays.
		btnNeu.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_ENTER) {
					model.clear();
					tfEingabe.setText("");
					tfEingabe.requestFocus();
				}
			}
		});
		btnNeu.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.clear();
				tfEingabe.setText("");
				tfEingabe.requestFocus();
			}
		});
		btnNeu.setBounds(7, 90, 89, 23);
		contentPane.add(btnNeu);
		
	}
	
	/**
	 * Reads and lowercases the field on each call, so uppercase letters map like lowercase;
	 * returns -1 for an empty field, otherwise the 0 to 25 index of the character at index, e.g.
	 * "D" gives 3.
	 */
	private int getZahl() {
		Text = tfEingabe.getText();
		Text = Text.toLowerCase();
		
		if(tfEingabe.getText().equals("")) {
			JOptionPane.showMessageDialog(null, "Sie müssen zuerst eine Wort eingeben,"
					+ " um dieses zu entschlüsseln");
		return -1;
		}
		Buchstabe = Text.charAt(index);
		
		// A character outside a to z matches no case, so Wert keeps the value from the previous
		// call.
		switch(Buchstabe) {
		case 'a':
			Wert = 0;
			break;
		case 'b':
			Wert = 1;
			break;
		case 'c':
			Wert = 2;
			break;
		case 'd':
			Wert = 3;
			break;
		case 'e':
			Wert = 4;
			break;
		case 'f':
			Wert = 5;
			break;
		case 'g':
			Wert = 6;
			break;
		case 'h':
			Wert = 7;
			break;
		case 'i':
			Wert = 8;
			break;
		case 'j':
			Wert = 9;
			break;
		case 'k':
			Wert = 10;
			break;
		case 'l':
			Wert = 11;
			break;
		case 'm':
			Wert = 12;
			break;
		case 'n':
			Wert = 13;
			break;
		case 'o':
			Wert = 14;
			break;
		case 'p':
			Wert = 15;
			break;
		case 'q':
			Wert = 16;
			break;
		case 'r':
			Wert = 17;
			break;
		case 's':
			Wert = 18;
			break;
		case 't':
			Wert = 19;
			break;
		case 'u':
			Wert = 20;
			break;
		case 'v':
			Wert = 21;
			break;
		case 'w':
			Wert = 22;
			break;
		case 'x':
			Wert = 23;
			break;
		case 'y':
			Wert = 24;
			break;
		case 'z':
			Wert = 25;
			break;
		}
		return Wert;
	}
	
	/**
	 * Wraps once by 26 each way; Konvertieren passes values from -25 to 50, which one wrap brings
	 * into 0 to 25, so the 'ö' default is not reached for those inputs.
	 */
	private char getBuchstabe(int zahl) {
		char ergebnis = 'ö';
		
		if(zahl < 0) {
			zahl = zahl + 26;
		} else if(zahl > 25) {
			zahl = zahl - 26;
		}
		
		switch(zahl) {
		
		case 0:
			ergebnis = 'a';
			break;
		case 1:
			ergebnis ='b';
			break;
		case 2:
			ergebnis = 'c';
			break;
		case 3:
			ergebnis = 'd';
			break;
		case 4:
			ergebnis = 'e';
			break;
		case 5:
			ergebnis = 'f';
			break;
		case 6:
			ergebnis = 'g';
			break;
		case 7:
			ergebnis = 'h';
			break;
		case 8:
			ergebnis = 'i';
			break;
		case 9:
			ergebnis = 'j';
			break;
		case 10:
			ergebnis = 'k';
			break;
		case 11:
			ergebnis = 'l';
			break;
		case 12:
			ergebnis = 'm';
			break;
		case 13:
			ergebnis = 'n';
			break;
		case 14:
			ergebnis = 'o';
			break;
		case 15:
			ergebnis = 'p';
			break;
		case 16:
			ergebnis = 'q';
			break;
		case 17:
			ergebnis = 'r';
			break;
		case 18:
			ergebnis = 's';
			break;
		case 19:
			ergebnis = 't';
			break;
		case 20:
			ergebnis = 'u';
			break;
		case 21:
			ergebnis = 'v';
			break;
		case 22:
			ergebnis = 'w';
			break;
		case 23:
			ergebnis = 'x';
			break;
		case 24:
			ergebnis = 'y';
			break;
		case 25:
			ergebnis = 'z';
			break;
		}	
		
		return ergebnis;
	}

	/**
	 * Builds one row with each letter shifted so the first becomes letter Verschiebung. For
	 * example, "dog" gives 3, 14, 6, so shift 0 yields "ald" and shift 3 yields "dog" again.
	 */
	private void Konvertieren() {
		// Recomputes Zahl from the field for every shift, giving the same values on each of the 26
		// calls.
		for(int i = 0; i < tfEingabe.getText().length(); i++) {
			Zahl[i] = getZahl(); // Buchstabe index wird einem Integer zugewiesen
				index++;
			}
			
			// Subtracting the first letter's index makes the row start at letter Verschiebung
			// while keeping every distance between letters.
			ersteZahl = Zahl[0]; // damit ein Start existiert
			index = 0; // reset
			
			for(int i = 0; i < tfEingabe.getText().length(); i++ ) {
				Wort[i] = getBuchstabe(Zahl[i] - ersteZahl + Verschiebung); // Zahl - erste Zahl ...
				// in Buchstaben umwandeln 
				Text2 = Text2.concat(String.valueOf(Wort[i]));
			}
			model.addElement(Text2);
			Text2 = "";
	}
	
	private void ausführen() {
		// Used only as the empty-field check; with index at 0 it reads the first character and the
		// value is discarded.
		if(getZahl() == -1) {
			return;
		}
		// Sized on each click to the current word length.
		Zahl = new int[tfEingabe.getText().length()]; // Array mit Wort Länge
		Wort = new char[tfEingabe.getText().length()]; // Array für die Buchstaben, entspricht der Wort Länge
		
		// Adds 26 rows per click; the list is not cleared here, so repeated clicks append further
		// rows until Neu.
		for(int j = 0; j < 26; j++) {
			Verschiebung = j;
			Konvertieren();
		}
}}
