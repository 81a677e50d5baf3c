/*
 * Stand-in for the maker's TTS engine, which is not rebuilt here: the destination that takes a
 * reader's audio (event 13) and writes it, from a thread of its own, into the pipe it is handed
 * after event 0, closing the pipe at event 1 or when the reader stops.
 */
package galrator.tts.engine;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class TTSAudioDestination implements TTSListener {

	private static final byte[] END = new byte[0];

	private final TTSReader reader;
	private final String name;
	// the audio of the current read, null while no pipe takes it
	private volatile BlockingQueue<byte[]> queue = null;
	// what the writer has yet to write into the pipe
	private BlockingQueue<byte[]> unwritten = null;
	private Thread writer = null;

	public TTSAudioDestination(TTSReader reader, String name) throws TTSException {
		this.reader = reader;
		this.name = name;
		reader.destination = this;
	}

	/**
	 * Puts the reader back on this destination, with the given format.
	 */
	public void setAudio(int sampleRate, String coding, int nChannels) throws TTSException {
		reader.setAudio(null, null, sampleRate, coding, nChannels);
	}

	public void eventOccurred(TTSEvent event) {
		switch (event.getReason()) {
		case 0:
		case 1:
			end();
			break;
		case 13:
			BlockingQueue<byte[]> q = queue;
			if (null != q) {
				q.add((byte[]) event.getData());
			}
			break;
		default:
			break;
		}
	}

	public synchronized void setPipe(PipedInputStream pipe) {
		end();
		final PipedOutputStream out;
		try {
			out = new PipedOutputStream(pipe);
		} catch (IOException e) {
			return;
		}
		final BlockingQueue<byte[]> q = queue = unwritten = new LinkedBlockingQueue<byte[]>();
		writer = new Thread(() -> {
			try {
				for (byte[] audio = q.take(); audio != END; audio = q.take()) {
					out.write(audio);
				}
			} catch (IOException | InterruptedException e) {
			} finally {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}, "TTSAudioDestination " + name);
		writer.setDaemon(true);
		writer.start();
	}

	/**
	 * Closes the pipe once the audio queued so far is written.
	 */
	private synchronized void end() {
		if (null != queue) {
			queue.add(END);
			queue = null;
		}
	}

	/**
	 * Drops the audio not yet written and closes the pipe.
	 */
	synchronized void stop() {
		deallocateBuffer();
		if (null != unwritten) {
			unwritten.add(END);
		}
		queue = null;
	}

	public void killThread() {
		if (null != writer) {
			writer.interrupt();
		}
	}

	public synchronized void deallocateBuffer() {
		if (null != unwritten) {
			unwritten.clear();
		}
	}
}
