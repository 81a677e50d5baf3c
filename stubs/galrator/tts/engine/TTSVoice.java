/*
 * Stand-in for the maker's TTS engine, which is not rebuilt here: a voice, read from <Id>.vcf in
 * the data folder. Its speech atoms are the entries SpeechAtom[n]=parent,name[,info], numbered
 * from 1; the inventory itself is reference 0.
 */
package galrator.tts.engine;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;
import java.util.Vector;

public class TTSVoice {

	private final TTSSession session;
	private final String name;
	private final Properties params;

	public TTSVoice(TTSSession hSession, String name) throws TTSException {
		this.session = hSession;
		this.name = name;
		this.params = hSession.record(name, ".vcf");
	}

	public String getVoiceName() {
		return name;
	}

	/**
	 * @return the parameter, empty when the voice has none
	 */
	public String getParam(String param) throws TTSException {
		return params.getProperty(param, "");
	}

	public void setParam(String param, String value) throws TTSException {
		params.setProperty(param, value);
	}

	/**
	 * Saves this voice with its changes as a user configuration, <name>.vcf.
	 */
	public void saveCF(String newName) throws TTSException {
		Properties saved = new Properties();
		saved.putAll(params);
		saved.remove("Id");
		saved.setProperty("Built-in", "No");
		try (OutputStream out = new FileOutputStream(session.file(newName, ".vcf"))) {
			saved.store(out, null);
		} catch (IOException e) {
			throw new TTSException("Cannot save voice " + newName + ": " + e.getMessage());
		}
	}

	/**
	 * @return the flavours, each "rate,coding,bitrate"
	 */
	public Object[] getVoiceFlavours() {
		String flavours = params.getProperty("Flavours", "");
		return flavours.isEmpty() ? new Object[0] : flavours.split(";");
	}

	public Long locateSpeechAtomInventory(Long from) throws TTSException {
		return 0L;
	}

	/**
	 * @return the first atom under the given one, as [reference, name, info], or null
	 */
	public Vector getSpeechAtomChild(Long reference) throws TTSException {
		return atomAfter(reference, 0);
	}

	/**
	 * @return the next atom with the same parent, or null
	 */
	public Vector getSpeechAtomSibling(Long reference) throws TTSException {
		String atom = params.getProperty("SpeechAtom[" + reference + "]");
		if (null == atom) {
			throw new TTSException("No speech atom " + reference + " in voice " + name);
		}
		return atomAfter(Long.parseLong(atom.split(",")[0]), reference);
	}

	private Vector atomAfter(long parent, long after) {
		for (long ref = after + 1; params.containsKey("SpeechAtom[" + ref + "]"); ref++) {
			String[] atom = params.getProperty("SpeechAtom[" + ref + "]").split(",", 3);
			if (Long.parseLong(atom[0]) == parent) {
				Vector<Object> record = new Vector<Object>();
				record.add(ref);
				record.add(atom[1]);
				record.add(atom.length > 2 ? atom[2] : null);
				return record;
			}
		}
		return null;
	}

	/**
	 * The stand-in holds no engine resources to release.
	 */
	public void delete() throws TTSException {
	}
}
