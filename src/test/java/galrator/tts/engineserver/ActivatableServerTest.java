package galrator.tts.engineserver;

import static org.junit.Assert.assertEquals;

import java.rmi.RemoteException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

/**
 * The engine server's calls on the activatable server (TTSEngineServerImpl) that the server manager
 * registers with rmid, as a client reaches it through the registry with the stub from 005.
 */
public class ActivatableServerTest extends EngineServerCalls {

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();
	private static Programs programs;
	private static int port;

	public ActivatableServerTest() throws RemoteException {
	}

	@BeforeClass
	public static void startServer() throws Exception {
		programs = new Programs(home.getRoot());
		data = programs.file("voices");
		port = Programs.freePort();
		programs.startActivationSystem(port);
		assertEquals(0, programs.manager("startServer", "localhost", "" + port,
				programs.file("engineadministrator.policy").getPath(), "false").code);
		server = (TTSEngineServer) Programs.lookUp(port, "GalratorTTSEngineServer");
		assertEquals(TTSEngineServerImpl_Stub.class, server.getClass());
	}

	@AfterClass
	public static void stopServer() throws Exception {
		programs.manager("stopServer", "localhost", "" + port);
		programs.stopAll();
	}
}
