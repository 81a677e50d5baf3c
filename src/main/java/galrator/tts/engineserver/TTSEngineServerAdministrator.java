/*
 * Remote contract for a process that takes its settings through init, starts, restarts and stops
 * an engine server, answers a liveness ping and shuts itself down; any call can fail with
 * RemoteException.
 */
package galrator.tts.engineserver;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TTSEngineServerAdministrator extends Remote {
	
	public void init(String policy, String port, boolean logging, String currentDir) throws RemoteException;
	
	public TTSEngineServer startServer () throws RemoteException;	
	
	public void restartEngineServer () throws RemoteException;

	public void shutDownServer (String port) throws RemoteException; 
	
	public boolean ping() throws RemoteException;
	
	public void shutDownAdministrator (String port) throws RemoteException ;

}
