package galrator.tts.engineserver;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.tree.TreeModel;

import galrator.tts.clientservermonitor.TTSEngineClientEvents;

/**
 * The remote interface of the TTS java engine server
 * 
 */
public interface TTSEngineServer extends Remote{
	
	/**
	 * This method initializes the TTS engine  with default settings
	 * @throws java.rmi.RemoteException
	 */
	public void initServer() throws java.rmi.RemoteException;
	
	/**
	 * This method initializes the TTS engine
	 * @param asResetToFactoryDefaults - initialize TTS engine with factory setting 
	 * @throws java.rmi.RemoteException
	 */
	public void initServer(boolean asResetToFactoryDefaults) throws java.rmi.RemoteException;
	
	/**
	 * This method sets a flag to shut down the server as soon as all clients are disconnected 
	 * @throws java.rmi.RemoteException
	 */	
	public void shutDown() throws java.rmi.RemoteException;
	
	/**
	 * Takes no arguments and no client ID. An RMI call that cannot reach the server throws
	 * RemoteException instead of returning, so a call that returns at all shows the server is
	 * reachable; the boolean itself comes from the server.
	 */
	public boolean ping() throws java.rmi.RemoteException;
	
	/**
	 * This method checks the TTS engine status
	 * @return - the  engine status
	 * @throws java.rmi.RemoteException
	 */
	public boolean isTTSInitialized() throws java.rmi.RemoteException;

	/**
	 * This method register a client
	 * @return - the client ID assigned
	 * @throws java.rmi.RemoteException
	 */
	public String registerClient() throws java.rmi.RemoteException ;
	
	/**
	 * This method unregister a client
	 * @param clientID - the client ID
	 * @throws java.rmi.RemoteException
	 */
	public void unregisterClient(String clientID) throws java.rmi.RemoteException ;

	/**
	 * Gets available resources (i.e. voices and languages) for TTS engine.
	 * @param asUpdate - if true, it gets again available voices for TTS engine.
	 * @throws java.rmi.RemoteException
	 */
	public void GetAvailableTTSResources(boolean asUpdate) throws java.rmi.RemoteException;
	
	/**
	 * Gets voices and their description (ISO-code) avaliable in server machine.
	 * @throws java.rmi.RemoteException
	 */
	public void FillVoicesAndComments() throws java.rmi.RemoteException;
	
	/**
	 * Gets the bracketed description of a voice
	 * @param voice - the voice given as input 
	 * @throws java.rmi.RemoteException
	 */	
	public String GetVoiceAndComments(String voice) throws java.rmi.RemoteException;
	
	/**
	 * Verifies whether the specified voice exists in the voices list
	 * @param voice - the voice given as input
	 * @return - true if voice exists, false otherwise
	 */		
	public boolean checkVoicePresence(String voice) throws java.rmi.RemoteException ;
	

	/**
	 * Verifies whether the specified language exists in the languages list
	 * @param language - the language given as input
	 * @return - true if language exists, false otherwise
	 */			
	public boolean checkLanguagePresence(String language) throws java.rmi.RemoteException ;
	
	/**
	 * Gets a voice mother tongue.
	 * @param voice - the input voice
	 * @return - the mother tongue the input voice
	 * @throws java.rmi.RemoteException
	 */
	public String GetVoiceMotherTongue(String voice) throws java.rmi.RemoteException;
	
	/**
	 * Gets voice name corresponding to the index in the available voices array.
	 * @param index - the input index
	 * @return - the voice name
	 * @throws java.rmi.RemoteException
	 */
	public String GetVoice(int index) throws java.rmi.RemoteException;
	
	/**
	 * Gets frequencies supported by TTS engine
	 * @return - the array of frequencies supported
	 * @throws java.rmi.RemoteException
	 */
	public String[] GetFrequencies() throws java.rmi.RemoteException;
	
	/**
	 * Gets codings supported by TTS engine
	 * @return - the array of codings supported
	 * @throws java.rmi.RemoteException
	 */
	public String[] GetCodings() throws java.rmi.RemoteException;
	
	/**
	 * Gets index corresponding to the voice name in the available voices array.
	 * @param voice - the voice name
	 * @return - the associated index 
	 * @throws java.rmi.RemoteException
	 */
	public int GetVoiceIndex(String voice)throws java.rmi.RemoteException;
		
	/**
	 * Gets index corresponding to the language name in the available languages array.
	 * @param language - the language name
	 * @return - the associated index 
	 * @throws java.rmi.RemoteException
	 */
	public int GetLanguageIndex(String language)throws java.rmi.RemoteException;
	
	/**
	 * Gets index corresponding to the frequency name in the available frequencies array.
	 * @param frequency - the frequency name
	 * @return - the associated index 
	 * @throws java.rmi.RemoteException
	 */
	public int GetFrequencyIndex(String frequency)throws java.rmi.RemoteException;
	
	/**
	 * Gets voices avaliable in server machine and their corresponding languages.
	 * @return - a tuple of elements made up by the voice and the comment bracketed
	 * @throws java.rmi.RemoteException
	 */	
	public String[] GetVoicesAndComments() throws java.rmi.RemoteException;
	
	/**
	 * Gets languages available in server machine.
	 * @return - the array of languages
	 * @throws java.rmi.RemoteException
	 */	
	public String[] GetLanguages()throws java.rmi.RemoteException;
	
	
	/**
	 * Gets styles available in server machine.
	 * @return - the array of styles
	 * @throws java.rmi.RemoteException
	 */	
	public String[] GetStyles()throws java.rmi.RemoteException;
	
	
	/**
	 * Sets the default default features used by the engine
	 * @param atts - the features to be set
	 * @throws java.rmi.RemoteException
	 */	
	public void setDefaultAttributes(String atts)throws java.rmi.RemoteException;
	
	
	/**
	 * Synthesizes the input text.
	 * @param text - the input text
	 * @param param - parameters settings to synthesize input text
	 * @param isTextFile - true if input text is a file path, false otherwise
	 * @param clientID - the id of the requester
	 * @throws java.rmi.RemoteException
	 */
	public void read(String text, TTSParams param, boolean isTextFile, String clientID) throws java.rmi.RemoteException;
		

	/**
	 * Unlike read, this takes no isTextFile flag. As with the other per-client calls, clientID is
	 * the ID handed out by registerClient, and TTSParams must be serializable to be sent over RMI.
	 */
	public void readForUnitSelection(String text, TTSParams param, String clientID) throws java.rmi.RemoteException;
		
	/**
	 * Stops the synthesis of the text
	 * @param clientID - the id of the requestor
	 * @throws java.rmi.RemoteException
	 */
	public void stop(String clientID) throws java.rmi.RemoteException;
	
	/**
	 * Gets mode of synthesis of the requested client
	 * @return - the mode
	 * @throws java.rmi.RemoteException
	 */
	 public String[] getReadingsMode()throws java.rmi.RemoteException;

	 /**
	  * Get volume range
	  * @return	[lowest, highest] values supported
	  * @throws java.rmi.RemoteException
	  */
	 public int[] GetVolumeRange() throws java.rmi.RemoteException;	
		
	 /**
	  * Get percentage volume range
	  * @return	[lowest, highest] values supported
	  * @throws java.rmi.RemoteException
	  */
	public int[] GetVolumePercentageRange() throws java.rmi.RemoteException;	
		
	 /**
	  * Get speed range
	  * @return	[lowest, highest] values supported
	  * @throws java.rmi.RemoteException
	  */
	public int[] GetSpeedRange() throws java.rmi.RemoteException;	
		
	 /**
	  * Get percentage speed range
	  * @return	[lowest, highest] values supported
	  * @throws java.rmi.RemoteException
	  */
	public int[] GetSpeedPercentageRange() throws java.rmi.RemoteException;	
		
	 /**
	  * Get pitch range
	  * @return	[lowest, highest] values supported
	  * @throws java.rmi.RemoteException
	  */
	public int[] GetPitchRange() throws java.rmi.RemoteException;	
		
	 /**
	  * Get percentage pitch range
	  * @return	[lowest, highest] values supported
	  * @throws java.rmi.RemoteException
	  */
	public int[] GetPitchPercentageRange() throws java.rmi.RemoteException;	

	 /**
	  * Get timbre range
	  * @return	[lowest, highest] values supported
	  * @throws java.rmi.RemoteException
	  */
	public int[] GetTimbreRange() throws java.rmi.RemoteException;

	 /**
	  * Get percentage timbre range
	  * @return	[lowest, highest] values supported
	  * @throws java.rmi.RemoteException
	  */
	public int[] GetTimbrePercentageRange() throws java.rmi.RemoteException;	

	 /**
	  * Get balance range
	  * @return	[lowest, highest] values supported
	  * @throws java.rmi.RemoteException
	  */
	public int[] GetBalanceRange()  throws java.rmi.RemoteException;	
		
	 /**
	  * Get gain range
	  * @return	[lowest, highest] values supported
	  * @throws java.rmi.RemoteException
	  */
	public int[] GetGainRange()  throws java.rmi.RemoteException;	
		
	 /**
	  * Get delay range
	  * @return	[lowest, highest] values supported
	  * @throws java.rmi.RemoteException
	  */
	public int[] GetDelayRange() throws java.rmi.RemoteException;	
		
	 /**
	  * Get default gain
	  * @return	 the default gain value
	  * @throws java.rmi.RemoteException
	  */
	public int GetDefaultGain()  throws java.rmi.RemoteException;	
		
	 /**
	  * Get default delay
	  * @return	the default delay values
	  * @throws java.rmi.RemoteException
	  */
	public int GetDefaultDelay()  throws java.rmi.RemoteException;

	 /**
	  * Get default balance
	  * @return	the default balance values
	  * @throws java.rmi.RemoteException	  
	  */
	public int GetDefaultBalance()  throws java.rmi.RemoteException;
	
	
	/**
	 * Gets the voice configuration parameters
	 * @param voice - the voice configuration file
	 * @return - the parameters read  
	 * @throws java.rmi.RemoteException
	 */
	public int[] getVoiceParams(String voice, String clientID) throws java.rmi.RemoteException;

	/**
	 * Verifies whether the specified voice is builtin in the TTS engine
	 * @param voice - the voice configuration file
	 * @return - true if voice exists, false otherwise
	 * @throws java.rmi.RemoteException
	 */
	public boolean isBuiltinVoice(String voice) throws java.rmi.RemoteException ;
	
	/**
	 * Deletes a voice from TTS engine voice container.
	 * @param voice - the voice to delete
	 * @throws java.rmi.RemoteException
	 */
	public boolean deleteVoice(String voice) throws java.rmi.RemoteException;
	
	
	/**
	 * Saves the new voice configuration performed
	 * @param voice - the voice name
	 * @param voicedata - the new voice configuration
	 * @throws java.rmi.RemoteException
	 */
	public void saveVoiceConfiguration(String voice, String voicedata, TTSParams param)  throws java.rmi.RemoteException;

	/**
	 * Gets the audio stored by the server
	 * @return - the buffer containing audio
	 * @throws java.rmi.RemoteException
	 */
	public byte[] getOutBuffer(String clientID) throws java.rmi.RemoteException;
	
	/**
	 * Gets data regarding an input text in term of words, sentences and related information
	 * @param text - the text given as input
	 * @return - the information extracted
	 * @throws java.rmi.RemoteException
	 */
	public ArrayList<ArrayList> getTextInfo(String text)  throws java.rmi.RemoteException;
	
	/**
	 * Builds the tree of speech atoms of the input text
	 * @param text - the text given as input
	 * @param atoms - the atoms contained in the text given as input
	 * @return - the tree built
	 * @throws java.rmi.RemoteException
	 */
	public TreeModel GetSpeechAtomTree(String text, String atoms)  throws java.rmi.RemoteException;
	
	/**
	 * Gets data regarding a glided text in terms of atoms and glide
	 * @param text - the text given as input
	 * @param language - the language to be used
	 * @return - the array containing atoms and glide information
	 * @throws java.rmi.RemoteException
	 */
	public String[] GetGilded(String text, String language)  throws java.rmi.RemoteException;
	
	/**
	 * Get bandwidth scale value for graphic equalizer
	 * @param bands - off/low/medium/high/off/low/medium/high/off/low/medium/high/off
	 * @return	- the values for the specified bands
	 * @throws java.rmi.RemoteException
	 */
	public float[] getGraphicEQBand(int[] bands, String clientID) throws java.rmi.RemoteException;	
	
	/**
	 * Reset bandwidth for graphic equalizer
	 * @throws java.rmi.RemoteException
	 */
	public void resetGraphicEQ(String clientID) throws java.rmi.RemoteException;
	
	/**
	 * Sets bandwidth for graphic equalizer
	 * @param bands - off/low/medium/high/off/low/medium/high/off/low/medium/high/off
	 * @param scale - the preliminar scale values for the specified bands
	 * @throws java.rmi.RemoteException
	 */
	public void setGraphicEQBand(int[] bands, float[] scale, String clientID) throws java.rmi.RemoteException;	
	
	/**
	 * Set bandwidth preset for graphic equalizer
	 * @param preset - preset to be set: values are off/flat/bypass/preson.
	 * @throws java.rmi.RemoteException
	 */
	public void setGraphicEQPreset(String preset, String clientID) throws java.rmi.RemoteException;
	
	/**
	 * Get bandwidth preset for graphic equalizer
	 * @return preset - preson.
	 * @throws java.rmi.RemoteException
	 */
	public String[] getGraphicEQPreset(String clientID) throws java.rmi.RemoteException;

	/**
	 * RemoteException here is the imported java.rmi.RemoteException, the same type declared by the
	 * other methods. The transcription comes back as a single string, and param travels as a
	 * serialized copy.
	 */
	public String getPhoneticTranscription(String text, TTSParams param, String clientID) throws RemoteException;
	
	/**
	 * The list returned is a serialized copy, so changes the caller makes to it never reach the
	 * server.
	 */
	public ArrayList<String> getPhonemeList(String language, String language2)  throws java.rmi.RemoteException;
	
	/**
	 * The map is raw, so key and value types are not checked at compile time and callers must cast
	 * entries themselves. Every key and value must be serializable, or the reply fails to marshal
	 * and the caller gets a RemoteException.
	 */
	public Map getPhonemeMap(String language, String language2)  throws java.rmi.RemoteException;
	
	/**
	 * Each element of the returned array must be serializable for the reply to marshal, and
	 * callers must cast the elements, since the static type is only Object.
	 */
	public Object[] getVoiceFlavours(String voice, String language)  throws java.rmi.RemoteException;
	
	/**
	 * Takes no client ID, so it cannot single out one registered client; the result is a string
	 * rather than a thrown exception.
	 */
	public String checkTTSException() throws RemoteException;
	
	/**
	 * The file name travels as a plain string and is interpreted by the server process, not
	 * resolved against the caller's file system.
	 */
	public void saveAudioOnServer(String wavFile, TTSParams param, String clientID)throws java.rmi.RemoteException;
	
	/**
	 * TTSEngineClientEvents must be Remote or Serializable to be passed. If it is an exported
	 * remote object, the server receives a stub and its calls run back in the client's JVM;
	 * otherwise the server works on a copy.
	 */
	public void registerEventMonitor(String clientID,TTSEngineClientEvents engineClientEvents) throws java.rmi.RemoteException;
	
}
