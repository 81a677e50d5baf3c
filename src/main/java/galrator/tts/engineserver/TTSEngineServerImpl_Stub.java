/*
 * Acts as the client-side proxy for a remote TTSEngineServer: each interface method forwards its
 * arguments over Java RMI through the RemoteRef inherited from RemoteStub and hands back the
 * remote result. A static initializer decides once, for the whole class, whether calls use the
 * reflective RemoteRef.invoke(Remote, Method, Object[], long) or the call-object sequence newCall,
 * invoke, done. The reflective branch relies on the cached Method fields and a per-method hash
 * constant. The call-object branch relies on the operations table, its indices and interfaceHash.
 * Both branches share one exception policy: runtime and remote exceptions pass through unchanged,
 * and any other checked exception becomes an UnexpectedException.
 */
package galrator.tts.engineserver;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Every public method other than the constructors has the same two-branch shape selected by
 * useNewInvoke. The class keeps no instance fields of its own beyond the ref inherited from
 * RemoteStub. All other state is static and fixed once class initialization completes, so one stub
 * instance can be shared without per-instance setup.
 */
public final class TTSEngineServerImpl_Stub
    extends RemoteStub
    implements TTSEngineServer, Remote{
  /**
   * Operation descriptors for the call-object branch. The position of each entry is the opnum
   * passed to newCall, so the order of this list is part of the contract with the receiving side.
   * For example, GetVoice passes 22, and entry 22, counting from 0, is the GetVoice(int)
   * signature. Inserting or reordering an entry without renumbering every newCall would dispatch
   * calls to the wrong remote method. The two initServer overloads sit at 43 and 44 and differ
   * only by their parameter lists.
   */
  private static final Operation[] operations = {
    new Operation("void FillVoicesAndComments()"),
    new Operation("void GetAvailableTTSResources(boolean)"),
    new Operation("int GetBalanceRange()[]"),
    new Operation("java.lang.String GetCodings()[]"),
    new Operation("int GetDefaultBalance()"),
    new Operation("int GetDefaultDelay()"),
    new Operation("int GetDefaultGain()"),
    new Operation("int GetDelayRange()[]"),
    new Operation("java.lang.String GetFrequencies()[]"),
    new Operation("int GetFrequencyIndex(java.lang.String)"),
    new Operation("int GetGainRange()[]"),
    new Operation("java.lang.String GetGilded(java.lang.String, java.lang.String)[]"),
    new Operation("int GetLanguageIndex(java.lang.String)"),
    new Operation("java.lang.String GetLanguages()[]"),
    new Operation("int GetPitchPercentageRange()[]"),
    new Operation("int GetPitchRange()[]"),
    new Operation("javax.swing.tree.TreeModel GetSpeechAtomTree(java.lang.String, java.lang.String)"),
    new Operation("int GetSpeedPercentageRange()[]"),
    new Operation("int GetSpeedRange()[]"),
    new Operation("java.lang.String GetStyles()[]"),
    new Operation("int GetTimbrePercentageRange()[]"),
    new Operation("int GetTimbreRange()[]"),
    new Operation("java.lang.String GetVoice(int)"),
    new Operation("java.lang.String GetVoiceAndComments(java.lang.String)"),
    new Operation("int GetVoiceIndex(java.lang.String)"),
    new Operation("java.lang.String GetVoiceMotherTongue(java.lang.String)"),
    new Operation("java.lang.String GetVoicesAndComments()[]"),
    new Operation("int GetVolumePercentageRange()[]"),
    new Operation("int GetVolumeRange()[]"),
    new Operation("boolean checkLanguagePresence(java.lang.String)"),
    new Operation("java.lang.String checkTTSException()"),
    new Operation("boolean checkVoicePresence(java.lang.String)"),
    new Operation("boolean deleteVoice(java.lang.String)"),
    new Operation("float getGraphicEQBand(int[], java.lang.String)[]"),
    new Operation("java.lang.String getGraphicEQPreset(java.lang.String)[]"),
    new Operation("byte getOutBuffer(java.lang.String)[]"),
    new Operation("java.util.ArrayList getPhonemeList(java.lang.String, java.lang.String)"),
    new Operation("java.util.Map getPhonemeMap(java.lang.String, java.lang.String)"),
    new Operation("java.lang.String getPhoneticTranscription(java.lang.String, galrator.tts.engineserver.TTSParams, java.lang.String)"),
    new Operation("java.lang.String getReadingsMode()[]"),
    new Operation("java.util.ArrayList getTextInfo(java.lang.String)"),
    new Operation("java.lang.Object getVoiceFlavours(java.lang.String, java.lang.String)[]"),
    new Operation("int getVoiceParams(java.lang.String, java.lang.String)[]"),
    new Operation("void initServer()"),
    new Operation("void initServer(boolean)"),
    new Operation("boolean isBuiltinVoice(java.lang.String)"),
    new Operation("boolean isTTSInitialized()"),
    new Operation("boolean ping()"),
    new Operation("void read(java.lang.String, galrator.tts.engineserver.TTSParams, boolean, java.lang.String)"),
    new Operation("void readForUnitSelection(java.lang.String, galrator.tts.engineserver.TTSParams, java.lang.String)"),
    new Operation("java.lang.String registerClient()"),
    new Operation("void registerEventMonitor(java.lang.String, galrator.tts.clientservermonitor.TTSEngineClientEvents)"),
    new Operation("void resetGraphicEQ(java.lang.String)"),
    new Operation("void saveAudioOnServer(java.lang.String, galrator.tts.engineserver.TTSParams, java.lang.String)"),
    new Operation("void saveVoiceConfiguration(java.lang.String, java.lang.String, galrator.tts.engineserver.TTSParams)"),
    new Operation("void setDefaultAttributes(java.lang.String)"),
    new Operation("void setGraphicEQBand(int[], float[], java.lang.String)"),
    new Operation("void setGraphicEQPreset(java.lang.String, java.lang.String)"),
    new Operation("void shutDown()"),
    new Operation("void stop(java.lang.String)"),
    new Operation("void unregisterClient(java.lang.String)")
  };
  
  /**
   * Hash identifying the TTSEngineServer interface as a whole. It is passed to every newCall on
   * the call-object branch. The reflective branch ignores it and instead sends a separate
   * per-method hash with each invoke.
   */
  private static final long interfaceHash = -8342853380973363331L;
  
  /**
   * Pins the serialization version of this stub class. Stub instances that are written out, for
   * example when a stub is itself passed as an argument or result, can then be read back against
   * this class without a version mismatch.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Decided once in the static initializer and read first by every remote method. True means the
   * reflective invoke overload exists and every Method field below was resolved. False means every
   * call goes through newCall, invoke and done with the operations table.
   */
  private static boolean useNewInvoke;
  /**
   * Method handles looked up on TTSEngineServer for the reflective branch, one per remote method.
   * The numeric suffix matches the operation's position in the operations table. The handles are
   * only read when useNewInvoke is true; otherwise the else branch of every method ignores them.
   */
  private static java.lang.reflect.Method $method_FillVoicesAndComments_0;
  private static java.lang.reflect.Method $method_GetAvailableTTSResources_1;
  private static java.lang.reflect.Method $method_GetBalanceRange_2;
  private static java.lang.reflect.Method $method_GetCodings_3;
  private static java.lang.reflect.Method $method_GetDefaultBalance_4;
  private static java.lang.reflect.Method $method_GetDefaultDelay_5;
  private static java.lang.reflect.Method $method_GetDefaultGain_6;
  private static java.lang.reflect.Method $method_GetDelayRange_7;
  private static java.lang.reflect.Method $method_GetFrequencies_8;
  private static java.lang.reflect.Method $method_GetFrequencyIndex_9;
  private static java.lang.reflect.Method $method_GetGainRange_10;
  private static java.lang.reflect.Method $method_GetGilded_11;
  private static java.lang.reflect.Method $method_GetLanguageIndex_12;
  private static java.lang.reflect.Method $method_GetLanguages_13;
  private static java.lang.reflect.Method $method_GetPitchPercentageRange_14;
  private static java.lang.reflect.Method $method_GetPitchRange_15;
  private static java.lang.reflect.Method $method_GetSpeechAtomTree_16;
  private static java.lang.reflect.Method $method_GetSpeedPercentageRange_17;
  private static java.lang.reflect.Method $method_GetSpeedRange_18;
  private static java.lang.reflect.Method $method_GetStyles_19;
  private static java.lang.reflect.Method $method_GetTimbrePercentageRange_20;
  private static java.lang.reflect.Method $method_GetTimbreRange_21;
  private static java.lang.reflect.Method $method_GetVoice_22;
  private static java.lang.reflect.Method $method_GetVoiceAndComments_23;
  private static java.lang.reflect.Method $method_GetVoiceIndex_24;
  private static java.lang.reflect.Method $method_GetVoiceMotherTongue_25;
  private static java.lang.reflect.Method $method_GetVoicesAndComments_26;
  private static java.lang.reflect.Method $method_GetVolumePercentageRange_27;
  private static java.lang.reflect.Method $method_GetVolumeRange_28;
  private static java.lang.reflect.Method $method_checkLanguagePresence_29;
  private static java.lang.reflect.Method $method_checkTTSException_30;
  private static java.lang.reflect.Method $method_checkVoicePresence_31;
  private static java.lang.reflect.Method $method_deleteVoice_32;
  private static java.lang.reflect.Method $method_getGraphicEQBand_33;
  private static java.lang.reflect.Method $method_getGraphicEQPreset_34;
  private static java.lang.reflect.Method $method_getOutBuffer_35;
  private static java.lang.reflect.Method $method_getPhonemeList_36;
  private static java.lang.reflect.Method $method_getPhonemeMap_37;
  private static java.lang.reflect.Method $method_getPhoneticTranscription_38;
  private static java.lang.reflect.Method $method_getReadingsMode_39;
  private static java.lang.reflect.Method $method_getTextInfo_40;
  private static java.lang.reflect.Method $method_getVoiceFlavours_41;
  private static java.lang.reflect.Method $method_getVoiceParams_42;
  /**
   * The two initServer overloads need separate Method objects because they need separate hashes.
   * Field 43 holds the no-argument form and field 44 holds the boolean form, in the same order as
   * the operations table.
   */
  private static java.lang.reflect.Method $method_initServer_43;
  private static java.lang.reflect.Method $method_initServer_44;
  private static java.lang.reflect.Method $method_isBuiltinVoice_45;
  private static java.lang.reflect.Method $method_isTTSInitialized_46;
  private static java.lang.reflect.Method $method_ping_47;
  private static java.lang.reflect.Method $method_read_48;
  private static java.lang.reflect.Method $method_readForUnitSelection_49;
  private static java.lang.reflect.Method $method_registerClient_50;
  private static java.lang.reflect.Method $method_registerEventMonitor_51;
  private static java.lang.reflect.Method $method_resetGraphicEQ_52;
  private static java.lang.reflect.Method $method_saveAudioOnServer_53;
  private static java.lang.reflect.Method $method_saveVoiceConfiguration_54;
  private static java.lang.reflect.Method $method_setDefaultAttributes_55;
  private static java.lang.reflect.Method $method_setGraphicEQBand_56;
  private static java.lang.reflect.Method $method_setGraphicEQPreset_57;
  private static java.lang.reflect.Method $method_shutDown_58;
  private static java.lang.reflect.Method $method_stop_59;
  private static java.lang.reflect.Method $method_unregisterClient_60;
  
  static {
    // Any NoSuchMethodException raised in this block lands in the single catch below. That covers
    // both the capability probe and every lookup on TTSEngineServer, so the reflective branch is
    // enabled only when all of them succeed.
    try {
      java.lang.Class<?> remoteRefClass = java.rmi.server.RemoteRef.class;
      java.lang.Class<?> remoteClass = java.rmi.Remote.class;
      java.lang.Class<?> methodClass = java.lang.reflect.Method.class;
      java.lang.Class<?> objectArrayClass = java.lang.Object[].class;
      // This call is only a probe and its returned Method is discarded. What matters is whether it
      // throws: that shows whether this RemoteRef type offers the invoke overload taking a Method
      // and a long hash.
      remoteRefClass.getMethod("invoke", new java.lang.Class<?>[] { remoteClass, methodClass, objectArrayClass, long.class });
      // The flag is set before the remaining lookups run. A lookup that fails afterwards therefore
      // relies on the catch to reset it to false. Without that reset, methods would pass null
      // Method fields to invoke.
      useNewInvoke = true;
      java.lang.Class<?> ttsEngineServerClass = TTSEngineServer.class;
      // getMethod resolves by name plus exact parameter types, so each lookup lists the types in
      // declaration order. An empty Class array selects the no-argument method.
      $method_FillVoicesAndComments_0 = ttsEngineServerClass.getMethod("FillVoicesAndComments", new java.lang.Class<?>[] {  });
      $method_GetAvailableTTSResources_1 = ttsEngineServerClass.getMethod("GetAvailableTTSResources", new java.lang.Class<?>[] { boolean.class });
      $method_GetBalanceRange_2 = ttsEngineServerClass.getMethod("GetBalanceRange", new java.lang.Class<?>[] {  });
      $method_GetCodings_3 = ttsEngineServerClass.getMethod("GetCodings", new java.lang.Class<?>[] {  });
      $method_GetDefaultBalance_4 = ttsEngineServerClass.getMethod("GetDefaultBalance", new java.lang.Class<?>[] {  });
      $method_GetDefaultDelay_5 = ttsEngineServerClass.getMethod("GetDefaultDelay", new java.lang.Class<?>[] {  });
      $method_GetDefaultGain_6 = ttsEngineServerClass.getMethod("GetDefaultGain", new java.lang.Class<?>[] {  });
      $method_GetDelayRange_7 = ttsEngineServerClass.getMethod("GetDelayRange", new java.lang.Class<?>[] {  });
      $method_GetFrequencies_8 = ttsEngineServerClass.getMethod("GetFrequencies", new java.lang.Class<?>[] {  });
      // Reference parameter types are resolved through classForName rather than class literals. A
      // missing class there raises NoClassDefFoundError, which the NoSuchMethodException catch
      // does not handle. In that case class initialization fails outright instead of falling back
      // to the call-object branch.
      $method_GetFrequencyIndex_9 = ttsEngineServerClass.getMethod("GetFrequencyIndex", new java.lang.Class<?>[] { classForName("java.lang.String") });
      $method_GetGainRange_10 = ttsEngineServerClass.getMethod("GetGainRange", new java.lang.Class<?>[] {  });
      $method_GetGilded_11 = ttsEngineServerClass.getMethod("GetGilded", new java.lang.Class<?>[] { classForName("java.lang.String"), classForName("java.lang.String") });
      $method_GetLanguageIndex_12 = ttsEngineServerClass.getMethod("GetLanguageIndex", new java.lang.Class<?>[] { classForName("java.lang.String") });
      $method_GetLanguages_13 = ttsEngineServerClass.getMethod("GetLanguages", new java.lang.Class<?>[] {  });
      $method_GetPitchPercentageRange_14 = ttsEngineServerClass.getMethod("GetPitchPercentageRange", new java.lang.Class<?>[] {  });
      $method_GetPitchRange_15 = ttsEngineServerClass.getMethod("GetPitchRange", new java.lang.Class<?>[] {  });
      $method_GetSpeechAtomTree_16 = ttsEngineServerClass.getMethod("GetSpeechAtomTree", new java.lang.Class<?>[] { classForName("java.lang.String"), classForName("java.lang.String") });
      $method_GetSpeedPercentageRange_17 = ttsEngineServerClass.getMethod("GetSpeedPercentageRange", new java.lang.Class<?>[] {  });
      $method_GetSpeedRange_18 = ttsEngineServerClass.getMethod("GetSpeedRange", new java.lang.Class<?>[] {  });
      $method_GetStyles_19 = ttsEngineServerClass.getMethod("GetStyles", new java.lang.Class<?>[] {  });
      $method_GetTimbrePercentageRange_20 = ttsEngineServerClass.getMethod("GetTimbrePercentageRange", new java.lang.Class<?>[] {  });
      $method_GetTimbreRange_21 = ttsEngineServerClass.getMethod("GetTimbreRange", new java.lang.Class<?>[] {  });
      $method_GetVoice_22 = ttsEngineServerClass.getMethod("GetVoice", new java.lang.Class<?>[] { int.class });
      $method_GetVoiceAndComments_23 = ttsEngineServerClass.getMethod("GetVoiceAndComments", new java.lang.Class<?>[] { classForName("java.lang.String") });
      $method_GetVoiceIndex_24 = ttsEngineServerClass.getMethod("GetVoiceIndex", new java.lang.Class<?>[] { classForName("java.lang.String") });
      $method_GetVoiceMotherTongue_25 = ttsEngineServerClass.getMethod("GetVoiceMotherTongue", new java.lang.Class<?>[] { classForName("java.lang.String") });
      $method_GetVoicesAndComments_26 = ttsEngineServerClass.getMethod("GetVoicesAndComments", new java.lang.Class<?>[] {  });
      $method_GetVolumePercentageRange_27 = ttsEngineServerClass.getMethod("GetVolumePercentageRange", new java.lang.Class<?>[] {  });
      $method_GetVolumeRange_28 = ttsEngineServerClass.getMethod("GetVolumeRange", new java.lang.Class<?>[] {  });
      $method_checkLanguagePresence_29 = ttsEngineServerClass.getMethod("checkLanguagePresence", new java.lang.Class<?>[] { classForName("java.lang.String") });
      $method_checkTTSException_30 = ttsEngineServerClass.getMethod("checkTTSException", new java.lang.Class<?>[] {  });
      $method_checkVoicePresence_31 = ttsEngineServerClass.getMethod("checkVoicePresence", new java.lang.Class<?>[] { classForName("java.lang.String") });
      $method_deleteVoice_32 = ttsEngineServerClass.getMethod("deleteVoice", new java.lang.Class<?>[] { classForName("java.lang.String") });
      // The array type int[] is given as a class literal and the String through classForName. The
      // order int[] then String must match the interface signature exactly, or the lookup throws
      // NoSuchMethodException and the whole class drops to the call-object branch.
      $method_getGraphicEQBand_33 = ttsEngineServerClass.getMethod("getGraphicEQBand", new java.lang.Class<?>[] { int[].class, classForName("java.lang.String") });
      $method_getGraphicEQPreset_34 = ttsEngineServerClass.getMethod("getGraphicEQPreset", new java.lang.Class<?>[] { classForName("java.lang.String") });
      $method_getOutBuffer_35 = ttsEngineServerClass.getMethod("getOutBuffer", new java.lang.Class<?>[] { classForName("java.lang.String") });
      $method_getPhonemeList_36 = ttsEngineServerClass.getMethod("getPhonemeList", new java.lang.Class<?>[] { classForName("java.lang.String"), classForName("java.lang.String") });
      $method_getPhonemeMap_37 = ttsEngineServerClass.getMethod("getPhonemeMap", new java.lang.Class<?>[] { classForName("java.lang.String"), classForName("java.lang.String") });
      $method_getPhoneticTranscription_38 = ttsEngineServerClass.getMethod("getPhoneticTranscription", new java.lang.Class<?>[] { classForName("java.lang.String"), classForName("galrator.tts.engineserver.TTSParams"), classForName("java.lang.String") });
      $method_getReadingsMode_39 = ttsEngineServerClass.getMethod("getReadingsMode", new java.lang.Class<?>[] {  });
      $method_getTextInfo_40 = ttsEngineServerClass.getMethod("getTextInfo", new java.lang.Class<?>[] { classForName("java.lang.String") });
      $method_getVoiceFlavours_41 = ttsEngineServerClass.getMethod("getVoiceFlavours", new java.lang.Class<?>[] { classForName("java.lang.String"), classForName("java.lang.String") });
      $method_getVoiceParams_42 = ttsEngineServerClass.getMethod("getVoiceParams", new java.lang.Class<?>[] { classForName("java.lang.String"), classForName("java.lang.String") });
      $method_initServer_43 = ttsEngineServerClass.getMethod("initServer", new java.lang.Class<?>[] {  });
      // Passing boolean.class is what separates this lookup from the no-argument initServer lookup
      // just above. Leaving it out would resolve the same method twice, and operation 44 would
      // then run the wrong overload.
      $method_initServer_44 = ttsEngineServerClass.getMethod("initServer", new java.lang.Class<?>[] { boolean.class });
      $method_isBuiltinVoice_45 = ttsEngineServerClass.getMethod("isBuiltinVoice", new java.lang.Class<?>[] { classForName("java.lang.String") });
      $method_isTTSInitialized_46 = ttsEngineServerClass.getMethod("isTTSInitialized", new java.lang.Class<?>[] {  });
      $method_ping_47 = ttsEngineServerClass.getMethod("ping", new java.lang.Class<?>[] {  });
      // The read lookup mixes the primitive boolean.class with resolved reference types. The third
      // position must be the primitive type, not Boolean, to match the interface method.
      $method_read_48 = ttsEngineServerClass.getMethod("read", new java.lang.Class<?>[] { classForName("java.lang.String"), classForName("galrator.tts.engineserver.TTSParams"), boolean.class, classForName("java.lang.String") });
      $method_readForUnitSelection_49 = ttsEngineServerClass.getMethod("readForUnitSelection", new java.lang.Class<?>[] { classForName("java.lang.String"), classForName("galrator.tts.engineserver.TTSParams"), classForName("java.lang.String") });
      $method_registerClient_50 = ttsEngineServerClass.getMethod("registerClient", new java.lang.Class<?>[] {  });
      // The event-monitor parameter type belongs to another package and is resolved by its fully
      // qualified name, like the other reference types.
      $method_registerEventMonitor_51 = ttsEngineServerClass.getMethod("registerEventMonitor", new java.lang.Class<?>[] { classForName("java.lang.String"), classForName("galrator.tts.clientservermonitor.TTSEngineClientEvents") });
      $method_resetGraphicEQ_52 = ttsEngineServerClass.getMethod("resetGraphicEQ", new java.lang.Class<?>[] { classForName("java.lang.String") });
      $method_saveAudioOnServer_53 = ttsEngineServerClass.getMethod("saveAudioOnServer", new java.lang.Class<?>[] { classForName("java.lang.String"), classForName("galrator.tts.engineserver.TTSParams"), classForName("java.lang.String") });
      $method_saveVoiceConfiguration_54 = ttsEngineServerClass.getMethod("saveVoiceConfiguration", new java.lang.Class<?>[] { classForName("java.lang.String"), classForName("java.lang.String"), classForName("galrator.tts.engineserver.TTSParams") });
      $method_setDefaultAttributes_55 = ttsEngineServerClass.getMethod("setDefaultAttributes", new java.lang.Class<?>[] { classForName("java.lang.String") });
      // Both array types are class literals and appear in the order int[], float[], String used by
      // setGraphicEQBand on both branches.
      $method_setGraphicEQBand_56 = ttsEngineServerClass.getMethod("setGraphicEQBand", new java.lang.Class<?>[] { int[].class, float[].class, classForName("java.lang.String") });
      $method_setGraphicEQPreset_57 = ttsEngineServerClass.getMethod("setGraphicEQPreset", new java.lang.Class<?>[] { classForName("java.lang.String"), classForName("java.lang.String") });
      $method_shutDown_58 = ttsEngineServerClass.getMethod("shutDown", new java.lang.Class<?>[] {  });
      $method_stop_59 = ttsEngineServerClass.getMethod("stop", new java.lang.Class<?>[] { classForName("java.lang.String") });
      $method_unregisterClient_60 = ttsEngineServerClass.getMethod("unregisterClient", new java.lang.Class<?>[] { classForName("java.lang.String") });
    } catch (java.lang.NoSuchMethodException e) {
      // Reached when the probe or any lookup fails. Method fields assigned before the failure are
      // left in place, but no method reads them, because every method checks this flag first.
      useNewInvoke = false;
    }
  }
  
  /** Creates a new instance of TTSEngineServerImpl_Stub */
  public TTSEngineServerImpl_Stub() {
    // Creates the stub without a remote reference. Every method dereferences ref, so a reference
    // has to be in place before any remote call, as it is once deserialization restores it.
    super();
  }
  
  /**
   * Binds the stub to the reference that carries every call. Both invocation branches in all
   * methods go through this ref.
   */
  public TTSEngineServerImpl_Stub(RemoteRef ref) {
    super(ref);
  }
  
  /**
   * Has no arguments and no result. The reflective branch passes null as the argument array. The
   * call-object branch just opens operation 0, runs it and completes it, with no marshalling and
   * no reply to read.
   */
  public void FillVoicesAndComments()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_FillVoicesAndComments_0, null, -7675067913274811985L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      // RemoteException and its subclasses are rethrown exactly as they arrived. These subclasses
      // include the MarshalException and UnmarshalException raised in other methods while writing
      // arguments or reading replies.
      throw e;
    } catch (Exception e) {
      // Any other checked exception is not declared by the interface method and cannot be thrown
      // as is. It is wrapped so the method still keeps to its declared throws clause; the original
      // stays available as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Carries one boolean. The reflective branch boxes it as Boolean.TRUE or Boolean.FALSE for the
   * Object array. The call-object branch writes the raw primitive with writeBoolean, so the
   * receiving side has to read a primitive boolean in that position.
   */
  public void GetAvailableTTSResources(boolean $param_boolean_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_GetAvailableTTSResources_1, new java.lang.Object[] { $param_boolean_1 ? Boolean.TRUE : Boolean.FALSE }, -398622708708085251L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
        try {
          // The output stream belongs to this call and must be written to after newCall and before
          // ref.invoke(call). invoke executes the call with whatever has been marshalled so far.
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeBoolean($param_boolean_1);
        } catch (java.io.IOException e) {
          // A write failure becomes a MarshalException. That is a RemoteException, so the outer
          // catch rethrows it unchanged instead of wrapping it.
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns an int array. The reflective branch casts the invoke result directly. The call-object
   * branch deserializes the reply with readObject, because arrays travel as objects even when
   * their elements are primitives.
   */
  public int[] GetBalanceRange()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetBalanceRange_2, null, -1530813038464073348L);
        return ((int[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((int[]) $result);
        } catch (java.io.IOException e) {
          // A stream error and an unknown class in the reply both become UnmarshalException,
          // keeping the failure within RemoteException for the caller.
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          // done runs in finally, so the call is released whether the read succeeds, fails to
          // deserialize or the cast throws.
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      // A reply of the wrong type surfaces here as ClassCastException from the cast. It is
      // rethrown unchanged rather than wrapped.
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Operation 3 with a String array result. A null reply passes through the cast as null rather
   * than failing, so callers receive exactly what the remote side sent.
   */
  public java.lang.String[] GetCodings()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetCodings_3, null, 962261896683269641L);
        return ((java.lang.String[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.lang.String[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Primitive int result. The reflective branch gets back a boxed Integer and unboxes it. The
   * call-object branch reads the raw value with readInt, so only IOException, not
   * ClassNotFoundException, needs handling there.
   */
  public int GetDefaultBalance()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetDefaultBalance_4, null, -1142631209483593095L);
        // If the result were null, intValue would throw NullPointerException. That passes through
        // the RuntimeException catch unchanged.
        return ((java.lang.Integer) $result).intValue();
      } else {
        RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          int $result = in.readInt();
          return $result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Uses operation index 5 and its own method hash. The int reply is read with readInt, which
   * consumes exactly four bytes from the reply stream.
   */
  public int GetDefaultDelay()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetDefaultDelay_5, null, 1122428446464202171L);
        return ((java.lang.Integer) $result).intValue();
      } else {
        RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          int $result = in.readInt();
          return $result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 6 selects this entry in the operations table. The return type declared here, the table
   * entry and the interface method must agree. Otherwise readInt would misinterpret the reply, or
   * the Integer cast would fail.
   */
  public int GetDefaultGain()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetDefaultGain_6, null, 5220858377686318964L);
        return ((java.lang.Integer) $result).intValue();
      } else {
        RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          int $result = in.readInt();
          return $result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 7. The returned array is whatever the remote side sent. No check on its length or
   * contents is made before it is returned.
   */
  public int[] GetDelayRange()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetDelayRange_7, null, 7739191149663331345L);
        return ((int[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((int[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 8. The two branches differ only in how the reply is obtained, not in what is returned.
   * Both hand back the cast String array unchanged.
   */
  public java.lang.String[] GetFrequencies()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetFrequencies_8, null, 5900248676093685171L);
        return ((java.lang.String[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.lang.String[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends one String and gets back an int. The argument goes out through writeObject, so a null
   * String is sent as a null reference rather than rejected here. The reply is a primitive read
   * with readInt.
   */
  public int GetFrequencyIndex(java.lang.String $param_String_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetFrequencyIndex_9, new java.lang.Object[] { $param_String_1 }, -95228617242266629L);
        return ((java.lang.Integer) $result).intValue();
      } else {
        RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          // Only the argument is written into the call. The method is identified by the opnum and
          // interfaceHash already given to newCall.
          out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          int $result = in.readInt();
          return $result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 10. This is an int-array getter with the same reply handling as the other range methods;
   * only the opnum and hash differ.
   */
  public int[] GetGainRange()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetGainRange_10, null, -8874358748528452422L);
        return ((int[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((int[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The two String arguments are written in parameter order, first then second. That matches their
   * order in the Object array of the reflective branch. Swapping the writes would swap the values
   * on the receiving side.
   */
  public java.lang.String[] GetGilded(java.lang.String $param_String_1, java.lang.String $param_String_2)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetGilded_11, new java.lang.Object[] { $param_String_1, $param_String_2 }, 9018174515354329256L);
        return ((java.lang.String[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
          out.writeObject($param_String_2);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.lang.String[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 12. String in, int out. A failure to write the argument and a failure to read the int
   * are reported separately, as MarshalException and UnmarshalException.
   */
  public int GetLanguageIndex(java.lang.String $param_String_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetLanguageIndex_12, new java.lang.Object[] { $param_String_1 }, -5564228309877335841L);
        return ((java.lang.Integer) $result).intValue();
      } else {
        RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          int $result = in.readInt();
          return $result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 13 with no arguments. The reply is deserialized as a whole String array in one
   * readObject.
   */
  public java.lang.String[] GetLanguages()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetLanguages_13, null, -6059537136851332635L);
        return ((java.lang.String[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.lang.String[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 14. This is the int-array reply pattern again; the hash and opnum must stay paired with
   * this method's entry.
   */
  public int[] GetPitchPercentageRange()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetPitchPercentageRange_14, null, -929616956776294876L);
        return ((int[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((int[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 15, right after the percentage variant above. Each has its own opnum and hash, so they
   * cannot be merged into one call.
   */
  public int[] GetPitchRange()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetPitchRange_15, null, 6752328282729375859L);
        return ((int[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((int[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns a Swing TreeModel that readObject rebuilds on the client. The reply can only be read
   * if the model's class and everything it holds can be loaded here; a missing class becomes
   * UnmarshalException.
   */
  public javax.swing.tree.TreeModel GetSpeechAtomTree(java.lang.String $param_String_1, java.lang.String $param_String_2)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetSpeechAtomTree_16, new java.lang.Object[] { $param_String_1, $param_String_2 }, 6809149152149095208L);
        return ((javax.swing.tree.TreeModel) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
          out.writeObject($param_String_2);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((javax.swing.tree.TreeModel) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 17. It has no arguments and an int array result, cast without further checks.
   */
  public int[] GetSpeedPercentageRange()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetSpeedPercentageRange_17, null, -2453390793738521690L);
        return ((int[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((int[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 18. The cast result is returned as is; its length is not checked here.
   */
  public int[] GetSpeedRange()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetSpeedRange_18, null, 5551390146743374960L);
        return ((int[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((int[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 19. The String array reply is returned directly, and a null reply stays null.
   */
  public java.lang.String[] GetStyles()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetStyles_19, null, -3847201456947746800L);
        return ((java.lang.String[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.lang.String[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 20. Only the opnum and hash separate this from the other percentage-range getters.
   */
  public int[] GetTimbrePercentageRange()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetTimbrePercentageRange_20, null, -9053868348453939375L);
        return ((int[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((int[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 21. Same shape as the other range getters, with its own opnum and method hash.
   */
  public int[] GetTimbreRange()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetTimbreRange_21, null, -3929228972377851765L);
        return ((int[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((int[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Takes an int. The reflective branch boxes it with new Integer, and the call-object branch
   * writes it with writeInt. For example, GetVoice(3) sends an Integer holding 3 on one branch and
   * the four bytes of 3 on the other, and the remote method is called with 3 either way.
   */
  public java.lang.String GetVoice(int $param_int_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetVoice_22, new java.lang.Object[] { new java.lang.Integer($param_int_1) }, -314114299213436129L);
        return ((java.lang.String) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeInt($param_int_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.lang.String) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 23. One String is sent with writeObject, and one String reply comes back through
   * readObject and a cast.
   */
  public java.lang.String GetVoiceAndComments(java.lang.String $param_String_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetVoiceAndComments_23, new java.lang.Object[] { $param_String_1 }, 7088014769460187947L);
        return ((java.lang.String) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.lang.String) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 24. String in, primitive int out, read with readInt on the call-object branch.
   */
  public int GetVoiceIndex(java.lang.String $param_String_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetVoiceIndex_24, new java.lang.Object[] { $param_String_1 }, 5484294280273700502L);
        return ((java.lang.Integer) $result).intValue();
      } else {
        RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          int $result = in.readInt();
          return $result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 25. A single String argument and a String result, handled exactly like the other
   * String-to-String lookups.
   */
  public java.lang.String GetVoiceMotherTongue(java.lang.String $param_String_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetVoiceMotherTongue_25, new java.lang.Object[] { $param_String_1 }, -6302520223445054966L);
        return ((java.lang.String) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.lang.String) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 26 with no arguments. The whole String array arrives in one reply.
   */
  public java.lang.String[] GetVoicesAndComments()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetVoicesAndComments_26, null, 5863657232205400683L);
        return ((java.lang.String[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 26, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.lang.String[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 27. Another int-array getter; its opnum and hash must match its position in the
   * operations table.
   */
  public int[] GetVolumePercentageRange()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetVolumePercentageRange_27, null, -9090416927840685519L);
        return ((int[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 27, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((int[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 28. This is the last of the range getters in table order.
   */
  public int[] GetVolumeRange()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_GetVolumeRange_28, null, -772695541437196583L);
        return ((int[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 28, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((int[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Boolean result. It is unboxed from Boolean on the reflective branch and read with readBoolean
   * on the call-object branch. A null Boolean on the reflective branch would raise
   * NullPointerException, which passes through as a runtime exception.
   */
  public boolean checkLanguagePresence(java.lang.String $param_String_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_checkLanguagePresence_29, new java.lang.Object[] { $param_String_1 }, 1185848249699655475L);
        return ((java.lang.Boolean) $result).booleanValue();
      } else {
        RemoteCall call = ref.newCall(this, operations, 29, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          boolean $result = in.readBoolean();
          return $result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 30. This is an ordinary remote call that returns a String through readObject; a null
   * reply is returned as null.
   */
  public java.lang.String checkTTSException()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_checkTTSException_30, null, -8163517359193451238L);
        return ((java.lang.String) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 30, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.lang.String) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 31. It sends one String and reads a primitive boolean, so only IOException needs mapping
   * on the reply side.
   */
  public boolean checkVoicePresence(java.lang.String $param_String_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_checkVoicePresence_31, new java.lang.Object[] { $param_String_1 }, -4447165165865476046L);
        return ((java.lang.Boolean) $result).booleanValue();
      } else {
        RemoteCall call = ref.newCall(this, operations, 31, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          boolean $result = in.readBoolean();
          return $result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the Class object for the specified fully qualified name,
   * using the same class loader that was used to load the stub.
   */
  private static java.lang.Class<?> classForName(String name) {
    // Used only by the static initializer. Converting the checked ClassNotFoundException into an
    // Error lets the lookups call this inline inside array initializers. It also means a missing
    // class is not absorbed by the NoSuchMethodException catch.
    try {
      return java.lang.Class.forName(name);
    } catch (ClassNotFoundException cause) {
      // Only the message of the original exception is carried over; it is not attached as the
      // cause of the new error.
      throw new NoClassDefFoundError(cause.getMessage()); 
    }
  }
  
  /**
   * Index 32. It sends one String and receives a boolean, unboxed or read with readBoolean
   * depending on the branch.
   */
  public boolean deleteVoice(java.lang.String $param_String_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_deleteVoice_32, new java.lang.Object[] { $param_String_1 }, -5192005909997452149L);
        return ((java.lang.Boolean) $result).booleanValue();
      } else {
        RemoteCall call = ref.newCall(this, operations, 32, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          boolean $result = in.readBoolean();
          return $result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends an int array and a String, both with writeObject, and receives a float array. Each array
   * is serialized as a whole, so its length travels with it on both the request and the reply.
   */
  public float[] getGraphicEQBand(int[] $param_arrayOf_int_1, java.lang.String $param_String_2)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_getGraphicEQBand_33, new java.lang.Object[] { $param_arrayOf_int_1, $param_String_2 }, 8780204862726735506L);
        return ((float[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 33, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_arrayOf_int_1);
          out.writeObject($param_String_2);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((float[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 34. One String is sent, and a String array is deserialized in one readObject and cast.
   */
  public java.lang.String[] getGraphicEQPreset(java.lang.String $param_String_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_getGraphicEQPreset_34, new java.lang.Object[] { $param_String_1 }, 3656987690411490835L);
        return ((java.lang.String[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 34, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.lang.String[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns a byte array in a single reply. readObject reads the whole array into memory before
   * the method returns.
   */
  public byte[] getOutBuffer(java.lang.String $param_String_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_getOutBuffer_35, new java.lang.Object[] { $param_String_1 }, 959345957070883690L);
        return ((byte[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 35, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((byte[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns a raw ArrayList. Its element types are not checked here, so a mismatch would first
   * show up where a caller casts the elements.
   */
  public java.util.ArrayList getPhonemeList(java.lang.String $param_String_1, java.lang.String $param_String_2)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_getPhonemeList_36, new java.lang.Object[] { $param_String_1, $param_String_2 }, 6291426284141651976L);
        return ((java.util.ArrayList) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 36, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
          out.writeObject($param_String_2);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.util.ArrayList) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The concrete class of the reply is whatever the remote side serialized. The cast only requires
   * that it implement Map, and that class must be loadable locally.
   */
  public java.util.Map getPhonemeMap(java.lang.String $param_String_1, java.lang.String $param_String_2)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_getPhonemeMap_37, new java.lang.Object[] { $param_String_1, $param_String_2 }, 2392503098405570520L);
        return ((java.util.Map) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 37, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
          out.writeObject($param_String_2);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.util.Map) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends String, TTSParams, String in that order. TTSParams goes through writeObject between the
   * two Strings, so the receiving side must read three objects in exactly this order.
   */
  public java.lang.String getPhoneticTranscription(java.lang.String $param_String_1, galrator.tts.engineserver.TTSParams $param_TTSParams_2, java.lang.String $param_String_3)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_getPhoneticTranscription_38, new java.lang.Object[] { $param_String_1, $param_TTSParams_2, $param_String_3 }, 5328567160562966827L);
        return ((java.lang.String) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 38, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
          out.writeObject($param_TTSParams_2);
          out.writeObject($param_String_3);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.lang.String) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 39 with no arguments. The String array reply is returned unchanged.
   */
  public java.lang.String[] getReadingsMode()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_getReadingsMode_39, null, 7101456616174699863L);
        return ((java.lang.String[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 39, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.lang.String[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 40. One String is sent, and a raw ArrayList comes back, returned without checking its
   * elements.
   */
  public java.util.ArrayList getTextInfo(java.lang.String $param_String_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_getTextInfo_40, new java.lang.Object[] { $param_String_1 }, -4382700515154820461L);
        return ((java.util.ArrayList) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 40, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.util.ArrayList) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Object array reply. Each element can be any serializable type, and each element's class must
   * be available locally. Otherwise readObject fails with ClassNotFoundException, reported as
   * UnmarshalException.
   */
  public java.lang.Object[] getVoiceFlavours(java.lang.String $param_String_1, java.lang.String $param_String_2)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_getVoiceFlavours_41, new java.lang.Object[] { $param_String_1, $param_String_2 }, 8883568688226316407L);
        return ((java.lang.Object[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 41, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
          out.writeObject($param_String_2);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.lang.Object[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 42. Two Strings are written in parameter order, and the int array reply is cast without
   * a length check.
   */
  public int[] getVoiceParams(java.lang.String $param_String_1, java.lang.String $param_String_2)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_getVoiceParams_42, new java.lang.Object[] { $param_String_1, $param_String_2 }, -3216375646016964979L);
        return ((int[]) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 42, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
          out.writeObject($param_String_2);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((int[]) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The no-argument overload uses opnum 43 and its own hash. The stub tells it apart from
   * initServer(boolean) at 44 only by index and Method object, since both share a name.
   */
  public void initServer()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_initServer_43, null, 8683300600584527965L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 43, interfaceHash);
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The boolean is boxed as Boolean.TRUE or Boolean.FALSE on the reflective branch and written raw
   * with writeBoolean on the call-object branch. Both target operation 44.
   */
  public void initServer(boolean $param_boolean_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_initServer_44, new java.lang.Object[] { $param_boolean_1 ? Boolean.TRUE : Boolean.FALSE }, 6496785061989599640L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 44, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeBoolean($param_boolean_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 45. One String goes out and a boolean comes back, using the same handling as the other
   * presence checks.
   */
  public boolean isBuiltinVoice(java.lang.String $param_String_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_isBuiltinVoice_45, new java.lang.Object[] { $param_String_1 }, -2039321958329514797L);
        return ((java.lang.Boolean) $result).booleanValue();
      } else {
        RemoteCall call = ref.newCall(this, operations, 45, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          boolean $result = in.readBoolean();
          return $result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 46 with no arguments. The boolean is unboxed or read with readBoolean, and done is
   * always run in finally.
   */
  public boolean isTTSInitialized()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_isTTSInitialized_46, null, -7072711514764161371L);
        return ((java.lang.Boolean) $result).booleanValue();
      } else {
        RemoteCall call = ref.newCall(this, operations, 46, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          boolean $result = in.readBoolean();
          return $result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * A round trip with no arguments and a boolean reply. A failure to reach the remote side arrives
   * as a RemoteException from invoke, not as a false result.
   */
  public boolean ping()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_ping_47, null, 587447140426392889L);
        return ((java.lang.Boolean) $result).booleanValue();
      } else {
        RemoteCall call = ref.newCall(this, operations, 47, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          boolean $result = in.readBoolean();
          return $result;
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Four arguments in the order String, TTSParams, boolean, String. The boolean is the only
   * primitive and is written with writeBoolean between the writeObject calls. On the reflective
   * branch it is boxed as a Boolean in the same third position.
   */
  public void read(java.lang.String $param_String_1, galrator.tts.engineserver.TTSParams $param_TTSParams_2, boolean $param_boolean_3, java.lang.String $param_String_4)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_read_48, new java.lang.Object[] { $param_String_1, $param_TTSParams_2, $param_boolean_3 ? Boolean.TRUE : Boolean.FALSE, $param_String_4 }, -2079275136008232502L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 48, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
          out.writeObject($param_TTSParams_2);
          out.writeBoolean($param_boolean_3);
          out.writeObject($param_String_4);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        // With no result to read, done follows invoke directly to release the call.
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 49. It writes String, TTSParams and String in parameter order and reads no reply.
   */
  public void readForUnitSelection(java.lang.String $param_String_1, galrator.tts.engineserver.TTSParams $param_TTSParams_2, java.lang.String $param_String_3)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_readForUnitSelection_49, new java.lang.Object[] { $param_String_1, $param_TTSParams_2, $param_String_3 }, 1286569696286897053L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 49, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
          out.writeObject($param_TTSParams_2);
          out.writeObject($param_String_3);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 50 with no arguments. The String reply is read with readObject and cast.
   */
  public java.lang.String registerClient()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        java.lang.Object $result = ref.invoke(this, $method_registerClient_50, null, 1079095084202716182L);
        return ((java.lang.String) $result);
      } else {
        RemoteCall call = ref.newCall(this, operations, 50, interfaceHash);
        ref.invoke(call);
        try {
          java.io.ObjectInput in = call.getInputStream();
          java.lang.Object $result = in.readObject();
          return ((java.lang.String) $result);
        } catch (java.io.IOException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The second argument is a TTSEngineClientEvents object written with writeObject. If it is an
   * exported remote object, RMI marshalling sends its stub in its place; otherwise the object
   * itself is serialized.
   */
  public void registerEventMonitor(java.lang.String $param_String_1, galrator.tts.clientservermonitor.TTSEngineClientEvents $param_TTSEngineClientEvents_2)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_registerEventMonitor_51, new java.lang.Object[] { $param_String_1, $param_TTSEngineClientEvents_2 }, 2080276578488447409L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 51, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
          out.writeObject($param_TTSEngineClientEvents_2);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 52. One String is sent, and there is no reply value.
   */
  public void resetGraphicEQ(java.lang.String $param_String_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_resetGraphicEQ_52, new java.lang.Object[] { $param_String_1 }, -8027706585660074588L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 52, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 53. The order is String, TTSParams, String, the same as readForUnitSelection but with a
   * different opnum and hash.
   */
  public void saveAudioOnServer(java.lang.String $param_String_1, galrator.tts.engineserver.TTSParams $param_TTSParams_2, java.lang.String $param_String_3)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_saveAudioOnServer_53, new java.lang.Object[] { $param_String_1, $param_TTSParams_2, $param_String_3 }, 5248197571695882955L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 53, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
          out.writeObject($param_TTSParams_2);
          out.writeObject($param_String_3);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Here TTSParams is the last argument, after two Strings. That differs from the other TTSParams
   * methods, where it sits second, so the write order must follow this signature.
   */
  public void saveVoiceConfiguration(java.lang.String $param_String_1, java.lang.String $param_String_2, galrator.tts.engineserver.TTSParams $param_TTSParams_3)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_saveVoiceConfiguration_54, new java.lang.Object[] { $param_String_1, $param_String_2, $param_TTSParams_3 }, -3784041127949707322L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 54, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
          out.writeObject($param_String_2);
          out.writeObject($param_TTSParams_3);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 55. One String is written and nothing is read back.
   */
  public void setDefaultAttributes(java.lang.String $param_String_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_setDefaultAttributes_55, new java.lang.Object[] { $param_String_1 }, -7889062674385266127L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 55, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Writes the int array, then the float array, then the String. Each array travels whole, and
   * nothing here checks that the two arrays have matching lengths.
   */
  public void setGraphicEQBand(int[] $param_arrayOf_int_1, float[] $param_arrayOf_float_2, java.lang.String $param_String_3)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_setGraphicEQBand_56, new java.lang.Object[] { $param_arrayOf_int_1, $param_arrayOf_float_2, $param_String_3 }, 5283382020669669103L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 56, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_arrayOf_int_1);
          out.writeObject($param_arrayOf_float_2);
          out.writeObject($param_String_3);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 57. Two Strings are written in parameter order, and no reply is read.
   */
  public void setGraphicEQPreset(java.lang.String $param_String_1, java.lang.String $param_String_2)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_setGraphicEQPreset_57, new java.lang.Object[] { $param_String_1, $param_String_2 }, 3727764162220396402L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 57, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
          out.writeObject($param_String_2);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 58. It has no arguments and no result, like FillVoicesAndComments and initServer().
   */
  public void shutDown()
    throws RemoteException{
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_shutDown_58, null, 8641904352811051448L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 58, interfaceHash);
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Index 59. A single String is marshalled, and the call completes without a reply value.
   */
  public void stop(java.lang.String $param_String_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_stop_59, new java.lang.Object[] { $param_String_1 }, -1941243546222654391L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 59, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * This is the last entry of the operations table, at index 60. A new operation would need index
   * 61, a matching Method field, a lookup in the static initializer and its own hash.
   */
  public void unregisterClient(java.lang.String $param_String_1)
    throws RemoteException{
    try {
      if (useNewInvoke) {
        ref.invoke(this, $method_unregisterClient_60, new java.lang.Object[] { $param_String_1 }, 8071448285202696501L);
      } else {
        RemoteCall call = ref.newCall(this, operations, 60, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        } catch (java.io.IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
