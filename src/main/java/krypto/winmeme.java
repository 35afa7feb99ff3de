/*
 * Shows a small window styled as a system error that asks a yes/no question through three buttons.
 * Both outer buttons show a thank-you message and then end the process, while the middle one only
 * shows a refusal and leaves the window open. The window ignores its close button, so a Yes button
 * is the way out offered here.
 */
package krypto;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class winmeme extends JFrame {
	private JPanel contentPane;
	private JButton btnja;
	private JButton btnvllt;
	private JButton btnja2;
	private JLabel lbl1;
	private JLabel lbl2;
	
	public static void main(String[] args) {
		// Builds and shows the frame on the event dispatch thread, where Swing components are
		// meant to be created.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					winmeme frame = new winmeme();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	public winmeme() {
		setTitle("Windows Fehlermeldung");
		// Close requests from the title bar are ignored, so only the Yes handlers end the program.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		setBounds(100, 100, 425, 200);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		// With no layout manager, each child appears only where its own setBounds call places it.
		contentPane.setLayout(null);
		setContentPane(contentPane);
		
		btnja = new JButton();
		btnja.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JOptionPane.showMessageDialog(null, "Thanks for your answer!");
				// Runs after the modal message dialog is dismissed, so the user sees the message
				// before exit.
				System.exit(0);
			}
		});
		btnja.setBounds(25, 100, 100, 25);
		btnja.setText("Yes");
		contentPane.add(btnja);
		
		btnvllt = new JButton();
		btnvllt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// No exit here, so the question stays open.
				JOptionPane.showMessageDialog(null, "'Maybe' is not an option");
			}
		});
		// Buttons sit at x 25, 150 and 275, each 100 wide, leaving 25-pixel gaps.
		btnvllt.setBounds(150, 100, 100, 25);
		btnvllt.setText("Maybe");
		contentPane.add(btnvllt);
		
		btnja2 = new JButton();
		btnja2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JOptionPane.showMessageDialog(null, "Thanks for your answer!");
				System.exit(0);
			}
		});
		btnja2.setBounds(275, 100, 100, 25);
		btnja2.setText("Yes");
		contentPane.add(btnja2);

		lbl1 = new JLabel();
		lbl1.setBounds(25, 15, 300, 25);
		lbl1.setText("Windows has detected that your Penis is small");
		contentPane.add(lbl1);
		
		lbl2 = new JLabel();
		lbl2.setBounds(25, 40, 100, 25);
		lbl2.setText("Is that true?");
		contentPane.add(lbl2);
	}
}
