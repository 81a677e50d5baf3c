/*
 * Holds the remote-interface tests shared by every server setup; each subclass starts its server
 * in @BeforeClass and sets server and data before these run. Around each test a fresh client code
 * is registered with an event recorder and later unregistered. Audio is read by pulling chunks
 * until null and summing bytes, then compared with sizes derived from 80 ms per phoneme. Voice
 * files written by a test are removed again, so later tests see the same two voices.
 */
package galrator.tts.engineserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.galrator.tts.engineutil.datatransfer.TTSPhonemeInfo;
import com.galrator.tts.engineutil.datatransfer.TTSUnitInfo;

import galrator.tts.clientservermonitor.TTSEngineClientEvents;

/**
 * The calls of the TTSEngineServer remote interface, as a client makes them; each server's test
 * class sets server and data (the stand-in engine's data folder it reads).
 */
public abstract class EngineServerCalls {

	/**
	 * Shared by all tests of a class, so any change to the voice list must be undone by a reload
	 * before the test ends.
	 */
	protected static TTSEngineServer server;
	/**
	 * Voice configuration files (.vcf) appear and vanish here; its parent folder takes the audio
	 * saved on the server.
	 */
	protected static File data;

	// 80 ms a phoneme at 32000 Hz, 2 channels of 16 bits
	private static final int PHONEME_BYTES = 2560 * 4;
	// HH EH L OW | W OW R L D
	private static final int HELLO_WORLD_PHONEMES = 9;

	private String client;
	private final Events events = new Events();

	/**
	 * Exported on construction by UnicastRemoteObject, so the server calls it back over RMI; both
	 * overloads append to one list, keeping masks and names in arrival order.
	 */
	static class Events extends UnicastRemoteObject implements TTSEngineClientEvents {
		private static final long serialVersionUID = 1L;
		/**
		 * Synchronized because RMI callbacks run on the runtime's threads while the test thread
		 * reads the list.
		 */
		final List<Object> received = Collections.synchronizedList(new ArrayList<Object>());

		Events() throws RemoteException {
		}

		public void setEvent(String name) {
			received.add(name);
		}

		public void setEvent(int mask) {
			received.add(mask);
		}
	}

	public EngineServerCalls() throws RemoteException {
	}

	@Before
	public void registerClient() throws Exception {
		client = server.registerClient();
		server.registerEventMonitor(client, events);
	}

	@After
	public void unregisterClient() throws Exception {
		server.unregisterClient(client);
		// Forced unexport frees the callback object even during a call; each test makes its own
		// Events, and each would otherwise stay exported.
		UnicastRemoteObject.unexportObject(events, true);
	}

	/**
	 * Every other parameter keeps its TTSParams default, 32000 Hz linear stereo among them;
	 * package access lets InProcessServerTest use it.
	 */
	static TTSParams params(String voice, String textFormat) {
		TTSParams params = new TTSParams();
		params.setVoice(voice);
		params.setTextFormat(textFormat);
		return params;
	}

	/**
	 * Reads the text and takes its audio.
	 *
	 * @return how many bytes of audio came
	 */
	private int speak(String text, TTSParams params) throws Exception {
		server.read(text, params, false, client);
		return audio();
	}

	/**
	 * Relies on getOutBuffer returning null once the reading's audio is exhausted, so the sum is
	 * the whole reading's size.
	 */
	private int audio() throws Exception {
		int length = 0;
		for (byte[] b = server.getOutBuffer(client); null != b; b = server.getOutBuffer(client)) {
			length += b.length;
		}
		return length;
	}

	@Test
	public void listsItsResources() throws Exception {
		assertTrue(server.ping());
		assertTrue(server.isTTSInitialized());
		assertNull(server.checkTTSException());
		assertArrayEquals(new String[] { "Anna (English female voice)", "Paolo (Italian male voice)" },
				server.GetVoicesAndComments());
		assertArrayEquals(new String[] { "Mother Tongue", "English", "Italian" }, server.GetLanguages());
		assertArrayEquals(new String[] { "Narrative", "News" }, server.GetStyles());
		assertArrayEquals(new String[] { "linear", "a-law", "u-law" }, server.GetCodings());
		assertArrayEquals(new String[] { "Autodetect", "Plain", "SSML" }, server.getReadingsMode());
		assertEquals("8000", server.GetFrequencies()[server.GetFrequencyIndex("8000")]);
		// Voice and language lookups ignore case; an unknown language gives index 0, Mother
		// Tongue.
		assertEquals(1, server.GetVoiceIndex("paolo"));
		assertEquals(2, server.GetLanguageIndex("italian"));
		assertEquals(0, server.GetLanguageIndex("Klingon"));
		// an index past the last gives the last
		assertEquals("Paolo", server.GetVoice(7));
		assertTrue(server.checkVoicePresence("Anna (English female voice)"));
		// Presence checks need the exact listed string: the full "name (comment)" for voices, and
		// the language name rather than a locale code.
		assertFalse(server.checkVoicePresence("Anna"));
		assertTrue(server.checkLanguagePresence("Italian"));
		assertFalse(server.checkLanguagePresence("it-IT"));
		assertEquals("Italian", server.GetVoiceMotherTongue("Paolo (Italian male voice)"));
		assertEquals("Paolo (Italian male voice)", server.GetVoiceAndComments("Paolo"));
		assertTrue(server.isBuiltinVoice("Anna"));
		assertFalse(server.isBuiltinVoice("Nobody"));
	}

	@Test
	public void givesRangesAndDefaults() throws Exception {
		// Each range is {minimum, default, maximum}; the volume range's default of 50 matches the
		// TTSParams default.
		assertArrayEquals(new int[] { -50, 0, 50 }, server.GetPitchPercentageRange());
		assertArrayEquals(new int[] { -60, 0, 60 }, server.GetSpeedPercentageRange());
		assertArrayEquals(new int[] { -40, 0, 40 }, server.GetTimbrePercentageRange());
		assertArrayEquals(new int[] { -100, 0, 100 }, server.GetVolumePercentageRange());
		assertArrayEquals(new int[] { 0, 50, 100 }, server.GetVolumeRange());
		assertArrayEquals(new int[] { -45, 0, 45 }, server.GetBalanceRange());
		assertArrayEquals(new int[] { 0, 0, 2000 }, server.GetDelayRange());
		assertEquals(0, server.GetDefaultBalance() + server.GetDefaultGain() + server.GetDefaultDelay());
	}

	@Test
	public void speaksPlainSsmlAndAutodetectedText() throws Exception {
		// 9 phonemes × 2560 frames × 4 bytes = 92160 bytes, the size at the default 32000 Hz, 2
		// channels and 16 bits.
		int helloWorld = HELLO_WORLD_PHONEMES * PHONEME_BYTES;
		assertEquals(helloWorld, speak("Hello world", params("Anna", "plain")));
		// Each event name follows its mask: 0, "Audio start", then 1, "End-of-speech"; because
		// this is asserted after the first read, the list holds only that read's events.
		assertEquals(Arrays.asList(0, "Audio start", 1, "End-of-speech"), events.received);
		assertEquals(helloWorld, speak("<speak>Hello <break/>world</speak>", params("Anna", "ssml")));
		assertEquals(helloWorld, speak("<speak>Hello world</speak>", params("Anna", "autodetect")));
		// read as plain text, the tags are words too
		assertTrue(speak("<speak>Hello world</speak>", params("Anna", "plain")) > helloWorld);
		TTSParams fast = params("Anna", "plain");
		fast.setSpeed(100);
		// Speed 100, twice the default of 50, halves the size to 46080 bytes.
		assertEquals(helloWorld / 2, speak("Hello world", fast));
		// At 8000 Hz mono u-law a frame is one byte, so an 80 ms phoneme is 640 bytes and the
		// three phonemes of ciao give 1920.
		TTSParams mono8k = params("Paolo", "plain");
		mono8k.setFrequency("8000");
		mono8k.setChannels(1);
		mono8k.setCoding("u-law");
		// "ciao": tS a o
		assertEquals(3 * 640, speak("ciao", mono8k));
	}

	@Test
	public void stopEndsTheAudio() throws Exception {
		String text = String.join(" ", Collections.nCopies(20, "Hello world"));
		// read returns before the audio is pulled, so stop can cut the 20 repeats short; the
		// drained total must be under 20 × 92160 and End-of-speech must still arrive.
		server.read(text, params("Anna", "plain"), false, client);
		server.stop(client);
		assertTrue(audio() < 20 * HELLO_WORLD_PHONEMES * PHONEME_BYTES);
		assertTrue(events.received.contains("End-of-speech"));
	}

	@Test
	public void savesAudioOnServer() throws Exception {
		// Named with the client code, so each registration writes its own file beside the data
		// folder.
		File wav = new File(data.getParentFile(), "saved-" + client + ".wav");
		TTSParams params = params("Anna", "ssml");
		params.setFrequency("8000");
		params.setChannels(1);
		params.setCoding("u-law");
		params.setAudioDestinationName("file");
		params.setAudioDestinationDeviceName(wav.getPath());
		speak("Hello", params("Anna", "plain"));
		// The saved WAVE follows the request's 8000 Hz mono u-law settings: four phonemes of 640
		// frames each, 2560 frames in all.
		server.saveAudioOnServer("<speak>Hello</speak>", params, client);
		AudioFileFormat saved = AudioSystem.getAudioFileFormat(wav);
		assertEquals(AudioFileFormat.Type.WAVE, saved.getType());
		assertEquals(AudioFormat.Encoding.ULAW, saved.getFormat().getEncoding());
		// HH EH L OW, 640 frames each
		assertEquals(4 * 640, saved.getFrameLength());
	}

	@Test
	public void transcribesAndSelectsUnits() throws Exception {
		assertEquals("HH EH L OW | W OW R L D",
				server.getPhoneticTranscription("Hello, world!", params("Anna", "plain"), client));
		TTSParams italian = params("Anna", "plain");
		italian.setLanguage("Italian");
		assertEquals("tS a o", server.getPhoneticTranscription("ciao", italian, client));

		server.readForUnitSelection("Hello world", params("Anna", "plain"), client);
		// Each word's list holds its TTSUnitInfo first and then one TTSPhonemeInfo per phoneme, so
		// world gives 1 + 5 = 6 entries, with D last at 80 ms.
		ArrayList<ArrayList> info = server.getTextInfo(client);
		assertEquals(2, info.size());
		TTSUnitInfo unit = (TTSUnitInfo) info.get(1).get(0);
		assertEquals("world", unit.getUnitID());
		assertEquals(6, unit.getDiphones());
		assertEquals(6, info.get(1).size());
		TTSPhonemeInfo last = (TTSPhonemeInfo) info.get(1).get(5);
		assertEquals("D", last.getPhoneme());
		assertEquals(80, last.getDuration());
		assertTrue(last.isComplete());
		assertFalse(((TTSPhonemeInfo) info.get(0).get(1)).isComplete());
		// the listeners are back: a read still brings its audio
		assertEquals(HELLO_WORLD_PHONEMES * PHONEME_BYTES, speak("Hello world", params("Anna", "plain")));
	}

	@Test
	public void configuresVoices() throws Exception {
		speak("ciao", params("Paolo", "plain"));
		assertArrayEquals(new int[] { -10, 5, 0, 10 }, server.getVoiceParams("Paolo", client));
		TTSParams slow = params("Anna (English female voice)", "plain");
		slow.setSpeedPercent(-20);
		// The new voice is listed as "name (comment)" after the reload with true, and it is not
		// built in.
		server.saveVoiceConfiguration("AnnaSlow", "Slow English voice", slow);
		server.GetAvailableTTSResources(true);
		assertTrue(server.checkVoicePresence("AnnaSlow (Slow English voice)"));
		assertFalse(server.isBuiltinVoice("AnnaSlow"));
		speak("Hello", params("AnnaSlow", "plain"));
		// The saved speed percent of -20 shows in the second of the four values.
		assertArrayEquals(new int[] { 0, -20, 0, 0 }, server.getVoiceParams("AnnaSlow", client));
		assertTrue(server.deleteVoice("AnnaSlow (Slow English voice)"));
		assertFalse(new File(data, "AnnaSlow.vcf").exists());
		// A name leading out of the data folder gives false.
		assertFalse(server.deleteVoice("../engine"));
		server.GetAvailableTTSResources(true);
		// The reload leaves the two built-in voices, as the shared server had them before this
		// test.
		assertEquals(2, server.GetVoicesAndComments().length);
	}

	@Test
	public void readsWithAVoiceFlavour() throws Exception {
		speak("Hello", params("Anna", "plain"));
		assertArrayEquals(new Object[] { "16000,linear,16", "8000,u-law,8" },
				server.getVoiceFlavours("Anna", client));
		TTSParams flavoured = params("Anna", "plain");
		flavoured.setVoiceFlavour("8000,u-law,8");
		// The flavoured read gives the same 4 × 10240 bytes as a read in the default format, and
		// it writes a flavour voice file into the data folder.
		assertEquals(4 * PHONEME_BYTES, speak("Hello", flavoured));
		File flavour = new File(data, "Anna-Transparent-8000-u-law-8.vcf");
		assertTrue(flavour.exists());
		// a reload drops the voices made for a flavour
		server.GetAvailableTTSResources(true);
		assertFalse(flavour.exists());
		assertEquals(2, server.GetVoicesAndComments().length);
	}

	/**
	 * Each child is a DefaultMutableTreeNode whose user object is a Vector with the label at index
	 * 1.
	 */
	private static List<String> names(TreeModel tree, Object node) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < tree.getChildCount(node); i++) {
			names.add((String) ((Vector) ((DefaultMutableTreeNode) tree.getChild(node, i)).getUserObject()).get(1));
		}
		return names;
	}

	@Test
	public void buildsSpeechAtomTreesAndEffects() throws Exception {
		TreeModel atoms = server.GetSpeechAtomTree("Anna", client);
		assertEquals(Arrays.asList("Breaths", "Laughs"), names(atoms, atoms.getRoot()));
		assertEquals(Arrays.asList("Short breath", "Long breath"), names(atoms, atoms.getChild(atoms.getRoot(), 0)));

		TreeModel effects = server.GetSpeechAtomTree("Paolo", client);
		assertEquals(Arrays.asList("Applause", "Sigh", "Moods"), names(effects, effects.getRoot()));
		assertEquals(Arrays.asList("Happy", "Sad"), names(effects, effects.getChild(effects.getRoot(), 2)));

		// An empty path gives one string per top-level entry, in tree order; the path Moods[1]
		// gives a single empty string.
		assertArrayEquals(new String[] { "\\item=Applause", "\\_Sigh", "Moods>" }, server.GetGilded("", "Paolo"));
		assertArrayEquals(new String[] { "" }, server.GetGilded("Moods[1]", "Paolo"));
	}

	@Test
	public void keepsTheGraphicEqualiser() throws Exception {
		server.setGraphicEQBand(new int[] { 1, 10 }, new float[] { 3f, -2f }, client);
		float[] bands = server.getGraphicEQBand(new int[] { 1, 10, 0 }, client);
		assertEquals(3f, bands[0], 0f);
		assertEquals(-2f, bands[1], 0f);
		// setDefaultAttributes also clears the equaliser; the bass preset then sets band 1 to 6,
		// and resetGraphicEQ clears it again.
		server.setDefaultAttributes(client);
		assertEquals(0f, server.getGraphicEQBand(new int[] { 1 }, client)[0], 0f);
		assertArrayEquals(new String[] { "bass", "flat", "voice" }, server.getGraphicEQPreset(client));
		server.setGraphicEQPreset("bass", client);
		assertEquals(6f, server.getGraphicEQBand(new int[] { 1 }, client)[0], 0f);
		server.resetGraphicEQ(client);
		assertEquals(0f, server.getGraphicEQBand(new int[] { 1 }, client)[0], 0f);
		try {
			// Ten bands are kept, so band 11 must be refused with RemoteException.
			server.setGraphicEQBand(new int[] { 11 }, new float[] { 1f }, client);
			fail("band 11 of 10");
		} catch (RemoteException e) {
		}
	}

	@Test
	public void listsPhonemes() throws Exception {
		assertTrue(server.getPhonemeList("Italian", client).containsAll(Arrays.asList("dZ", "tS", "L")));
		// getPhonemeMap maps the language's phoneme symbols to other symbols, such as SH to sh for
		// English.
		assertEquals("sh", server.getPhonemeMap("English", client).get("SH"));
	}

	@Test
	public void refusesAnUnknownClient() throws Exception {
		// Every per-client call, reads included, must throw RemoteException for an unregistered
		// code.
		refused(() -> server.getOutBuffer("nobody"));
		refused(() -> server.getTextInfo("nobody"));
		refused(() -> server.getVoiceParams("Anna", "nobody"));
		refused(() -> server.getPhonemeList("English", "nobody"));
		TTSParams plain = params("Anna", "plain");
		refused(() -> server.read("Hello", plain, false, "nobody"));
		refused(() -> server.readForUnitSelection("Hello", plain, "nobody"));
		refused(() -> server.saveAudioOnServer("Hello", plain, "nobody"));
	}

	@Test
	public void refusesAnUnknownVoice() throws Exception {
		speak("Hello", params("Anna", "plain"));
		// Both kinds of read throw for an unknown voice.
		refused(() -> server.read("Hello", params("Nobody", "plain"), false, client));
		refused(() -> server.readForUnitSelection("Hello", params("Nobody", "plain"), client));
		// the reader still speaks
		assertEquals(4 * PHONEME_BYTES, speak("Hello", params("Anna", "plain")));
	}

	@Test
	public void givesClientsThatRegisterAtOnceTheirOwnCodes() throws Exception {
		// 40 registrations on 8 threads must give 40 distinct codes; all are unregistered
		// afterwards so later tests meet no extra clients.
		ExecutorService callers = Executors.newFixedThreadPool(8);
		Set<String> codes = new HashSet<String>();
		for (Future<String> code : callers.invokeAll(Collections.nCopies(40, (Callable<String>) server::registerClient))) {
			codes.add(code.get());
		}
		callers.shutdown();
		assertEquals(40, codes.size());
		for (String code : codes) {
			server.unregisterClient(code);
		}
	}

	/**
	 * Runnable cannot throw checked exceptions, so refused takes this interface to wrap remote
	 * calls in lambdas.
	 */
	private interface RemoteCall {
		void call() throws RemoteException;
	}

	/**
	 * Passes only on RemoteException; a normal return fails the test, and an unchecked exception
	 * propagates.
	 */
	private static void refused(RemoteCall call) {
		try {
			call.call();
			fail("no RemoteException");
		} catch (RemoteException e) {
		}
	}
}
