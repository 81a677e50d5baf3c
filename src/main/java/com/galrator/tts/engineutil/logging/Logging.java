/*
 * Appends timestamped lines to per-key log files under the user's home directory, in a .Galrator
 * folder when one exists or can be made. Each ttsEngineVersion string maps to one file, which is
 * opened once and cached in a static map. The map and directory are set up on the first enabled
 * call, and errors while opening or writing are swallowed.
 */
package com.galrator.tts.engineutil.logging;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Java class to handle the logging system.
 *  
 */
public class Logging {

	private static Map<String, RandomAccessFile> appenders = null;
	private static String homeDir;
	private static String logPrefix = "Logging: ";
		
	/**
	 * Pads single-character values with a leading zero, so 7 becomes 07; longer strings are
	 * unchanged.
	 */
	private static String format(String d) {
		
		if (d.length()==1) {
			d="0"+d;
		}
		return d;
	}

	private static String getMonth(Calendar date) {
		// Calendar months start at 0, so March (2) becomes 3.
		String month = date.get(Calendar.MONTH)+1+"";
		return format(month);
	}

	private static String getHomeDirectory() {
		
		String home = System.getProperty("user.home");
		String dirName = ".Galrator";
		try {
			File dir = new File(home, dirName);
			// If .Galrator cannot be found or created, the plain user.home path is used.
			if (dir.exists() && dir.isDirectory() || dir.mkdirs()) {
				home = dir.getCanonicalPath();
			}
		}
		catch (IOException | SecurityException e) {
		}
		return home;
	}

	/**
	 * Logging of writing information to a file.
	 */
	public static void log(String what, String ttsEngineVersion, boolean isEnabled) {

		if(isEnabled) {
			if (null == appenders) {
				appenders = new HashMap<String, RandomAccessFile>();
				homeDir = getHomeDirectory();
			}
			RandomAccessFile log = appenders.get(ttsEngineVersion);
			if (null == log) {
				File file = null;
				try {
					file = new File(homeDir, ttsEngineVersion + ".log");
				}
				catch (Exception e) {
				}
				if (null != file) {
					try {
						log = new RandomAccessFile(file, "rw");
						// Seeking to the current length makes writes append.
						log.seek(file.length());
						appenders.put(ttsEngineVersion, log);
					}
					catch (Exception e) {
					}
				}
			}
			try {
				Calendar rightNow = Calendar.getInstance();
				String logWhat = format(rightNow.get(Calendar.YEAR) + "") + '-';
				logWhat += getMonth(rightNow) + '-';
				logWhat += format(rightNow.get(Calendar.DAY_OF_MONTH) + "") + ' ';
				logWhat += format(rightNow.get(Calendar.HOUR_OF_DAY) + "") + ':';
				logWhat += format(rightNow.get(Calendar.MINUTE) + "") + ':';
				logWhat += format(rightNow.get(Calendar.SECOND) + "") + " -> ";
				// If opening failed, log is null and the exception is swallowed, so the line is
				// lost and the next call retries the open.
				log.writeBytes(logWhat + what + "\n");
			}
			catch (Exception e) {
			}
		}
	}
}
