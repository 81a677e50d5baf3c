/*
 * Exposes one text-to-speech engine session to remote clients over Java RMI, sharing that session
 * among all of them. initServer creates the static TTSSession once, then loads the voice,
 * language, voice-description and style lists into static arrays; the remote getters return those
 * arrays. A client first calls registerClient to get a numeric string code, which maps to its own
 * TTSReaderWrapper in clientReaders. Most later per-client calls (read, stop, buffers, equalizer,
 * phonemes) look up that wrapper by code, delegate to it, and convert engine failures into
 * RemoteException after logging. initServer must run before anything else, because the session,
 * the client map and the deleted-voice set stay null until then. shutDown releases every client
 * and the session, then ends the process from a separate thread.
 */
package galrator.tts.engineserver;

import com.galrator.tts.engineutil.logging.Logging;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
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
import galrator.tts.clientservermonitor.TTSEngineEventsServer;
import galrator.tts.engine.TTSAudioDestination;
import galrator.tts.engine.TTSException;
import galrator.tts.engine.TTSSession;
import galrator.tts.engine.TTSVoice;

/**
 *
 * Classe che realizza l'implementazione del server TTSsrv
 */
public class TTSEngineServerUnicastImpl extends UnicastRemoteObject implements
        TTSEngineServer, TTSEngineEventsServer, Runnable, Serializable {

    private static String description = "Galrator TTSEngine Manager";
    private static String version = "7.3.5"; // high release number.release number.maintenance number
    /**
     * id delle voci che devono essere ignorate
     */
    private static final String VOICEFLAVOURID = "Transparent";
    private static final long serialVersionUID = 543228296914322034L;
    /**
     * Each range array holds minimum, default and maximum in that order; the GetDefault* methods
     * read index 1, so gain and delay default to their minimum.
     */
    static final int[] VOLUME_RANGE = {0, 50, 100};
    static final int[] VOLUME_PERCENTAGE_RANGE = {-100, 0, 100};
    static final int[] PITCH_RANGE = {0, 50, 100};
    static final int[] SPEED_RANGE = {0, 50, 100};
    static final int[] TIMBRE_RANGE = {0, 50, 100};
    static final int[] BALANCE_RANGE = {-45, 0, 45};
    static final int[] GAIN_RANGE = {0, 0, 100};
    static final int[] DELAY_RANGE = {0, 0, 2000};
    /**
     * Only slots 0 and 2 are filled, each time the matching Get*PercentageRange call reads the
     * limits from the session; the middle slot stays 0.
     */
    private int[] PITCH_PERCENTAGE_RANGE = {0, 0, 0};
    private int[] SPEED_PERCENTAGE_RANGE = {0, 0, 0};
    private int[] TIMBRE_PERCENTAGE_RANGE = {0, 0, 0};
    /**
     * The single engine session shared by every client wrapper and every query; created in
     * initServer only while null, and set back to null by deleteSession.
     */
    private static TTSSession hSession = null;
    /**
     * Set by ttsInitComplete() once initServer has created the session and loaded the resource
     * lists; isTTSInitialized reports it.
     */
    private static boolean ttsInitComplete = false;
    /**
     * Cached by getVoiceDatapath on its first successful query; once set, that one path is
     * returned for every voice.
     */
    private static String datapath = null;
    private static String[] AvailableVoices;
    private static String[] AvailableLanguages;
    private static String[] AvailableVoicesWithComments = null;
    private static String[] AvailableFrequencies = {"48000", "44100",
        "32000", "22050", "16000", "11050", "8000"};
    /**
     * Computed once from the frequency array at class load; GetFrequencyIndex loops up to this
     * count.
     */
    private static int iAvailableFrequencies = AvailableFrequencies.length;
    private static String[] AvailableCodings = {"linear", "a-law", "u-law"};
    /**
     * Number of entries in AvailableVoices; GetVoice, GetVoiceIndex, FillVoicesAndComments and
     * checkVoicePresence iterate up to this count rather than reading the array length.
     */
    private static int iAvailableVoices = 0;
    private static int iAvailableLanguages = 0;
    private static String[] AvailableStyles = null;
    public boolean reset = false;
    private String iniFile = null;
    /**
     * Upper bound of the codes handed out so far; registerClient reuses the lowest free code below
     * it before raising it.
     */
    private int clientCounter;
    /**
     * Names passed to deleteVoice whose file was removed; entries equal to one of them are dropped
     * from the voice list on each reload. It is created in initServer, which must therefore run
     * before any voice list is loaded.
     */
    private Set<String> DeletedVoices;

    /**
     * Synchronized map from client code to that client's reader; created in initServer, and ping
     * reports whether it exists.
     */
    private static Map<String, TTSReaderWrapper> clientReaders = null;
    private static String className = "TTSEngineServerUnicastImpl";

    /**
     * Passed to every Logging.log call; set by initServer(boolean) before initialisation starts.
     */
    private boolean logging = false;
    /**
     * Message of the last failure to create the session; cleared at the start of each initServer
     * call and returned by checkTTSException.
     */
    private static String ttsException = null;

    /**
     * Synchronized setter for the static flag, called only after the session exists and the
     * resource lists are loaded.
     */
    private synchronized void ttsInitComplete() {
        ttsInitComplete = true;

    }

    /**
     * fill static String[] AvailableStyles
     *
     * @param forcedReload reloads the list even if already filled
     */
    private void getAvailableStyles(boolean forcedReload) {
        String styleDatapath = null;
        // Styles live in the data path of the first listed voice; with no voices, or no path
        // returned, AvailableStyles is left as it was.
        if (iAvailableVoices > 0) {
            styleDatapath = getVoiceDatapath(AvailableVoices[0]);

        }
        if (null == styleDatapath) {
            return;
        }

        // The directory is listed only when no list exists yet or a reload is forced.
        if (AvailableStyles == null || forcedReload) {
            File path = new File(styleDatapath);
            // File.list returns null when the path is not a readable directory, which the next
            // check guards against.
            AvailableStyles = path.list(new FilenameFilter() {
                private String dirFilter = ".*\\.ycf";
                private Pattern pattern = Pattern.compile(dirFilter);

                @Override
                public boolean accept(File dir, String name) {
                    // The whole file name must match the pattern, so "news.ycf" is accepted and
                    // "news.ycf.bak" is not.
                    return pattern.matcher(new File(name).getName()).matches();
                }
            });
            if (null != AvailableStyles && AvailableStyles.length > 0) {
                // Strips the extension in place, e.g. "news.ycf" becomes "news"; orderVector then
                // sorts this same array in place, so its return value need not be kept.
                getListSubstrings(AvailableStyles, ".ycf");
                // this orders the list alphabetically
                orderVector(AvailableStyles);
            }
        }
    }

    /**
     * removes the given extension from every element of the list
     *
     * @param styleListVector
     * @param delim
     */
    private void getListSubstrings(String[] styleListVector, String delim) {
        // obtains the style name by stripping the extension
        for (int i = 0; i < styleListVector.length; i++) {
            // Only names that end with the delimiter are trimmed; e.g. "a.ycf" has length 5, minus
            // 4 gives "a". Others stay unchanged.
            if (styleListVector[i].endsWith(delim)) {
                styleListVector[i] = styleListVector[i].substring(0,
                        styleListVector[i].length() - delim.length());
            }
        }
    }

    /**
     * Select the language list
     *
     * @return void
     */
    private void getAvailableLanguages() {
        String[] fakeAvailableLanguages;

        Iterator languagesAvailable = null;

        String requestedData = "Id";
        String dataConditions = "*";
        int queryLen = 2048;
        String value = ";";

        // Asks the engine for the Id of every entry with a 2048-character buffer; the first
        // element of the iterator is a single ";"-separated string.
        languagesAvailable = hSession.query(requestedData, dataConditions, queryLen, false, false, false);
        String languages = (String) languagesAvailable.next();
        fakeAvailableLanguages = languages.split(value);
        // Duplicates are removed on the full entries, before getMnemonicLanguage trims each entry
        // to its last comma-separated part.
        fakeAvailableLanguages = sortVectorUnique(fakeAvailableLanguages, value);
        fakeAvailableLanguages = getMnemonicLanguage(fakeAvailableLanguages);
        // order the list
        fakeAvailableLanguages = orderVector(fakeAvailableLanguages);

        /* Add during boot */
        AvailableLanguages = new String[fakeAvailableLanguages.length + 1];
        // Slot 0 is a pseudo-language; clients that send it have their first word "Mother" turned
        // into the voice's own mother tongue by setVoiceAndLanguage, and GetLanguageIndex returns
        // 0 for any unknown language.
        AvailableLanguages[0] = "Mother Tongue";
        for (int i = 0; i < fakeAvailableLanguages.length; i++) {
            AvailableLanguages[i + 1] = fakeAvailableLanguages[i];
        }

        // set the iAvailableLanguages
        iAvailableLanguages = AvailableLanguages.length;

    }

    /**
     * fills the available voices list
     *
     * @param forceReload forces the engine to reload the voice list
     */
    private void getAvailableVoices(boolean forceReload) {
        // A LinkedHashSet drops repeated voice ids while keeping their first-seen order.
        Set<String> result = new LinkedHashSet();
        Iterator voicesAvailable = null;

        String requestedData = "Id";
        String dataConditions = "*";
        int queryLen = 1024;

        voicesAvailable = hSession.query(requestedData, dataConditions, queryLen, false, forceReload, true);

        String voices = (String) voicesAvailable.next();
        // An empty answer without a forced reload is retried once with the reload flag set.
        if (voices.equals("") && false == forceReload) {
            voicesAvailable = hSession.query(requestedData, dataConditions, queryLen, false, true, true);
            voices = (String) voicesAvailable.next();
        }
        // The answer may be cut off at the buffer size, so the buffer doubles until the result
        // uses less than 90% of it. Example: 1024 gives a limit of 1024 - 102 = 922; a
        // 950-character answer triggers a retry with 2048 and a limit of 1843.
        while (voices.length() > queryLen - (queryLen / 10)) // grow the buffer while the result fills more than 90% of it
        {
            queryLen *= 2;

            voicesAvailable = hSession.query(requestedData, dataConditions, queryLen, false, forceReload, true);
            voices = (String) voicesAvailable.next();
        }

        // The id string is split on ";" and then de-duplicated through the set.
        AvailableVoices = voices.split(";");
        result.addAll(Arrays.asList(AvailableVoices));

        AvailableVoices = new String[result.size()];
        result.toArray(AvailableVoices);

        // Deleted voices are filtered before marker voices, and the count is taken only after both
        // filters.
        removeDeletedVoicesFromAvailableList();
        removeTransparentVoicesFromAvailableList();

        // set the iAvailableVoices
        iAvailableVoices = AvailableVoices.length;

        // order the list
        if (iAvailableVoices > 1) {
            AvailableVoices = orderVector(AvailableVoices);
        }
    }

    /**
     * removes the transparent voices from the list, deleting their files
     */
    private void removeTransparentVoicesFromAvailableList() {
        // Copied into a Vector because the list from Arrays.asList has a fixed size and its
        // iterator cannot remove.
        Vector<String> v = new Vector(Arrays.asList(AvailableVoices));

        String voice = null;
        Iterator i = v.iterator();
        while (i.hasNext()) {

            voice = i.next().toString();
            // Any id containing the marker text is passed to deleteVoice, which removes its .vcf
            // file and records the name. The entry is dropped from the list even when the delete
            // fails or throws.
            if (voice.contains(VOICEFLAVOURID)) {
                try {
                    deleteVoice(voice);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                i.remove();

            }
        }
        // The filtered list is copied back into a new AvailableVoices array.
        Object[] vo = v.toArray();
        AvailableVoices = new String[vo.length];

        System.arraycopy(vo, 0, AvailableVoices, 0, vo.length);

    }

    /**
     * Returns the specified element of AvailableLanguage field
     *
     * @param i the index; larger values return the last language
     * @return the language, or null if there are none
     */
    private String getLanguage(int i) {
        // Index 0 is the pseudo-language, so an empty list can only occur before loading. Indices
        // past the end are clamped: with 5 languages, i = 9 returns slot 4. A negative index
        // throws ArrayIndexOutOfBoundsException.
        if (iAvailableLanguages == 0) {
            return null;
        }
        if (i < iAvailableLanguages) {
            return AvailableLanguages[i];
        } else {
            return AvailableLanguages[iAvailableLanguages - 1];
        }
    }

    /**
     * Rewrites each entry in place to the text after its last comma and returns the same array;
     * e.g. "x,y" becomes "y", and an entry without a comma is unchanged.
     */
    private String[] getMnemonicLanguage(String[] Vector) {
        int idx = Vector.length;
        String[] V = null;

        for (int i = 0; i < idx; i++) {
            V = Vector[i].split(",");
            Vector[i] = V[V.length - 1];
        }
        return Vector;
    }

    /**
     * if not yet present, insert the last deleted voice
     *
     * @param String voice: voce da eliminaire
     */
    private void InsertDeletedVoice(String voice) {
        // The set ignores duplicates; before initServer the set is null and the call does nothing.
        if (null != DeletedVoices) {
            DeletedVoices.add(voice);
        }
    }

    /**
     * order alphabetically a vector of string; the original array is sorted
     * too
     *
     * @param inVect
     * @return a copy of the array containing the ordered strings
     */
    private String[] orderVector(String[] inVect) {
        // Arrays.asList is backed by inVect, so Collections.sort also reorders the caller's array;
        // the sorted values are then copied into a new array. The natural String order is
        // case-sensitive, so "B" sorts before "a".
        String[] outVect;
        List<String> list = Arrays.asList(inVect);
        Collections.sort(list);
        outVect = new String[list.size()];
        System.arraycopy(list.toArray(), 0, outVect, 0, list.size());
        return outVect;
    }

    /**
     * remove from the delete list the last inserted voice
     *
     * @param String voice
     * @return void
     */
    private void RemoveDeletedVoice(String voice) throws RemoteException {
        // Removing the name lets a voice saved again under a previously deleted name show up on
        // the next list reload.
        if (null != DeletedVoices) {
            DeletedVoices.remove(voice);
        }
    }

    /**
     * clean from memory the deleted voices
     */
    private void removeDeletedVoicesFromAvailableList() {
        // Exact string match against the names recorded by deleteVoice; when nothing has been
        // deleted, AvailableVoices is left untouched.
        Vector<String> v = new Vector(Arrays.asList(AvailableVoices));
        if (DeletedVoices.isEmpty()) {
            return;
        }
        Iterator i = v.iterator();
        while (i.hasNext()) {
            if (DeletedVoices.contains(i.next())) {
                i.remove();
            }
        }
        Object[] vo = v.toArray();
        AvailableVoices = new String[vo.length];

        System.arraycopy(vo, 0, AvailableVoices, 0, vo.length);

    }

    /**
     * Set audio output configuration
     *
     * @param frequency
     * @param coding
     * @param nChannels
     * @param audioDest
     */
    private void setAudioOutput(int frequency, String coding, int nChannels, TTSAudioDestination audioDest) throws TTSException {
        // Applies frequency, coding and channel count to the given destination; a TTSException is
        // passed on unchanged.
        try {
            audioDest.setAudio(frequency, coding, nChannels);
        } catch (TTSException e) {
            throw e;
        }
    }

    // Metodi look_play
    /**
     * validate the text that the client sends to read according to the readind
     * mode selected by the user (SSML, plain text or autodetect). After that the
     * wrapper makes the reading the system input
     *
     * @param String text
     * @param TTSParams params
     * @param boolean aSync
     * @param String clientCode
     */
    public void read(String text, TTSParams params, boolean aSync, String clientCode) throws RemoteException {
        // Order of steps: find the client's wrapper, set the text coding, decide plain or SSML,
        // set the voice and language, configure the audio output, then read.
        try {
            boolean isSSML = false;
            // An unknown client code ends the call here with a RemoteException.
            TTSReaderWrapper wrapper = checkAndGetWrapper(clientCode);

            wrapper.setParam("TextCoding", params.getTextEncoding());

            // In "ssml" mode the text is validated only here; in "autodetect" mode checkSSML has
            // already validated it and it is validated again. A validation failure ends the call
            // and nothing is read.
            isSSML = checkSSML(text, params, wrapper);
            if (isSSML){
            	wrapper.validateXML(text, false);
                wrapper.setParam("TextFormat", "ssml");
            }
            else {
                wrapper.setParam("TextFormat", "plain");
            }

            setVoiceAndLanguage(params, wrapper);

            try {
                // The frequency arrives as a string; a non-numeric value raises
                // NumberFormatException, which the generic handler turns into a RemoteException.
                setAudioOutput(Integer.parseInt(params.getFrequency()), params.getCoding(), params.getChannels(), wrapper.getAudioDestination());
            } catch (TTSException e) {                
                logTTSException(e);
                throw new RemoteException(e.getMessage());
            } catch (Exception e) {
                logException(e);
                throw new RemoteException(e.getMessage());
            }

            // With aSync the wrapper may return before playback finishes; the flag is passed
            // through unchanged.
            performRead(text, params, aSync, isSSML, wrapper);


        } catch (TTSException e) {
            logTTSException(e);
            throw new RemoteException(e.getMessage());
        } catch (Exception e) {
            logException(e);
            throw new RemoteException(e.getMessage());
        }

    }

    /**
     * Captures the full stack trace as text for the log; a failure while logging is swallowed so
     * that the caller's own RemoteException is still thrown.
     */
    private void logException(Exception e) {
        try {
            StringWriter s = new StringWriter();
            e.printStackTrace(new PrintWriter(s));
            Logging.log(s.toString(), className, logging);
        } catch (Exception ex) {

        }
    }

    /**
     * Same as logException, for engine exceptions.
     */
    private void logTTSException(TTSException e) {
        try {
            StringWriter s = new StringWriter();
            e.printStackTrace(new PrintWriter(s));
            Logging.log(s.toString(), className, logging);
        } catch (Exception ex) {

        }
    }

    /**
     * SSML text is read as it is; plain text is prefixed with inline control tags that carry the
     * prosody settings.
     */
    private void performRead(String text, TTSParams params, boolean aSync, boolean isSSML, TTSReaderWrapper wrapper) throws TTSException {
        if (isSSML) {
            try {
                wrapper.read(text, aSync, false);
            } catch (TTSException ttse) {
                // Rewraps only the message, so the cause and stack of the engine exception are not
                // kept.
                throw new TTSException(ttse.getMessage());
            }
        } else {
            // Java's "\\{" yields a backslash and a brace. For volume 50, pitch 50, speed 50,
            // timbre 50, balance 0, gain 0, delay 0 and text "Hi" this reads
            // "\{volume=50\{pitch=50\{speed=50\{timbre=50\{balance=0\{reverb=0,0 Hi"; reverb
            // carries gain and delay separated by a comma, and one space separates the tags from
            // the text.
            wrapper.read("\\{volume=" + params.getVolume() + "\\{pitch="
                    + params.getPitch() + "\\{speed=" + params.getSpeed() + "\\{timbre="
                    + params.getTimbre() + "\\{balance=" + params.getBalance() + "\\{reverb=" + params.getGain()
                    + ","
                    + params.getDelay() + " " + text, aSync, false);
        }
    }

    /**
     * The format is compared ignoring case: "autodetect" lets XML validation decide, "ssml"
     * returns true without validating, and any other value, such as "plain", returns false.
     */
    private boolean checkSSML(String text, TTSParams params, TTSReaderWrapper wrapper) {
        boolean isSSML = false;
        if (params.getTextFormat().equalsIgnoreCase("autodetect")) {
            try {
            	//forcedValidation test autodetect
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

    /**
     * Shared lookup; a missing code gives a RemoteException whose cause is a NullPointerException.
     */
    private TTSReaderWrapper checkAndGetWrapper(String clientCode) throws RemoteException {
        TTSReaderWrapper wrapper = clientReaders.get(clientCode);
        if (wrapper == null) {
            throw new RemoteException("Null reader associated with code: " + clientCode, new NullPointerException());
        }
        return wrapper;
    }

    private void setVoiceAndLanguage(TTSParams params, TTSReaderWrapper wrapper) throws RemoteException {
        try {
            String voiceFlavour = null;
            // Only the first space-separated word is used, so a "name (comment)" entry from
            // GetVoicesAndComments works as well; e.g. "v1 (desc)" becomes "v1".
            String lang = params.getLanguage().split(" ")[0];
            String voice = params.getVoice().split(" ")[0];

            // "Mother Tongue" from slot 0 of the language list starts with "mother"; the voice's
            // MotherTongue attribute replaces it. If that query yields nothing, the null result
            // fails on split and ends as a RemoteException.
            if (lang.equalsIgnoreCase("mother")) {
                lang = GetVoiceMotherTongue(voice).split(" ")[0];
            }

            // Without a flavour the stock voice is used; otherwise a flavour configuration file is
            // written first and its name is passed with the second argument false.
            if ((voiceFlavour = params.getVoiceFlavour()) == null) {
                wrapper.setVoice(voice, true);
            }
            else {
                String newVCFname = createVoiceWithFlavour(voice, voiceFlavour);
                wrapper.setVoice(newVCFname, false);
            }
            // The language is set after the voice.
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

        // The flavour string must hold "rate,coding,bitrate"; fewer than three fields throw
        // ArrayIndexOutOfBoundsException.
        TTSVoice hVoice = new TTSVoice(hSession, voice);
        try {
            String[] prop = voiceFlavour.toString().split(",");
            hVoice.setParam("ForcedSampleRate", prop[0]);
            hVoice.setParam("ForcedCoding", prop[1]);
            hVoice.setParam("ForcedBitrate", prop[2]);
            hVoice.setParam(VOICEFLAVOURID, "yes");
            // E.g. voice "v1" with flavour "22050,linear,16" is saved as
            // "v1-Transparent-22050-linear-16". Because the name contains the marker, the next
            // resource reload deletes that file and hides it from the list.
            String newVCFname = voice + "-" + VOICEFLAVOURID + "-" + prop[0] + "-" + prop[1] + "-" + prop[2];
            hVoice.saveCF(newVCFname);
            return newVCFname;
        } finally {
            // The TTSVoice object is deleted even when setting parameters or saving fails.
            hVoice.delete();
        }
    }

    /**
     * executes the "Unit Selection" reading of the text with the given
     * parameters
     *
     * @param String text
     * @param TTSParams params
     * @param String clientCode
     */
    public void readForUnitSelection(String text, TTSParams params, String clientCode) throws RemoteException {
        // Unlike read, prosody is applied through individual setters rather than inline tags, the
        // text is always plain, and no audio output is configured here.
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

                // The voice is set before the language.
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
            // The unit-selection listener is attached only for the duration of this one read.
            wrapper.setUnitSelectionListener();

            try {
                wrapper.readForUnitSelection(text);
            } finally {
                // Reset in finally so that a failing read does not leave the listener attached to
                // the wrapper.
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

    /**
     * order the list and make unique the occurrence return the string
     *
     * @param String *Vector : string list separated by value on Separator string
     * @param String Separator : string that makes up the separator
     * @return String *ListString : a list string separated by value of the
     * Separator string and without any duplicate string
     */
    private String[] sortVectorUnique(String[] Vector, String Separator) {
        // orderVector also sorts Vector in place, so the loop below walks the sorted values even
        // though it reads Vector. Example: ["b","a","b"] sorts to ["a","b","b"], builds "a;b;" and
        // splits to ["a","b"]; split drops the trailing empty string.
        String[] tVector = orderVector(Vector);
        String List = "";
        String Last = "";

        // A single entry is returned unchanged.
        if (Vector.length == 1) {
            return Vector;
        }

        for (int i = 0; i < tVector.length; i++) {
            if (!Vector[i].equals(Last)) {
                List += (Last = Vector[i]) + Separator;
            }
        }
        return List.split(Separator);
    }

    /* **************** */
    /* * REMOTE SECTION * */
    /* **************** */
    /**
     * Return true if the TTSSession was initialized
     *
     * @return boolean
     */
    public boolean isTTSInitialized() throws RemoteException {
        return ttsInitComplete;
    }

    /**
     *    * Constructor
     */
    public TTSEngineServerUnicastImpl() throws RemoteException {
        // UnicastRemoteObject's constructor exports this object so it can take remote calls;
        // binding it to a registry name is done elsewhere.
        super();
    }

    public void initServer() throws RemoteException {
        // An RMI security manager is installed only when none is present.
        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new RMISecurityManager());
        }

        // Each call starts with a new deleted-voice set, client map and counter.
        DeletedVoices = new HashSet<String>();
        clientReaders = Collections.synchronizedMap(new HashMap<String, TTSReaderWrapper>());
        clientCounter = 0;

        ttsException = null;

        // The session is created only once; resource loading and the init flag happen only on the
        // call that creates it.
        if (null == hSession) {
            try {
                hSession = new TTSSession(iniFile);
            } catch (TTSException e) {
                logTTSException(e);
                ttsException = e.getMessage();
                throw new RemoteException(e.getMessage());
            } catch (Throwable t) {
                ttsException = t.getMessage();
                throw new RemoteException(t.getMessage());
            }


            // Voices are loaded without a forced reload at startup.
            GetAvailableTTSResources(false);
            ttsInitComplete();
        }
    }

    public void initServer(boolean logging) throws RemoteException {
        // The flag is set before initServer so that the startup log lines already honour it.
        this.logging = logging;
        initServer();
    }

    public void shutDown() throws RemoteException {
        try {
            // Copies the keys because unregisterClient removes entries from the map while the loop
            // runs.
            HashSet<String> keySet = new HashSet<String>(clientReaders.keySet());
            Iterator<String> i = keySet.iterator();
            while (i.hasNext()) {
                unregisterClient(i.next());
            }

            hSession.delete();
            // Unbinds the name equal to this class's fully qualified name.
            Naming.unbind(this.getClass().getName());
        } catch (Exception e) {
            Logging.log(e.getMessage(), className, logging);
        }
        // The exit happens on another thread, so this call returns at once and run ends the
        // process about 500 ms later.
        new Thread(this).start();
    }

    public boolean ping() throws RemoteException {
        // True once initServer has created the client map.
        return (clientReaders != null);
    }

    /**
     * Synchronized so that two concurrent registrations cannot pick the same code. Example:
     * counter 3 with codes "0" and "2" in use gives "1"; if "0" to "2" are all in use, "3" is
     * issued and the counter becomes 4.
     */
    public synchronized String registerClient() throws RemoteException {
        try {
            String clientCode = null;
            for (int i = 0; i < clientCounter; i++) {
                if (!clientReaders.containsKey(i + "")) {
                    clientCode = i + "";
                    break;
                }
            }
            if (clientCode == null) {
                clientCode = "" + (clientCounter++);
            }
            TTSReaderWrapper reader = new TTSReaderWrapper(clientCode, hSession, iniFile);
            // Each new reader starts with 32000 Hz linear audio on 2 channels until a call sets
            // its own output.
            reader.getAudioDestination().setAudio(32000, "linear", 2);
            clientReaders.put(clientCode, reader);
            return clientCode;
        } catch (TTSException e) {
            logTTSException(e);
            throw new RemoteException(e.getMessage());
        }
    }

    public void unregisterClient(String clientCode) throws RemoteException {
        try {
            // An unknown code makes remove return null; the resulting NullPointerException is only
            // logged, and the caller sees no error.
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
     * fill static String[] AvailableVoicesWithComments
     *
     * @return void
     */
    public void FillVoicesAndComments()
            throws
            RemoteException {
        // One "name (description)" entry per voice, in AvailableVoices order; each entry costs one
        // Description query.
        AvailableVoicesWithComments = new String[iAvailableVoices];
        for (int i = 0;
                i < iAvailableVoices;
                i++) {
            AvailableVoicesWithComments[i] = GetVoiceAndComments(GetVoice(i));
        }
    }

    /**
     * Reloads voices, languages, voice comments and styles
     *
     * @return void
     */
    public void GetAvailableTTSResources(boolean forceReload) throws RemoteException {
        // Voices must load first, since the descriptions loop over iAvailableVoices and styles use
        // the first voice's data path; forceReload reaches the voice and style loading only.
        getAvailableVoices(forceReload);
        Logging.log("getAvailableVoices", className, logging);
        getAvailableLanguages();
        Logging.log("getAvailableLanguages", className, logging);
        FillVoicesAndComments();
        Logging.log("FillVoicesAndComments", className, logging);
        getAvailableStyles(forceReload);
        Logging.log("getAvailableStyles", className, logging);
    }

    public int[] GetBalanceRange() throws RemoteException {
        return BALANCE_RANGE;
    }

    public String[] GetCodings() throws RemoteException {
        return AvailableCodings;
    }

    public int GetDefaultBalance()
            throws
            RemoteException {
        return BALANCE_RANGE[1];
    }

    public int GetDefaultDelay()
            throws
            RemoteException {
        return DELAY_RANGE[1];
    }

    public int GetDefaultGain()
            throws
            RemoteException {
        return GAIN_RANGE[1];
    }

    public int[] GetDelayRange()
            throws
            RemoteException {
        return DELAY_RANGE;
    }

    public String[] GetFrequencies()
            throws
            RemoteException {
        return AvailableFrequencies;
    }

    public int GetFrequencyIndex(String frequency)
            throws
            RemoteException {
        // Exact string match. Example: "16000" returns 4; an unknown value returns 0, which is
        // also the index of "48000".
        for (int i = 0;
                i < iAvailableFrequencies;
                i++) {
            if (frequency.equals(AvailableFrequencies[i])) {
                return i;
            }
        }
        return 0;
    }

    public int[] GetGainRange()
            throws
            RemoteException {
        return GAIN_RANGE;
    }

    public String[] GetGilded(String Key, String voice)
            throws
            RemoteException {
        Iterator descr = null;

        //Usa la query che dà come attributo desiderato Gilded[0]
        String requestedData = Key;
        // The condition selects the single voice whose Id is given; results use a 4024-character
        // buffer.
        String dataConditions = "Id=" + voice;
        int queryLen = 4024;

        if (dataConditions == null) {
            return null;
        }
        // An empty key falls back to the attribute "Gilded[0]".
        if (requestedData.length() == 0) {
            requestedData = "Gilded[0]";
        }
        descr = hSession.query(requestedData, dataConditions, queryLen,
                false, false, true);
        // The first result string is split on "~" into separate values.
        return ((String) descr.next()).split("~");
    }

    public TreeModel GetSpeechAtomTree(String voice, String clientCode ) throws RemoteException {
        try {
        	// There is no null check here; only TTSException is converted, with the voice name
        	// added to the message.
        	TTSReaderWrapper wrapper = clientReaders.get(clientCode);
	        return wrapper.getSpeechAtomTree(voice);
        } 
        catch (TTSException e){
        	throw new RemoteException(e.getMessage()+" Voice name: "+voice);
        }
    }

    public Object[] getVoiceFlavours(String voice, String clientCode ) throws RemoteException {
    	Object[] flavours = null;
    	TTSReaderWrapper wrapper = clientReaders.get(clientCode);
    	if(wrapper == null){
    		throw new RemoteException("Null reader associated with code: "+clientCode, new NullPointerException());
    	}
				
		// Flavours come directly from the client's wrapper.
		flavours = wrapper.getFlavours(voice);
		
		return flavours;
		
	}

    /**
     * Returns the index of the AvailableLanguage field
     *
     * @param String language: the language requested
     * @return int : the index language selected
     * @exception Throws a RemoteException
     */
    public int GetLanguageIndex(String language)
            throws
            RemoteException {
        String tmpLanguage = "";

        // Starts at 1 to skip the pseudo-language, and compares ignoring case. Example: list
        // ["Mother Tongue","a","b"] with "B" returns 2; no match returns 0, which selects the
        // pseudo-language.
        for (int i = 1;
                i < iAvailableLanguages;
                i++) {
            tmpLanguage = getLanguage(i);
            if (tmpLanguage.toLowerCase().equals(language.toLowerCase())) {
                return i;
            }
        }
        return 0;
    }

    public String[] GetLanguages()
            throws
            RemoteException {
        return AvailableLanguages;
    }

    public int[] GetPitchPercentageRange() throws RemoteException {
        String min = null, max = null;

        //Gets the parameter values
        try {
            // The limits are read from the session on every call; a value that is not a number
            // makes parseInt throw NumberFormatException.
            min = hSession.getParam("MinPitchPercentage");
            max = hSession.getParam("MaxPitchPercentage");

        } catch (TTSException e) {
            logTTSException(e);
            throw new RemoteException(e.getMessage());
        }
        //Set not initialized values
        PITCH_PERCENTAGE_RANGE[0] = Integer.parseInt(min);
        PITCH_PERCENTAGE_RANGE[2] = Integer.parseInt(max);

        return PITCH_PERCENTAGE_RANGE;
    }

    public int[] GetPitchRange() throws RemoteException {
        return PITCH_RANGE;
    }

    public int[] GetSpeedPercentageRange() throws RemoteException {
        String min = "", max = "";

        //Gets the parameter values
        try {
            // Same pattern as the pitch range: limits from the session, default slot left at 0.
            min = hSession.getParam("MinSpeedPercentage");
            max = hSession.getParam("MaxSpeedPercentage");
        } catch (TTSException e) {
            logTTSException(e);
            throw new RemoteException(e.getMessage());
        }
        //Set not initialized values
        SPEED_PERCENTAGE_RANGE[0] = Integer.parseInt(min);
        SPEED_PERCENTAGE_RANGE[2] = Integer.parseInt(max);

        return SPEED_PERCENTAGE_RANGE;
    }

    public int[] GetSpeedRange()
            throws
            RemoteException {
        return SPEED_RANGE;
    }

    /**
     * Returns the minimum/maximum range values used by TIMBRE_PERCENTAGE scrolls.
     * There is no default hard coded range to modify those values. The function
     * get them before any use from TTSEngine
     *
     * @return int[]:an int vector that is made up of the minimum, default,
     * maximum timbre percentage values
     */
    public int[] GetTimbrePercentageRange()
            throws
            RemoteException {
        String min = null, max = null;

        //Gets the parameter values
        try {
            // The limit strings come from session parameters, and parseInt requires them to be
            // whole numbers.
            min = hSession.getParam("MinTimbrePercentage");
            max = hSession.getParam("MaxTimbrePercentage");

        } catch (TTSException e) {
            logTTSException(e);
            throw new RemoteException(e.getMessage());
        }
        //Set not initialized values
        TIMBRE_PERCENTAGE_RANGE[0] = Integer.parseInt(min);
        TIMBRE_PERCENTAGE_RANGE[2] = Integer.parseInt(max);

        return TIMBRE_PERCENTAGE_RANGE;
    }

    public int[] GetTimbreRange()
            throws
            RemoteException {
        return TIMBRE_RANGE;
    }

    /**
     * Returns the specified element of the AvailableVoice field
     *
     * @param i the index; larger values return the last voice
     * @return the voice, or null if there are none
     */
    public String GetVoice(int i)
            throws
            RemoteException {
        // Clamps like getLanguage: an index past the end returns the last voice; no voices gives
        // null.
        if (iAvailableVoices == 0) {
            return null;
        }
        if (i < iAvailableVoices) {
            return AvailableVoices[i];
        } else {
            return AvailableVoices[iAvailableVoices - 1];
        }
    }

    public String GetVoiceAndComments(String voice)
            throws
            RemoteException {
        Iterator descr = null;

        int queryLen = 1024;
        String dataConditions = "Id=" + voice;
        String requestedData = "Description";

        // Uses a 1024-character buffer. Example: voice "v1" with Description "x;y" gives "v1 (x)".
        descr = hSession.query(requestedData, dataConditions, queryLen, false,
                false, true);
        return voice + " ("
                + descr.next().toString().split(";")[0] + ")";
    }

    /**
     * Returns the index of the AvailableVoice field
     *
     * @param String voice : the voice requested
     * @return int : the index voice selected
     * @exception Throws a RemoteException
     */
    public int GetVoiceIndex(String voice) throws RemoteException {
        String tmpVoice = "";

        // Starts at 1 because index 0 serves both as "not found" and as the first voice, so
        // matching it separately would change nothing. The comparison ignores case.
        for (int i = 1;
                i < iAvailableVoices;
                i++) {
            tmpVoice = GetVoice(i);
            if (tmpVoice.toLowerCase().equals(voice.toLowerCase())) {
                return i;
            }
        }
        return 0;
    }

    public String GetVoiceMotherTongue(String voiceandcomments) throws RemoteException {

        String requestedAttribute = "MotherTongue";
        int queryLen = 2048;

        String language = null;
        Iterator languages = null;
        // Only the first word is used, so "v1 (comment)" queries voice "v1".
        String[] voice = voiceandcomments.split(" ");

        languages = hSession.queryAttribute(requestedAttribute, voice[0], queryLen, true);
        // A null iterator gives a null result, which callers that split it do not handle.
        if (null != languages) {
            language = languages.next().toString();
        }
        return language;
    }


    /**
     * Returns the parameter values used by the selected voice	 *
     * @param String voice : the name of the involved voice
     * @return int[] : the array containing the parameter value of the previous structure
     * @exception Throws a RemoteException
     */
    public int[] getVoiceParams(String voice, String clientCode) throws RemoteException {
        try {
            // The RemoteException thrown for a missing code is caught by the handler below, logged
            // and rethrown carrying only its message.
            TTSReaderWrapper wrapper = clientReaders.get(clientCode);
            if(wrapper == null){
            	throw new RemoteException("Null reader associated with code: "+clientCode, new NullPointerException());
            }
            return wrapper.getVoiceParams();
        } catch (Exception e) {
            logException(e);
            throw new RemoteException(e.getMessage());
        }
    }

    public String[] GetVoicesAndComments()
            throws
            RemoteException {
        return AvailableVoicesWithComments;
    }

    public String[] GetStyles() throws RemoteException {

        return AvailableStyles;
    }

    public int[] GetVolumePercentageRange()
            throws
            RemoteException {
        return VOLUME_PERCENTAGE_RANGE;
    }

    public int[] GetVolumeRange()
            throws
            RemoteException {
        return VOLUME_RANGE;
    }

    /**
     * The function checks in the AvailableLanguages field the presence of the
     * requested language. The language is requested while the
     * AvailableVoiceWithComments are obtained
     *
     * @param String language : the requested language
     * @return boolean : return true if the language is present
     * @exception Throws a RemoteException
     */
    public boolean checkLanguagePresence(String language) throws RemoteException {
        // Exact, case-sensitive match that also accepts the "Mother Tongue" entry.
        for (int i = 0; i < AvailableLanguages.length; i++) {
            if (language.equals(AvailableLanguages[i])) {

                return true;
            }
        }
        return false;
    }

    /**
     * The function checks in the AvailableVoiceWithComments field the presence of
     * the requested voice. The voice is requested while the AvailableVoices are
     * obtained
     *
     * @param String AvailableVoiceWithComments : the requested voice
     * @return boolean : return true if the voice is present
     * @exception Throws a RemoteException
     */
    public boolean checkVoicePresence(String voiceAndComment) throws RemoteException {
        // Compares against the "name (comment)" strings, so FillVoicesAndComments must have run
        // for the current voice count.
        for (int i = 0;
                i < iAvailableVoices;
                i++) {
            if (voiceAndComment.equals(AvailableVoicesWithComments[i])) {
                return true;
            }
        }
        return false;
    }

    public void deleteSession() throws RemoteException {
        try {
            // After this, any query on the session fails until initServer creates a new one, which
            // it does because the field is null again.
            hSession.delete();
            hSession = null;
        } catch (TTSException e) {
            logTTSException(e);
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public boolean deleteVoice(String voicename) throws RemoteException {
        // The file name uses only the first word, while the whole argument is recorded as deleted.
        String[] name = voicename.split(" ");
        String voice = name[0];
        boolean result = false;

        // The file is "<voice>.vcf" inside the cached data path.
        String voiceDir = getVoiceDatapath(voice);
        File f = new File(voiceDir, voice + ".vcf");
        // Rejects names that resolve outside the data directory, such as "../x", without touching
        // the disk.
        if (!isInsideFolder(voiceDir, f)) {
            return false;
        }

        // The name is recorded only when the file was actually removed.
        result = f.delete();
        if (result) {
            InsertDeletedVoice(voicename);
        }

        return result;
    }

    private boolean isInsideFolder(String base, File f) {
        try {
            // getCanonicalPath resolves ".." and symbolic links on both sides; a null base is
            // treated as the current directory.
            String root = new File(base == null ? "" : base).getCanonicalPath();
            String target = f.getCanonicalPath();
            // The trailing separator stops "/data/voices2/x" from passing for base "/data/voices".
            String prefix = root.endsWith(File.separator) ? root : root + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private String getVoiceDatapath(String voice) {
        Iterator dp = null;
        // The first voice ever queried fixes the path used for all voices afterwards.
        if (null != datapath) {
            return datapath;
        }

        dp = hSession.queryAttribute("DataPath", voice, 2048, true);
        if (null != dp) {
            datapath = dp.next().toString();
        }
        return datapath;
    }

    @Override
    public String getPhoneticTranscription(String graphemeString, TTSParams params, String clientCode) throws RemoteException {
        int bufferLen = 2048;
        TTSReaderWrapper wrapper = clientReaders.get(clientCode);
    	TTSAudioDestination audioDest = null;

        if(wrapper == null){
        	throw new RemoteException("Null reader associated with code: "+clientCode, new NullPointerException());
        }

        try {
        	audioDest = wrapper.getAudioDestination();

        	if(audioDest == null){
            	throw new RemoteException("Null audio destination associated with reader: "+clientCode, new NullPointerException());
        	}

            // Same first-word and "mother" handling as setVoiceAndLanguage, but here the language
            // is set before the voice.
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
            
            // The audio output is configured before transcription, just as for reading.
            setAudioOutput(Integer.parseInt(params.getFrequency()), params.getCoding(), params.getChannels(), audioDest);
            
            Iterator res = wrapper.phoneticTranscription(graphemeString, bufferLen);
            // Only the first result of the 2048-character transcription is returned.
            return (String) res.next();
            
        } catch (TTSException e) {
            logTTSException(e);
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public String[] getReadingsMode() throws RemoteException {
        // A new array on each call; these names match checkSSML's modes when compared ignoring
        // case.
        String[] rm = {"Autodetect", "Plain", "SSML"};
        return rm;
    }

    @Override
    public boolean isBuiltinVoice(String voice) throws RemoteException {
        Iterator builtin = null;
        String built_in = null;

        builtin = hSession.queryAttribute("Built-in", voice, 2048, true);
        if (null != builtin) {
            built_in = builtin.next().toString();
        }
        // True only when the "Built-in" attribute equals "yes", ignoring case; a missing attribute
        // gives false.
        if (null != built_in && built_in.equalsIgnoreCase("Yes")) {
            return true;
        }


        return false;
    }

    @Override
    public void setDefaultAttributes(String clientCode) throws RemoteException {
        try {
            // Delegates to the wrapper's default attribute setup; only TTSException is converted.
            TTSReaderWrapper wrapper = clientReaders.get(clientCode);
            wrapper.setDefaultAttribute();

        } catch (TTSException e) {
            logTTSException(e);
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public void saveVoiceConfiguration(String name, String description, TTSParams params) throws RemoteException {
        try {

            TTSVoice hVoice;
            // The configuration starts from the first word of the selected voice and stores the
            // four percentage adjustments and the description.
            hVoice = new TTSVoice(hSession, params.getVoice().split(" ")[0]);
            try {
                hVoice.setParam("PitchPercentageAdjustment",
                        params.getPitchPercent() + "");

                hVoice.setParam("SpeedPercentageAdjustment",
                        params.getSpeedPercent() + "");

                hVoice.setParam("TimbrePercentageAdjustment",
                        params.getTimbrePercent() + "");

                hVoice.setParam("VolumePercentageAdjustment",
                        params.getVolumePercent() + "");

                hVoice.setParam("Description", description);
                hVoice.saveCF(name);
            } finally {
                // The TTSVoice is deleted even when saving fails.
                hVoice.delete();
            }
            // Only reached after a successful save, so the name is visible again on the next
            // reload; the lists themselves are not reloaded here.
            RemoveDeletedVoice(name);

        } catch (TTSException e) {
            logTTSException(e);
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public void stop(String clientCode) throws RemoteException {
        try {
            TTSReaderWrapper wrapper = clientReaders.get(clientCode);
            // Stops the given client's reader; other clients are not affected.
            wrapper.readerStop();

        } catch (TTSException e) {
            logTTSException(e);
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public byte[] getOutBuffer(String clientCode) throws RemoteException {

        try {
            TTSReaderWrapper wrapper = clientReaders.get(clientCode);
            // A missing code leaves wrapper null; the NullPointerException below is reported as an
            // unknown reader.
            return wrapper.getBuffer();

        } catch (NullPointerException e) {
            try {
                StringWriter s = new StringWriter();
                e.printStackTrace(new PrintWriter(s));
                Logging.log(s.toString(), className, logging);
            } catch (Exception ex) {
            }
            throw new RemoteException("Null reader associated with code: " + clientCode, e);
        } catch (Exception ex) {
            logException(ex);
            // Other failures are passed on with the original exception as their cause.
            throw new RemoteException("Problems with " + clientCode + " client", ex);
        }

    }

    @Override
    public ArrayList<ArrayList> getTextInfo(String clientCode) throws RemoteException {
        try {
            // Same lookup and error mapping as getOutBuffer.
            return clientReaders.get(clientCode).getTextInfo();

        } catch (NullPointerException e) {
            try {
                StringWriter s = new StringWriter();
                e.printStackTrace(new PrintWriter(s));
                Logging.log(s.toString(), className, logging);
            } catch (Exception ex) {
            }
            throw new RemoteException("Null reader associated with code: " + clientCode, e);
        } catch (Exception ex) {
            logException(ex);
            throw new RemoteException("Problems with " + clientCode + " client", ex);
        }
    }

    @Override
    public void run() {

        try {


            // Waits half a second after shutDown before ending the process.
            Thread.sleep(500);
        } catch (Exception e) {
            Logging.log(e.getMessage(), className, logging);
        }
        // Runs even if the sleep was interrupted, ending the whole JVM.
        System.exit(0);
    }

    @Override
    public float[] getGraphicEQBand(int[] GraphicEQBand, String clientCode) throws RemoteException {
        // The result always has 30 slots. Bands are read in order until the first 0 or the end of
        // the input, and unread slots stay 0.0; e.g. [100, 200, 0, 400] fills only two slots. More
        // than 30 nonzero bands throw ArrayIndexOutOfBoundsException.
        float graphicEQBand[] = new float[30];
        try {
            TTSReaderWrapper wrapper = clientReaders.get(clientCode);
            for (int i = 0; i < GraphicEQBand.length && GraphicEQBand[i] != 0; i++) {
                graphicEQBand[i] = wrapper.getGraphicEQBand(GraphicEQBand[i]);
            }
            return graphicEQBand;

        } catch (TTSException e) {
            logTTSException(e);
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public void resetGraphicEQ(String clientCode) throws RemoteException {
        try {
            TTSReaderWrapper wrapper = clientReaders.get(clientCode);
            // Resets the equalizer of this client's reader only.
            wrapper.resetGraphicEQ();

        } catch (TTSException e) {
            logTTSException(e);
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public void setGraphicEQBand(int[] GraphicEQBand, float[] Gain, String clientCode) throws RemoteException {
        try {
            TTSReaderWrapper wrapper = clientReaders.get(clientCode);
            // Pairs each band with the gain at the same index, so Gain must be at least as long;
            // bands applied before a failure keep their new gain.
            for (int i = 0; i < GraphicEQBand.length; i++) {
                wrapper.setGraphicEQBand(GraphicEQBand[i], Gain[i]);
            }

        } catch (TTSException e) {
            logTTSException(e);
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public void setGraphicEQPreset(String GraphicEQPreset, String clientCode) throws RemoteException {
        try {
            TTSReaderWrapper wrapper = clientReaders.get(clientCode);
            // Applies a named preset to this client's reader.
            wrapper.setGraphicEQPreset(GraphicEQPreset);

        } catch (TTSException e) {
            logTTSException(e);
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public String[] getGraphicEQPreset(String clientCode) throws RemoteException {
        String arrGraphicEQPreset[] = null;
        try {
            TTSReaderWrapper wrapper = clientReaders.get(clientCode);
            // Preset names come from the client's reader.
            arrGraphicEQPreset = wrapper.getGraphicEQPreset();
            return arrGraphicEQPreset;

        } catch (TTSException e) {
            logTTSException(e);
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Returns the list of specific language phonemes
     *
     * @param String language
     * @param String clientCode
     * @return ArrayList<String>:ArrayList of Strings containing the list of
     * phonemes of the language passed as parameter
     * @exception Throws a RemoteException
     *
     */
    @Override
    public ArrayList<String> getPhonemeList(String language, String clientCode) throws RemoteException {
        ArrayList<String> arrListPhoneme = new ArrayList<String>();
        TTSReaderWrapper wrapper = clientReaders.get(clientCode);
        if(wrapper == null){
        	throw new RemoteException("Null reader associated with code: "+clientCode, new NullPointerException());
        }

        Set set;
        try {
            // Setting the language changes the wrapper's state for later calls as well; the keys
            // are returned in the map's iteration order.
            wrapper.setLanguage(language);
            set = wrapper.getPhonemeMap().entrySet();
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

    /**
     * Returns the map of specific language phonemes
     *
     * @param String language
     * @param String clientCode
     * @return Map:Map containing the list of phonemes of the languaged passed as
     * parameter
     * @exception Throws a RemoteException
     *
     */
    @Override
    public Map getPhonemeMap(String language, String clientCode) throws RemoteException {
        TTSReaderWrapper wrapper = clientReaders.get(clientCode);
        Map map = null;
        if(wrapper == null){
        	throw new RemoteException("Null reader associated with code: "+clientCode, new NullPointerException());
        }

        try {
            // As in getPhonemeList, the reader keeps the language set here.
            wrapper.setLanguage(language);
            map = wrapper.getPhonemeMap();
        } catch (TTSException e) {
            logTTSException(e);
            throw new RemoteException(e.getMessage());
        }
        return map;
    }

    @Override
    public String checkTTSException() {
        // Null when the last initServer call found a session or created one without error.
        return ttsException;
    }

    /**
     * Saves obtained audio in an audio file on server. Doesn't send it via socket.
     * It reproduces the text in terms of TTSParams object passed as parameter.
     * A client code identifier is required to specify the current client
     * 
     * @param String text
     * @param TTSParams params
     * @param String clientCode
     * @return void
     * @exception RemoteException is thrown it encounters any error during the operation.
     * @see #read(String, TTSParams, boolean, String)
     */
    @Override
    public void saveAudioOnServer(String text, TTSParams params,
    								String clientCode) throws RemoteException {
    	try {
        boolean isSSML = false;

        // Like read, but the audio goes to the named destination and device, and reading is always
        // synchronous.
        TTSReaderWrapper wrapper = checkAndGetWrapper(clientCode);
        wrapper.setParam("TextCoding", params.getTextEncoding());

        isSSML = checkSSML(text, params, wrapper);
        // In "ssml" mode the text is not validated here, unlike in read.
        wrapper.setParam("TextFormat", isSSML ? "ssml" : "plain");
        try {
           wrapper.setAudio(params.getAudioDestinationName(), params.getAudioDestinationDeviceName(), Integer.parseInt(params.getFrequency()), params.getCoding(), params.getChannels());
        } catch (TTSException e) {
               logTTSException(e);
               throw new RemoteException(e.getMessage());
           } catch (Exception e) {
               logException(e);
               throw new RemoteException(e.getMessage());
           }
       
        setVoiceAndLanguage(params, wrapper);
        // Prosody is set through setters, and performRead still adds the inline tags for plain
        // text, so both apply with the same values.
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

	/**
	 * This method set the voice properties of a reader.
	 * 
	 * @param params		object that hold the user parameters.
	 * @param wrapper   	reader used to realize the operation
	 * @return void
	 * @exception TTSException is thrown if the operation is unsuccessful.
	 */
	private void setProsodicParameters(TTSParams params, TTSReaderWrapper wrapper) throws TTSException {
        // Applies pitch, speed, balance, volume, timbre and reverb in that order; a failure stops
        // the remaining settings.
        wrapper.setPitch(params.getPitch());
        wrapper.setSpeed(params.getSpeed());
        wrapper.setBalance(params.getBalance());
        wrapper.setVolume(params.getVolume());
        wrapper.setTimbre(params.getTimbre());
        wrapper.setReverb(params.getGain(), params.getDelay());
	}

	/**
	 * Register an object used to track engine events
	 * 
	 * @param String clientCode		client identifier.
	 * @param TTSEngineClientEvents clEvents
	 * @return void
	 * @exception RemoteException is thrown if the operation is unsuccessful.
	 */
	@Override
	public void registerEventMonitor(String clientCode,
			TTSEngineClientEvents clEvents) throws RemoteException {
		// Logged before the lookup; only TTSException is converted.
		Logging.log("Client requesting a event registration", className, logging);
		 try {
				TTSReaderWrapper wrapper = clientReaders.get(clientCode);
			   wrapper.registerEventMonitor(clEvents);
		 } catch (TTSException e){
		   logTTSException(e);
		   throw new RemoteException(e.getMessage());
		 }
	}
}
