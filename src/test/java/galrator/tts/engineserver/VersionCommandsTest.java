/*
 * Checks what each program prints for its version flag and for other arguments. EngineUtil, the
 * monitor and the manager's version flag run in this process with System.out captured by printed.
 * The manager's usage and the administrator run through Programs, which reports an exit code and
 * the output. Each version string is compared whole, including the trailing line separator.
 */
package galrator.tts.engineserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.galrator.tts.engineutil.EngineUtil;

import galrator.tts.clientservermonitor.TTSClientServerMonitor;

/**
 * The version commands of the programs, and what their other arguments do.
 */
public class VersionCommandsTest {

	/**
	 * The expected lines end with the platform separator because println writes that separator.
	 */
	private static final String NL = System.lineSeparator();

	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	/**
	 * Lets the mains, which throw checked exceptions, be passed as lambdas, which Runnable would
	 * not allow.
	 */
	private interface Main {
		void run() throws Exception;
	}

	/**
	 * Swaps System.out for an autoflushing buffer while main runs and restores it in finally, so a
	 * failing main does not leave later tests' output redirected.
	 */
	private static String printed(Main main) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			main.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void engineUtilPrintsItsVersionForTheVersionFlagsOnly() throws Exception {
		String version = "Galrator TTS Engine Util - Version 7.0.0" + NL;
		assertEquals(version, printed(() -> EngineUtil.main(new String[] { "-version" })));
		// Any argument other than the version flag prints nothing, and so does an empty argument
		// list.
		assertEquals("", printed(() -> EngineUtil.main(new String[] { "--verbose" })));
		assertEquals("", printed(() -> EngineUtil.main(new String[0])));
	}

	@Test
	public void monitorPrintsItsVersionForTheVersionFlagsOnly() throws Exception {
		assertEquals("Galrator TTS Client/Server Monitor - Version 7.0.0" + NL,
				printed(() -> TTSClientServerMonitor.main(new String[] { "--version" })));
		// -Version, differing only in case from EngineUtil's flag, prints nothing here.
		assertEquals("", printed(() -> TTSClientServerMonitor.main(new String[] { "-Version" })));
	}

	@Test
	public void serverManagerPrintsItsVersionOrItsUsage() throws Exception {
		// The manager answers to the short -ver.
		assertEquals("Galrator TTS Engine Server - Version 7.3.4" + NL,
				printed(() -> TTSServerManager.main(new String[] { "-ver" })));
		// startServer takes five arguments
		Programs.Result usage = new Programs(home.getRoot()).run(TTSServerManager.class.getName(), "startServer",
				"localhost", "1099");
		// Too few arguments print the usage but still exit 0.
		assertEquals(0, usage.code);
		assertTrue(usage.output.startsWith("Usage: TTSServerManager"));
	}

	@Test
	public void administratorPrintsItsVersionOnceOrItsUsage() throws Exception {
		Programs programs = new Programs(home.getRoot());
		Programs.Result version = programs.run(Programs.ADMINISTRATOR, "--version");
		assertEquals(0, version.code);
		// Comparing the whole output proves the version line is printed exactly once.
		assertEquals("Galrator TTS Engine Administrator - Version 7.4.1" + NL, version.output);
		// With no arguments the administrator prints its usage and exits with -1.
		Programs.Result usage = programs.run(Programs.ADMINISTRATOR);
		// exit -1
		assertEquals(255, usage.code);
		assertTrue(usage.output.startsWith("Usage: TTSEngineServerAdministrator"));
	}
}
