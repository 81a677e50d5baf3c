/*
 * Receives remote calls for the TTS engine server through Java RMI's skeleton protocol and turns
 * each one into a direct call on a TTSEngineServerImpl. dispatch works out which method is meant
 * in one of two ways. A negative operation number means the method is named by a per-method hash.
 * Otherwise the operation number is used, once the interface hash matches. dispatch then reads
 * that method's arguments from the call's input stream in declaration order, releases the stream,
 * invokes the server and writes any return value to the result stream. The operations table and
 * the switch cases share one numbering from 0 to 60, so each index must describe the same method
 * in both. No state is kept between calls.
 */
package galrator.tts.engineserver;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.tree.TreeModel;

import galrator.tts.clientservermonitor.TTSEngineClientEvents;

/**
 * The RMI runtime calls getOperations to learn the methods and dispatch once for every incoming
 * call. The class holds only static tables, so one shared instance can serve calls from any number
 * of clients.
 */
public final class TTSEngineServerImpl_Skel implements Skeleton {
    /**
     * The value the hash argument must carry when a caller names a method by a non-negative
     * operation number. Any other value makes dispatch throw SkeletonMismatchException before
     * arguments are read or the server object is cast.
     */
    private static final long interfaceHash = -8342853380973363331L;
    /**
     * Method signatures indexed by operation number. Position i is the method run by case i of
     * dispatch and by the hash branch that sets method to i. Inserting, removing or reordering an
     * entry shifts every later number out of step with both. For example, position 43 is
     * initServer() and 44 is initServer(boolean), two overloads that only their number or hash
     * tell apart.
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
     * Returns a new array on every call, so a caller that overwrites an element cannot change the
     * static table. The Operation objects inside are the same instances as in the table, because
     * cloning an array copies only its references.
     */
    public Operation[] getOperations() {
        return (Operation[]) operations.clone();
    }
    
    /**
     * Handles one incoming call. obj must be a TTSEngineServerImpl, call carries the marshalled
     * arguments and receives the reply, and opnum with hash identify the method. Exceptions thrown
     * by the invoked server method are not caught and leave dispatch as they are. Only stream
     * failures are wrapped, as UnmarshalException while reading arguments or MarshalException
     * while writing the result.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
        throws Exception
    {
        // Holds the caller's operation number. The hash chain below replaces it when the caller
        // names the method by hash instead.
        int method = opnum;
        
        // A negative opnum means the caller names the method by a per-method hash. The chain maps
        // each known hash to that method's index in operations. For example, opnum -1 with hash
        // -7675067913274811985L sets method to 0, and case 0 then runs FillVoicesAndComments. The
        // chain compares in order and stops at the first equal constant.
        if (opnum < 0) {
            // Each constant is paired with the index assigned on the line after it. That index
            // must be the position of the same method in operations, or a caller would reach the
            // wrong server method.
            if (hash == -7675067913274811985L) {
                method = 0;
            } else if (hash == -398622708708085251L) {
                method = 1;
            } else if (hash == -1530813038464073348L) {
                method = 2;
            } else if (hash == 962261896683269641L) {
                method = 3;
            } else if (hash == -1142631209483593095L) {
                method = 4;
            } else if (hash == 1122428446464202171L) {
                method = 5;
            } else if (hash == 5220858377686318964L) {
                method = 6;
            } else if (hash == 7739191149663331345L) {
                method = 7;
            } else if (hash == 5900248676093685171L) {
                method = 8;
            } else if (hash == -95228617242266629L) {
                method = 9;
            } else if (hash == -8874358748528452422L) {
                method = 10;
            } else if (hash == 9018174515354329256L) {
                method = 11;
            } else if (hash == -5564228309877335841L) {
                method = 12;
            } else if (hash == -6059537136851332635L) {
                method = 13;
            } else if (hash == -929616956776294876L) {
                method = 14;
            } else if (hash == 6752328282729375859L) {
                method = 15;
            } else if (hash == 6809149152149095208L) {
                // Index 16 leads to GetSpeechAtomTree, the only method here whose result is a
                // TreeModel.
                method = 16;
            } else if (hash == -2453390793738521690L) {
                method = 17;
            } else if (hash == 5551390146743374960L) {
                method = 18;
            } else if (hash == -3847201456947746800L) {
                method = 19;
            } else if (hash == -9053868348453939375L) {
                method = 20;
            } else if (hash == -3929228972377851765L) {
                method = 21;
            } else if (hash == -314114299213436129L) {
                method = 22;
            } else if (hash == 7088014769460187947L) {
                method = 23;
            } else if (hash == 5484294280273700502L) {
                method = 24;
            } else if (hash == -6302520223445054966L) {
                method = 25;
            } else if (hash == 5863657232205400683L) {
                method = 26;
            } else if (hash == -9090416927840685519L) {
                method = 27;
            } else if (hash == -772695541437196583L) {
                method = 28;
            } else if (hash == 1185848249699655475L) {
                method = 29;
            } else if (hash == -8163517359193451238L) {
                method = 30;
            } else if (hash == -4447165165865476046L) {
                method = 31;
            } else if (hash == -5192005909997452149L) {
                method = 32;
            } else if (hash == 8780204862726735506L) {
                method = 33;
            } else if (hash == 3656987690411490835L) {
                method = 34;
            } else if (hash == 959345957070883690L) {
                method = 35;
            } else if (hash == 6291426284141651976L) {
                method = 36;
            } else if (hash == 2392503098405570520L) {
                method = 37;
            } else if (hash == 5328567160562966827L) {
                method = 38;
            } else if (hash == 7101456616174699863L) {
                method = 39;
            } else if (hash == -4382700515154820461L) {
                method = 40;
            } else if (hash == 8883568688226316407L) {
                method = 41;
            } else if (hash == -3216375646016964979L) {
                method = 42;
            } else if (hash == 8683300600584527965L) {
                // The two initServer overloads have separate hashes, mapped to 43 here and 44 on
                // the next branch. Each therefore reaches its own case and reads its own argument
                // list, even though both call a method with the same name.
                method = 43;
            } else if (hash == 6496785061989599640L) {
                method = 44;
            } else if (hash == -2039321958329514797L) {
                method = 45;
            } else if (hash == -7072711514764161371L) {
                method = 46;
            } else if (hash == 587447140426392889L) {
                method = 47;
            } else if (hash == -2079275136008232502L) {
                method = 48;
            } else if (hash == 1286569696286897053L) {
                // Hash for index 49, readForUnitSelection, which sits next to read at 48 but takes
                // one argument fewer.
                method = 49;
            } else if (hash == 1079095084202716182L) {
                method = 50;
            } else if (hash == 2080276578488447409L) {
                method = 51;
            } else if (hash == -8027706585660074588L) {
                method = 52;
            } else if (hash == 5248197571695882955L) {
                method = 53;
            } else if (hash == -3784041127949707322L) {
                method = 54;
            } else if (hash == -7889062674385266127L) {
                method = 55;
            } else if (hash == 5283382020669669103L) {
                method = 56;
            } else if (hash == 3727764162220396402L) {
                method = 57;
            } else if (hash == 8641904352811051448L) {
                method = 58;
            } else if (hash == -1941243546222654391L) {
                method = 59;
            } else if (hash == 8071448285202696501L) {
                // The last known hash maps to 60, the highest index in operations. The hash path
                // therefore only ever yields numbers from 0 to 60.
                method = 60;
            } else {
                // An unknown hash ends the call here, before any argument is read and before obj
                // is cast.
                throw new UnmarshalException("invalid method hash");
            }
        } else {
            // With a non-negative opnum, the number is used as the index only if the caller's
            // interface hash equals interfaceHash. For example, opnum 5 with that hash runs
            // GetDefaultDelay. A number above 60 can pass this check and still fail at the default
            // case.
            if (hash != interfaceHash)
                throw new SkeletonMismatchException("interface hash mismatch");
        }
        
        // The cast comes after method resolution, so a bad hash or interface mismatch is reported
        // first. An object of any other class fails here with ClassCastException before any
        // argument is read.
        TTSEngineServerImpl server = (TTSEngineServerImpl) obj;
        switch (method) {
        case 0:  // FillVoicesAndComments()V
        {
            // With no arguments, the input stream is released at once, so nothing more is read
            // from the call before the server method runs.
            call.releaseInputStream();
            // If this throws, control leaves dispatch before getResultStream is reached, so no
            // normal-return header is written for this call.
            server.FillVoicesAndComments();
            try {
                // For a void method, getting the result stream with true is the whole reply. No
                // value follows it, and out is never written to.
                ObjectOutput out = call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // A single boolean is read with readBoolean, which can fail only with IOException. That is
        // why there is no ClassNotFoundException handler here, unlike the cases that read objects.
        case 1:  // GetAvailableTTSResources(boolean)V
        {
            boolean $param_boolean_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_boolean_1 = in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                // In finally so the input stream is released even when reading the argument fails.
                // The UnmarshalException still propagates after the release.
                call.releaseInputStream();
            }
            // Runs only after the argument was read successfully, because a failed read has
            // already thrown out of dispatch.
            server.GetAvailableTTSResources($param_boolean_1);
            try {
                ObjectOutput out = call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // The int array is written with writeObject as one serialized object, whatever its length.
        // The caller must read it back as one object, not as separate ints.
        case 2:  // GetBalanceRange()[I
        {
            call.releaseInputStream();
            // Called only after the input stream is released, so the server method runs with the
            // request fully consumed.
            int[] $result = server.GetBalanceRange();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // The String array goes out as one serialized object, and every element is serialized with
        // it.
        case 3:  // GetCodings()[Ljava.lang.String;
        {
            call.releaseInputStream();
            String[] $result = server.GetCodings();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // A primitive int result is sent with writeInt, with no object header. The caller must
        // read it with readInt, not readObject.
        case 4:  // GetDefaultBalance()I
        {
            call.releaseInputStream();
            int $result = server.GetDefaultBalance();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Same steps as GetDefaultBalance: no arguments, and a primitive int written with writeInt
        // once the call succeeds.
        case 5:  // GetDefaultDelay()I
        {
            call.releaseInputStream();
            int $result = server.GetDefaultDelay();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The int result is written with writeInt, so a failed write becomes
        // MarshalException only after the server method has already run.
        case 6:  // GetDefaultGain()I
        {
            call.releaseInputStream();
            int $result = server.GetDefaultGain();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The int array result is sent as one object through writeObject.
        case 7:  // GetDelayRange()[I
        {
            call.releaseInputStream();
            int[] $result = server.GetDelayRange();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The String array result is serialized as one object.
        case 8:  // GetFrequencies()[Ljava.lang.String;
        {
            call.releaseInputStream();
            String[] $result = server.GetFrequencies();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // The String argument is read with readObject and cast. readObject can also fail with
        // ClassNotFoundException, and both kinds of failure become the same UnmarshalException
        // with the original kept as its cause.
        case 9:  // GetFrequencyIndex(java.lang.String)I
        {
            java.lang.String $param_String_1;
            try {
                ObjectInput in = call.getInputStream();
                // The cast is needed because readObject returns Object. A null sent by the caller
                // comes through as null, since the cast does not reject it.
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            // Runs after the finally block has released the input stream, so the server method
            // never sees a half-read request.
            int $result = server.GetFrequencyIndex($param_String_1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The int array result is written as one object after the server returns.
        case 10:  // GetGainRange()[I
        {
            call.releaseInputStream();
            int[] $result = server.GetGainRange();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // The two String arguments are read in parameter order. The stream carries no names, so
        // the caller must write them in the same order; swapped values would arrive in each
        // other's parameters.
        case 11:  // GetGilded(java.lang.String,java.lang.String)[Ljava.lang.String;
        {
            java.lang.String $param_String_1;
            java.lang.String $param_String_2;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
                $param_String_2 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            // Both strings are passed exactly as read. The String array result is then serialized
            // as one object.
            String[] $result = server.GetGilded($param_String_1,$param_String_2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // One String in, one int out. The argument goes through readObject, and the result is
        // written with writeInt.
        case 12:  // GetLanguageIndex(java.lang.String)I
        {
            java.lang.String $param_String_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            int $result = server.GetLanguageIndex($param_String_1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The String array result is written with writeObject.
        case 13:  // GetLanguages()[Ljava.lang.String;
        {
            call.releaseInputStream();
            String[] $result = server.GetLanguages();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The int array result is serialized as one object after the call returns
        // normally.
        case 14:  // GetPitchPercentageRange()[I
        {
            call.releaseInputStream();
            int[] $result = server.GetPitchPercentageRange();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. As with the other range getters, the int array is sent whole with
        // writeObject.
        case 15:  // GetPitchRange()[I
        {
            call.releaseInputStream();
            int[] $result = server.GetPitchRange();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Reads two Strings in order and returns a TreeModel through writeObject. The model and
        // everything it references must be serializable, or the write throws an IOException that
        // surfaces as MarshalException.
        case 16:  // GetSpeechAtomTree(java.lang.String,java.lang.String)Ljavax.swing.tree.TreeModel;
        {
            java.lang.String $param_String_1;
            java.lang.String $param_String_2;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
                $param_String_2 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            // The result is held under the TreeModel interface. Its concrete class is what gets
            // serialized and must be loadable on the receiving side.
            TreeModel $result = server.GetSpeechAtomTree($param_String_1,$param_String_2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The int array result is written as one object.
        case 17:  // GetSpeedPercentageRange()[I
        {
            call.releaseInputStream();
            int[] $result = server.GetSpeedPercentageRange();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The int array result goes out through writeObject after a normal return.
        case 18:  // GetSpeedRange()[I
        {
            call.releaseInputStream();
            int[] $result = server.GetSpeedRange();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The String array result is serialized with all its elements.
        case 19:  // GetStyles()[Ljava.lang.String;
        {
            call.releaseInputStream();
            String[] $result = server.GetStyles();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The int array result is written as one object.
        case 20:  // GetTimbrePercentageRange()[I
        {
            call.releaseInputStream();
            int[] $result = server.GetTimbrePercentageRange();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The int array result is serialized once the server method returns.
        case 21:  // GetTimbreRange()[I
        {
            call.releaseInputStream();
            int[] $result = server.GetTimbreRange();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // The int argument is read with readInt, so only IOException needs handling. The value is
        // passed to the server as received, with no range check here.
        case 22:  // GetVoice(int)Ljava.lang.String;
        {
            int $param_int_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_int_1 = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            // The String result is written with writeObject, so a null result is sent as a null
            // reference rather than an empty string.
            String $result = server.GetVoice($param_int_1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // One String is read with readObject, and either kind of read failure becomes
        // UnmarshalException. The String result is written with writeObject.
        case 23:  // GetVoiceAndComments(java.lang.String)Ljava.lang.String;
        {
            java.lang.String $param_String_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            String $result = server.GetVoiceAndComments($param_String_1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // String argument through readObject, then the int result through writeInt.
        case 24:  // GetVoiceIndex(java.lang.String)I
        {
            java.lang.String $param_String_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            int $result = server.GetVoiceIndex($param_String_1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeInt($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // One String argument and a String result. Both pass through the object stream.
        case 25:  // GetVoiceMotherTongue(java.lang.String)Ljava.lang.String;
        {
            java.lang.String $param_String_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            String $result = server.GetVoiceMotherTongue($param_String_1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The String array result is serialized as one object.
        case 26:  // GetVoicesAndComments()[Ljava.lang.String;
        {
            call.releaseInputStream();
            String[] $result = server.GetVoicesAndComments();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The int array result is written as one object.
        case 27:  // GetVolumePercentageRange()[I
        {
            call.releaseInputStream();
            int[] $result = server.GetVolumePercentageRange();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The int array result is sent through writeObject after the server returns.
        case 28:  // GetVolumeRange()[I
        {
            call.releaseInputStream();
            int[] $result = server.GetVolumeRange();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // A boolean result is written with writeBoolean, not as an object. The caller must read it
        // with readBoolean.
        case 29:  // checkLanguagePresence(java.lang.String)Z
        {
            java.lang.String $param_String_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            boolean $result = server.checkLanguagePresence($param_String_1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The String result from the server goes out through writeObject.
        case 30:  // checkTTSException()Ljava.lang.String;
        {
            call.releaseInputStream();
            String $result = server.checkTTSException();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // String argument through readObject, and the boolean result through writeBoolean.
        case 31:  // checkVoicePresence(java.lang.String)Z
        {
            java.lang.String $param_String_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            boolean $result = server.checkVoicePresence($param_String_1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // String argument, boolean result. An exception from the server method leaves dispatch
        // before any reply is written.
        case 32:  // deleteVoice(java.lang.String)Z
        {
            java.lang.String $param_String_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            boolean $result = server.deleteVoice($param_String_1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // An int array and then a String are read as objects in that order. The first cast
        // succeeds only if the serialized object really is an int array.
        case 33:  // getGraphicEQBand([ILjava.lang.String;)[F
        {
            int[] $param_arrayOf_int_1;
            java.lang.String $param_String_2;
            try {
                ObjectInput in = call.getInputStream();
                $param_arrayOf_int_1 = (int[]) in.readObject();
                $param_String_2 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            // The float array result is serialized as one object, like the other array results.
            float[] $result = server.getGraphicEQBand($param_arrayOf_int_1,$param_String_2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // One String argument. The String array result is written with writeObject.
        case 34:  // getGraphicEQPreset(java.lang.String)[Ljava.lang.String;
        {
            java.lang.String $param_String_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            String[] $result = server.getGraphicEQPreset($param_String_1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // The byte array result is written as one object. Its whole content is serialized within
        // this call, so its size is limited only by what the stream can carry.
        case 35:  // getOutBuffer(java.lang.String)[B
        {
            java.lang.String $param_String_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            byte[] $result = server.getOutBuffer($param_String_1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Two Strings are read in order. The ArrayList result is serialized with its elements, so
        // each element must be serializable for the write to succeed.
        case 36:  // getPhonemeList(java.lang.String,java.lang.String)Ljava.util.ArrayList;
        {
            java.lang.String $param_String_1;
            java.lang.String $param_String_2;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
                $param_String_2 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            ArrayList $result = server.getPhonemeList($param_String_1,$param_String_2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Two Strings in. The Map result travels with all its keys and values, and the concrete
        // map class is what gets serialized.
        case 37:  // getPhonemeMap(java.lang.String,java.lang.String)Ljava.util.Map;
        {
            java.lang.String $param_String_1;
            java.lang.String $param_String_2;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
                $param_String_2 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            Map $result = server.getPhonemeMap($param_String_1,$param_String_2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Three arguments are read in the order String, TTSParams, String. TTSParams arrives as a
        // serialized object, so its class must be loadable here; otherwise ClassNotFoundException
        // becomes UnmarshalException.
        case 38:  // getPhoneticTranscription(java.lang.String,galrator.tts.engineserver.TTSParams,java.lang.String)Ljava.lang.String;
        {
            java.lang.String $param_String_1;
            TTSParams $param_TTSParams_2;
            java.lang.String $param_String_3;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
                $param_TTSParams_2 = (TTSParams) in.readObject();
                $param_String_3 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            // All three values go to the server in the order they were read. The String result is
            // then written with writeObject.
            String $result = server.getPhoneticTranscription($param_String_1,$param_TTSParams_2,$param_String_3);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The String array result is serialized as one object.
        case 39:  // getReadingsMode()[Ljava.lang.String;
        {
            call.releaseInputStream();
            String[] $result = server.getReadingsMode();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // One String argument. The ArrayList result is serialized together with its contents.
        case 40:  // getTextInfo(java.lang.String)Ljava.util.ArrayList;
        {
            java.lang.String $param_String_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            ArrayList $result = server.getTextInfo($param_String_1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Two Strings in. The result is an Object array, so each element's own class decides how
        // it is serialized, and any element that cannot be serialized fails the write.
        case 41:  // getVoiceFlavours(java.lang.String,java.lang.String)[Ljava.lang.Object;
        {
            java.lang.String $param_String_1;
            java.lang.String $param_String_2;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
                $param_String_2 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            Object[] $result = server.getVoiceFlavours($param_String_1,$param_String_2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Two Strings in. The int array result is written as one object.
        case 42:  // getVoiceParams(java.lang.String,java.lang.String)[I
        {
            java.lang.String $param_String_1;
            java.lang.String $param_String_2;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
                $param_String_2 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            int[] $result = server.getVoiceParams($param_String_1,$param_String_2);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // The overload without arguments. It shares its name with case 44 but is reached only by
        // number 43 or its own hash, and it releases the input stream without reading.
        case 43:  // initServer()V
        {
            call.releaseInputStream();
            server.initServer();
            try {
                ObjectOutput out = call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // The boolean overload. It reads one primitive with readBoolean, so only IOException is
        // handled.
        case 44:  // initServer(boolean)V
        {
            boolean $param_boolean_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_boolean_1 = in.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            server.initServer($param_boolean_1);
            try {
                ObjectOutput out = call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // String argument via readObject, and the boolean result via writeBoolean.
        case 45:  // isBuiltinVoice(java.lang.String)Z
        {
            java.lang.String $param_String_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            boolean $result = server.isBuiltinVoice($param_String_1);
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The boolean result is written with writeBoolean.
        case 46:  // isTTSInitialized()Z
        {
            call.releaseInputStream();
            boolean $result = server.isTTSInitialized();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments and a boolean reply. A successful return means the whole path from hash or
        // number lookup to the result stream worked for this call.
        case 47:  // ping()Z
        {
            call.releaseInputStream();
            boolean $result = server.ping();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeBoolean($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Four arguments with a primitive among them: readBoolean falls between readObject calls
        // to match the order String, TTSParams, boolean, String. Reading them in any other order
        // would desynchronise the stream.
        case 48:  // read(java.lang.String,galrator.tts.engineserver.TTSParams,boolean,java.lang.String)V
        {
            java.lang.String $param_String_1;
            TTSParams $param_TTSParams_2;
            boolean $param_boolean_3;
            java.lang.String $param_String_4;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
                $param_TTSParams_2 = (TTSParams) in.readObject();
                $param_boolean_3 = in.readBoolean();
                $param_String_4 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            // The reply for this void call is produced only after read returns, so the caller
            // stays blocked for the whole server-side call.
            server.read($param_String_1,$param_TTSParams_2,$param_boolean_3,$param_String_4);
            try {
                ObjectOutput out = call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Three arguments are read in the order String, TTSParams, String, the same shape as
        // getPhoneticTranscription but with no result written.
        case 49:  // readForUnitSelection(java.lang.String,galrator.tts.engineserver.TTSParams,java.lang.String)V
        {
            java.lang.String $param_String_1;
            TTSParams $param_TTSParams_2;
            java.lang.String $param_String_3;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
                $param_TTSParams_2 = (TTSParams) in.readObject();
                $param_String_3 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            server.readForUnitSelection($param_String_1,$param_TTSParams_2,$param_String_3);
            try {
                ObjectOutput out = call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The String the server returns is written with writeObject.
        case 50:  // registerClient()Ljava.lang.String;
        {
            call.releaseInputStream();
            String $result = server.registerClient();
            try {
                ObjectOutput out = call.getResultStream(true);
                out.writeObject($result);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // A String and then an object cast to TTSEngineClientEvents are read in that order. The
        // second value's class must be loadable here, or ClassNotFoundException becomes
        // UnmarshalException.
        case 51:  // registerEventMonitor(java.lang.String,galrator.tts.clientservermonitor.TTSEngineClientEvents)V
        {
            java.lang.String $param_String_1;
            TTSEngineClientEvents $param_TTSEngineClientEvents_2;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
                $param_TTSEngineClientEvents_2 = (TTSEngineClientEvents) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            server.registerEventMonitor($param_String_1,$param_TTSEngineClientEvents_2);
            try {
                ObjectOutput out = call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // One String argument and no result. Only the normal-return header is written.
        case 52:  // resetGraphicEQ(java.lang.String)V
        {
            java.lang.String $param_String_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            server.resetGraphicEQ($param_String_1);
            try {
                ObjectOutput out = call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Arguments are read in the order String, TTSParams, String. Nothing is written back
        // beyond the normal-return marker.
        case 53:  // saveAudioOnServer(java.lang.String,galrator.tts.engineserver.TTSParams,java.lang.String)V
        {
            java.lang.String $param_String_1;
            TTSParams $param_TTSParams_2;
            java.lang.String $param_String_3;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
                $param_TTSParams_2 = (TTSParams) in.readObject();
                $param_String_3 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            server.saveAudioOnServer($param_String_1,$param_TTSParams_2,$param_String_3);
            try {
                ObjectOutput out = call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // The order here is String, String, TTSParams, unlike saveAudioOnServer where TTSParams
        // comes second. Each case must read exactly the order its method declares.
        case 54:  // saveVoiceConfiguration(java.lang.String,java.lang.String,galrator.tts.engineserver.TTSParams)V
        {
            java.lang.String $param_String_1;
            java.lang.String $param_String_2;
            TTSParams $param_TTSParams_3;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
                $param_String_2 = (java.lang.String) in.readObject();
                $param_TTSParams_3 = (TTSParams) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            server.saveVoiceConfiguration($param_String_1,$param_String_2,$param_TTSParams_3);
            try {
                ObjectOutput out = call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // One String argument. Nothing is written after the result stream is obtained.
        case 55:  // setDefaultAttributes(java.lang.String)V
        {
            java.lang.String $param_String_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            server.setDefaultAttributes($param_String_1);
            try {
                ObjectOutput out = call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // An int array, a float array and a String are read as objects in that order. Each cast
        // requires the serialized object to be of exactly that array type.
        case 56:  // setGraphicEQBand([I[FLjava.lang.String;)V
        {
            int[] $param_arrayOf_int_1;
            float[] $param_arrayOf_float_2;
            java.lang.String $param_String_3;
            try {
                ObjectInput in = call.getInputStream();
                $param_arrayOf_int_1 = (int[]) in.readObject();
                $param_arrayOf_float_2 = (float[]) in.readObject();
                $param_String_3 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            server.setGraphicEQBand($param_arrayOf_int_1,$param_arrayOf_float_2,$param_String_3);
            try {
                ObjectOutput out = call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Two Strings are read in order, and the void reply follows a normal return.
        case 57:  // setGraphicEQPreset(java.lang.String,java.lang.String)V
        {
            java.lang.String $param_String_1;
            java.lang.String $param_String_2;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
                $param_String_2 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            server.setGraphicEQPreset($param_String_1,$param_String_2);
            try {
                ObjectOutput out = call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // No arguments. The normal-return header is written only after shutDown returns, so a
        // caller that gets a normal reply knows the method finished.
        case 58:  // shutDown()V
        {
            call.releaseInputStream();
            server.shutDown();
            try {
                ObjectOutput out = call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // One String argument. The void reply is written only once the server method has returned.
        case 59:  // stop(java.lang.String)V
        {
            java.lang.String $param_String_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            server.stop($param_String_1);
            try {
                ObjectOutput out = call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // One String argument and a void reply. This is the last entry of operations, index 60.
        case 60:  // unregisterClient(java.lang.String)V
        {
            java.lang.String $param_String_1;
            try {
                ObjectInput in = call.getInputStream();
                $param_String_1 = (java.lang.String) in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }
            server.unregisterClient($param_String_1);
            try {
                ObjectOutput out = call.getResultStream(true);
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }

        // Reached only when a non-negative opnum above 60 passed the interface hash check. Numbers
        // found through the hash chain are always 0 to 60, so they never get here.
        default:
            throw new UnmarshalException("invalid method number");
        }
    }
}
