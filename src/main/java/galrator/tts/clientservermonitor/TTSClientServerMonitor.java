package galrator.tts.clientservermonitor;

public class TTSClientServerMonitor {

    // The name of this application.
    public static final String TOOL_NAME = "Galrator TTS Client/Server Monitor";
    // The version of this application.
    public static final String TOOL_VERSION = "7.0.0";

    /**
     * Main method of Galrator TTS Client/Server Monitor application.
     *
     * Prints the name and version of the application when the first argument
     * is one of --version, --ver, -version or -ver.
     */
    public static void main(String[] args) {
        // Guards the args[0] access against an empty array.
        if (args.length > 0) {
            // Matching is exact and case-sensitive; any other first argument, or none, falls
            // through and the method does nothing.
            if (args[0].compareTo("--version") == 0 || args[0].compareTo("--ver") == 0 || args[0].compareTo("-version") == 0 || args[0].compareTo("-ver") == 0) {
                System.out.println(TOOL_NAME + " - Version " + TOOL_VERSION);
                return;
            }
        }
    }
}
