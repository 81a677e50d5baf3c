package galrator.tts.engineserver;

import java.io.Serializable;

/**
 * The reading parameters a client fills and sends to the server with each request.
 */
public class TTSParams implements Serializable{

	/**
	 * Changing this value stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 4409358203853219511L;

	private String textEncoding = "UTF-8";
	private String textFormat = "autodetect";
	private String language = "Mother Tongue";
	private String voice = null;
	private String voiceFlavour = null;
	private String frequency = "32000";
	private String coding = "linear";
	private int channels = 2;
	private int volume = 50;
	private int pitch = 50;
	private int speed = 50;
	private int timbre = 50;
	private int balance = 0;
	private int gain = 0;
	private int delay = 0;
	private int pitchPercent = 0;
	private int speedPercent = 0;
	private int timbrePercent = 0;
	private int volumePercent = 0;
	private String audioDestinationName = null;
	private String audioDestinationDeviceName = null;

	/**
	 * Starts from the engine's defaults: the voice's mother tongue, 32000 Hz linear stereo and
	 * the middle of every range.
	 */
	public TTSParams() {}

	/**
	 * @return the text encoding
	 */
	public String getTextEncoding() {
	    return textEncoding;
	}
	
	/**
	 * @param textEncoding the text encoding to set
	 */
	public void setTextEncoding(String textEncoding) {
	    this.textEncoding = textEncoding;
	}
	
	/**
	 * @return the text format: autodetect, plain or ssml
	 */
	public String getTextFormat() {
	    return textFormat;
	}
	
	/**
	 * @param textFormat the text format: autodetect, plain or ssml to set
	 */
	public void setTextFormat(String textFormat) {
	    this.textFormat = textFormat;
	}
	
	/**
	 * @return the language
	 */
	public String getLanguage() {
	    return language;
	}
	
	/**
	 * @param language the language to set
	 */
	public void setLanguage(String language) {
	    this.language = language;
	}
	
	/**
	 * @return the voice
	 */
	public String getVoice() {
	    return voice;
	}
	
	/**
	 * @param voice the voice to set
	 */
	public void setVoice(String voice) {
	    this.voice = voice;
	}
	
	/**
	 * @return the voice flavour (rate,coding,bitrate), null for none
	 */
	public String getVoiceFlavour() {
	    return voiceFlavour;
	}
	
	/**
	 * @param voiceFlavour the voice flavour (rate,coding,bitrate), null for none to set
	 */
	public void setVoiceFlavour(String voiceFlavour) {
	    this.voiceFlavour = voiceFlavour;
	}
	
	/**
	 * @return the frequency
	 */
	public String getFrequency() {
	    return frequency;
	}
	
	/**
	 * @param frequency the frequency to set
	 */
	public void setFrequency(String frequency) {
	    this.frequency = frequency;
	}
	
	/**
	 * @return the coding
	 */
	public String getCoding() {
	    return coding;
	}
	
	/**
	 * @param coding the coding to set
	 */
	public void setCoding(String coding) {
	    this.coding = coding;
	}
	
	/**
	 * @return the channels
	 */
	public int getChannels() {
	    return channels;
	}
	
	/**
	 * @param channels the channels to set
	 */
	public void setChannels(int channels) {
	    this.channels = channels;
	}
	
	/**
	 * @return the volume
	 */
	public int getVolume() {
	    return volume;
	}
	
	/**
	 * @param volume the volume to set
	 */
	public void setVolume(int volume) {
	    this.volume = volume;
	}
	
	/**
	 * @return the pitch
	 */
	public int getPitch() {
	    return pitch;
	}
	
	/**
	 * @param pitch the pitch to set
	 */
	public void setPitch(int pitch) {
	    this.pitch = pitch;
	}
	
	/**
	 * @return the speed
	 */
	public int getSpeed() {
	    return speed;
	}
	
	/**
	 * @param speed the speed to set
	 */
	public void setSpeed(int speed) {
	    this.speed = speed;
	}
	
	/**
	 * @return the timbre
	 */
	public int getTimbre() {
	    return timbre;
	}
	
	/**
	 * @param timbre the timbre to set
	 */
	public void setTimbre(int timbre) {
	    this.timbre = timbre;
	}
	
	/**
	 * @return the balance
	 */
	public int getBalance() {
	    return balance;
	}
	
	/**
	 * @param balance the balance to set
	 */
	public void setBalance(int balance) {
	    this.balance = balance;
	}
	
	/**
	 * @return the gain
	 */
	public int getGain() {
	    return gain;
	}
	
	/**
	 * @param gain the gain to set
	 */
	public void setGain(int gain) {
	    this.gain = gain;
	}
	
	/**
	 * @return the delay
	 */
	public int getDelay() {
	    return delay;
	}
	
	/**
	 * @param delay the delay to set
	 */
	public void setDelay(int delay) {
	    this.delay = delay;
	}
	
	/**
	 * @return the pitchPercent
	 */
	public int getPitchPercent() {
	    return pitchPercent;
	}
	
	/**
	 * @param pitchPercent the pitchPercent to set
	 */
	public void setPitchPercent(int pitchPercent) {
	    this.pitchPercent = pitchPercent;
	}
	
	/**
	 * @return the speedPercent
	 */
	public int getSpeedPercent() {
	    return speedPercent;
	}
	
	/**
	 * @param speedPercent the speedPercent to set
	 */
	public void setSpeedPercent(int speedPercent) {
	    this.speedPercent = speedPercent;
	}
	
	/**
	 * @return the timbrePercent
	 */
	public int getTimbrePercent() {
	    return timbrePercent;
	}
	
	/**
	 * @param timbrePercent the timbrePercent to set
	 */
	public void setTimbrePercent(int timbrePercent) {
	    this.timbrePercent = timbrePercent;
	}
	
	/**
	 * @return the volumePercent
	 */
	public int getVolumePercent() {
	    return volumePercent;
	}
	
	/**
	 * @param volumePercent the volumePercent to set
	 */
	public void setVolumePercent(int volumePercent) {
	    this.volumePercent = volumePercent;
	}
	
	/**
	 * @return the audio destination name, null to send the audio to the client
	 */
	public String getAudioDestinationName() {
	    return audioDestinationName;
	}
	
	/**
	 * @param audioDestinationName the audio destination name, null to send the audio to the client to set
	 */
	public void setAudioDestinationName(String audioDestinationName) {
	    this.audioDestinationName = audioDestinationName;
	}
	
	/**
	 * @return the audio destination device name (the file written on the server)
	 */
	public String getAudioDestinationDeviceName() {
	    return audioDestinationDeviceName;
	}
	
	/**
	 * @param audioDestinationDeviceName the audio destination device name (the file written on the server) to set
	 */
	public void setAudioDestinationDeviceName(String audioDestinationDeviceName) {
	    this.audioDestinationDeviceName = audioDestinationDeviceName;
	}
	
}
