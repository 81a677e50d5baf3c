/*
 * Stand-in for the maker's TTS engine, which is not rebuilt here: a language, read from
 * <Name>.lcf in the data folder, whose entries Phoneme.<phoneme>=graphemes (comma separated)
 * give its phonemes.
 */
package galrator.tts.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class TTSLanguage {

	private static final String PHONEME = "Phoneme.";

	private final TreeMap<String, String> phonemes = new TreeMap<String, String>();

	public TTSLanguage(TTSSession hSession, String name) throws TTSException {
		Properties p = hSession.record(name, ".lcf");
		for (String key : p.stringPropertyNames()) {
			if (key.startsWith(PHONEME)) {
				phonemes.put(key.substring(PHONEME.length()), p.getProperty(key));
			}
		}
	}

	/**
	 * @return phoneme to graphemes
	 */
	public Map getPhonemeMap() {
		return phonemes;
	}

	/**
	 * The phonemes of one word, taking the longest grapheme first; letters no phoneme writes are
	 * silent.
	 */
	List<String> transcribe(String word) {
		List<String> result = new ArrayList<String>();
		String w = word.toLowerCase();
		for (int i = 0; i < w.length();) {
			String best = null;
			int bestLength = 0;
			for (Map.Entry<String, String> e : phonemes.entrySet()) {
				for (String grapheme : e.getValue().split(",")) {
					if (grapheme.length() > bestLength && w.startsWith(grapheme, i)) {
						best = e.getKey();
						bestLength = grapheme.length();
					}
				}
			}
			if (null == best) {
				i++;
			} else {
				result.add(best);
				i += bestLength;
			}
		}
		return result;
	}

	/**
	 * The stand-in holds no engine resources to release.
	 */
	public void delete() throws TTSException {
	}
}
