/*
 * RMI remote interface for registering a named TTSEngineClientEvents object as an event monitor.
 */
package galrator.tts.clientservermonitor;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TTSEngineEventsServer extends Remote {

    public void registerEventMonitor(String name, TTSEngineClientEvents myEvent) throws RemoteException;
}
