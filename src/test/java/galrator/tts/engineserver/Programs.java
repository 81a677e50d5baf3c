package galrator.tts.engineserver;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.rmi.Naming;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/**
 * Starts the build's programs as a user does, from a copy of the build's folder (target/dist, the
 * tests' working directory), with JDK 11's own tools.
 */
final class Programs {

	static final File DIST = new File(System.getProperty("user.dir"));
	static final String ADMINISTRATOR = "LTTS7EngineServerAdministrator.jar";
	static final String JDK_BIN = System.getProperty("java.home") + File.separator + "bin" + File.separator;

	private final Map<Process, File> started = new HashMap<Process, File>();
	final File home;
	int rmidPort;

	/**
	 * @param home the user.home of every program started, which gets a copy of the build's folder
	 */
	Programs(File home) throws IOException {
		this.home = home;
		try (Stream<Path> files = Files.walk(DIST.toPath())) {
			for (Path from : (Iterable<Path>) files::iterator) {
				Path to = home.toPath().resolve(DIST.toPath().relativize(from));
				if (!Files.isDirectory(to)) {
					Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	File file(String name) {
		return new File(home, name);
	}

	static int freePort() throws IOException {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/**
	 * Starts rmid, rmiregistry, the administrator's jar or a java program of the project's jar.
	 */
	Process start(String... command) throws IOException {
		List<String> line = new ArrayList<String>(Arrays.asList(command));
		if (command[0].equals("rmid") || command[0].equals("rmiregistry")) {
			line.set(0, JDK_BIN + command[0]);
		} else {
			if (command[0].equals(ADMINISTRATOR)) {
				line.add(0, "-jar");
			}
			line.addAll(0, Arrays.asList(JDK_BIN + "java", "-Duser.home=" + home,
					"-Djava.security.policy=" + file("engineadministrator.policy"), "-cp",
					file("LTTS7EngineServer.jar").getPath()));
		}
		ProcessBuilder pb = new ProcessBuilder(line).directory(home).redirectErrorStream(true);
		File output = File.createTempFile("out", ".log", home);
		Process p = pb.redirectOutput(output).start();
		started.put(p, output);
		return p;
	}

	/**
	 * Runs a program to its end.
	 *
	 * @return its exit code and output
	 */
	Result run(String... command) throws Exception {
		Process p = start(command);
		if (!p.waitFor(60, TimeUnit.SECONDS)) {
			throw new AssertionError("still running: " + Arrays.asList(command));
		}
		return new Result(p.exitValue(), output(p));
	}

	String output(Process p) throws IOException {
		return new String(Files.readAllBytes(started.get(p).toPath()));
	}

	/**
	 * Starts JDK 11's registry, with the project's jar to know its stubs, and activation system
	 * (rmid), whose activation groups run in the copy of the build's folder.
	 */
	void startActivationSystem(int registryPort) throws Exception {
		rmidPort = freePort();
		start("rmiregistry", "-J-cp", "-J" + file("LTTS7EngineServer.jar"), "" + registryPort);
		start("rmid", "-port", "" + rmidPort, "-log", file("rmid-log").getPath(),
				"-J-Dsun.rmi.activation.execPolicy=none");
		await(() -> LocateRegistry.getRegistry(registryPort).list());
		await(() -> {
			new Socket("localhost", rmidPort).close();
			return true;
		});
	}

	/**
	 * Runs the server manager with these arguments.
	 */
	Result manager(String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(
				"-Dimpl.path=file:" + file("LTTS7EngineServer.jar"), "-Djava.rmi.activation.port=" + rmidPort,
				TTSServerManager.class.getName()));
		command.addAll(Arrays.asList(args));
		return run(command.toArray(new String[0]));
	}

	static final class Result {
		final int code;
		final String output;

		Result(int code, String output) {
			this.code = code;
			this.output = output;
		}
	}

	/**
	 * Ends every program started here, and all they started.
	 */
	void stopAll() {
		for (Process p : started.keySet()) {
			p.descendants().forEach(ProcessHandle::destroyForcibly);
			p.destroyForcibly();
		}
	}

	/**
	 * Waits until the condition holds, 60 seconds at most.
	 */
	static <T> T await(Callable<T> condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 60000;
		Throwable last = null;
		while (System.currentTimeMillis() < end) {
			try {
				T value = condition.call();
				if (null != value && !Boolean.FALSE.equals(value)) {
					return value;
				}
			} catch (Exception e) {
				last = e;
			}
			Thread.sleep(200);
		}
		throw new AssertionError("timed out", last);
	}

	static Remote lookUp(int port, String name) throws InterruptedException {
		return await(() -> Naming.lookup("rmi://localhost:" + port + "/" + name));
	}
}
