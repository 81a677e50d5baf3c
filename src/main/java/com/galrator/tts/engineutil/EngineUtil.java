/*
 * Prints a name and version line when the first argument is -ver, --ver, -version or --version;
 * otherwise prints nothing.
 */
package com.galrator.tts.engineutil;

public class EngineUtil {

	public static final String VERSION = "7.0.0";
	public final static String ARGSEXPR = "--?ver(sion)?";
	public final static String MESSAGE = "Galrator TTS Engine Util - Version ";
	
	public static void main(String args[]) throws Exception {
		if (0 < args.length && args[0].matches(ARGSEXPR)) {
			System.out.print(MESSAGE);		
			System.out.println(VERSION);
			return;
		}
	}
}
