package com.galrator.tts.engineutil.datatransfer;

import java.io.Serializable;

public class TTSUnitInfo implements Serializable{

	/**
	 * Changing this value stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = -6044778641896752473L;
	
	private String unitID = null;
	private int diphones = 0;
	
	/**
	 * Leaves unitID null and diphones 0 until the setters are called.
	 */
	public TTSUnitInfo() {}
	
	public TTSUnitInfo(String unitID, int diphones) {
		super();
		this.unitID = unitID;
		this.diphones = diphones;
	}

	/**
	 * @return the unitID
	 */
	public String getUnitID() {
	    return unitID;
	}
	
	/**
	 * @param unitID the unitID to set
	 */
	public void setUnitID(String unitID) {
	    this.unitID = unitID;
	}
	
	/**
	 * @return the diphones
	 */
	public int getDiphones() {
	    return diphones;
	}
	
	/**
	 * @param diphones the diphones to set
	 */
	public void setDiphones(int diphones) {
	    this.diphones = diphones;
	}
	
	
}
