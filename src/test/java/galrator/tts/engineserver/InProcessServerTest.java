package galrator.tts.engineserver;

import java.io.File;
import java.rmi.RemoteException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

import galrator.tts.engine.TTSSession;

/**
 * The engine server's jobs on the in-process server that TTSEngineServerImpl.getInstance() gives.
 */
public class InProcessServerTest extends EngineServerJobs {

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();

	public InProcessServerTest() throws RemoteException {
	}

	@BeforeClass
	public static void startServer() throws Exception {
		data = new File(new Programs(home.getRoot()).home, "voices");
		System.setProperty(TTSSession.DATA_PROPERTY, data.getPath());
		server = TTSEngineServerImpl.getInstance();
	}
}
