/*
 * Stand-in for the maker's TTS engine, which is not rebuilt here: the exception its calls throw.
 */
package galrator.tts.engine;

public class TTSException extends Exception {

	private static final long serialVersionUID = 1L;

	public TTSException(String message) {
		super(message);
	}
}
