/*
 * Drives the TTS server manager end to end on a free port. Each test builds a Programs helper over
 * a temporary home folder and starts the activation system, then checks manager commands by exit
 * code, the saved server settings and the engine looked up by name. The first test uses only
 * manager commands; the second calls TTSServerManager.main in this process and clicks the start
 * button of the window it opens. The @After method stops whatever a test started, so each test
 * must assign programs before anything that can fail.
 */
package galrator.tts.engineserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import galrator.lookandfeel.GalratorLookAndFeel;

/**
 * The server manager's commands and window, through JDK 11's registry and activation system; the
 * window opens in this process and needs a display (Xvfb).
 */
public class ServerManagerTest {

	@Rule
	public TemporaryFolder home = new TemporaryFolder();
	private Programs programs;

	@After
	public void stopAll() {
		programs.stopAll();
	}

	@Test
	public void startsPingsAndStopsTheServer() throws Exception {
		programs = new Programs(home.getRoot());
		// Kept as a string because manager arguments are strings, and parsed back where an int
		// port is needed.
		String port = "" + Programs.freePort();
		programs.startActivationSystem(Integer.parseInt(port));
		// exit -1
		assertEquals(255, programs.manager("pingServer", "localhost", port).code);

		assertEquals(0, programs.manager("startServer", "localhost", port,
				programs.file("engineadministrator.policy").getPath(), "true").code);
		// The start command leaves its host, port and final flag, one per line and in that order,
		// in the settings file.
		assertEquals(Arrays.asList("localhost", port, "true"),
				Files.readAllLines(programs.file(".Galrator/ttsServer.cfg").toPath()));
		// Looked up in the registry on that port without the manager, so the remote calls below
		// prove the engine really serves.
		TTSEngineServer server = (TTSEngineServer) Programs.lookUp(Integer.parseInt(port), "GalratorTTSEngineServer");
		assertEquals(2, server.GetVoicesAndComments().length);
		assertEquals(0, programs.manager("pingServer", "localhost", port).code);

		assertEquals(0, programs.manager("stopServer", "localhost", port).code);
		// Once stopped, the ping fails just as it did before the start.
		assertEquals(255, programs.manager("pingServer", "localhost", port).code);
	}

	@Test
	public void startsTheServerFromItsWindow() throws Exception {
		programs = new Programs(home.getRoot());
		int port = Programs.freePort();
		programs.startActivationSystem(port);
		// These are set before main so that the manager running in this process uses the temporary
		// home, the server jar and the activation daemon's port.
		System.setProperty("user.home", home.getRoot().getPath());
		System.setProperty("impl.path", "file:" + programs.file("LTTS7EngineServer.jar"));
		System.setProperty("java.rmi.activation.port", "" + programs.rmidPort);
		// The empty address is deliberate: the first click must warn about it.
		TTSServerManager.main(new String[] { "startServerGraphic", "", "" + port,
				programs.file("engineadministrator.policy").getPath(), "false" });

		// main can return before the window is showing, so this waits for a showing frame with
		// this title.
		JFrame frame = (JFrame) Programs.await(() -> Arrays.stream(Frame.getFrames())
				.filter(f -> f.isShowing() && "TTSDirector Server".equals(f.getTitle())).findFirst().orElse(null));
		assertTrue(UIManager.getLookAndFeel() instanceof GalratorLookAndFeel);
		assertNotNull(frame.getIconImage());
		Container pane = frame.getContentPane();
		// Fields are taken by their index in the content pane, so a change to the window's layout
		// order breaks these casts.
		JTextField address = (JTextField) pane.getComponent(2);
		JTextField portField = (JTextField) pane.getComponent(4);
		JButton start = (JButton) pane.getComponent(6);

		assertEquals("Server address missing", warningOnClick(start));
		address.setText("localhost");
		portField.setText("");
		assertEquals("Server port missing", warningOnClick(start));
		portField.setText("" + port);
		// invokeAndWait is used here because a complete form raises no warning, and the assertions
		// below rely on the click having finished.
		SwingUtilities.invokeAndWait(start::doClick);
		assertEquals("Server Started", start.getText());
		assertFalse(start.isEnabled());
		assertTrue(((TTSEngineServer) Programs.lookUp(port, "GalratorTTSEngineServer")).isTTSInitialized());

		// Stops the server through the manager so it does not outlive the test.
		assertEquals(0, programs.manager("stopServer", "localhost", "" + port).code);
	}

	/**
	 * Clicks the button, closes the warning it gives and waits for the button to be back.
	 *
	 * @return the warning
	 */
	private static Object warningOnClick(JButton start) throws Exception {
		// invokeLater, not invokeAndWait, because the click shows a warning dialog that this
		// thread must answer; waiting for the click to finish could hang.
		SwingUtilities.invokeLater(start::doClick);
		JDialog warning = (JDialog) Programs.await(() -> Arrays.stream(Window.getWindows())
				.filter(w -> w.isShowing() && w instanceof JDialog && "Warning".equals(((JDialog) w).getTitle()))
				.findFirst().orElse(null));
		// The option pane is the dialog's first content component, and setting its value closes
		// the dialog just as pressing OK would.
		JOptionPane message = (JOptionPane) warning.getContentPane().getComponent(0);
		SwingUtilities.invokeAndWait(() -> message.setValue(JOptionPane.OK_OPTION));
		// Also waits for the button to be enabled and labelled again, so the next step starts from
		// a ready form.
		Programs.await(() -> !warning.isShowing() && start.isEnabled() && "Start Server".equals(start.getText()));
		return message.getMessage();
	}
}
