/*
 * Runs the shared EngineServerCalls tests against the server the administrator program starts: the
 * build is copied into a temporary home and the administrator is started on a free port. Then
 * startserver starts the engine server, and tests begin once its engine reports initialized.
 */
package galrator.tts.engineserver;

import java.io.File;
import java.rmi.RemoteException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

/**
 * The engine server's calls on the server that the administrator program starts
 * (TTSEngineServerUnicastImpl), as a client reaches it through the registry.
 */
public class AdministratorServerTest extends EngineServerCalls {

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();
	private static Programs programs;
	private static int port;

	public AdministratorServerTest() throws RemoteException {
	}

	@BeforeClass
	public static void startServer() throws Exception {
		programs = new Programs(home.getRoot());
		data = programs.file("voices");
		port = Programs.freePort();
		programs.start(Programs.ADMINISTRATOR, "start", "-p" + port);
		// Waiting for the administrator's binding first lets startserver find a running
		// administrator instead of starting its own.
		Programs.lookUp(port, "GalratorTTSEngineServerAdministrator");
		programs.start(Programs.ADMINISTRATOR, "startserver", "-p" + port);
		server = (TTSEngineServer) Programs.lookUp(port, "GalratorTTSEngineServer");
		Programs.await(server::isTTSInitialized);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		programs.run(Programs.ADMINISTRATOR, "stop", "-p" + port);
		programs.stopAll();
	}
}
