package com.galrator.tts.engineutil.datatransfer;

import java.io.Serializable;

public class TTSPhonemeInfo implements Serializable{

	/**
	 * Changing this value stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 6606682468995459161L;

	private String phoneme = null;
	private int duration = 0;
	private boolean complete = false;
	private String bookmark = null;
	
	/**
	 * Leaves phoneme and bookmark null, duration 0 and complete false until the setters are
	 * called.
	 */
	public TTSPhonemeInfo() {}
	
	public TTSPhonemeInfo(String phoneme, int duration, boolean complete, String bookmark) {
		super();
		this.phoneme = phoneme;
		this.duration = duration;
		this.complete = complete;
		this.bookmark = bookmark;
	}

	/**
	 * @return the phoneme
	 */
	public String getPhoneme() {
	    return phoneme;
	}
	
	/**
	 * @param phoneme the phoneme to set
	 */
	public void setPhoneme(String phoneme) {
	    this.phoneme = phoneme;
	}
	
	/**
	 * @return the duration
	 */
	public int getDuration() {
	    return duration;
	}
	
	/**
	 * @param duration the duration to set
	 */
	public void setDuration(int duration) {
	    this.duration = duration;
	}
	
	/**
	 * @return the complete
	 */
	public boolean isComplete() {
	    return complete;
	}
	
	/**
	 * @param complete the complete to set
	 */
	public void setComplete(boolean complete) {
	    this.complete = complete;
	}
	
	/**
	 * @return the bookmark
	 */
	public String getBookmark() {
	    return bookmark;
	}
	
	/**
	 * @param bookmark the bookmark to set
	 */
	public void setBookmark(String bookmark) {
	    this.bookmark = bookmark;
	}
	
	
	
}
