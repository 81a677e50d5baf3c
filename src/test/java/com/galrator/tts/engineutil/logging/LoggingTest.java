/*
 * Checks that Logging.log appends to .Galrator/<name>.log under user.home only when its flag is
 * true, each line being a date, a time, " -> " and the message.
 */
package com.galrator.tts.engineutil.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoggingTest {

	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	@Test
	public void appendsTimeStampedLinesWhenLoggingIsOn() throws Exception {
		// Set before the first call so the log lands in the temporary folder the test reads.
		System.setProperty("user.home", home.getRoot().getPath());
		Logging.log("first", "LoggingTest", true);
		Logging.log("not written", "LoggingTest", false);
		Logging.log("second", "LoggingTest", true);
		List<String> lines = Files.readAllLines(new File(home.getRoot(), ".Galrator/LoggingTest.log").toPath());
		assertEquals(2, lines.size());
		assertTrue(lines.get(0), lines.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d -> first"));
		assertTrue(lines.get(1).endsWith(" -> second"));
	}
}
