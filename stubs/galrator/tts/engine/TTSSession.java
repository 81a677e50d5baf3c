/*
 * Stand-in for the maker's TTS engine, which is not rebuilt here: a plain replacement with only
 * the members the server calls, answering from its data folder. The folder is named by the system
 * property galrator.tts.data, else it is "voices" in the working directory, and holds
 * <Id>.vcf voices, <Name>.lcf languages, *.ycf styles and the engine's settings, engine.ini
 * (all but the styles are Java properties files).
 */
package galrator.tts.engine;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class TTSSession {

	public static final String DATA_PROPERTY = "galrator.tts.data";

	private final File dataPath;
	private final Properties settings;

	public TTSSession() throws TTSException {
		this(null);
	}

	/**
	 * @param iniFile the engine's settings; null for engine.ini in the data folder
	 */
	public TTSSession(String iniFile) throws TTSException {
		dataPath = new File(System.getProperty(DATA_PROPERTY, "voices")).getAbsoluteFile();
		if (!dataPath.isDirectory()) {
			throw new TTSException("TTS data folder not found: " + dataPath);
		}
		settings = load(null == iniFile ? new File(dataPath, "engine.ini") : new File(iniFile));
	}

	private static Properties load(File file) throws TTSException {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			p.load(in);
		} catch (IOException e) {
			throw new TTSException("Cannot read " + file + ": " + e.getMessage());
		}
		return p;
	}

	File file(String name, String extension) {
		return new File(dataPath, name + extension);
	}

	/**
	 * A voice (.vcf) or language (.lcf) record; a voice's Id is its file name.
	 */
	Properties record(String name, String extension) throws TTSException {
		Properties p = load(file(name, extension));
		if (".vcf".equals(extension)) {
			p.setProperty("Id", name);
		}
		return p;
	}

	/**
	 * The requested field of every voice (or language) record that meets the condition, "*" or
	 * "Id=name", joined by ";".
	 */
	public Iterator query(String requestedData, String dataConditions, int len, boolean unused,
			boolean reload, boolean voices) {
		String extension = voices ? ".vcf" : ".lcf";
		String[] names = dataPath.list((dir, name) -> name.endsWith(extension));
		Arrays.sort(names);
		List<String> values = new ArrayList<String>();
		for (String file : names) {
			String name = file.substring(0, file.length() - extension.length());
			if ("*".equals(dataConditions) || dataConditions.equals("Id=" + name)) {
				try {
					String value = record(name, extension).getProperty(requestedData);
					if (null != value) {
						values.add(value);
					}
				} catch (TTSException e) {
				}
			}
		}
		return Collections.singletonList(String.join(";", values)).iterator();
	}

	/**
	 * DataPath, or one field of a voice; null when there is none.
	 */
	public Iterator queryAttribute(String attribute, String voice, int len, boolean unused) {
		String value = null;
		if ("DataPath".equals(attribute)) {
			value = dataPath.getPath();
		} else {
			try {
				value = record(voice, ".vcf").getProperty(attribute);
			} catch (TTSException e) {
			}
		}
		return null == value ? null : Collections.singletonList(value).iterator();
	}

	/**
	 * One of the engine's settings.
	 */
	public String getParam(String name) throws TTSException {
		String value = settings.getProperty(name);
		if (null == value) {
			throw new TTSException("Unknown engine parameter: " + name);
		}
		return value;
	}

	Properties getSettings() {
		return settings;
	}

	/**
	 * The stand-in holds no engine resources to release.
	 */
	public void delete() throws TTSException {
	}
}
