/*
 * Defines the int codes that identify each TTS event type; the class holds only constants and has
 * no behaviour.
 */
package com.galrator.tts.engineutil.ttsevent;

/**
 * Java wrapper for TTS event bindings.
 *  
 */
public class JavaTTSEvent {

	// Event Type definitions
	public final static int TTSEVT_AUDIOSTART = 0;
	/**
	 * Ordinary codes run from 0 to 23 without gaps or repeats, so each value names exactly one
	 * event type.
	 */
	public final static int TTSEVT_ENDOFSPEECH = 1;
	public final static int TTSEVT_LANGUAGEPHONEME = 2;
	public final static int TTSEVT_VOICEPHONEME = 3;
	public final static int TTSEVT_DATA = 4;
	public final static int TTSEVT_TEXT = 5;
	public final static int TTSEVT_SENTENCE = 6;
	public final static int TTSEVT_BOOKMARK = 7;
	public final static int TTSEVT_TAG = 8;
	public final static int TTSEVT_PAUSE = 9;
	public final static int TTSEVT_RESUME = 10;
	public final static int TTSEVT_FREESPACE = 11;
	public final static int TTSEVT_NOTSENT = 12;
	public final static int TTSEVT_AUDIO = 13;
	public final static int TTSEVT_VOICECHANGE = 14;
	public final static int TTSEVT_LANGUAGECHANGE = 15;
	public final static int TTSEVT_ERROR = 16;
	public final static int TTSEVT_GETLESOUT = 17;
	public final static int TTSEVT_JUMP = 18;
	public final static int TTSEVT_UNIT_SELECTION = 19;
	public final static int TTSEVT_PARAGRAPH = 20;
	public final static int TTSEVT_TEXTENCODING = 21;
	public final static int TTSEVT_STYLECHANGE = 22;
	public final static int TTSEVT_PERSONACHANGE = 23;

	/**
	 * The reserved block starts at 100, well clear of the ordinary codes; TTSEVT_DEBUG is derived
	 * from it as 100 + 13 = 113.
	 */
	public final static int TTSEVT_RESERVED = 100;
	public final static int TTSEVT_DEBUG = TTSEVT_RESERVED + 13;
	
}
