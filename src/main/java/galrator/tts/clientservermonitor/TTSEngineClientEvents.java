/*
 * RMI remote interface whose implementations receive events either by name or by integer mask.
 */
package galrator.tts.clientservermonitor;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TTSEngineClientEvents extends Remote {

    public void setEvent(String name) throws RemoteException;

    public void setEvent(int mask) throws RemoteException;
}
