package galrator.tts.engineserver;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The server manager's commands, through JDK 11's registry and activation system.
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
		String port = "" + Programs.freePort();
		programs.startActivationSystem(Integer.parseInt(port));
		// exit -1
		assertEquals(255, programs.manager("pingServer", "localhost", port).code);

		assertEquals(0, programs.manager("startServer", "localhost", port,
				programs.file("engineadministrator.policy").getPath(), "true").code);
		assertEquals(Arrays.asList("localhost", port, "true"),
				Files.readAllLines(programs.file(".Galrator/ttsServer.cfg").toPath()));
		TTSEngineServer server = (TTSEngineServer) Programs.lookUp(Integer.parseInt(port), "GalratorTTSEngineServer");
		assertEquals(2, server.GetVoicesAndComments().length);
		assertEquals(0, programs.manager("pingServer", "localhost", port).code);

		assertEquals(0, programs.manager("stopServer", "localhost", port).code);
		assertEquals(255, programs.manager("pingServer", "localhost", port).code);
	}
}
