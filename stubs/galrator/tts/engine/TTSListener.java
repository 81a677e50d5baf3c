/*
 * Stand-in for the maker's TTS engine, which is not rebuilt here: what receives a reader's events.
 */
package galrator.tts.engine;

public interface TTSListener {

	public void eventOccurred(TTSEvent event);
}
