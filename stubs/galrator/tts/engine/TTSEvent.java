/*
 * Stand-in for the maker's TTS engine, which is not rebuilt here: an event a reader sends to its
 * listeners (the codes of com.galrator.tts.engineutil.ttsevent.JavaTTSEvent).
 */
package galrator.tts.engine;

public class TTSEvent {

	private final int reason;
	private final Object data;

	public TTSEvent(int reason, Object data) {
		this.reason = reason;
		this.data = data;
	}

	public int getReason() {
		return reason;
	}

	public Object getData() {
		return data;
	}
}
