/*
 * Stand-in for the maker's TTS engine, which is not rebuilt here: a reader that "speaks" a plain
 * tone whose length follows the text, its language's phonemes and the speed. A read sends event 0
 * (audio start), then for each word event 19 [word, diphones] and for each phoneme event 4
 * [phoneme, duration, last of the word, bookmark] and its audio, as event 13 or into a WAV file,
 * then event 1 (end of speech). Events that are not enabled are not sent.
 */
package galrator.tts.engine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class TTSReader {

	/** The \{name=value tags that set the prosody of plain text. */
	private static final Pattern TAG = Pattern.compile("\\\\\\{(\\w+)=([^\\\\\\s]*)");
	private static final Pattern WORD = Pattern.compile("[\\p{L}']+");

	private final TTSSession session;
	private final List<TTSListener> listeners = new CopyOnWriteArrayList<TTSListener>();
	private final Set<Integer> disabledEvents = Collections.synchronizedSet(new HashSet<Integer>());
	private final Map<String, String> params = new HashMap<String, String>();
	private final int phonemeDuration;
	private final float[] graphicEQ;
	private TTSVoice voice = null;
	private TTSLanguage language = null;
	TTSAudioDestination destination = null;
	private volatile boolean stopped = false;

	private String audioDestName = null;
	private String audioDeviceName = null;
	private int sampleRate = 32000;
	private String coding = "linear";
	private int channels = 2;

	private int volume, pitch, speed, timbre, balance, gain, delay;
	private int[] volumeRange, pitchRange, speedRange;

	public TTSReader(TTSSession hSession, String iniFile) throws TTSException {
		session = hSession;
		phonemeDuration = Integer.parseInt(hSession.getParam("PhonemeDuration"));
		graphicEQ = new float[Integer.parseInt(hSession.getParam("GraphicEQBands"))];
		setDefaultAttribute();
	}

	public void enableEvent(int event, boolean enable) {
		if (enable) {
			disabledEvents.remove(event);
		} else {
			disabledEvents.add(event);
		}
	}

	public void addTTSListener(TTSListener l) throws TTSException {
		listeners.add(l);
	}

	public void removeTTSListener(TTSListener l) throws TTSException {
		listeners.remove(l);
	}

	public void removeAllListeners() throws TTSException {
		listeners.clear();
	}

	private void fire(int reason, Object data) {
		if (!disabledEvents.contains(reason)) {
			for (TTSListener l : listeners) {
				l.eventOccurred(new TTSEvent(reason, data));
			}
		}
	}

	/**
	 * Sends the audio to the listeners when audioDestName is null, else writes it to the WAV file
	 * audioDeviceName on this machine.
	 */
	public void setAudio(String audioDestName, String audioDeviceName, int sampleRate, String coding,
			int nChannels) throws TTSException {
		this.audioDestName = audioDestName;
		this.audioDeviceName = audioDeviceName;
		this.sampleRate = sampleRate;
		this.coding = coding;
		this.channels = nChannels;
	}

	public void setVoice(TTSVoice voice) throws TTSException {
		this.voice = voice;
	}

	public void setLanguage(TTSLanguage language) throws TTSException {
		this.language = language;
	}

	public void setParam(String paramName, String paramValue) throws TTSException {
		params.put(paramName, paramValue);
	}

	public void read(String input, boolean bAsync, boolean bFromFile) throws TTSException {
		if (null == voice || null == language) {
			throw new TTSException("No voice or language set");
		}
		String text = bFromFile ? readFile(input) : input;
		if ("ssml".equalsIgnoreCase(params.get("TextFormat"))) {
			text = ssmlConvert(text, false);
		}
		stopped = false;
		if (bAsync) {
			final String asyncText = text;
			new Thread(() -> {
				try {
					speak(asyncText);
				} catch (TTSException e) {
					// an asynchronous read has no caller to tell: its end of speech is not sent
				}
			}).start();
		} else {
			speak(text);
		}
	}

	private void speak(String text) throws TTSException {
		Map<String, Integer> prosody = new HashMap<String, Integer>();
		prosody.put("volume", volume);
		prosody.put("pitch", pitch);
		prosody.put("speed", speed);
		Matcher tag = TAG.matcher(text);
		while (tag.find()) {
			if (prosody.containsKey(tag.group(1))) {
				prosody.put(tag.group(1), Integer.parseInt(tag.group(2)));
			}
		}
		int duration = phonemeDuration * (150 - prosody.get("speed")) / 100;
		ByteArrayOutputStream toFile = new ByteArrayOutputStream();

		fire(0, null);
		Matcher word = WORD.matcher(tag.replaceAll(" "));
		while (!stopped && word.find()) {
			List<String> phonemes = language.transcribe(word.group());
			if (phonemes.isEmpty()) {
				continue;
			}
			fire(19, new Vector<Object>(Arrays.asList(word.group(), phonemes.size() + 1)));
			for (int i = 0; i < phonemes.size() && !stopped; i++) {
				fire(4, new Vector<String>(Arrays.asList(phonemes.get(i), "" + duration,
						"" + (i == phonemes.size() - 1), null)));
				byte[] audio = tone(duration, prosody.get("pitch"), prosody.get("volume"));
				if (null == audioDestName) {
					fire(13, bytes(encode(audio)));
				} else {
					toFile.write(audio, 0, audio.length);
				}
			}
		}
		if (null != audioDestName) {
			try {
				AudioSystem.write(encode(toFile.toByteArray()), AudioFileFormat.Type.WAVE,
						new File(audioDeviceName));
			} catch (IOException e) {
				throw new TTSException("Cannot write " + audioDeviceName + ": " + e.getMessage());
			}
		}
		fire(1, null);
	}

	/**
	 * A sine tone in 16-bit little-endian linear samples, at the reader's rate and channels.
	 */
	private byte[] tone(int ms, int pitch, int volume) {
		int frames = sampleRate * ms / 1000;
		byte[] pcm = new byte[frames * channels * 2];
		double frequency = 100 + 3 * pitch;
		for (int f = 0, i = 0; f < frames; f++) {
			short s = (short) (327 * volume * Math.sin(2 * Math.PI * frequency * f / sampleRate));
			for (int c = 0; c < channels; c++) {
				pcm[i++] = (byte) s;
				pcm[i++] = (byte) (s >> 8);
			}
		}
		return pcm;
	}

	/**
	 * The linear samples in the reader's coding.
	 */
	private AudioInputStream encode(byte[] pcm) throws TTSException {
		AudioFormat linear = new AudioFormat(sampleRate, 16, channels, true, false);
		AudioInputStream in = new AudioInputStream(new ByteArrayInputStream(pcm), linear,
				pcm.length / linear.getFrameSize());
		switch (coding) {
		case "linear":
			return in;
		case "a-law":
			return AudioSystem.getAudioInputStream(AudioFormat.Encoding.ALAW, in);
		case "u-law":
			return AudioSystem.getAudioInputStream(AudioFormat.Encoding.ULAW, in);
		default:
			throw new TTSException("Unknown coding: " + coding);
		}
	}

	private static byte[] bytes(AudioInputStream audio) throws TTSException {
		try {
			return audio.readAllBytes();
		} catch (IOException e) {
			throw new TTSException(e.getMessage());
		}
	}

	private static String readFile(String name) throws TTSException {
		try {
			return new String(Files.readAllBytes(Paths.get(name)), "UTF-8");
		} catch (IOException e) {
			throw new TTSException("Cannot read " + name + ": " + e.getMessage());
		}
	}

	/**
	 * Checks that the input is well-formed XML.
	 */
	public void validateXML(String input, boolean bFromFile) throws TTSException {
		ssmlConvert(input, bFromFile);
	}

	/**
	 * @return the text that the SSML document speaks
	 */
	public String ssmlConvert(String input, boolean bFromFile) throws TTSException {
		String ssml = bFromFile ? readFile(input) : input;
		try {
			DocumentBuilder parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			// throws a fatal error instead of printing it
			parser.setErrorHandler(new DefaultHandler());
			return parser.parse(new InputSource(new StringReader(ssml))).getDocumentElement().getTextContent();
		} catch (Exception e) {
			throw new TTSException("Not well-formed SSML: " + e.getMessage());
		}
	}

	/**
	 * @return one string: the phonemes of each word, the words parted by " | "
	 */
	public Iterator phoneticTranscription(String graphemeString, int bufferLen) throws TTSException {
		if (null == language) {
			throw new TTSException("No language set");
		}
		StringBuilder result = new StringBuilder();
		Matcher word = WORD.matcher(graphemeString);
		while (word.find()) {
			List<String> phonemes = language.transcribe(word.group());
			if (!phonemes.isEmpty()) {
				result.append(result.length() > 0 ? " | " : "").append(String.join(" ", phonemes));
			}
		}
		String transcription = result.length() > bufferLen ? result.substring(0, bufferLen) : result.toString();
		return Collections.singletonList(transcription).iterator();
	}

	public void stop() throws TTSException {
		stopped = true;
		if (null != destination) {
			destination.stop();
		}
	}

	public void delete() throws TTSException {
		stop();
		listeners.clear();
	}

	public void setDefaultAttribute() throws TTSException {
		volume = pitch = speed = timbre = 50;
		balance = gain = delay = 0;
		volumeRange = pitchRange = speedRange = new int[] { 0, 50, 100 };
		resetGraphicEQ();
	}

	public void setVolume(int value) throws TTSException {
		volume = value;
	}

	public void setPitch(int value) throws TTSException {
		pitch = value;
	}

	public void setSpeed(int value) throws TTSException {
		speed = value;
	}

	public void setTimbre(int value) throws TTSException {
		timbre = value;
	}

	public void setBalance(int value) throws TTSException {
		balance = value;
	}

	public void setGain(int value) throws TTSException {
		gain = value;
	}

	public void setDelay(int value) throws TTSException {
		delay = value;
	}

	public void setReverb(int gain, int delay) throws TTSException {
		this.gain = gain;
		this.delay = delay;
	}

	public void setVolumeRange(int minimum, int normal, int maximum) throws TTSException {
		volumeRange = new int[] { minimum, normal, maximum };
	}

	public void setPitchRange(int minimum, int normal, int maximum) throws TTSException {
		pitchRange = new int[] { minimum, normal, maximum };
	}

	public void setSpeedRange(int minimum, int normal, int maximum) throws TTSException {
		speedRange = new int[] { minimum, normal, maximum };
	}

	private int band(int graphicEQBand) throws TTSException {
		if (graphicEQBand < 1 || graphicEQBand > graphicEQ.length) {
			throw new TTSException("No graphic equaliser band " + graphicEQBand);
		}
		return graphicEQBand - 1;
	}

	/**
	 * @param graphicEQBand a band from 1 to the engine's GraphicEQBands
	 */
	public float getGraphicEQBand(int graphicEQBand) throws TTSException {
		return graphicEQ[band(graphicEQBand)];
	}

	public void setGraphicEQBand(int graphicEQBand, float gain) throws TTSException {
		graphicEQ[band(graphicEQBand)] = gain;
	}

	public void resetGraphicEQ() throws TTSException {
		Arrays.fill(graphicEQ, 0f);
	}

	/**
	 * Sets every band from the engine's setting GraphicEQPreset.<preset>.
	 */
	public void setGraphicEQPreset(String preset) throws TTSException {
		String[] gains = session.getParam("GraphicEQPreset." + preset).split(",");
		for (int i = 0; i < graphicEQ.length; i++) {
			graphicEQ[i] = Float.parseFloat(gains[i]);
		}
	}

	/**
	 * @return the names of the engine's presets
	 */
	public String[] getGraphicEQPreset() throws TTSException {
		return session.getSettings().stringPropertyNames().stream()
				.filter(name -> name.startsWith("GraphicEQPreset."))
				.map(name -> name.substring("GraphicEQPreset.".length())).sorted().toArray(String[]::new);
	}
}
