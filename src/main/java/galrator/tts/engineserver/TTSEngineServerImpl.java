/*
 * Serves text-to-speech over RMI: one static TTSSession is shared by every client, and each client
 * gets its own TTSReaderWrapper, stored in clientReaders under the numeric string code that
 * registerClient returns. initServer creates the session when none exists, then
 * GetAvailableTTSResources fills the voice, language, voice-with-comment and style lists that the
 * Get* query methods return. getInstance does the same lazily for an in-process singleton.
 * Per-client calls such as read, readForUnitSelection, getPhoneticTranscription and the equalizer
 * methods look up the reader by code, push voice, language, prosody and audio settings into it,
 * then act, turning engine exceptions into RemoteException. shutDown unregisters every client,
 * deletes the session and starts a thread whose run() exits the JVM.
 */
package galrator.tts.engineserver;

import com.galrator.tts.engineutil.logging.Logging;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Serializable;
import java.rmi.MarshalledObject;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.activation.Activatable;
import java.rmi.activation.ActivationID;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.tree.TreeModel;

import galrator.tts.clientservermonitor.TTSEngineClientEvents;
import galrator.tts.engine.TTSAudioDestination;
import galrator.tts.engine.TTSException;
import galrator.tts.engine.TTSSession;
import galrator.tts.engine.TTSVoice;

/**
 * Implements Runnable so that shutDown can hand run() to a separate thread that ends the process
 * after a short delay.
 */
public class TTSEngineServerImpl extends Activatable implements TTSEngineServer, Runnable,
		Serializable {
	private static String description = "Galrator TTSEngine Manager";
	private static String version = "7.3.5";
	/**
	 * Voice flavour constant
	 */
	private final static String VOICEFLAVOURID = "Transparent";

	private static final long serialVersionUID = 543228296914322034L;

	/**
	 * Each range array holds {minimum, default, maximum}; the GetDefault* methods read index 1, so
	 * GetDefaultBalance and GetDefaultDelay both return 0.
	 */
	static final int[] VOLUME_RANGE = { 0, 50, 100 };

	static final int[] VOLUME_PERCENTAGE_RANGE = { -100, 0, 100 };

	static final int[] PITCH_RANGE = { 0, 50, 100 };

	static final int[] SPEED_RANGE = { 0, 50, 100 };

	static final int[] TIMBRE_RANGE = { 0, 50, 100 };

	static final int[] BALANCE_RANGE = { -45, 0, 45 };

	static final int[] GAIN_RANGE = { 0, 0, 100 };

	static final int[] DELAY_RANGE = { 0, 0, 2000 };

	/**
	 * Refreshed on each Get*PercentageRange call: slots 0 and 2 are overwritten with the session's
	 * min and max, while slot 1 stays 0.
	 */
	private int[] PITCH_PERCENTAGE_RANGE = { 0, 0, 0 };

	private int[] SPEED_PERCENTAGE_RANGE = { 0, 0, 0 };

	private int[] TIMBRE_PERCENTAGE_RANGE = { 0, 0, 0 };

	/**
	 * Static, so one engine session serves every instance and every client reader; initServer
	 * builds it only while it is null, and deleteSession sets it back to null.
	 */
	private static TTSSession hSession = null;

	/**
	 * Set only after the first successful session creation and resource load; no method here
	 * clears it.
	 */
	private static boolean ttsInitComplete = false;

	/**
	 * Cache filled by the first successful DataPath lookup in getVoiceDatapath and then returned
	 * for every voice.
	 */
	private static String datapath = null;

	private static String[] AvailableVoices;

	private static String[] AvailableLanguages;

	private static String[] AvailableVoicesWithComments = null;

	private static String[] AvailableFrequencies = new String[] { "48000",
			"44100", "32000", "22050", "16000", "11050", "8000" };

	/**
	 * Computed once at class load from the fixed frequency list, giving 7.
	 */
	private static int iAvailableFrequencies = AvailableFrequencies.length;

	private static String[] AvailableCodings = new String[] { "linear",
			"a-law", "u-law" };

	/**
	 * Kept equal to AvailableVoices.length by getAvailableVoices; GetVoice and
	 * FillVoicesAndComments rely on it rather than on the array length.
	 */
	private static int iAvailableVoices = 0;

	private static int iAvailableLanguages = 0;

	/**
	 * Names of the .ycf files in the first voice's data path with the extension removed; stays
	 * null until a directory listing succeeds.
	 */
	private static String[] AvailableStyles = null;

	public boolean reset = false;

	/**
	 * Passed to every TTSReaderWrapper that registerClient creates.
	 */
	private String iniFile = null;

	/**
	 * One past the highest client code handed out so far; registerClient reuses freed codes below
	 * it before raising it.
	 */
	private int clientCounter;

	/**
	 * Exact strings for which deleteVoice removed a file; getAvailableVoices filters them out and
	 * saveVoiceConfiguration takes a name back out. Created in initServer, so loading voices needs
	 * initServer to have run.
	 */
	private Set<String> DeletedVoices;

	/**
	 * Static synchronized map from client code to reader, recreated empty by each initServer call.
	 */
	private static Map<String, TTSReaderWrapper> clientReaders = null;

	private static String className = "TTSEngineServerImpl";

	/**
	 * Passed to every Logging.log call; initServer(boolean) sets it only after initialisation, so
	 * messages logged during startup use the previous value.
	 */
	private static boolean logging = false;

	/**
	 * Message of the last failure to create the session; cleared at the start of initServer and
	 * exposed by checkTTSException.
	 */
	private static String ttsException = null;

	private synchronized void ttsInitComplete() {
		ttsInitComplete = true;
	}

	private void getAvailableStyles(boolean forcedReload) {
		// Styles are looked up in the data path of the first voice, so with no voices or no
		// DataPath attribute AvailableStyles is left as it was.
		String styleDatapath = null;
		if (iAvailableVoices > 0) {
			styleDatapath = getVoiceDatapath(AvailableVoices[0]);
		}
		if (null == styleDatapath)
			return;
		// The directory is rescanned only on first load or when a reload is forced; File.list
		// returns null when the path is not a readable directory, which leaves AvailableStyles
		// null.
		if (AvailableStyles == null || forcedReload) {
			File path = new File(styleDatapath);
			AvailableStyles = path.list(new FilenameFilter() {
				private String dirFilter = ".*\\.ycf";

				private Pattern pattern = Pattern.compile(dirFilter);

				public boolean accept(File dir, String name) {
					// matches() requires the whole name to fit the pattern, so "news.ycf" is
					// accepted while "news.ycf.bak" is not.
					return pattern.matcher(new File(name).getName()).matches();
				}
			});
			if (null != AvailableStyles)
				if (AvailableStyles.length > 0) {
					getListSubstrings(AvailableStyles, ".ycf");
					// The returned copy is discarded, but orderVector sorts through Arrays.asList,
					// which writes back into this same array, so AvailableStyles still ends up
					// sorted.
					orderVector(AvailableStyles);
				}
		}
	}

	private void getListSubstrings(String[] list, String extension) {
		// Strips the extension in place and only from entries that end with it, so "news.ycf"
		// becomes "news" and "readme" is unchanged.
		for (int i = 0; i < list.length; i++) {
			if (list[i].endsWith(extension)) {
				list[i] = list[i].substring(0, list[i].length()
						- extension.length());
			}
		}
	}

	private void getAvailableLanguages() {
		Iterator languagesAvailable = null;
		String requestedData = "Id";
		String dataConditions = "*";
		int queryLen = 2048;
		String value = ";";
		languagesAvailable = hSession.query(requestedData, dataConditions,
				queryLen, false, false, false);
		// The engine answers with one string of ";"-separated ids, taken from the first iterator
		// element.
		String languages = ((String) languagesAvailable.next());
		String fakeAvailableLanguages[] = languages.split(value);
		// Example: "b;a,x,eng;b" splits to three entries, sorting and de-duplication give
		// {"a,x,eng","b"}, getMnemonicLanguage keeps the text after each last comma giving
		// {"eng","b"}, and the final sort gives {"b","eng"}.
		fakeAvailableLanguages = sortVectorUnique(fakeAvailableLanguages, value);
		fakeAvailableLanguages = getMnemonicLanguage(fakeAvailableLanguages);
		fakeAvailableLanguages = orderVector(fakeAvailableLanguages);
		AvailableLanguages = new String[fakeAvailableLanguages.length + 1];
		// Index 0 is reserved for this entry: GetLanguageIndex starts searching at 1 and falls
		// back to 0, and setVoiceAndLanguage recognises its first word "Mother" and asks the voice
		// for its own language instead.
		AvailableLanguages[0] = "Mother Tongue";
		for (int i = 0; i < fakeAvailableLanguages.length; i++) {
			AvailableLanguages[i + 1] = fakeAvailableLanguages[i];
		}
		iAvailableLanguages = AvailableLanguages.length;
	}

	private void getAvailableVoices(boolean forceReload) {
		Set<String> result = new LinkedHashSet<String>();
		Iterator voicesAvailable = null;
		String requestedData = "Id";
		String dataConditions = "*";
		int queryLen = 1024;
		voicesAvailable = hSession.query(requestedData, dataConditions,
				queryLen, false, forceReload, true);
		String voices = ((String) voicesAvailable.next());
		// An empty answer to an unforced query is retried once with the reload flag set; if it is
		// still empty, split turns it into a single empty name.
		if (voices.equals("") && false == forceReload) {
			voicesAvailable = hSession.query(requestedData, dataConditions,
					queryLen, false, true, true);
			voices = ((String) voicesAvailable.next());
		}

		// A reply longer than 90% of the buffer is fetched again with twice the length: for 1024
		// the limit is 1024 - 102 = 922 characters, for 2048 it is 1844, and so on until the reply
		// stays under the limit.
		while (voices.length() > queryLen - queryLen / 10) {
			queryLen *= 2;
			voicesAvailable = hSession.query(requestedData, dataConditions,
					queryLen, false, forceReload, true);
			voices = ((String) voicesAvailable.next());
		}
		AvailableVoices = voices.split(";");
		// The LinkedHashSet drops repeated names while keeping the order of first occurrence.
		result.addAll(Arrays.asList(AvailableVoices));
		AvailableVoices = new String[result.size()];
		result.toArray(AvailableVoices);
		// Deleted names are filtered before flavour-derived ones, and only then is the count
		// taken, so iAvailableVoices matches the final array.
		removeDeletedVoicesFromAvailableList();
		removeTransparentVoicesFromAvailableList();
		iAvailableVoices = AvailableVoices.length;
		// Sorting comes after counting and is skipped for zero or one voice.
		if (iAvailableVoices > 1)
			AvailableVoices = orderVector(AvailableVoices);
	}

	private void removeTransparentVoicesFromAvailableList() {
		// Every name containing VOICEFLAVOURID is dropped from the list even when deleteVoice
		// fails or throws; a successful delete also records the name in DeletedVoices.
		Vector<String> v = new Vector<String>(Arrays.asList(AvailableVoices));
		String voice = null;
		Iterator i = v.iterator();
		while (i.hasNext()) {
			voice = i.next().toString();
			if (voice.contains(VOICEFLAVOURID)) {
				try {
					deleteVoice(voice);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				i.remove();
			}
		}
		Object[] vo = v.toArray();
		AvailableVoices = new String[vo.length];
		System.arraycopy(vo, 0, AvailableVoices, 0, vo.length);

	}

	private String getLanguage(int i) {
		// Returns null when no languages are loaded and clamps an index past the end to the last
		// language; a negative index is not clamped.
		if (iAvailableLanguages == 0) {
			return null;
		}
		if (i < iAvailableLanguages)
			return AvailableLanguages[i];
		else
			return AvailableLanguages[iAvailableLanguages - 1];
	}

	private String[] getMnemonicLanguage(String[] Vector) {
		// Rewrites the array in place, keeping only the text after the last comma of each entry;
		// an entry without a comma is kept whole.
		int idx = Vector.length;
		String[] V = null;
		for (int i = 0; i < idx; i++) {
			V = Vector[i].split(",");
			Vector[i] = V[V.length - 1];
		}
		return Vector;
	}

	/**
	 * Insert deleted voice into set
	 * 
	 * @param voice
	 *            name
	 */
	private void InsertDeletedVoice(String voice) {
		// Does nothing before initServer has created the set.
		if (null != DeletedVoices)
			DeletedVoices.add(voice);
	}

	/**
	 * Order a String []
	 * 
	 * @param inVect
	 *            a String array
	 * @return ordered String array
	 */
	private String[] orderVector(String[] inVect) {
		// Arrays.asList is backed by inVect, so the sort also reorders the caller's array; the
		// returned array is a separate copy. String natural order is case-sensitive, so "Zed"
		// sorts before "able".
		List<String> list = Arrays.asList(inVect);
		Collections.sort(list);
		String[] outVect = new String[list.size()];
		System.arraycopy(list.toArray(), 0, outVect, 0, list.size());
		return outVect;
	}

	/**
	 * Remove from set the voice undeleted
	 * 
	 * @param voice
	 *            name
	 */
	private void RemoveDeletedVoice(String voice) throws RemoteException {
		if (null != DeletedVoices)
			DeletedVoices.remove(voice);
	}

	/**
	 * Remove deleted voices from AvailableVoices
	 * 
	 */
	private void removeDeletedVoicesFromAvailableList() {
		// Matching is by exact string, so only names stored exactly as given to deleteVoice are
		// removed; with nothing deleted the array is left untouched.
		Vector<String> v = new Vector<String>(Arrays.asList(AvailableVoices));
		if (DeletedVoices.isEmpty())
			return;
		for (Iterator i = v.iterator(); i.hasNext();) {
			if (DeletedVoices.contains(i.next()))
				i.remove();
		}
		Object[] vo = v.toArray();
		AvailableVoices = new String[vo.length];
		System.arraycopy(vo, 0, AvailableVoices, 0, vo.length);
	}

	private void setAudioOutput(int frequency, String coding, int nChannels,
			TTSAudioDestination audioDest) throws TTSException {
		try {
			audioDest.setAudio(frequency, coding, nChannels);
		} catch (TTSException ettse) {
			throw ettse;
		}
	}

	/**
	 * It reads the text through the client connection specified by clientCode;
	 * reading parameters are specified in TTSParams; the read can be sync or
	 * async.
	 */
	public void read(String text, TTSParams params, boolean aSync,
			String clientCode) throws RemoteException {
		// Steps run in this order: resolve the reader, set the text coding, decide SSML versus
		// plain, select voice and language, configure audio output, then read. Prosody values from
		// params reach the engine only through the inline tags that performRead adds to plain
		// text.
		try {
			boolean isSSML = false;
			TTSReaderWrapper wrapper = checkAndGetWrapper(clientCode);
			wrapper.setParam("TextCoding", params.getTextEncoding());
			isSSML = checkSSML(text, params, wrapper);
			// Fill the voice and language fields
			setVoiceAndLanguage(params, wrapper);
			try {
				// A non-numeric frequency raises NumberFormatException, handled by the second
				// catch; a RemoteException thrown by either inner handler is caught again by the
				// outer catch (Exception), logged a second time and rewrapped.
				setAudioOutput(Integer.parseInt(params.getFrequency()),
						params.getCoding(), params.getChannels(), wrapper
								.getAudioDestination());
			} catch (TTSException e) {
				logTTSException(e);
				throw new RemoteException(e.getMessage());
			} catch (Exception e) {
				logException(e);
				throw new RemoteException(e.getMessage());
			}
			// choose the correct textFormat and perform the reading
			performRead(text, params, aSync, isSSML, wrapper);
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		} catch (Exception e) {
			logException(e);
			throw new RemoteException(e.getMessage());
		}
	}

	private void logException(Exception e) {
		try {
			// Captures the full stack trace as text for Logging.log; any failure while logging is
			// swallowed so the caller still throws its own exception.
			java.io.StringWriter s = new java.io.StringWriter();
			e.printStackTrace(new java.io.PrintWriter(s));
			Logging.log(s.toString(), className, logging);
		} catch (Exception ex) {
		}
	}

	private void logTTSException(TTSException e) {
		try {
			java.io.StringWriter s = new java.io.StringWriter();
			e.printStackTrace(new java.io.PrintWriter(s));
			Logging.log(s.toString(), className, logging);
		} catch (Exception ex) {
		}
	}

	private void performRead(String text, TTSParams params, boolean aSync,
			boolean isSSML, TTSReaderWrapper wrapper) throws RemoteException,
			TTSException {
		// SSML text is validated again here, even when checkSSML already did so for autodetect,
		// and an invalid document becomes a RemoteException.
		if (isSSML) {
			try {
				wrapper.validateXML(text, false);
				// text is ssml; set textFormat and read
				wrapper.setParam("TextFormat", "ssml");
				wrapper.read(text, aSync, false);
			} catch (TTSException ttse) {
				throw new RemoteException(ttse.getMessage());
			}
		} else {
			// plain text; add the reading parameter
			String end = "";
			wrapper.setParam("TextFormat", "plain");
			// Text of exactly one character gets " ." appended, so "a" is read as "a .".
			if (text.length() == 1) {
				end = " .";
			}
			// Plain text is prefixed with inline control tags carrying the prosody values; with
			// volume 50, pitch 50, speed 50, timbre 50, balance 0, gain 0 and delay 0 the prefix
			// is \{volume=50\{pitch=50\{speed=50\{timbre=50\{balance=0\{reverb=0,0\{pause=0 .
			// followed by a newline and a space.
			wrapper.read(
					"\\{volume=" + params.getVolume() + "\\{pitch="
							+ params.getPitch() + "\\{speed="
							+ params.getSpeed() + "\\{timbre="
							+ params.getTimbre() + "\\{balance="
							+ params.getBalance() + "\\{reverb="
							+ params.getGain() + "," + params.getDelay()
							+ "\\{pause=0 . \n " + text + end, aSync, false);
		}
	}

	// check parameter format and verify that text to read is a well formed ssml
	// file
	private boolean checkSSML(String text, TTSParams params,
			TTSReaderWrapper wrapper) {
		// The format name is compared ignoring case: "autodetect" means SSML only if the wrapper
		// validates the text as XML, "ssml" means SSML without checking here, and anything else,
		// such as "plain", means plain text; these are the choices getReadingsMode lists.
		boolean isSSML = false;
		if (params.getTextFormat().equalsIgnoreCase("autodetect")) {
			try {
				wrapper.validateXML(text, false);
				isSSML = true;
			} catch (TTSException ee) {
				isSSML = false;
			}
		} else if (params.getTextFormat().equalsIgnoreCase("ssml")) {
			isSSML = true;
		}
		return isSSML;
	}

	private TTSReaderWrapper checkAndGetWrapper(String clientCode)
			throws RemoteException {
		// An unregistered or unknown code yields null from the map and is reported as a
		// RemoteException with a NullPointerException cause.
		TTSReaderWrapper wrapper = clientReaders.get(clientCode);
		if (wrapper == null) {
			throw new RemoteException("Null reader associated with code: "
					+ clientCode, new NullPointerException());
		}
		return wrapper;
	}

	// fill the voice and language fields
	private void setVoiceAndLanguage(TTSParams params, TTSReaderWrapper wrapper)
			throws RemoteException {
		try {
			String voiceFlavour = null;
			// Only the first space-separated word is used, so "Mother Tongue" becomes "Mother" and
			// an entry like "v1 (comment)" from GetVoicesAndComments becomes "v1".
			String lang = params.getLanguage().split(" ")[0];
			String voice = params.getVoice().split(" ")[0];
			if (lang.equalsIgnoreCase("mother")) {
				// If the voice has no MotherTongue attribute, GetVoiceMotherTongue returns null
				// and the split throws; the generic handler logs that and reports it as a
				// RemoteException.
				lang = GetVoiceMotherTongue(voice).split(" ")[0];
			}
			// Without a flavour the named voice is selected directly; with one, a derived
			// configuration is saved and selected instead, and the boolean passed to setVoice
			// differs between the two cases.
			if ((voiceFlavour = params.getVoiceFlavour()) == null) {
				wrapper.setVoice(voice, true);
			} else {
				String newVCFname = createVoiceWithFlavour(voice, voiceFlavour);
				wrapper.setVoice(newVCFname, false);
			}
			wrapper.setLanguage(lang);

		} catch (TTSException e) {
			throw new RemoteException(e.getMessage());
		} catch (Exception e) {
			try {
				logException(e);
			} catch (Exception ex) {
			}
			throw new RemoteException(e.getMessage());
		}
	}

	private String createVoiceWithFlavour(String voice, String voiceFlavour)
			throws TTSException, RemoteException {
		// A temporary voice object based on the named voice receives the forced audio settings and
		// is saved under a new name.
		TTSVoice hVoice = new TTSVoice(hSession, voice);
		try {
			// The flavour must be "rate,coding,bitrate"; fewer than three fields throws
			// ArrayIndexOutOfBoundsException after some parameters are already set. Example: voice
			// "v1" with "16000,a-law,64" is saved as "v1-Transparent-16000-a-law-64".
			String[] prop = voiceFlavour.toString().split(",");
			hVoice.setParam("ForcedSampleRate", prop[0]);
			hVoice.setParam("ForcedCoding", prop[1]);
			hVoice.setParam("ForcedBitrate", prop[2]);
			hVoice.setParam(VOICEFLAVOURID, "yes");
			String newVCFname = voice + "-" + VOICEFLAVOURID + "-" + prop[0] + "-"
					+ prop[1] + "-" + prop[2];
			hVoice.saveCF(newVCFname);
			return newVCFname;
		} finally {
			// The temporary object is deleted whether or not saving succeeded; because the saved
			// name contains VOICEFLAVOURID, the next voice reload hides it and calls deleteVoice
			// on it.
			hVoice.delete();
		}
	}

	public void readForUnitSelection(String text, TTSParams params,
			String clientCode) throws RemoteException {
		// Unlike read, this always reads synchronously as plain text and applies prosody through
		// the reader's setters rather than inline tags; voice flavours are not used.
		try {
			String voice = null;
			String lang = null;
			boolean isSSML = false;
			TTSReaderWrapper wrapper = checkAndGetWrapper(clientCode);
			wrapper.setParam("TextCoding", params.getTextEncoding());
			try {
				lang = params.getLanguage().split(" ")[0];
				voice = params.getVoice().split(" ")[0];
				if (lang.equalsIgnoreCase("mother")) {
					lang = GetVoiceMotherTongue(voice).split(" ")[0];
				}
				wrapper.setVoice(voice, true);
				wrapper.setLanguage(lang);
				wrapper.setPitch(params.getPitch());
				wrapper.setSpeed(params.getSpeed());
				wrapper.setBalance(params.getBalance());
				wrapper.setVolume(params.getVolume());
				wrapper.setTimbre(params.getTimbre());
				wrapper.setReverb(params.getGain(), params.getDelay());
			} catch (TTSException e) {
				logTTSException(e);
				throw new RemoteException(e.getMessage());
			} catch (Exception e) {
				logException(e);
				throw new RemoteException(e.getMessage());
			}
			wrapper.setParam("TextFormat", "plain");
			// The unit-selection listener is installed only for this read and removed in finally,
			// even when the read throws.
			wrapper.setUnitSelectionListener();
			try {
				wrapper.readForUnitSelection(text);
			} finally {
				wrapper.resetUnitSelectionListener();
			}
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		} catch (Exception e) {
			logException(e);
			throw new RemoteException(e.getMessage());
		}
	}

	private String[] sortVectorUnique(String[] Vector, String Separator) {
		// orderVector also sorts Vector in place, so Vector[i] equals tVector[i] inside the loop.
		String[] tVector = orderVector(Vector);
		String List = "";
		String Last = "";
		if (Vector.length == 1)
			return Vector;
		// Equal names are adjacent after sorting, so keeping each one that differs from its
		// predecessor gives unique values; Last starts empty, so empty entries, which sort first,
		// are dropped. Example: {"b","a","b"} builds "a;b;", which splits to {"a","b"} because
		// split removes the trailing empty piece.
		for (int i = 0; i < tVector.length; i++) {
			if (!Vector[i].equals(Last)) {
				List = List + (Last = Vector[i]) + Separator;
			}
		}

		return List.split(Separator);
	}

	public boolean isTTSInitialized() throws RemoteException {
		return ttsInitComplete;
	}

	public TTSEngineServerImpl(ActivationID id, MarshalledObject data)
			throws RemoteException {
		// Constructor used by the RMI activation system; port 0 exports on an anonymous port, and
		// the marshalled data is not read.
		super(id, 0);
	}

	/**
	 * Singleton for getInstance, separate from instances created by the activation system.
	 */
	private static TTSEngineServerImpl instance = null;

	private TTSEngineServerImpl() throws RemoteException {
		super(null, 0);
	}

	public static TTSEngineServerImpl getInstance() {
		// A failure in construction or initServer is swallowed, leaving instance null and
		// returning null, so a later call tries again.
		if (instance == null)
			try {
				instance = new TTSEngineServerImpl();
				instance.initServer();
			} catch (Exception e) {
				instance = null;
			}
		return instance;
	}

	@SuppressWarnings("unchecked")
	public void initServer() throws RemoteException {
		// Set the security manager
		if (System.getSecurityManager() == null)
			System.setSecurityManager(new RMISecurityManager());
		// Every call starts from an empty deleted-voice set, an empty client map and code counter
		// 0, even when the session already exists.
		DeletedVoices = new HashSet<String>();
		clientReaders = Collections.synchronizedMap(new HashMap<String, TTSReaderWrapper>());
		clientCounter = 0;
		ttsException = null;

		// The session, resource lists and init flag are set up only when no session exists, so a
		// repeated initServer does not reload the lists.
		if (null == hSession) {
			try {
				hSession = new TTSSession();

			} catch (TTSException e) {
				logTTSException(e);
				ttsException = e.getMessage();
				throw new RemoteException(e.getMessage());
			} catch (Throwable t) {
				// Any other Throwable, including an Error, is recorded in ttsException and
				// rethrown as RemoteException without being logged.
				ttsException = t.getMessage();
				throw new RemoteException(t.getMessage());
			}
			// Resources load only after the session exists because every list is built from
			// session queries.
			GetAvailableTTSResources(false);
			ttsInitComplete();
		}
	}

	public void initServer(boolean logging) throws RemoteException {
		initServer();
		// Assigned after initServer returns, so initialisation logging uses the earlier value.
		TTSEngineServerImpl.logging = logging;
	}

	@SuppressWarnings("unchecked")
	public void shutDown() throws RemoteException {
		try {
			// Keys are copied first because unregisterClient removes entries from the map being
			// walked.
			HashSet<String> keySet = new HashSet<String>(clientReaders.keySet());
			for (Iterator<String> i = keySet.iterator(); i.hasNext();) {
				unregisterClient(i.next());
			}
			hSession.delete();
			// A failure at any step is only logged and skips the steps after it.
			Activatable.inactive(this.getID());
		} catch (Exception e) {
			Logging.log(e.getMessage(), className, logging);
		}
		// The exit thread starts even when cleanup failed; shutDown returns without waiting, and
		// run() sleeps 500 ms before System.exit(0).
		new Thread(this).start();
	}

	/**
	 * Test the remote connection.
	 * 
	 * @return true if the client readers map has been initialized
	 * @throws RemoteException
	 */
	public boolean ping() throws RemoteException {
		// Reports false only before initServer has created the client map.
		return clientReaders != null;
	}

	public synchronized String registerClient() throws RemoteException {
		try {
			String clientCode = null;
			// Reuses the lowest free code below clientCounter before issuing a new one: with "0",
			// "1", "2" issued and "1" unregistered the next client gets "1"; with none free and
			// clientCounter 3 it gets "3" and the counter becomes 4.
			for (int i = 0; i < clientCounter; i++) {
				if (!clientReaders.containsKey(i + "")) {
					clientCode = i + "";
					break;
				}
			}
			if (clientCode == null)
				clientCode = (clientCounter++) + "";
			TTSReaderWrapper reader = new TTSReaderWrapper(clientCode, hSession,
					iniFile);
			// Every new reader starts at 32000 Hz, linear coding, 2 channels until a request sets
			// its own audio.
			reader.getAudioDestination().setAudio(32000, "linear", 2);
			// The reader is stored only after setup succeeds; if setup throws after the counter
			// was raised, the unused code is absent from the map and the loop above hands it out
			// next time.
			clientReaders.put(clientCode, reader);
			return clientCode;
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}
	}

	public void unregisterClient(String clientCode) throws RemoteException {
		try {
			// An unknown code makes remove return null, so the delete call throws; that is logged
			// and otherwise ignored, and if logging itself fails both stack traces are printed.
			clientReaders.remove(clientCode).delete();
		} catch (Exception e) {
			try {
				logException(e);
			} catch (Exception ex) {
				e.printStackTrace();
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Builds an array of Strings, the ith element is the concatenation of the
	 * voice name and its comments.
	 */
	public void FillVoicesAndComments() throws RemoteException {
		int i;

		// Entry i is built from GetVoice(i), so it lines up with AvailableVoices[i]; each entry
		// costs one Description query.
		AvailableVoicesWithComments = new String[iAvailableVoices];

		for (i = 0; i < iAvailableVoices; i++) {
			AvailableVoicesWithComments[i] = GetVoiceAndComments(GetVoice(i));
		}
	}

	public void GetAvailableTTSResources(boolean forceReload)
			throws RemoteException {
		// Voices come first because the voice-with-comment list is built from them and styles use
		// the first voice's data path; languages do not depend on the others.
		getAvailableVoices(forceReload);
		Logging.log("getAvailableVoices", className, logging);
		getAvailableLanguages();
		Logging.log("getAvailableLanguages", className, logging);
		FillVoicesAndComments();
		Logging.log("FillVoicesAndComments", className, logging);
		getAvailableStyles(forceReload);
		Logging.log("getAvailableStyles", className, logging);
	}

	/**
	 * Returns the range of the pan.
	 * 
	 * @return the range of the pan
	 */
	public int[] GetBalanceRange() throws RemoteException {
		return (BALANCE_RANGE);
	}

	/**
	 * Returns the array of all possible audio codings.
	 * 
	 * @return the array of supported coding
	 */
	public String[] GetCodings() throws RemoteException {
		return AvailableCodings;
	}

	/**
	 * Returns the balance.
	 * 
	 * @return the balance parameter
	 */
	public int GetDefaultBalance() throws RemoteException {
		return BALANCE_RANGE[1];
	}

	/**
	 * Returns the delay.
	 * 
	 * @return the delay parameter
	 */
	public int GetDefaultDelay() throws RemoteException {
		return DELAY_RANGE[1];
	}

	/**
	 * Returns the gain.
	 * 
	 * @return the reverberation parameter
	 */
	public int GetDefaultGain() throws RemoteException {
		return GAIN_RANGE[1];
	}

	/**
	 * Retruns the range of the delay.
	 * 
	 * @return the range of the delay
	 */
	public int[] GetDelayRange() throws RemoteException {
		return (DELAY_RANGE);
	}

	/**
	 * Returns the array of all frequencies supported
	 * 
	 * @return the array of supported frequencies
	 */
	public String[] GetFrequencies() throws RemoteException {
		return AvailableFrequencies;
	}

	/**
	 * Returns the index related to the sample frequency passed as input.
	 * 
	 * @param frequency
	 *            that will be queried
	 * @return the index related to the frequency passed
	 */
	public int GetFrequencyIndex(String frequency) throws RemoteException {
		// Example: "22050" gives index 3; an unknown frequency gives 0, the same as "48000".
		for (int i = 0; i < iAvailableFrequencies; i++) {
			if (frequency.equals(AvailableFrequencies[i]))
				return i;
		}
		return 0;
	}

	/**
	 * Returns the range of the reverberation gain.
	 * 
	 * @return the range of the gain
	 */
	public int[] GetGainRange() throws RemoteException {
		return (GAIN_RANGE);
	}

	/**
	 * Returns the array gilded requested.
	 * 
	 * @param Key
	 *            the requested data
	 * @param voice
	 *            the voice to be queried
	 * @return the array gilded requested
	 */
	public String[] GetGilded(String Key, String voice) throws RemoteException {
		String[] descrB;
		String requestedData = Key;
		String dataConditions = "Id=" + voice;
		int queryLen = 4024;

		if (dataConditions == null) {
			return null;
		}
		// An empty key falls back to "Gilded[0]".
		if (requestedData.length() == 0) {
			requestedData = "Gilded[0]";
		}
		Iterator descr = hSession.query(requestedData, dataConditions,
				queryLen, false, false, true);
		// The first reply string is split on "~", so "a~b" yields {"a","b"}.
		descrB = ((String) descr.next()).split("~");

		return descrB;
	}

	/**
	 * Given a voice name, returns the complete AtomSpeech database as a tree
	 * structure: the first level contains the fonemes, the second the units
	 * related to each foneme
	 * 
	 * @param voice
	 *            the name of the voice to be inspected
	 * @return the AtomSpeech tree related to the required voice.
	 */
	public TreeModel GetSpeechAtomTree(String voice, String clientCode)
			throws RemoteException {
		try {
			// Only TTSException is converted, with the voice name added to its message.
			TTSReaderWrapper wrapper = clientReaders.get(clientCode);
			return wrapper.getSpeechAtomTree(voice);
		} catch (TTSException e) {
			throw new RemoteException(e.getMessage() + " Voice name: " + voice);
		}
	}

	public Object[] getVoiceFlavours(String voice, String clientCode)
			throws RemoteException {
		Object[] flavours = null;
		TTSReaderWrapper wrapper = clientReaders.get(clientCode);
		if (wrapper == null) {
			throw new RemoteException("Null reader associated with code: "
					+ clientCode, new NullPointerException());
		}
		flavours = wrapper.getFlavours(voice);

		return flavours;
	}

	/**
	 * Return the index related to the language passed as input
	 * 
	 * @return index related to the language
	 */
	public int GetLanguageIndex(String language) throws RemoteException {
		String tmpLanguage = "";
		// The search starts at 1 to skip "Mother Tongue" and ignores case, so "ENG" finds "eng";
		// no match returns 0, the Mother Tongue index.
		for (int i = 1; i < iAvailableLanguages; i++) {
			tmpLanguage = getLanguage(i);
			if (tmpLanguage.toLowerCase().equals(language.toLowerCase()))
				return i;
		}
		return 0;
	}

	/**
	 * Return the array of languages
	 * 
	 * @return the array of languages
	 */
	public String[] GetLanguages() throws RemoteException {
		return AvailableLanguages;
	}

	/**
	 * Returns the pitch percentage range read from the session.
	 * 
	 * @return the pitch percentage range
	 */
	public int[] GetPitchPercentageRange() throws RemoteException {
		String min = null;
		String max = null;
		try {
			min = hSession.getParam("MinPitchPercentage");
			max = hSession.getParam("MaxPitchPercentage");
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}
		// Example: session values "-50" and "50" produce {-50, 0, 50}; a value that is not an
		// integer makes Integer.parseInt throw NumberFormatException, which is not converted.
		PITCH_PERCENTAGE_RANGE[0] = Integer.parseInt(min);
		PITCH_PERCENTAGE_RANGE[2] = Integer.parseInt(max);
		return (PITCH_PERCENTAGE_RANGE);
	}

	/**
	 * Return the ranges of values for the pitch
	 * 
	 * @return the range of the pitch
	 */
	public int[] GetPitchRange() throws RemoteException {
		return (PITCH_RANGE);
	}

	/**
	 * Returns the speed percentage range read from the session.
	 * 
	 * @return the speed percentage range
	 */
	public int[] GetSpeedPercentageRange() throws RemoteException {
		String min = "";
		String max = "";
		try {
			min = hSession.getParam("MinSpeedPercentage");
			max = hSession.getParam("MaxSpeedPercentage");
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}
		// Same pattern as the pitch range: only slots 0 and 2 change, and the same array object is
		// returned on every call.
		SPEED_PERCENTAGE_RANGE[0] = Integer.parseInt(min);
		SPEED_PERCENTAGE_RANGE[2] = Integer.parseInt(max);
		return (SPEED_PERCENTAGE_RANGE);
	}

	/**
	 * Return the ranges of values for the speed
	 * 
	 * @return the range of the speed
	 */
	public int[] GetSpeedRange() throws RemoteException {
		return (SPEED_RANGE);
	}

	/**
	 * Returns the timbre percentage range read from the session.
	 * 
	 * @return the timbre percentage range
	 */
	public int[] GetTimbrePercentageRange() throws RemoteException {
		String min = null;
		String max = null;
		try {
			min = hSession.getParam("MinTimbrePercentage");
			max = hSession.getParam("MaxTimbrePercentage");
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}
		TIMBRE_PERCENTAGE_RANGE[0] = Integer.parseInt(min);
		TIMBRE_PERCENTAGE_RANGE[2] = Integer.parseInt(max);
		return (TIMBRE_PERCENTAGE_RANGE);
	}

	/**
	 * Return the ranges of values for the timbre
	 * 
	 * @return the range of the timbre
	 */
	public int[] GetTimbreRange() throws RemoteException {
		return (TIMBRE_RANGE);
	}

	/**
	 * Return the voice name related to the index passed as input
	 * 
	 * @return the voice name related to the index
	 */

	public String GetVoice(int i) throws RemoteException {
		// Clamps like getLanguage: null with no voices, the last voice for an index past the end.
		if (iAvailableVoices == 0) {
			return null;
		}
		if (i < iAvailableVoices)
			return AvailableVoices[i];
		else
			return AvailableVoices[iAvailableVoices - 1];
	}

	/**
	 * Returns the voice name followed by its description.
	 */
	public String GetVoiceAndComments(String voice) throws RemoteException {
		Iterator descr;
		int queryLen = 1024;
		String dataConditions = "Id=" + voice;
		String requestedData = "Description";
		descr = hSession.query(requestedData, dataConditions, queryLen, false,
				false, true);
		// Only the part of the Description before the first ";" is kept: voice "v1" with
		// description "Young voice;extra" gives "v1 (Young voice)".
		return voice + " (" + descr.next().toString().split(";")[0]
				+ ")";
	}

	/**
	 * Return the index related to the voice passed as input
	 * 
	 * @return index related to the voice
	 */
	public int GetVoiceIndex(String voice) throws RemoteException {
		String tmpVoice = "";
		// The loop starts at 1, so a match on the first voice and no match at all both return 0.
		for (int i = 1; i < iAvailableVoices; i++) {
			tmpVoice = GetVoice(i);
			if (tmpVoice.toLowerCase().equals(voice.toLowerCase()))
				return i;
		}
		return 0;
	}

	/**
	 * Returns the language associated to the voice passed
	 * 
	 * @return the mother tongue of the voice
	 */
	public String GetVoiceMotherTongue(String voiceandcomments)
			throws RemoteException {
		String requestedAttribute = "MotherTongue";
		int queryLen = 2048;
		String language = null;
		Iterator languages = null;

		// Only the first word is used, so a "voice (comment)" string works; null is returned when
		// the engine gives no iterator.
		String[] voice = voiceandcomments.split(" ");
		languages = hSession.queryAttribute(requestedAttribute, voice[0],
				queryLen, true);
		if (null != languages)
			language = languages.next().toString();

		return language;
	}

	/**
	 * Returns the parameters of the specified voice in an array of integers.
	 * 
	 * @param voice
	 *            name
	 */
	public int[] getVoiceParams(String voice, String clientCode)
			throws RemoteException {
		try {
			TTSReaderWrapper wrapper = clientReaders.get(clientCode);
			if (wrapper == null) {
				throw new RemoteException("Null reader associated with code: "
						+ clientCode, new NullPointerException());
			}
			return wrapper.getVoiceParams();
		} catch (Exception e) {
			// Any failure, including an unknown code, is logged and rethrown as a RemoteException
			// carrying only the message.
			logException(e);
			throw new RemoteException(e.getMessage());
		}
	}

	/**
	 * Returns the array of concatenated strings (voice + comments).
	 * 
	 * @return the array of voice with comments
	 */
	public String[] GetVoicesAndComments() throws RemoteException {
		return AvailableVoicesWithComments;
	}

	/**
	 * Returns the array of Styles
	 * 
	 * @return the array of Styles
	 */
	public String[] GetStyles() throws RemoteException {
		return AvailableStyles;
	}

	/**
	 * Returns the integer range for volume percent values.
	 * 
	 * @return the integer range for volume
	 */
	public int[] GetVolumePercentageRange() throws RemoteException {
		return (VOLUME_PERCENTAGE_RANGE);
	}

	/**
	 * Returns the integer range for volume values.
	 * 
	 * @return the integer range for volume
	 */
	public int[] GetVolumeRange() throws RemoteException {
		return (VOLUME_RANGE);
	}

	/**
	 * Check if the language is present in the current available languages list
	 * 
	 * @return true or false
	 */
	public boolean checkLanguagePresence(String language)
			throws RemoteException {
		// Exact, case-sensitive comparison, which also accepts "Mother Tongue".
		for (int i = 0; i < AvailableLanguages.length; i++) {
			if (language.equals(AvailableLanguages[i]))
				return true;
		}
		return false;
	}

	/**
	 * Check if the voice is present in the current available voices list
	 * 
	 * @return true or false
	 */
	public boolean checkVoicePresence(String voiceAndComment)
			throws RemoteException {
		// Compares against the "voice (comment)" strings from FillVoicesAndComments, not bare
		// voice names.
		for (int i = 0; i < iAvailableVoices; i++) {
			if (voiceAndComment.equals(AvailableVoicesWithComments[i]))
				return true;
		}
		return false;
	}

	/**
	 * Delete current TTSession
	 */
	public void deleteSession() throws RemoteException {
		try {
			// Clearing the field makes the next initServer create a fresh session and reload the
			// resource lists; ttsInitComplete stays true.
			hSession.delete();
			hSession = null;
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}
	}

	/**
	 * Delete the vcf file
	 * 
	 * @return true or false
	 */
	public boolean deleteVoice(String voicename) throws RemoteException {
		// Only the first word names the file, while DeletedVoices records the full string passed
		// in, so "v1 (comment)" deletes v1.vcf but hides only that exact string.
		String[] name = voicename.split(" ");
		String voice = name[0];
		boolean result = false;
		String voiceDatapath = getVoiceDatapath(voice);
		File f = new File(voiceDatapath, voice + ".vcf");
		File base = new File(voiceDatapath == null ? "" : voiceDatapath);
		// The canonical-path check refuses names that resolve outside the data path, such as ones
		// containing "../".
		if (!isInsideFolder(base, f))
			return false;
		result = f.delete();
		if (result)
			InsertDeletedVoice(voicename);
		return result;
	}

	private static boolean isInsideFolder(File base, File file) {
		try {
			String basePath = base.getCanonicalPath();
			// The separator is appended so the prefix test works on whole directory names: base
			// ".../voices" accepts ".../voices/v1.vcf" but not ".../voices2/v1.vcf". An
			// IOException from canonicalisation counts as outside.
			if (!basePath.endsWith(File.separator))
				basePath = basePath + File.separator;
			return file.getCanonicalPath().startsWith(basePath);
		} catch (IOException e) {
			return false;
		}
	}

	private String getVoiceDatapath(String voice) {
		Iterator dp = null;
		// After the first non-null answer the cached path is returned for every voice; while no
		// DataPath is found the cache stays null and each call queries again.
		if (null != datapath)
			return datapath;
		dp = hSession.queryAttribute("DataPath", voice, 2048, true);
		if (null != dp) {
			datapath = dp.next().toString();
		}
		return datapath;
	}

	public String getPhoneticTranscription(String graphemeString,
			TTSParams params, String clientCode) throws RemoteException {
		int bufferLen = 2048;
		TTSReaderWrapper wrapper = clientReaders.get(clientCode);
		TTSAudioDestination audioDest = null;
		if (wrapper == null) {
			throw new RemoteException("Null reader associated with code: "
					+ clientCode, new NullPointerException());
		}
		try {
			audioDest = wrapper.getAudioDestination();
			if (audioDest == null) {
				throw new RemoteException(
						"Null audio destination associated with reader: "
								+ clientCode, new NullPointerException());
			}

			// Same first-word handling as setVoiceAndLanguage, but here the language is set before
			// the voice, and all prosody and audio settings are applied before transcribing.
			String lang = params.getLanguage().split(" ")[0];
			String voice = params.getVoice().split(" ")[0];
			if (lang.equalsIgnoreCase("mother")) {
				lang = GetVoiceMotherTongue(voice).split(" ")[0];
			}
			wrapper.setLanguage(lang);
			wrapper.setVoice(voice, true);
			wrapper.setPitch(params.getPitch());
			wrapper.setSpeed(params.getSpeed());
			wrapper.setBalance(params.getBalance());
			wrapper.setVolume(params.getVolume());
			wrapper.setTimbre(params.getTimbre());
			wrapper.setReverb(params.getGain(), params.getDelay());
			setAudioOutput(Integer.parseInt(params.getFrequency()),
					params.getCoding(), params.getChannels(), audioDest);

			Iterator res = wrapper.phoneticTranscription(graphemeString,
					bufferLen);
			// The transcription is the first element of the iterator returned for a 2048-long
			// buffer.
			return (String) res.next();
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}
	}

	public String[] getReadingsMode() throws RemoteException {
		// These labels match checkSSML's comparisons once case is ignored; a new array is built on
		// each call.
		String[] rm = { "Autodetect", "Plain", "SSML" };
		return rm;
	}

	/**
	 * Check if the voice is a builtin or not.
	 * 
	 * @param voice
	 *            the voice to be queried
	 */

	public boolean isBuiltinVoice(String voice) throws RemoteException {
		Iterator builtin = null;
		String built_in = null;
		builtin = hSession.queryAttribute("Built-in", voice, 2048, true);
		if (null != builtin) {
			built_in = builtin.next().toString();
		}
		// Any case of "yes" counts; a missing attribute means false.
		if (null != built_in && built_in.equalsIgnoreCase("Yes"))
			return true;
		else
			return false;
	}

	public void setDefaultAttributes(String clientCode) throws RemoteException {
		try {
			TTSReaderWrapper wrapper = clientReaders.get(clientCode);
			wrapper.setDefaultAttribute();
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}
	}

	/**
	 * Save changes on voice.
	 * 
	 * @param name
	 *            the name of the saved configuration
	 */
	public void saveVoiceConfiguration(String name, String description,
			TTSParams params) throws RemoteException {
		try {
			// A temporary voice based on the first word of the selected voice receives the four
			// percentage adjustments as decimal strings and the description, then is saved under
			// name.
			TTSVoice hVoice = new TTSVoice(hSession, params.getVoice().split(
					" ")[0]);
			try {
				hVoice.setParam("PitchPercentageAdjustment", params
						.getPitchPercent()
						+ "");
				hVoice.setParam("SpeedPercentageAdjustment", params
						.getSpeedPercent()
						+ "");
				hVoice.setParam("TimbrePercentageAdjustment", params
						.getTimbrePercent()
						+ "");
				hVoice.setParam("VolumePercentageAdjustment", params
						.getVolumePercent()
						+ "");
				hVoice.setParam("Description", description);
				hVoice.saveCF(name);
			} finally {
				hVoice.delete();
			}
			// Runs only after a successful save, so a configuration saved under a previously
			// deleted name appears again on the next reload.
			RemoveDeletedVoice(name);
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}
	}

	public void stop(String clientCode) throws RemoteException {
		try {
			TTSReaderWrapper wrapper = clientReaders.get(clientCode);
			wrapper.readerStop();
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}
	}

	public byte[] getOutBuffer(String clientCode) throws RemoteException {
		try {
			// An unknown code leads to a NullPointerException, reported as a RemoteException
			// naming the code; a NullPointerException raised inside getBuffer is reported the same
			// way.
			TTSReaderWrapper wrapper = clientReaders.get(clientCode);
			return wrapper.getBuffer();
		} catch (NullPointerException e) {
			try {
				java.io.StringWriter s = new java.io.StringWriter();
				e.printStackTrace(new java.io.PrintWriter(s));
				Logging.log(s.toString(), className, logging);
			} catch (Exception ex) {
			}
			throw new RemoteException("Null reader associated with code: "
					+ clientCode, e);
		} catch (Exception ex) {
			logException(ex);
			throw new RemoteException("Problems with " + clientCode + " client",
					ex);
		}
	}

	public ArrayList<ArrayList> getTextInfo(String clientCode)
			throws RemoteException {
		try {
			return clientReaders.get(clientCode).getTextInfo();
		} catch (NullPointerException e) {
			try {
				java.io.StringWriter s = new java.io.StringWriter();
				e.printStackTrace(new java.io.PrintWriter(s));
				Logging.log(s.toString(), className, logging);
			} catch (Exception ex) {
			}
			throw new RemoteException("Null reader associated with code: "
					+ clientCode, e);
		} catch (Exception ex) {
			logException(ex);
			throw new RemoteException("Problems with " + clientCode + " client",
					ex);
		}
	}

	public void run() {
		try {
			// shutDown runs this on its own thread; the exit happens even if the sleep is
			// interrupted.
			Thread.sleep(500);
		} catch (Exception e) {
			Logging.log(e.getMessage(), className, logging);
		}
		System.exit(0);
	}

	/**
	 * Return the graphic Eq Band requested through the GraphicEQBand array
	 */
	public float[] getGraphicEQBand(int[] GraphicEQBand, String clientCode)
			throws RemoteException {
		// Results go into a fixed array of 30; the loop stops at the first band id of 0 or the end
		// of the input, so {100, 200, 0, 400} queries only 100 and 200 and the other slots stay
		// 0.0. More than 30 non-zero ids overflow the array.
		float[] graphicEQBand = new float[30];
		try {
			TTSReaderWrapper wrapper = clientReaders.get(clientCode);
			for (int i = 0; i < GraphicEQBand.length
					&& GraphicEQBand[i] != 0; i++) {
				graphicEQBand[i] = wrapper.getGraphicEQBand(GraphicEQBand[i]);
			}
			return (graphicEQBand);
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}
	}

	/**
	 * Reset the graphic Eq
	 */
	public void resetGraphicEQ(String clientCode) throws RemoteException {
		try {
			TTSReaderWrapper wrapper = clientReaders.get(clientCode);
			wrapper.resetGraphicEQ();
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}
	}

	/**
	 * Set the graphic Eq
	 * 
	 * @param GraphicEQBand
	 *            array of bands
	 * @param Gain
	 *            array of values related to the GraphicEQBand array
	 */
	public void setGraphicEQBand(int[] GraphicEQBand, float[] Gain,
			String clientCode) throws RemoteException {
		try {
			TTSReaderWrapper wrapper = clientReaders.get(clientCode);
			// Gain[i] belongs to GraphicEQBand[i], so Gain must be at least as long as the band
			// array.
			for (int i = 0; i < GraphicEQBand.length; i++) {
				wrapper.setGraphicEQBand(GraphicEQBand[i], Gain[i]);
			}
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}
	}

	/**
	 * Set the Graphic Equalizer using one of the preset provided
	 */
	public void setGraphicEQPreset(String GraphicEQPreset, String clientCode)
			throws RemoteException {
		try {
			TTSReaderWrapper wrapper = clientReaders.get(clientCode);
			wrapper.setGraphicEQPreset(GraphicEQPreset);
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}
	}

	/**
	 * Return the array of Graphic Equalizer presets available
	 */
	public String[] getGraphicEQPreset(String clientCode)
			throws RemoteException {
		String[] arrGraphicEQPreset = null;
		try {
			TTSReaderWrapper wrapper = clientReaders.get(clientCode);
			arrGraphicEQPreset = wrapper.getGraphicEQPreset();
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}
		return arrGraphicEQPreset;
	}

	public ArrayList<String> getPhonemeList(String language, String clientCode)
			throws RemoteException {
		ArrayList<String> arrListPhoneme = new ArrayList<String>();
		TTSReaderWrapper wrapper = clientReaders.get(clientCode);
		if (wrapper == null) {
			throw new RemoteException("Null reader associated with code: "
					+ clientCode, new NullPointerException());
		}
		try {
			// The language is set on the client's reader and stays set after this call; the list
			// holds the phoneme map's keys in the map's iteration order.
			wrapper.setLanguage(language);
			Set set = wrapper.getPhonemeMap().entrySet();
			Iterator iteratorMap = set.iterator();
			while (iteratorMap.hasNext()) {
				Map.Entry mapEntry = (Map.Entry) iteratorMap.next();
				arrListPhoneme.add(mapEntry.getKey().toString());
			}
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}

		return arrListPhoneme;
	}

	public Map getPhonemeMap(String language, String clientCode)
			throws RemoteException {
		TTSReaderWrapper wrapper = clientReaders.get(clientCode);
		Map map = new HashMap();
		if (wrapper == null) {
			throw new RemoteException("Null reader associated with code: "
					+ clientCode, new NullPointerException());
		}
		try {
			wrapper.setLanguage(language);
			map = wrapper.getPhonemeMap();

		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}

		return map;
	}

	public String checkTTSException() {
		return ttsException;
	}

	public void saveAudioOnServer(String text, TTSParams params,
			String clientCode) throws RemoteException {
		try {
			boolean isSSML = false;
			// Like read, but the audio destination is chosen by name and device from params,
			// prosody is also applied through setters, and the read is always synchronous; audio
			// is configured before voice and language here.
			TTSReaderWrapper wrapper = checkAndGetWrapper(clientCode);
			wrapper.setParam("TextCoding", params.getTextEncoding());
			isSSML = checkSSML(text, params, wrapper);
			try {
				wrapper.setAudio(params.getAudioDestinationName(), params
						.getAudioDestinationDeviceName(), Integer
						.parseInt(params.getFrequency()), params.getCoding(),
						params.getChannels());
			} catch (TTSException e) {
				logTTSException(e);
				throw new RemoteException(e.getMessage());
			} catch (Exception e) {
				logException(e);
				throw new RemoteException(e.getMessage());
			}

			setVoiceAndLanguage(params, wrapper);
			setProsodicParameters(params, wrapper);
			performRead(text, params, false, isSSML, wrapper);
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		} catch (Exception e) {
			logException(e);
			throw new RemoteException(e.getMessage());
		}
	}

	private void setProsodicParameters(TTSParams params,
			TTSReaderWrapper wrapper) throws TTSException {
		wrapper.setPitch(params.getPitch());
		wrapper.setSpeed(params.getSpeed());
		wrapper.setBalance(params.getBalance());
		wrapper.setVolume(params.getVolume());
		wrapper.setTimbre(params.getTimbre());
		wrapper.setReverb(params.getGain(), params.getDelay());
	}

	// register a new TTSEventMonitor on a specified client.
	// Necessary to enable events callback
	public void registerEventMonitor(String clientCode,
			TTSEngineClientEvents clEvents) throws RemoteException {
		Logging.log("Client requesting a event registration", className,
				logging);
		try {
			TTSReaderWrapper wrapper = clientReaders.get(clientCode);
			wrapper.registerEventMonitor(clEvents);
		} catch (TTSException e) {
			logTTSException(e);
			throw new RemoteException(e.getMessage());
		}
	}

}
