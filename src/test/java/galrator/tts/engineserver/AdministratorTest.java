/*
 * Tests the administrator jar through separate processes. Each test copies the build into a fresh
 * temporary home, takes a free port, and drives either the jar's start, startserver, stopserver
 * and stop commands or the administrator's remote methods. It then checks exit codes, process ends
 * and registry bindings, and stopAll kills whatever is left.
 */
package galrator.tts.engineserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.rmi.ConnectException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The administrator program's commands and its remote interface.
 */
public class AdministratorTest {

	private static final String ADMIN_NAME = "GalratorTTSEngineServerAdministrator";
	private static final String SERVER_NAME = "GalratorTTSEngineServer";

	@Rule
	public TemporaryFolder home = new TemporaryFolder();
	private Programs programs;
	private int port;

	@Before
	public void copyTheBuild() throws Exception {
		programs = new Programs(home.getRoot());
		port = Programs.freePort();
	}

	@After
	public void stopAll() {
		programs.stopAll();
	}

	/**
	 * Both cases count as unbound: NotBoundException, where the registry answers without the name,
	 * and ConnectException, where nothing answers at the port any more.
	 */
	private static boolean unbound(int port, String name) throws Exception {
		try {
			Naming.lookup("rmi://localhost:" + port + "/" + name);
			return false;
		} catch (NotBoundException | ConnectException e) {
			return true;
		}
	}

	@Test
	public void startsAndStopsTheServerAndItself() throws Exception {
		Process administrator = programs.start(Programs.ADMINISTRATOR, "start", "-p" + port);
		Programs.lookUp(port, ADMIN_NAME);
		// With -ltrue the server writes the log file read below, under .Galrator in the copied
		// home.
		Process engine = programs.start(Programs.ADMINISTRATOR, "startserver", "-p" + port, "-ltrue");
		TTSEngineServer server = (TTSEngineServer) Programs.lookUp(port, SERVER_NAME);
		Programs.await(server::isTTSInitialized);
		assertEquals(2, server.GetVoicesAndComments().length);
		assertTrue(new String(Files.readAllBytes(programs.file(".Galrator/TTSEngineServerUnicastImpl.log").toPath()))
				.contains("-> getAvailableVoices"));

		// stopserver must end the engine's process and its binding while the administrator keeps
		// running for the stop command.
		assertEquals(0, programs.run(Programs.ADMINISTRATOR, "stopserver", "-p" + port).code);
		assertTrue(engine.waitFor(30, TimeUnit.SECONDS));
		assertTrue(unbound(port, SERVER_NAME));

		assertEquals(0, programs.run(Programs.ADMINISTRATOR, "stop", "-p" + port).code);
		assertTrue(administrator.waitFor(30, TimeUnit.SECONDS));
	}

	@Test
	public void startserverStartsTheAdministratorWhenNoneAnswers() throws Exception {
		// No administrator runs yet, so startserver has to start one that answers ping; stopping
		// that administrator also ends the startserver process.
		Process engine = programs.start(Programs.ADMINISTRATOR, "startserver", "-p" + port);
		TTSEngineServerAdministrator admin = (TTSEngineServerAdministrator) Programs.lookUp(port, ADMIN_NAME);
		assertTrue(admin.ping());
		Programs.await(((TTSEngineServer) Programs.lookUp(port, SERVER_NAME))::isTTSInitialized);

		assertEquals(0, programs.run(Programs.ADMINISTRATOR, "stop", "-p" + port).code);
		assertTrue(engine.waitFor(30, TimeUnit.SECONDS));
		Programs.await(() -> unbound(port, ADMIN_NAME));
	}

	@Test
	public void administersRemotely() throws Exception {
		Process first = programs.start(Programs.ADMINISTRATOR, "start", "-p" + port);
		TTSEngineServerAdministrator admin = (TTSEngineServerAdministrator) Programs.lookUp(port, ADMIN_NAME);
		assertTrue(admin.ping());
		// After init with the policy, port and copied home, restartEngineServer must bind a server
		// that is already initialized.
		admin.init(programs.file("engineadministrator.policy").getPath(), "" + port, true, home.getRoot() + "/");
		admin.restartEngineServer();
		TTSEngineServer restarted = (TTSEngineServer) Naming.lookup("rmi://localhost:" + port + "/" + SERVER_NAME);
		assertTrue(restarted.isTTSInitialized());
		// a server that answers is kept
		admin.restartEngineServer();
		assertEquals(restarted, Naming.lookup("rmi://localhost:" + port + "/" + SERVER_NAME));
		// startServer hands back the server itself; its first registered client gets code "0".
		TTSEngineServer server = admin.startServer();
		assertEquals("0", server.registerClient());
		// the server runs in the administrator's process, which it ends
		admin.shutDownServer("" + port);
		assertTrue(first.waitFor(30, TimeUnit.SECONDS));

		// A second administrator on another port shows that shutDownAdministrator alone ends its
		// process with exit code 0.
		int second = Programs.freePort();
		Process other = programs.start(Programs.ADMINISTRATOR, "start", "-p" + second);
		((TTSEngineServerAdministrator) Programs.lookUp(second, ADMIN_NAME)).shutDownAdministrator("" + second);
		assertTrue(other.waitFor(30, TimeUnit.SECONDS));
		assertEquals(0, other.exitValue());
	}
}
