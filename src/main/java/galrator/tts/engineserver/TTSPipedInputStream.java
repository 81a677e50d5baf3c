package galrator.tts.engineserver;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

/**
 * Lets the caller choose the pipe buffer size instead of the superclass default.
 */
public class TTSPipedInputStream extends PipedInputStream {

	/**
	 * This constructor creates a custom PipedInputStream with the given buffer size,
	 * connected to the given PipedOutputStream
	 * @param pipeOut -  PipedOutputStream to be connected
	 * @param bufferSize - buffer size to be used
	 * @throws IOException
	 */	
	public TTSPipedInputStream(PipedOutputStream pipeOut, int bufferSize) throws IOException {
		super(pipeOut);		
		// Replaces the buffer the superclass constructor just allocated, before any byte can be
		// written; a negative size throws NegativeArraySizeException.
		buffer = new byte[bufferSize];
	}
	
	/**
	 * This constructor creates a custom PipedInputStream with the given buffer size,
	 * not yet connected
	 * @param bufferSize - buffer size to be used
	 */
	public TTSPipedInputStream(int bufferSize) {
		super();
		buffer = new byte[bufferSize];
	}

	/**
	 * This method gets byte buffer lenght 
	 * @return byte buffer lenght
	 */	
	public int bufferLength()
	{
		return this.buffer.length;
	}
	
}
