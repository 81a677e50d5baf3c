/*
 * Registers the TTS engine server and its administrator as activatable RMI objects, binds them in
 * an RMI registry, and later looks up the administrator there to stop or ping the server. main
 * dispatches on the first argument: version flags print and return, startServer registers the
 * administrator and then the server, startServerGraphic only builds a form whose button is handled
 * by GUIListener, and stopServer and pingServer look up the administrator by name. Both start
 * paths build an activation group carrying the policy file and take the implementation codebase
 * from the impl.path system property. After the server starts, its address, port and logging flag
 * are written to ttsServer.cfg in a per-user directory.
 */
package galrator.tts.engineserver;

import java.awt.Container;
import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.activation.Activatable;
import java.rmi.activation.ActivationDesc;
import java.rmi.activation.ActivationGroup;
import java.rmi.activation.ActivationGroupDesc;
import java.rmi.activation.ActivationGroupID;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import galrator.lookandfeel.GalratorLookAndFeel;

/**
 * TTSServerManager manages the Galrator TTS Server Engine, with a
 * graphic interface and the possibility to run the server as a daemon
 * 
 */
public class TTSServerManager
{

	/**
	 * stopServer and isServerAlive look up ADMIN_NAME, so it must match the name
	 * startAdministrator binds.
	 */
	private static final String ADMIN_NAME  = "GalratorTTSEngineServerAdministrator";
	private static final String SERVER_NAME = "GalratorTTSEngineServer";
	
	/**
	 * Used only for the version output in main.
	 */
	private static String
		NAME    = "Galrator TTS Engine Server",
		VERSION = "7.3.4";

	/**
	 * Returns the canonical path of .Galrator under user.home, creating it when absent, and falls
	 * back to plain user.home when mkdirs fails, for example because a plain file already has that
	 * name, or when canonicalisation or a security check throws.
	 */
	private static String getHomeDirectory() {
		String user_home = System.getProperty("user.home");
		String subdirectory;
		try	{
			File home_sub = new File(user_home, ".Galrator");
			if (!home_sub.exists() || !home_sub.isDirectory()) 	{
				// it must be created
				// if this operation fails... forget about it...
				boolean success = home_sub.mkdirs();
				if (!success) {
				   return user_home;
				}
			}
			subdirectory = home_sub.getCanonicalPath();
		} 
		catch (IOException iox) {
			subdirectory = user_home;
		} catch (SecurityException sx){
			subdirectory = user_home;
		} 
		return subdirectory;
	}

	/**
	 * starts the TTSEngine server
	 */
	public static void startServer
	(
		String URL, 
		String port, 
		String policy, 
		boolean logging,
		boolean graphic
	) throws Exception
	{
    	try 
		{
  			// Specifies the Security Policy File for Policy Provider
			Properties properties = new Properties();
			properties.put("java.security.policy", policy);
			
			// Every call registers a fresh group with the activation system; if that system cannot
			// be reached, getSystem throws and the outer catch reports it.
			ActivationGroupDesc groupDesc = new ActivationGroupDesc(properties, null);
			ActivationGroupID groupID = ActivationGroup.getSystem().registerGroup(groupDesc);
			ActivationDesc description = new ActivationDesc(groupID, "galrator.tts.engineserver.TTSEngineServerImpl", System.getProperty("impl.path"), null);
			// Registration returns a stub, and the implementation class is loaded from the
			// impl.path codebase when the object is activated.
			TTSEngineServer server = (TTSEngineServer)Activatable.register(description);
			
			// now rebind server inside the RMI registry
			String rmiURL = "rmi://" + URL + ":" + port + "/";
			// rebind replaces any earlier binding under the same name, so a restart does not fail
			// on a stale entry.
			Naming.rebind(rmiURL + SERVER_NAME, server);
			// this method inialize the server internally
			server.initServer(logging);
			
			File configFile = null;
			RandomAccessFile config = null;
			String homeDir = getHomeDirectory();
			try
			{
				configFile = new File(homeDir, "ttsServer.cfg");
			} 
			catch (NullPointerException npx) {	}
			// Write errors are swallowed after closing the file, so a failed config write never
			// makes an otherwise successful start throw.
			try
			{
				config = new RandomAccessFile(configFile, "rw");
				// drop any older, longer content before rewriting
				config.setLength(0);
				// With host localhost, port 1099 and logging on, the file holds three lines:
				// localhost, 1099 and true.
				config.writeBytes(URL + "\n");
				config.writeBytes(port + "\n");
				config.writeBytes(logging + "\n");
				config.close();

			} catch (Exception e) {
				if (null != config)
					try { config.close(); } catch (IOException ce) { }
			}		
		}
		catch (Exception e)
		{ 
			// Command-line starts pass false, so only the graphic path shows a dialog; every path
			// logs and rethrows.
			if (graphic)
				JOptionPane.showMessageDialog(null, e.getMessage(), "Error starting server", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
			throw e; 
		}
	}
	

	/**
	 * Start the TTS Server Administrator
	 */
	public static void startAdministrator
	( 
		String URL, 
		String port, 
		String policy, 
		boolean logging,
		boolean graphic
	) throws Exception
	{
		try 
		{ 
			try 
			{
				// An existing security manager is kept, and a failure to install one is ignored.
				if (System.getSecurityManager() == null)
					System.setSecurityManager(new RMISecurityManager()); 
			} catch (Exception e) { }

  			// Specifies the Security Policy File for Policy Provider
			
			// Create and setup an activation group
			
			Properties properties = new Properties();
			properties.put("java.security.policy", policy);

			ActivationGroupDesc groupDesc = new ActivationGroupDesc(properties, null);
			ActivationGroupID groupID = ActivationGroup.getSystem().registerGroup(groupDesc);
			ActivationDesc description = new ActivationDesc(groupID, "galrator.tts.engineserver.TTSEngineServerAdministratorImpl", System.getProperty("impl.path"), null);
			TTSEngineServerAdministrator admin = (TTSEngineServerAdministrator)Activatable.register(description);
			// now rebind server inside the RMI registry
			String rmiURL = "rmi://" + URL + ":" + port + "/";
			Naming.rebind(rmiURL + ADMIN_NAME, admin);
			// The administrator receives the same policy, port, logging flag and codebase used to
			// register the objects.
			admin.init(policy, port, logging, System.getProperty("impl.path"));
		} 
		catch (Exception e) 
		{ 
			if (graphic)
				JOptionPane.showMessageDialog(null, e.getMessage(), "Error starting administrator", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
			throw e; 
		}
	}
	

	/**
	 * stops the TTSEngine server
	 */
	private static void stopServer(String URL, String port)
	{
		try 
		{
			// Unlike startAdministrator, this always installs a new security manager.
			System.setSecurityManager(new RMISecurityManager());
	    	
			TTSEngineServerAdministrator admin = null;
			String rmiURL = "rmi://" + URL + ":" + port + "/";
			admin = (TTSEngineServerAdministrator) Naming.lookup(rmiURL + ADMIN_NAME);
			// The server is shut down before the administrator name is unbound; any failure exits
			// with -1, otherwise the process exits with 0.
			admin.shutDownServer(port);
			Naming.unbind(rmiURL + ADMIN_NAME);
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
			System.exit(-1);
		}
		System.exit(0);

	}
	

	/**
	 * checks if the input server is alive
	 */
	private static boolean isServerAlive(String URL, String port)
	{
		// Any lookup or remote failure counts as not alive, so an unreachable registry gives the
		// same answer as a dead server.
		boolean alive = false;

		try 
		{
			TTSEngineServerAdministrator admin;
			String rmiURL = "rmi://" + URL + ":" + port + "/";
			admin = (TTSEngineServerAdministrator)Naming.lookup(rmiURL + ADMIN_NAME);
			alive = admin.ping();
		} 
		catch (Exception ex) 
		{
			alive = false;
		}
		return alive;
	}
		

	/**
	 * Builds a fixed-size form prefilled with the command-line values; only the policy is handed
	 * to the start button's listener.
	 */
	private static void startGUI
	(
		String URL, 
		String port, 
		String policy, 
		boolean logging
	)
	{
		JFrame frame = new JFrame("TTSDirector Server");
			
		try 
		{
			LookAndFeel galratorLookAndFeel = new GalratorLookAndFeel();
			UIManager.setLookAndFeel(galratorLookAndFeel);
		} 
		catch (Exception e) {
			e.printStackTrace();		
			// If the custom look and feel cannot be set, the frame is refreshed with whatever look
			// and feel is current.
			SwingUtilities.updateComponentTreeUI(frame);
		}

		Container contentPane = frame.getContentPane();
		// With no layout manager, every component relies on the absolute bounds set below, all
		// inside the 270 by 150 pane.
		contentPane.setLayout(null);
		contentPane.setPreferredSize(new Dimension(270, 150));
		frame.setResizable(false);
			
		JLabel serverAd = new JLabel("Server Address");
		serverAd.setBounds(10,10,100,19);
		contentPane.add(serverAd);

		JLabel protocol = new JLabel("rmi://");
		protocol.setBounds(10,30,50,19);
		contentPane.add(protocol);
			
		JTextField serverField = new JTextField(URL);
		serverField.setBounds(50,30,210,19);
		contentPane.add(serverField);

		JLabel serverPort = new JLabel("Server Port");
		serverPort.setBounds(10,60,90,19);
		contentPane.add(serverPort);
		
		JTextField serverPortField = new JTextField(port);
		serverPortField.setBounds(10,80,100,19);
		contentPane.add(serverPortField);
		  
		JCheckBox loggingCheck = new JCheckBox("Logging Enabled");
		loggingCheck.setBounds(120,80,140,19);
		try{
		
			loggingCheck.setSelected(logging);
		} catch(Exception ex){
			loggingCheck.setSelected(true);
		}
		contentPane.add(loggingCheck);

		JButton starter = new JButton("Start Server");
		starter.setBounds(10,120,250,22);
		GUIListener listener = new GUIListener(policy);
		starter.addActionListener(listener);
		contentPane.add(starter);
			
		frame.setContentPane(contentPane);
		frame.setResizable(false);
		frame.setIconImage(GalratorLookAndFeel.getImage("TTSDirectorIcon_Red.jpg"));
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		// A second GUIListener, built from the start button, is attached as the window listener.
		GUIListener closer = new GUIListener(starter);
		frame.addWindowListener(closer);
		frame.pack();
		frame.setVisible(true);

	}
	

	/**
	 * main
	 */
	public static void main(String[] args)
	{
		// Version flags are checked before the argument count, so a single --version argument is
		// accepted.
		if( args.length > 0){
			if((args[0].compareTo("--version") == 0) || (args[0].compareTo("--ver") == 0) || (args[0].compareTo("-version") == 0) || (args[0].compareTo("-ver") == 0)){
				System.out.println(NAME + " - Version " + VERSION);
				return; 
			}
		}
	
		// Any other command needs three to five arguments, for example pingServer localhost 1099.
		if ((args.length > 5) || (args.length < 3)) 
		{
			printArgs();
			System.exit(0);
		} 
		else if (args[0].contains("startServer")) 
		{
			// The contains test matches both startServer and startServerGraphic, and both need
			// exactly five arguments.
			if(args.length != 5) 
			{
				printArgs();
				System.exit(0);
			}
			if (args[0].equals("startServerGraphic")) 
				startGUI(args[1], args[2], args[3], "true".equalsIgnoreCase(args[4]));
			else 
			{
				try 
				{
					// The administrator goes first, and it installs the security manager that
					// startServer does not set itself; if it throws, the server is never started
					// and the process exits with -1.
					startAdministrator(args[1], args[2], args[3], "true".equalsIgnoreCase(args[4]),false);
					startServer(args[1], args[2], args[3], "true".equalsIgnoreCase(args[4]),false);
				} 
				catch (Exception e) { System.exit(-1); }
			}
		} 
		else if (args[0].equals("stopServer")) 
		{
			// stopServer ends the process itself.
			stopServer(args[1], args[2]);
		} 
		else if (args[0].equals("pingServer")) 
			System.exit(isServerAlive(args[1], args[2]) ? 0 : -1);
		else 
		{
			// An unknown option prints usage and exits with 0, the same status as a successful
			// stop.
			printArgs();
			System.exit(0);
		}
	} 
	

	private static void printArgs()
	{ 
		System.out.println("Usage: TTSServerManager <option: startServer|startServerGraphic|stopServer|pingServer> <URL> <port> [policy file] [logging: true|false]");
		System.out.println("N.B. policy file and logging are required for startServer option");
	}
}
