package galrator.tts.engineserver;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * This class listens to the Graphical User Interface of TTSEngineServer:
 * it starts the server on request and exits on window closing if the
 * server was not started.
 * 
 * 
 * @see TTSServerManager
 * 
 */
public class GUIListener extends WindowAdapter implements ActionListener {
	private String policy = null;

	private JButton button = null;

	/**
	 * This constructor initializes a new GUIListener
	 * 
	 * @param b -
	 *            the start button whose label is checked on window closing
	 */
	public GUIListener(JButton b) {
		this.button = b;
	}

	/**
	 * This constructor initializes a new GUIListener
	 * 
	 * @param p -
	 *            the policy file
	 */
	public GUIListener(String p) {
		this.policy = p;
	}

	/**
	 * Re-define actionPerformed from ActionListener Start the TTSEngineServer
	 * after input check
	 * 
	 * @param evt -
	 *            the event that has occurred
	 */
	public void actionPerformed(ActionEvent evt) {


		JButton theButton = (JButton) evt.getSource();
		Container cont = theButton.getParent();
		theButton.setEnabled(false);

		theButton.getParent().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		theButton.setText("Starting Server...");
		try {
			// Children 2, 4 and 5 of the button's parent must be the address field, the port field
			// and the logging check box, in that order; reordering the panel breaks these casts.
			String URL = ((JTextField) cont.getComponent(2)).getText();
			if (URL.equals("")) {
				JOptionPane.showMessageDialog(null, "Server address missing",
						"Warning", JOptionPane.WARNING_MESSAGE);
				theButton.setText("Start Server");
				theButton.setEnabled(true);
				// Returning here still runs the finally block, so the cursor is restored on this
				// path too.
				return;
			}
			String port = ((JTextField) cont.getComponent(4)).getText();
			if (port.equals("")) {
				JOptionPane.showMessageDialog(null, "Server port missing",
						"Warning", JOptionPane.WARNING_MESSAGE);
				theButton.setText("Start Server");
				theButton.setEnabled(true);
				return;
			}
			boolean logging = ((JCheckBox) cont.getComponent(5)).isSelected();

			// Start Administrator
			TTSServerManager.startAdministrator(URL, port, this.policy, logging, true);					 
			
			// Start Server
			TTSServerManager.startServer(URL, port, this.policy, logging, true);					
			
			// windowClosing compares against this exact label, so the two texts must change
			// together.
			theButton.setText("Server Started");
			for (int i = 0; i < cont.getComponents().length; i++) {
				cont.getComponents()[i].setEnabled(false);
			}		

			theButton.getParent().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		} catch (Exception e) {
			// A failure from either start call ends here with no message shown; the button is
			// re-enabled so the user can try again.
			theButton.setText("Start Server");
			theButton.setEnabled(true);
		} finally {
			theButton.getParent().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Re-define windowClosing from WindowListener
	 * 
	 * @param evt -
	 *            the event that has occurred
	 */
	public void windowClosing(WindowEvent evt) {
		// Once a start has succeeded, closing the window no longer exits the process.
		if (!this.button.getText().equals("Server Started")) {			
			System.exit(-1);
		}
	}

}
