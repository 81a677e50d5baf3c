/*
 * Checks TTSEngineServerImpl.getInstance: with the galrator.tts.data property pointing at a
 * missing folder it returns null. After the property is cleared it builds an initialized server,
 * and later calls return that same instance, which reads text and reports its events to a monitor.
 */
package galrator.tts.engineserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * TTSEngineServerImpl.getInstance(), the server of an in-process caller, on the build's voices.
 */
public class InProcessServerTest {

	@Test
	public void givesOneInitializedServerThatSpeaks() throws Exception {
		// a server that cannot start is not kept
		System.setProperty("galrator.tts.data", "missing");
		assertNull(TTSEngineServerImpl.getInstance());
		System.clearProperty("galrator.tts.data");
		TTSEngineServerImpl server = TTSEngineServerImpl.getInstance();
		assertSame(server, TTSEngineServerImpl.getInstance());
		assertTrue(server.isTTSInitialized());
		String client = server.registerClient();
		EngineServerCalls.Events events = new EngineServerCalls.Events();
		server.registerEventMonitor(client, events);
		server.read("Hello world", EngineServerCalls.params("Anna", "autodetect"), false, client);
		assertTrue(server.getOutBuffer(client).length > 0);
		// The loop body is empty because it only drains the remaining chunks, so the events are
		// checked after null has marked the end of the audio.
		while (null != server.getOutBuffer(client)) {
		}
		assertEquals(Arrays.asList(0, "Audio start", 1, "End-of-speech"), events.received);
	}
}
