package galrator.tts.engineserver;

import com.galrator.tts.engineutil.datatransfer.TTSPhonemeInfo;
import com.galrator.tts.engineutil.datatransfer.TTSUnitInfo;
import com.galrator.tts.engineutil.ttsevent.JavaTTSEvent;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

import galrator.tts.clientservermonitor.TTSEngineClientEvents;
import galrator.tts.engine.TTSAudioDestination;
import galrator.tts.engine.TTSEvent;
import galrator.tts.engine.TTSException;
import galrator.tts.engine.TTSLanguage;
import galrator.tts.engine.TTSListener;
import galrator.tts.engine.TTSReader;
import galrator.tts.engine.TTSSession;
import galrator.tts.engine.TTSVoice;

/**
 * 
 * Class that provides to wrap the reader's methods and combine the listeners
 * scripts functions;
 * 
 */

public class TTSReaderWrapper {

	private TTSSession hSession = null;

	private TTSReader reader = null;

	private TTSLanguage language = null;

	private TTSVoice voice = null;
	
	private TTSAudioDestination audioDest = null;
	
	private TTSPipedInputStream in = null;

	private TTSListener unitSelectionListener = null;

	private TTSListener readListener = null;

	private String activeLanguage = null;

	private String activeVoice = null;
	
	private DefaultTreeModel speechAtomTree  = null;
	
	private byte[] outBuffer = null;

	// This array is used by the TTSListener to temporarily store phoneme info.
	private ArrayList phraseInfo = null;

	// This is an array of arrays. Each element (array) will contain the list of
	// phonemes belonging to a phrase.
	private ArrayList <ArrayList>textInfo = null;

	// The purpose of this boolean is to avoid creating the textInfo array list
	// for each phoneme information.
	private boolean startPhrase = true;
	
	// List of Phonemes 
	private Map phonemeMap = null;
	
	/**
	 * Shared by all wrapper instances and keyed by voice name.
	 */
	private static Map<String, Object[]> voicesAndFlavours = Collections.synchronizedMap(new HashMap<String, Object[]>());
	
	/**
	 * Per-voice tree cache shared by all instances; a voice whose tree came out empty is stored
	 * with a null value.
	 */
	private static Map<String, DefaultTreeModel> effects = Collections.synchronizedMap(new HashMap<String, DefaultTreeModel>());
	
	private int voiceParams[] = null;

	private TTSEngineClientEvents clientEventsCallback = null;

	public TTSReaderWrapper(String clientCode, TTSSession hSession, String iniFile) throws TTSException {
		this.hSession = hSession;
		reader = new TTSReader(hSession, iniFile);

		audioDest = new TTSAudioDestination(reader,clientCode);

		// temporarly disable the unused events.
		reader.enableEvent(JavaTTSEvent.TTSEVT_DATA, false);
		reader.enableEvent(JavaTTSEvent.TTSEVT_SENTENCE, false);
		reader.enableEvent(JavaTTSEvent.TTSEVT_BOOKMARK, false);

		reader.addTTSListener(audioDest);
		
		// Matches the 40000-byte TTSPipedInputStream opened on each event 0.
		outBuffer = new byte[40000];
		voiceParams = new int[4];
	}

	// Method to setup a Unit Selection custom listener.
	public void setUnitSelectionListener() throws TTSException {
		// Remove all the listeners, audioDest included.
		try {
			// This also removes audioDest and readListener; resetUnitSelectionListener restores
			// them. Errors here are ignored.
			removeAllListeners();
		} catch (TTSException audioDesEx) {
		}

		if (null == unitSelectionListener) {
			reader.addTTSListener(unitSelectionListener = new TTSListener() {
				public void eventOccurred ( TTSEvent event ) {
					int reason = event.getReason();
					switch(reason) 
					{
						case JavaTTSEvent.TTSEVT_DATA:
						{
							//Phoneme received. Get filling vector containing phoneme info
							startPhrase = true;
							TTSPhonemeInfo info = new TTSPhonemeInfo();
							Vector<String> rawInfo = (Vector<String>) event.getData ();
							if (rawInfo != null) {
								info.setPhoneme(rawInfo.get(0));
								try
								{
									info.setDuration(Integer.parseInt (rawInfo.get(1)));
								}
								catch (NumberFormatException ex)
								{
								}
								info.setComplete(Boolean.parseBoolean(rawInfo.get(2)));
								info.setBookmark(rawInfo.get(3));
								
								// Insert the information into the list.
								if (null!=phraseInfo && null != info) {
									phraseInfo.add(info);
								}
							} 
							else {
								info.setPhoneme(null);
								info.setDuration(0);
								info.setComplete(true);
								info.setBookmark(null);
							}
							break;
						}
						// The first unit info after readForUnitSelection finds phraseInfo null, so
						// nothing is stored and a fresh list starts; each later run of unit info
						// after a phoneme closes the previous list, so every stored list holds a
						// run of unit info followed by its phonemes.
						case JavaTTSEvent.TTSEVT_UNIT_SELECTION:
						{
							// Unit info received. If a phoneme came before, the current
							// phraseInfo list is complete: insert it into the array
							// list textInfo and start a new one.
							if (startPhrase) {
								if (phraseInfo!=null) {
									textInfo.add(phraseInfo);
								}
								// Create a new array list for new phrase.
								phraseInfo = new ArrayList();
								startPhrase = false;
							}
							// Add unit selection info to the phraseInfo.
							TTSUnitInfo info = new TTSUnitInfo();
							Vector unitInfo = (Vector )event.getData();
							info.setUnitID((String)unitInfo.get(0));
							info.setDiphones((Integer)unitInfo.get(1));

							phraseInfo.add(info);
							break;
						}
						default:
							break;

					}
				}
			});
		}
		else {
			// Add again the listener.
			reader.addTTSListener(unitSelectionListener);
		}
	}

	/**
	 * Puts audioDest back first and then readListener, undoing setUnitSelectionListener.
	 */
	public void resetUnitSelectionListener() throws TTSException {

		// Remove all the listeners before.
		if (null!=unitSelectionListener) {
			reader.removeAllListeners();
		}

		if (null!=audioDest) {
			reader.addTTSListener(audioDest);
		}
		if (null!=readListener) {
			reader.addTTSListener(readListener);
		}
	}

	public byte[] getBuffer() throws Exception {
		
		try {
			byte[] dummy = null;
			int c = 0; // read count
			
			// Each call returns at most 40000 bytes, the size of outBuffer and of the pipe created
			// on event 0; the copy is needed because outBuffer is reused on the next call.
			if ((c = in.read(outBuffer, 0, outBuffer.length)) != -1) {
				// Fill the dummy array with the number (c) of bytes read in
				dummy = new byte[c];
				System.arraycopy(outBuffer, 0, dummy, 0, c);
			} else {
				// The TTSPipedInputStream has been closed
				
				in.close();
				in = null;
				
				// Sends the event code, then its text, the same pattern the readListener uses for
				// "Audio start".
				clientEventsCallback.setEvent(JavaTTSEvent.TTSEVT_ENDOFSPEECH);
				clientEventsCallback.setEvent("End-of-speech");			
			}
			return dummy;
		} catch (IOException ex) {
			// Null is returned for end of speech, a pipe error, and a pipe not yet opened (in is
			// null before event 0), so callers cannot tell these apart.
			return null;
		} catch (NullPointerException nullex) {
			return null;
		} catch (Exception e){
			throw e;
		}
	}

	public ArrayList <ArrayList>getTextInfo() {
		// Call once per readForUnitSelection: textInfo is nulled here, so a second call throws
		// NullPointerException when copying it.
		ArrayList <ArrayList>dummy = new ArrayList <ArrayList>(textInfo);
		textInfo = null;
		return dummy;
	}

	public void readForUnitSelection(String text) throws TTSException {
		// Create the array list that will contain the phoneme info.
		textInfo = new ArrayList <ArrayList>();
		// Cleared so that the first unit info does not append a list left over from an earlier
		// read.
		phraseInfo = null;
		startPhrase = true;

		reader.enableEvent(JavaTTSEvent.TTSEVT_UNIT_SELECTION, true);
		reader.enableEvent(JavaTTSEvent.TTSEVT_DATA, true);

		// Events 0 and 1 are turned off for this read, so the readListener opens no pipe and sends
		// no "Audio start".
		reader.enableEvent(JavaTTSEvent.TTSEVT_AUDIOSTART, false);
		reader.enableEvent(JavaTTSEvent.TTSEVT_ENDOFSPEECH, false);

		// These audio settings stay in force after this method returns; a later ordinary read
		// keeps them until setAudio is called again.
		reader.setAudio(null, null, 8000, "linear", 1);
		
		try {
			reader.read(text, false, false);
		} finally {
			reader.enableEvent(JavaTTSEvent.TTSEVT_UNIT_SELECTION, false);
			reader.enableEvent(JavaTTSEvent.TTSEVT_DATA, false);

			reader.enableEvent(JavaTTSEvent.TTSEVT_AUDIOSTART, true);
			reader.enableEvent(JavaTTSEvent.TTSEVT_ENDOFSPEECH, true);
		}

		// Insert the last phrase info.
		textInfo.add(phraseInfo);

	}

	// Get Audio Destination instance
	public TTSAudioDestination getAudioDestination() throws TTSException {
		return audioDest;
	}

	// Set Language
	public void setLanguage(String newLanguage) throws TTSException {
		// Only a change of name creates a new TTSLanguage; a null name throws
		// NullPointerException.
		if(!newLanguage.equals(activeLanguage)){
			language = new TTSLanguage(hSession, newLanguage);
			phonemeMap = language.getPhonemeMap();
			reader.setLanguage(language);
			activeLanguage = newLanguage;			
		}
	}

	// Set Voice. Get Flavours of the voice
	public void setVoice(String newVoice, boolean lookForFlavours) throws TTSException
	{
		if(!newVoice.equals(activeVoice))
		{
			voice = new TTSVoice(hSession, newVoice);			
			reader.setVoice(voice);
			activeVoice = newVoice;
			// Forces getSpeechAtomTree to take the tree from the cache or rebuild it for the new
			// voice.
			speechAtomTree  = null;
			
			if(true == lookForFlavours)
			{
				if(null == voicesAndFlavours.get(activeVoice))
					voicesAndFlavours.put(voice.getVoiceName(), voice.getVoiceFlavours());
			}			
			
			// Entries read below go in the order pitch, speed, timbre, volume; an empty parameter
			// counts as 0, and a non-numeric one throws NumberFormatException.
			Arrays.fill(voiceParams, 0);
			
			String param = null;		
			
			param = voice.getParam("PitchPercentageAdjustment");
			if (param.length()==0) param = "0";
			voiceParams[0] = Integer.parseInt(param);
			
			param = voice.getParam("SpeedPercentageAdjustment");
			if (param.length()==0) param = "0";
			voiceParams[1] = Integer.parseInt(param);
			
			param = voice.getParam("TimbrePercentageAdjustment");
			if (param.length()==0) param = "0";
			voiceParams[2] = Integer.parseInt(param);
			
			param = voice.getParam("VolumePercentageAdjustment");
			if (param.length()==0) param = "0";
			voiceParams[3] = Integer.parseInt(param);
		}		
	}
	
	public Object[] getFlavours(String voice){
		return voicesAndFlavours.get(voice);
	}
	
	// Get Voice Params
	public int[] getVoiceParams(){
		// Returns the internal array, so changes made by the caller affect this wrapper.
		return voiceParams;
	}
	
	/**
	 * This method is used to parse the stored Speech Atoms of the voice 
	 * and to build a recursive DefaultMutableTreeNode.<BR> This tree will be 
	 * used to load effects menu.<BR>
	 *
	 * Each Speech Atom record is stored as the user object of its node; its
	 * first element is the reference used to look up its children and siblings.
	 * <BR>
	 * @param hVoice voice whose Speech Atoms are enumerated
	 * @param parentref offset Speech Atom (parent)
	 * @param parentnode tree branch node of SAT
	 * @return boolean True if the records have been loaded, false otherwise
	 */
	private boolean EnumerateAtoms( TTSVoice hVoice, Long parentref,
			DefaultMutableTreeNode parentnode )
	{
		Vector ve = null; 
		Iterator se = null; 
		Long newparentref = null;	
		int index = 0;
		
	    try
	    {
	    	//get the first child
	    	ve = hVoice.getSpeechAtomChild(parentref);   
	    }
	    catch( TTSException e1 )
	    {
	      return false;	    	
	    }
	    if(null != ve)
	    {
	      do
	      {
	    	// Depth-first walk: each child's subtree is built before moving to its next sibling,
	    	// and index keeps the engine's sibling order.
	    	se = ve.iterator();
	    	
	    	newparentref = (Long) se.next(); 
	        
	        DefaultMutableTreeNode node = new DefaultMutableTreeNode(ve);	
	        speechAtomTree.insertNodeInto(node, parentnode, index);
	        index++;
	        // Any TTSException deeper down aborts the whole walk and leaves a partly built tree.
	        if(!EnumerateAtoms(hVoice, newparentref, node))	        	
	        	return false;
	        
			try
			{
				ve = hVoice.getSpeechAtomSibling(newparentref); 
			}
			catch( TTSException e )
			{			    
			    return false;	    	
			}			
	      }while (ve != null);	    	
	    }
	    
	    return true;	  
	}
	
	/**
	* This method returns the Speech Atom tree of the voice, building it
	* (or filling it from the Gilded menu) if not already cached
	* @param savoice voice name
		*/	
	public TreeModel getSpeechAtomTree(String savoice) throws TTSException {
		DefaultMutableTreeNode Root=null;		
		boolean foundTree = false;
		
		if( (null == activeVoice) || (!savoice.equals(activeVoice)) ){
			setVoice(savoice, true);			
		}
		
		if(null == speechAtomTree )
		{
			DefaultTreeModel dtm=null;
			
			if((dtm = effects.get(savoice))!=null)				
				return dtm;
			
		    Vector < Object > ve = new Vector < Object > (); 
			    
		    // The root uses the same record layout as the atom nodes: reference, name, info.
		    ve.add(0,  new Long(0));    
		    ve.add(1,  "SpeechAtomRoot");    
		    ve.add(2,  null);    
		    
		    Root = new DefaultMutableTreeNode(ve);	 
		    speechAtomTree = new DefaultTreeModel(Root);
		
			try
			{	
				Long InventoryReference = voice.locateSpeechAtomInventory (null);
				foundTree = EnumerateAtoms(voice, InventoryReference, Root);	
			}
			catch (TTSException eSA)
			{
				throw new TTSException (eSA.getMessage());
			}

	}
		// When the atom walk produced no children, the tree is filled from the Gilded menu
		// instead; if that also gives no entries speechAtomTree becomes null, so null is cached
		// and returned.
		if (treeIsEmpty())
			managementFillSpeechAtomTree(Root);
		
		effects.put(savoice, speechAtomTree);
		
		return speechAtomTree;
	}
	
	 /**
	  * This method is used to check whether the JTree is empty or not
		* @return boolean True if JTree is empty, false otherwise
		*/
	  private boolean treeIsEmpty() 
	  {
	    int v = 0;
	    
	      v = speechAtomTree.getChildCount(speechAtomTree.getRoot());
	      if(0 == v)
	      	return true;
	     
	      return false;
	  }
	  
		/**
		* This method fills the Speech Atom Tree with the effects of the voice's
		* Gilded menu, read through FillGildedMenu(). If there are no effects
		* the tree is reset.
		* @param parentnode Current node of the tree
			*/
	  private void managementFillSpeechAtomTree(DefaultMutableTreeNode parentnode) throws TTSException 
	  {
		String[] EffectsVoice=null;
		String[] Effects = null; 
			
		int dim = 0;
			
		    EffectsVoice = FillGildedMenu("");
		    
		    if (EffectsVoice != null)
		    {
		        if (EffectsVoice.length > 0)
		        {
		        	// The entries are taken only when the first one is non-empty; the loop below
		        	// tests index 0 every time, so all or none are copied.
		        	if (EffectsVoice[0].length() !=0)
		        		dim += EffectsVoice.length;
		        }
		 
		        if (dim > 0)
		      	    Effects = new String[dim];
		 
		        int eff = 0;
		 
		        for (int nEffVoice = 0; nEffVoice < EffectsVoice.length; nEffVoice++)
		        	if (EffectsVoice[0].length() !=0) 
		        		Effects[eff++] = EffectsVoice[nEffVoice];
		    }
		
		    // An empty reply splits into one empty string, so a single empty entry counts as no
		    // effects.
		    if ((Effects != null) && (!((Effects.length == 1) && (Effects[0].length() == 0))))
		        FillMenuEffects(parentnode, Effects);
		    else 
		    	speechAtomTree = null;
	  }
	 
	  /**
		* This method is used to parse the Gilded of the current voice
		* @param Key Gilded menu name; empty for the main menu
			*/
		private String[]  FillGildedMenu(String Key)  {
		    String[] gilded=null;
		    String[] ret=null;
		    boolean stopWhile = false;

		    // A named menu is queried as Key[0], Key[1], ... and appended until a reply's first
		    // entry is empty; for Key "M" that is "M[0]", "M[1]", and so on.
		    if(Key.trim().length()!=0) {
		        for (int j = 0; !stopWhile; j++) {
		            ret = creaGilded(GetGilded(Key + "[" + j + "]"),gilded,j);
		            if (ret == null) {
		                stopWhile = true;
		                return gilded;
		            }
		            gilded = ret;
		        }

		        return gilded;
		    } else {
		        gilded = GetGilded(Key);
		        return gilded;
		    }
		}
		
		/**
		* This method is used to attach the new Gilded to the pre-existing ones
			*/
		private String[] creaGilded(String[] newArr, String[] oldArray, int len) {
		    String[] arr=null;
		    ArrayList arrList = new ArrayList();
		 
		    if(oldArray == null) {
		 
		        // crea versione ArrayList di newArr
		    	for (int i = 0; i < newArr.length; i++) {
		            arrList.add(i, newArr[i]);
		        }
		    }
		    else {
		        // Only replies after the first can end the loop; the j = 0 reply is kept even when
		        // empty.
		        if(newArr[0].trim().length()==0) {
		            return null;
		        }
		        else {
		            for(int i = 0; i < oldArray.length; i++) {
		                arrList.add(i, oldArray[i]);
		            }
		            for(int i = 0; i < newArr.length; i++) {
		                arrList.add(newArr[i]);
		            }
		        }
		    }
		 
		    if(arrList != null) {
		        arr = new String[arrList.size()];
		        for (int i = 0; i < arrList.size(); i++) {
		            arr[i] = arrList.get(i).toString();
		        }
		    }
		    return arr;
		}
		
		/**
		* This method queries the session for the Gilded entries of the given key
			*/
		public String[] GetGilded( String Key )
		  {
		    String descr = null;
		    
		    String requestedData = Key;
		    // Queries are always restricted to the active voice, so voice must be set first.
		    String dataConditions = "Id=" + voice.getVoiceName();
		    int queryLen = 4024; // (4024 byte buffer)    
		    
		    if(dataConditions == null) {
		      return null;
		    }
		    
		    if(requestedData.length()==0) {
		      requestedData = "Gilded[0]";
		    }
		    
		    // Only the first record is used, and its entries are split on "~", for example "A~B>"
		    // gives {"A", "B>"}. An empty iterator makes next() throw NoSuchElementException.
		    Iterator rec = hSession.query(requestedData, dataConditions, queryLen, false, false, true);
		    
		    
		    descr = (String)rec.next();
		    return descr.split("~");
		        
		  }
		
		/** 
		* This method is used to parse the Gilded contained in the gold menu and 
		* also to load them all (Gilded)
	   *
		* @param parentnode Current node of the tree
		* @param Entries Tree Node Entries
			*/
	  private void FillMenuEffects( DefaultMutableTreeNode parentnode, String[] Entries ) 
	  {
		  
		    Vector < Object > ve=null;
		    
		    for( int i = 0; i < Entries.length; i++ )
		    {
		      // An entry ending in ">" names a submenu: the ">" is stripped and its own entries
		      // are queried and added beneath it.
		      if(Entries[i].endsWith(">"))
		      {
		        String MenuName = Entries[i].substring(0, Entries[i].length()-1);
		        
		    	ve = new  Vector < Object > (); 
		        
		        ve.add(0,  new Long(0));    
		        ve.add(1,  MenuName);    
		        ve.add(2,  null);    
		        
		        DefaultMutableTreeNode node = new DefaultMutableTreeNode(ve);
		        // Appending at the current child count keeps the menu order.
		        speechAtomTree.insertNodeInto(node, parentnode, parentnode.getChildCount());        
		        
		        String[] lEffects = FillGildedMenu(MenuName);        
		        FillMenuEffects(node, lEffects);
		      }
		      else
		      {
		          String name = null;
		          String info = null;
		    
				  if (Entries[i].startsWith("\\item="))
				  {
					  info = Entries[i];
					  name=Entries[i].substring("\\item=".length());
				  }
				  else if (Entries[i].startsWith("\\_"))
				  {
					  name=Entries[i].substring("\\_".length());	
					  info = "\\item=" + name;
				  }
				  else
				  {
					  // Any other entry is a plain label with no info.
					  info = null;
					  name = Entries[i];
				  }
	
			    ve = new  Vector < Object > ();       
			 
			    ve.add(0,  new Long(0));    
			    ve.add(1, name);    
			    ve.add(2,  info );    
	      
			    DefaultMutableTreeNode newNode =new DefaultMutableTreeNode(ve);
		        speechAtomTree.insertNodeInto(newNode, parentnode, parentnode.getChildCount());
		      }
		    }
	  }

	//Get Active Language
	public String getActiveLanguage()
	{
		return activeLanguage;
	}

	//Get Active Voice
	public String getActiveVoice()
	{
		return activeVoice;
	}

	// Delete
	public void delete() throws TTSException
	{		
		if (in != null)
		{
			try {
				// Drains any unread audio before closing the pipe.
				if ((in.available()>0)) {									
					while (in.read(outBuffer, 0, outBuffer.length)>0) {
						// Remove the rest of the bytes waiting to be read.
					}
				}
				in.close();

			} 
			catch (IOException e) {
			}
			in = null;
		}
		
		// Listeners are removed before the voice, language and reader they are tied to are
		// deleted; after this method every call that uses reader throws NullPointerException.
		reader.removeAllListeners();
		
		if (language != null) {
			language.delete();
			language = null;
		}
		
		if (voice != null) {
			voice.delete();
			voice = null;
		}
		
		reader.delete();
		reader = null;
		
		audioDest.killThread();
		audioDest.deallocateBuffer();
		audioDest = null;		
	}

	// Phonetic Transcription
	public java.util.Iterator phoneticTranscription(java.lang.String graphemeString, int bufferLen)
	throws TTSException
	{
		return reader.phoneticTranscription(graphemeString, bufferLen);
	}

	// Read
	public void read(java.lang.String input, boolean bAsync, boolean bFromFile)
	throws TTSException
	{
		// Re-applies this wrapper's own voice and language before every read, since
		// setVoice(TTSVoice) and setLanguage(TTSLanguage) can put others on the reader.
		if (null != voice)
		{
			reader.setVoice(voice);
		}

		if (null != language)
		{
			reader.setLanguage(language);
		}

		reader.read(input, bAsync, bFromFile);
	}

	// Remove All Listeners
	public void removeAllListeners()
	throws TTSException
	{
		reader.removeAllListeners();
	}

	// Remove TTS Listener
	public void removeTTSListener(TTSListener l)
	throws TTSException
	{
		reader.removeTTSListener(l);
	}

	// Set Audio
	public void setAudio(java.lang.String audioDestName, java.lang.String audioDeviceName, int sampleRate, String coding, int nChannels)
	throws TTSException
	{
		reader.setAudio(audioDestName, audioDeviceName, sampleRate, coding, nChannels);
	}

	// Set Balance
	public void setBalance(int value)
	throws TTSException
	{
		reader.setBalance(value);
	}

	// Set Default Attribute
	public void setDefaultAttribute()
	throws TTSException
	{
		reader.setDefaultAttribute();
	}

	// Set Delay
	public void setDelay(int delay)
	throws TTSException
	{
		reader.setDelay(delay);
	}

	// Set Gain
	public void setGain(int gain)
	throws TTSException
	{
		reader.setGain(gain);
	}

//	 Set Language
	public void setLanguage(TTSLanguage language)
	throws TTSException
	{
		reader.setLanguage(language);
	}

	// Set Parameter
	public void setParam(java.lang.String paramName, java.lang.String paramValue)
	throws TTSException
	{
		reader.setParam(paramName, paramValue);
	}

	// Set Pitch
	public void setPitch(int value)
	throws TTSException
	{
		reader.setPitch(value);
	}

	// Set Pitch Range
	public void setPitchRange(int minimum, int normal, int maximum)
	throws TTSException
	{
		reader.setPitchRange(minimum, normal, maximum);
	}

	// Set Reverb
	public void setReverb(int gain, int delay)
	throws TTSException
	{
		reader.setReverb(gain, delay);
	}

	// Set Speed
	public void setSpeed(int value)
	throws TTSException
	{
		reader.setSpeed(value);
	}

	// Set Speed Range
	public void setSpeedRange(int minimum, int normal, int maximum)
	throws TTSException
	{
		reader.setSpeedRange(minimum, normal, maximum);
	}

	// Set Timbre
	public void setTimbre(int value)
	throws TTSException
	{
		reader.setTimbre(value);
	}

	// Set Voice
	public void setVoice(TTSVoice voice)
	throws TTSException
	{
		reader.setVoice(voice);
	}

	// Set Volume
	public void setVolume(int value)
	throws TTSException
	{
		reader.setVolume(value);
	}

	// Set Volume Range
	public void setVolumeRange(int minimum, int normal, int maximum)
	throws TTSException
	{
		reader.setVolumeRange(minimum, normal, maximum);
	}

	// SSML Convert
	public java.lang.String ssmlConvert(java.lang.String input, boolean bFromFile)
	throws TTSException
	{
		return reader.ssmlConvert(input, bFromFile);
	}

	// Stop
	public void readerStop()
	throws TTSException
	{
		reader.stop();
	}

	// Validate XML
	public void validateXML(String input, boolean bFromFile)
	throws TTSException
	{
		reader.validateXML(input, bFromFile);
	}

	//GetGraphicEQBand
	public float getGraphicEQBand(int GraphicEQBand)
	throws TTSException
	{
		return reader.getGraphicEQBand(GraphicEQBand);
	}

	//ResetGraphicEQ
	public void resetGraphicEQ() throws TTSException
	{
		reader.resetGraphicEQ();
	}

	//SetGraphicEQBand
	public void setGraphicEQBand(int GraphicEQBand, float gain) throws TTSException
	{
		reader.setGraphicEQBand(GraphicEQBand, gain);
	}  

	//SetGraphicEQPreset
	public void setGraphicEQPreset(String GraphicEQPreset) throws TTSException
	{
		reader.setGraphicEQPreset(GraphicEQPreset);
	}

	//GetGraphicEQPreset
	public String[] getGraphicEQPreset() throws TTSException
	{
		return reader.getGraphicEQPreset();
	}
	
	// Get List of Phoneme 
	public Map getPhonemeMap() {
		return phonemeMap;
	}
	
	// EventsCallback
	public void registerEventMonitor(TTSEngineClientEvents clEvents) throws TTSException {
		clientEventsCallback = clEvents;

		// Add the listener
		if(readListener != null)
			reader.addTTSListener(readListener);
		else
		{
			// Created once and reused; each call adds it to the reader again.
			reader.addTTSListener( readListener = new TTSListener()
			{
				public void eventOccurred ( TTSEvent event )
				{
					int reason = event.getReason();
					switch (reason)
					{
						case JavaTTSEvent.TTSEVT_AUDIOSTART:
							// Audio starts: open a new pipe for the audio data.
							in = new TTSPipedInputStream(40000);
							audioDest.setPipe(in);
							// A failed client notification is ignored so the audio still flows.
							try {
								clientEventsCallback.setEvent(reason);
								clientEventsCallback.setEvent("Audio start");
							} catch (RemoteException e) {
							}									
							break; 
						default:
							break;
					}  
				}
			});
		}
	}
}
