/*
 * Runs an RMI administrator that is bound in the local registry under one fixed name, and starts,
 * restarts and stops an engine server bound beside it under a second name. main turns a verb and
 * its -p/-l/-D options into static fields, then hands off to static helpers. Those helpers and the
 * remote methods share the static port, policy, logging and directory fields, so a remote init
 * changes the settings that later calls in the same JVM use. Most paths first try to create a
 * registry on the port and fall back when one is already bound there. Starting the engine server
 * first looks for the administrator and launches a separate JVM with the start verb if it is not
 * found.
 */
package galrator.tts.engineserver;

import com.galrator.tts.engineutil.logging.Logging;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.net.BindException;
import java.net.MalformedURLException;
import java.rmi.ConnectException;
import java.rmi.MarshalledObject;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.activation.Activatable;
import java.rmi.activation.ActivationID;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Properties;

public class TTSEngineServerAdministratorImpl extends UnicastRemoteObject implements Serializable,Runnable,TTSEngineServerAdministrator {

	private static final long serialVersionUID = -4927782957937641351L;
	private static final String ADMIN_NAME= "GalratorTTSEngineServerAdministrator";
	private static final String SERVER_NAME= "GalratorTTSEngineServer";
	private static final String STUBJAR_NAME="LTTS7EngineServerClient";
	/**
	 * Source tag passed to every Logging.log call in this class.
	 */
	private static String className = "GalratorTTSEngineServerAdministratorImpl";
	
	public static final String NAME = "Galrator TTS Engine Administrator";
	public static final String VERSION = "7.4.1";
	private static String port="1099";
	private static String policy="engineadministrator.policy";
	private static boolean logging=false;
	/**
	 * Ends with the separator because the policy and jar names are appended to it directly.
	 */
	private static String currentDir=System.getProperty("user.dir")+File.separator;

	private static boolean verbose=false;
	private static String javaName = "java";
	/**
	 * UNKNOWN is what getOption returns when the first argument matches no verb; main then does
	 * nothing.
	 */
	private enum Comando { VERSION, START, STOP, STARTSERVER, STOPSERVER, UNKNOWN};
	
	/**
	 * Turns currentDir into a file URL for the codebase: backslashes become slashes, whitespace
	 * becomes %20, and file:/ goes in front, so "C:\tts dir\" becomes "file:/C:/tts%20dir/" with
	 * the stub jar name appended.
	 */
	public TTSEngineServerAdministratorImpl() throws RemoteException {
		
		String implPath = currentDir.replaceAll("\\\\","/");
		implPath = implPath.replaceAll("\\s","%20");
		implPath = "file:/"+implPath;
		System.setProperty("java.rmi.server.codebase",implPath+STUBJAR_NAME+".jar");
		System.setProperty("impl.path",implPath+"LTTS7EngineServer.jar");
		System.setProperty("java.security.policy",currentDir+policy);
		Properties properties = new Properties();
		properties.put("java.security.policy",currentDir+policy);
        properties.put("java.rmi.server.useLocalHostname","true");

	}

	// the activation constructor rmid calls when the server manager registers the administrator:
	// it is exported as an activatable object instead of a plain one
	public TTSEngineServerAdministratorImpl(ActivationID id, MarshalledObject data) throws RemoteException {
		this();
		// The UnicastRemoteObject super constructor has already exported this object, and it must
		// be unexported before it can be exported again as activatable.
		unexportObject(this, true);
		Activatable.exportObject(this, id, 0);
	}

	public boolean ping() throws RemoteException {
		return true;
	}
	/**
	 * These are static fields assigned through the instance, so the values apply to the whole
	 * class, including the static helpers; startAdministrator passes currentDir+policy, so policy
	 * then holds the full path.
	 */
	public void init(String policy, String port, boolean logging, String currentDir) throws RemoteException{
			this.policy=policy;
			this.port=port;
			this.logging=logging;
			this.currentDir=currentDir;
	}
	
	/**
	 * A reachable server that pings true is left alone, and one that pings false is re-initialised
	 * in place. A failed lookup for any reason other than an unbound name is taken to mean no
	 * registry, so one is created before a new server is started and initialised.
	 */
	public void restartEngineServer () throws RemoteException {
		String rmiURL = "rmi://localhost:"+port+"/";
		try {
			TTSEngineServer server = (TTSEngineServer) Naming.lookup(rmiURL+SERVER_NAME);
			if(server.ping() == false) {
	            server.initServer();
			}
		} catch (Exception e) {
			if(!(e instanceof NotBoundException))
			{
				try { //create registry
					try {
						// A port that is already held shows up as an ExportException caused by
						// BindException, and the existing registry is then used; the getRegistry
						// result is not kept.
						LocateRegistry.createRegistry(Integer.parseInt(port));
					} catch (ExportException be) {
						if(be.getCause() instanceof BindException) {
							LocateRegistry.getRegistry();
						}
					}
				} catch (RemoteException e1) {}
			}
			try {
				TTSEngineServerUnicastImpl server = startServer();
				if (null != server) {
					server.initServer(logging);
				}
			} catch (Exception ex) {	
	            try {
	                StringWriter s = new StringWriter();
	                ex.printStackTrace(new PrintWriter(s));
	                Logging.log(s.toString(), className, logging);
	              } catch (Exception ej){ }
				// Only the message crosses the wire; the full stack trace was logged just above.
				throw new RemoteException(ex.getMessage());
			}
        }
	}
	
	
	public void shutDownServer (String port) throws RemoteException {
		shutDown(port);
	} 

	/**
	 * The server is told to shut down before its name is unbound. Any failure, including an
	 * unbound name when no server is running, is always logged and rethrown as RemoteException,
	 * and the unbind is then skipped.
	 */
	private static void shutDown (String port) throws RemoteException {
		try {
			String rmiURL = "rmi://localhost:"+port+"/";
			TTSEngineServer server = (TTSEngineServer) Naming.lookup(rmiURL+SERVER_NAME);
			server.shutDown();
			Naming.unbind(rmiURL+SERVER_NAME);
		} catch (Exception e) {	
	         try {
	             StringWriter s = new StringWriter();
	             e.printStackTrace(new PrintWriter(s));
	             Logging.log(s.toString(), className, true);
	         } catch (Exception ex){ }
	         throw new RemoteException(e.getMessage());
		}
	}
	
	public TTSEngineServerUnicastImpl startServer() throws RemoteException {
		return startEngineServer();
	}
	
	/**
	 * Binds an administrator in this JVM without logging a missing one, then spawns a child JVM
	 * running the jar with the startserver verb and the same port and logging, in currentDir;
	 * pb.start returns without waiting for the child.
	 */
	public static void startStandalone () throws RemoteException {
		 startAdministrator(true);
	     String javaExe = System.getProperty("java.home") + File.separator + "bin" + File.separator + javaName;
	     ProcessBuilder pb = new ProcessBuilder(javaExe ,"-Djava.security.policy="+policy, "-jar", "LTTS7EngineServerAdministrator.jar", "startserver", "-p"+port,"-l"+logging);
	     pb.directory(new File(currentDir));     
	     try {
			pb.start();
		} catch (IOException e) {
			throw new RemoteException(e.getMessage());
		}
	}
	
	/**
	 * If shutDown throws, the administrator stays bound; an unbound or malformed name is ignored
	 * here.
	 */
	public static void stopStandalone () throws RemoteException {

		shutDown(port);
		String rmiURL = "rmi://localhost:"+port+"/";
		try {
			Naming.unbind(rmiURL+ADMIN_NAME);
		} catch (MalformedURLException e) {
		} catch (NotBoundException e) {
		}
	}

	/**
	 * Same child launch as startStandalone but with the start verb, so the child binds only the
	 * administrator.
	 */
	private static void launchAdministrator() throws RemoteException {
	     String javaExe = System.getProperty("java.home") + File.separator + "bin" + File.separator + javaName;
	     ProcessBuilder pb = new ProcessBuilder(javaExe ,"-Djava.security.policy="+policy, "-jar", "LTTS7EngineServerAdministrator.jar", "start", "-p"+port,"-l"+logging);
	     pb.directory(new File(currentDir));     
	     try {
			pb.start();
		} catch (IOException e) {
			throw new RemoteException(e.getMessage());
		}
	}

	/**
	 * Makes sure an administrator is reachable first: no registry listening (ConnectException) or
	 * no administrator name bound (NotBoundException) both launch one in a separate process, and a
	 * failed launch is only logged.
	 */
	private static TTSEngineServerUnicastImpl startEngineServer () throws RemoteException{
		//check if administrator is running
		try {
			Naming.lookup("rmi://localhost:"+port+"/"+ADMIN_NAME);
		} catch (ConnectException ce) {
			try {
				launchAdministrator();
			} catch (Exception e) {
				StringWriter s = new StringWriter();
				e.printStackTrace(new PrintWriter(s));
				Logging.log(s.toString(), className, true);
			}
		} catch (NotBoundException nb) {
			try {
				launchAdministrator();
			} catch (Exception e) {
				StringWriter s = new StringWriter();
				e.printStackTrace(new PrintWriter(s));
				Logging.log(s.toString(), className, true);
			}
		} catch (MalformedURLException e) {
			throw new RemoteException(e.getMessage());
		} 
 catch (Exception e) {
			StringWriter s = new StringWriter();
			e.printStackTrace(new PrintWriter(s));
			Logging.log(s.toString(), className, true);
				throw new RemoteException(e.getMessage());
		}
		// Inside this block a non-bind ExportException is swallowed, and any other failure, such
		// as a non-numeric port, is rethrown as RemoteException. The outer handler catches that,
		// logs it again and returns null, which restartEngineServer checks for.
		try { //create registry
			try {
				LocateRegistry.createRegistry(Integer.parseInt(port));
			
			} catch (ExportException be) {
				if(be.getCause() instanceof BindException) {
					LocateRegistry.getRegistry();
				}
			} catch (Exception e) {
				StringWriter s = new StringWriter();
				e.printStackTrace(new PrintWriter(s));
				Logging.log(s.toString(), className, true);
				throw new RemoteException(e.getMessage());
			}
		} catch (RemoteException e1) {	
			StringWriter s = new StringWriter();
			e1.printStackTrace(new PrintWriter(s));
			Logging.log(s.toString(), className, true);
				return null;
		} catch (Exception e) {
			StringWriter s = new StringWriter();
			e.printStackTrace(new PrintWriter(s));
			Logging.log(s.toString(), className, true);
				throw new RemoteException(e.getMessage());
		}

		TTSEngineServerUnicastImpl server=null;
		try {
			
			// Unlike the constructor, the policy property is set to policy as given, without
			// currentDir in front.
			String implPath = currentDir.replaceAll("\\\\","/");
			implPath = implPath.replaceAll("\\s","%20");
			implPath = "file:/"+implPath;
			System.setProperty("java.rmi.server.codebase",implPath+STUBJAR_NAME+".jar");
			System.setProperty("java.security.policy",policy);
			server = new TTSEngineServerUnicastImpl();
			String rmiURL = "rmi://localhost:"+port+"/"+SERVER_NAME;
			// rebind replaces any stale binding under the server name before the new server is
			// initialised.
			Naming.rebind(rmiURL, server);
			server.initServer(logging);
		} catch (RemoteException e) {
			StringWriter s = new StringWriter();
			e.printStackTrace(new PrintWriter(s));
			Logging.log(s.toString(), className, true);
				throw new RemoteException(e.getMessage());
		} catch (MalformedURLException e) {
			StringWriter s = new StringWriter();
			e.printStackTrace(new PrintWriter(s));
			Logging.log(s.toString(), className, true);
				throw new RemoteException(e.getMessage());
		} catch (Exception e) {
			StringWriter s = new StringWriter();
			e.printStackTrace(new PrintWriter(s));
			Logging.log(s.toString(), className, true);
				throw new RemoteException(e.getMessage());
		}
		return server;	
	}
	
 	/**
 	 * Returns quietly if the registry cannot be set up. A new administrator is bound only when
 	 * GetAdministrator throws; when it returns null after a remote lookup error, nothing is bound
 	 * here.
 	 */
 	private static void startAdministrator(boolean silent) {
		TTSEngineServerAdministrator admin=null;
		try { //create registry
			try {
				LocateRegistry.createRegistry(Integer.parseInt(port));
			} catch (ExportException be) {
				if(be.getCause() instanceof BindException) {
					LocateRegistry.getRegistry();
				}
			}
		} catch (RemoteException e1) {	
			StringWriter s = new StringWriter();
			e1.printStackTrace(new PrintWriter(s));
			Logging.log(s.toString(), className, true);
				return;
		}
		
		try {
			GetAdministrator(silent);			
		} catch (RemoteException re) {
			try {
				admin = new TTSEngineServerAdministratorImpl();
				admin.init(currentDir+policy, port, logging, currentDir);
				String rmiURL = "rmi://localhost:"+port+"/";
				try {
					Naming.rebind(rmiURL+ADMIN_NAME, admin);
				} catch (Exception ex) {	
		            try {
		                StringWriter s = new StringWriter();
		                ex.printStackTrace(new PrintWriter(s));
		                Logging.log(s.toString(), className, logging);
		              } catch (Exception ej){ }	
				}
			} catch (RemoteException e) {
				StringWriter s = new StringWriter();
				e.printStackTrace(new PrintWriter(s));
				Logging.log(s.toString(), className, logging);
			}	
			
		}
	}
	
 	/**
 	 * The port parameter hides the static field. Unbind failures are only logged, and the process
 	 * then exits from a new thread running run() rather than inside this call.
 	 */
 	public void shutDownAdministrator(String port) throws RemoteException {
		try {
			String rmiURL = "rmi://localhost:"+port+"/";
			Naming.unbind(rmiURL+ADMIN_NAME);
		} catch (MalformedURLException e) {
			StringWriter s = new StringWriter();
			e.printStackTrace(new PrintWriter(s));
			Logging.log(s.toString(), className, logging);
		} catch (NotBoundException e) {
			StringWriter s = new StringWriter();
			e.printStackTrace(new PrintWriter(s));
			Logging.log(s.toString(), className, logging);
		}
		(new Thread(this)).start();
	}
	
	/**
	 * Asks the running administrator, through its remote reference, to shut itself down; nothing
	 * happens when the lookup returns null.
	 */
	private static void stopAdministrator() {
		TTSEngineServerAdministrator admin=null;	
		try {
			admin = GetAdministrator(false);
			if (null != admin)
				admin.shutDownAdministrator(port);
			
		} catch (RemoteException e) {
			StringWriter s = new StringWriter();
			e.printStackTrace(new PrintWriter(s));
			Logging.log(s.toString(), className, true);
		}
	}

 	//looks up the running administrator in the registry
 	private static TTSEngineServerAdministrator GetAdministrator(boolean silent) throws RemoteException {
 		TTSEngineServerAdministrator admin=null;		
		try { //create registry
			try {
				LocateRegistry.createRegistry(Integer.parseInt(port));
			} catch (ExportException be) {
				if(be.getCause() instanceof BindException) {
					LocateRegistry.getRegistry();
				}
			}
		} catch (RemoteException e1) {	
			StringWriter s = new StringWriter();
			e1.printStackTrace(new PrintWriter(s));
			Logging.log(s.toString(), className, true);
			throw new RemoteException(e1.getMessage());
		}

		String rmiURL = "rmi://localhost:"+port+"/";
		try {
			admin = (TTSEngineServerAdministrator) Naming.lookup(rmiURL+ADMIN_NAME);
		} catch (NotBoundException nbe) {
			if(!silent) {
				Logging.log("Galrator engine administrator already stopped" , className, logging);
			}
			throw new RemoteException("Galrator engine administrator already stopped");
		} catch (MalformedURLException e) {
			StringWriter s = new StringWriter();
			e.printStackTrace(new PrintWriter(s));
			Logging.log(s.toString(), className, true);
			throw new RemoteException(e.getMessage());
		} catch (RemoteException e) {
			StringWriter s = new StringWriter();
			e.printStackTrace(new PrintWriter(s));
			Logging.log(s.toString(), className, true);
				return null;
		} 
		return admin;
	}

	@SuppressWarnings("unused")
	private static boolean checkRegistry (String port,String name) {
		boolean found = false;

		String [] names = null;

		try {
			Registry reg = LocateRegistry.getRegistry(Integer.parseInt(port));
			names=reg.list();
		} catch (RemoteException e) {
			return found;
		}
		for (int i = 0; !found && i < names.length; i++)
			if (name.equals(names[i]))
				found = true;
		return found;
	}

	/**
	 * No arguments prints usage and exits with -1. After start or startserver, main returns but
	 * the exported remote objects keep the JVM running; stop exits explicitly after stopping the
	 * engine and the administrator.
	 */
	public static void main(String[] args) {
		if(args.length>0) {
			Comando res = getOption(args);
			if (res == Comando.VERSION) {
				System.out.println( NAME + " - Version " +VERSION);
			} else if (res ==Comando.START) {
						startAdministrator(true);
			} else if (res ==Comando.STOP) {
				try {
					shutDown(port);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				stopAdministrator();
				System.exit(0);
			} else if (res ==Comando.STARTSERVER) {
					try {
						startEngineServer();
					} catch (RemoteException e) {
						e.printStackTrace();
					}
			} else if (res ==Comando.STOPSERVER) {
				try {
					shutDown(port);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		} else {
			printArgs();
			System.exit(-1);
		}
	}
	
 	/**
 	 * Only args[0] selects the verb, by exact case-sensitive match. A version flag skips option
 	 * parsing; otherwise each later argument is read by prefix, so
 	 * ["startserver","-p2001","-ltrue"] gives STARTSERVER with port "2001" and logging on.
 	 */
 	private static Comando getOption(String[] args) {
		Comando res = Comando.UNKNOWN; 
		if (args[0].compareTo("--version") == 0 || args[0].compareTo("--ver") == 0
				|| args[0].compareTo("-version") == 0 || args[0].compareTo("-ver") == 0) {
			res = Comando.VERSION;
		} else {
			
			if (args[0].equals("start")) {
					res = Comando.START; 
			}
			else if (args[0].equals("stop")) {
					res = Comando.STOP; 
			}
			else if (args[0].equals("startserver")) {
				res = Comando.STARTSERVER; 
			}
			else if (args[0].equals("stopserver")) {
				res = Comando.STOPSERVER; 
			}
			
			//now cycle other possible options
			int indice = args.length;
			for (int i=1; i<indice; i++) {
				String arg = args[i];
				//define port
				String find = "-p";
				if (arg.startsWith(find)) {
					int indi = find.length();
					port = (String) arg.subSequence(indi, arg.length());
				}else {
					find = "-l";
					if (arg.startsWith(find)) {
						int indi = find.length();
						// Only the exact text "true" turns logging on; "-lTRUE" or "-l" alone
						// leaves it off.
						logging = "true".equals((String) arg.subSequence(indi, arg.length()));
					}else {
						find = "-D";
						if (arg.startsWith(find)) {
							int indi = find.length();
							policy=(String) arg.subSequence(indi, arg.length());
						
						} else {
							// Any argument not starting with -p, -l or -D sets verbose, not just
							// -v.
							find = "-v";
							verbose = true; 
						}
					}
				}
			}
		}
		return res;
	}
	
	private static void printArgs() {	
		System.out.println("Usage: TTSEngineServerAdministrator <option: start|stop|startServer|stopServer|pingServer> [-p<port>] [-l<true|false>]");
		System.out.println("");
		System.out.println("start\t\tStart administator server");
		System.out.println("stop\t\tStop administator server and engine server if is running");
		System.out.println("startserver\tStart administrator (if necessary) and engine server");
		System.out.println("stopserver\tStop engine server");
		System.out.println("-p<port>\tSpecify the ip port for rmi service (default: 1099)");
		System.out.println("-l<true|false>\tEnable or disable the logging (default: false)");
		return;
	}
	/**
	 * Runs on the thread started by shutDownAdministrator and ends the JVM with status 0.
	 */
	public void run() {
		System.exit(0);
	}
}
