/*
 * Dispatches incoming remote calls for the administrator on the server side of the RMI
 * stub/skeleton protocol. dispatch resolves the call to one of six operation numbers, reads that
 * operation's arguments from the call's input stream in declared order and releases the stream. It
 * then invokes the matching method on the TTSEngineServerAdministratorImpl and opens a normal
 * result stream, writing the return value when there is one.
 */
package galrator.tts.engineserver;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class TTSEngineServerAdministratorImpl_Skel implements Skeleton {
	/**
	 * Each array index is the operation number the switch in dispatch handles, so reordering
	 * entries changes which method a number reaches.
	 */
	private static final Operation operations[] = {
			new Operation("void init(java.lang.String, java.lang.String, boolean, java.lang.String)"),
			new Operation("boolean ping()"),
			new Operation("void restartEngineServer()"),
			new Operation("void shutDownAdministrator(java.lang.String)"),
			new Operation("void shutDownServer(java.lang.String)"),
			new Operation("galrator.tts.engineserver.TTSEngineServerUnicastImpl startServer()") };

	/**
	 * Checked only when the caller sends a non-negative operation number; a different value raises
	 * SkeletonMismatchException.
	 */
	private static final long interfaceHash = 6713030439602628029L;

	/**
	 * Constructs an instance of this class.
	 */
	public TTSEngineServerAdministratorImpl_Skel() {
	}

	public void dispatch(Remote obj, RemoteCall call, int opnum, long hash) throws Exception {
		// A negative opnum means the caller identified the method by a per-method hash instead.
		// Each known hash maps to an index in operations, and any other hash is rejected before a
		// method is invoked.
		if (opnum < 0) {
			if (hash == 2751972237633949837L)
				opnum = 0;
			else if (hash == 587447140426392889L)
				opnum = 1;
			else if (hash == -2825276535277312545L)
				opnum = 2;
			else if (hash == 75273409784482798L)
				opnum = 3;
			else if (hash == -3678055717459862773L)
				opnum = 4;
			else if (hash == -7065445812044724882L)
				opnum = 5;
			else {
				throw new UnmarshalException("invalid method hash");
			}
		} else if (hash != interfaceHash) {
			throw new SkeletonMismatchException("interface hash mismatch");
		}

		// obj must be the administrator implementation; any other remote object fails this cast.
		TTSEngineServerAdministratorImpl server = (TTSEngineServerAdministratorImpl) obj;
		java.lang.String $param_String_1 = null;
		java.lang.String $param_String_4 = null;

		switch (opnum) {
		case 0: // init(String,String,boolean,String)
		{
			java.lang.String $param_String_2 = null;
			boolean $param_1 = false;
			java.lang.String $param_String_3 = null;
			// Arguments must be read in the order and types the caller wrote them: String, String,
			// a primitive boolean, then String.
			try {
				java.io.ObjectInput in = call.getInputStream();
				$param_String_1 = (java.lang.String) in.readObject();
				$param_String_2 = (java.lang.String) in.readObject();
				$param_1 = in.readBoolean();
				$param_String_3 = (java.lang.String) in.readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				// The input stream is released in finally, so it is freed even when unmarshalling
				// fails and the method is never called.
				call.releaseInputStream();
			}
			server.init($param_String_1, $param_String_2, $param_1, $param_String_3);
			try {
				// For a void method, opening the result stream with true is what signals a normal
				// return; nothing is written to it.
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 1: // ping()
		{
			// With no arguments to read, the input stream is released before the call.
			call.releaseInputStream();
			boolean $result = server.ping();
			try {
				java.io.ObjectOutput out = call.getResultStream(true);
				out.writeBoolean($result);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 2: // restartEngineServer()
		{
			call.releaseInputStream();
			server.restartEngineServer();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 3: // shutDownAdministrator(String)
		{
			try {
				java.io.ObjectInput in = call.getInputStream();
				$param_String_4 = (java.lang.String) in.readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.shutDownAdministrator($param_String_4);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 4: // shutDownServer(String)
		{
			java.lang.String $param_String_5 = null;
			try {
				java.io.ObjectInput in = call.getInputStream();
				$param_String_5 = (java.lang.String) in.readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.shutDownServer($param_String_5);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 5: // startServer()
		{
			call.releaseInputStream();
			galrator.tts.engineserver.TTSEngineServerUnicastImpl $result = server.startServer();
			try {
				java.io.ObjectOutput out = call.getResultStream(true);
				// startServer can return null, which is written to the stream as it is.
				out.writeObject($result);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		default:
			// Reached when the caller sends a number outside 0 to 5.
			throw new UnmarshalException("invalid method number");
		}

	}

	public Operation[] getOperations() {
		// A clone is returned so callers cannot change the shared static array.
		return (Operation[]) operations.clone();
	}

}
