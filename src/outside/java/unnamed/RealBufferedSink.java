/*
 * Puts an in-memory Buffer in front of a Sink. The write methods check the closed flag, append to
 * the buffer and then call emitCompleteSegments, which passes the sink only the bytes in complete
 * segments. A partial tail stays buffered until flush or close writes everything out. close writes
 * the remainder, closes the sink and marks this object closed. The OutputStream view shares the
 * same buffer and closed state.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/** Real implementation of {@link BufferedSink}. */
public final class RealBufferedSink implements BufferedSink {
  public final Buffer buffer = new Buffer();
  public final Sink sink;
  /**
   * Set only by close. Once it is true, write and flush calls fail with IllegalStateException (the
   * OutputStream view throws IOException instead), and close returns at once.
   */
  public boolean closed;

  public RealBufferedSink(Sink sink) {
    // Fails at construction on a null sink rather than at the first emit.
    if (sink == null) throw new NullPointerException("sink == null");
    this.sink = sink;
  }

  @Override
  public Buffer buffer() {
    return buffer;
  }

  @Override
  public void write(Buffer source, long byteCount) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    buffer.write(source, byteCount);
    emitCompleteSegments();
  }

  @Override
  public BufferedSink write(ByteString byteString) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    buffer.write(byteString);
    return emitCompleteSegments();
  }

  @Override
  public BufferedSink writeUtf8(String string) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    buffer.writeUtf8(string);
    return emitCompleteSegments();
  }

  @Override
  public BufferedSink writeUtf8(String string, int beginIndex, int endIndex) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    buffer.writeUtf8(string, beginIndex, endIndex);
    return emitCompleteSegments();
  }

  @Override
  public long writeAll(Source source) throws IOException {
    if (source == null) throw new IllegalArgumentException("source == null");
    long totalBytesRead = 0;
    // Reads up to 8192 bytes per pass straight into the buffer until the source returns -1.
    // Complete segments are emitted after each pass, so the buffer does not grow to hold the whole
    // source. The returned total counts every byte read.
    for (long readCount; (readCount = source.read(buffer, 8192L)) != -1; ) {
      totalBytesRead += readCount;
      emitCompleteSegments();
    }
    return totalBytesRead;
  }

  @Override
  public BufferedSink writeByte(int b) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    buffer.writeByte(b);
    return emitCompleteSegments();
  }

  @Override
  public BufferedSink writeDecimalLong(long v) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    buffer.writeDecimalLong(v);
    return emitCompleteSegments();
  }

  @Override
  public BufferedSink writeHexadecimalUnsignedLong(long v) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    buffer.writeHexadecimalUnsignedLong(v);
    return emitCompleteSegments();
  }

  @Override
  public BufferedSink writeShort(int s) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    buffer.writeShort(s);
    return emitCompleteSegments();
  }

  @Override
  public BufferedSink writeInt(int i) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    buffer.writeInt(i);
    return emitCompleteSegments();
  }

  @Override
  public BufferedSink emitCompleteSegments() throws IOException {
    if (closed) throw new IllegalStateException("closed");
    // Counts only bytes held in full segments. Zero means everything buffered sits in the partial
    // tail, so nothing is written yet.
    long byteCount = buffer.completeSegmentByteCount();
    if (byteCount > 0) sink.write(buffer, byteCount);
    return this;
  }

  @Override
  public OutputStream outputStream() {
    return new OutputStream() {
      @Override public void write(int b) throws IOException {
        // Reports the closed state as IOException, the type declared by OutputStream, instead of
        // IllegalStateException.
        if (closed) throw new IOException("closed");
        buffer.writeByte((byte) b);
        emitCompleteSegments();
      }

      @Override public void write(byte[] data, int offset, int byteCount) throws IOException {
        if (closed) throw new IOException("closed");
        buffer.write(data, offset, byteCount);
        emitCompleteSegments();
      }

      @Override public void flush() throws IOException {
        // A flush() on a closed stream is a no-op.
        if (!closed) {
          RealBufferedSink.this.flush();
        }
      }

      @Override public void close() throws IOException {
        RealBufferedSink.this.close();
      }

      @Override public String toString() {
        return RealBufferedSink.this + ".outputStream()";
      }
    };
  }

  @Override
  public void flush() throws IOException {
    if (closed) throw new IllegalStateException("closed");
    // Writes the whole buffer, partial segment included, and then flushes the sink so the data
    // also passes through any buffering downstream.
    if (buffer.size > 0) {
      sink.write(buffer, buffer.size);
    }
    sink.flush();
  }

  @Override
  public boolean isOpen() {
    return !closed;
  }

  @Override
  public void close() throws IOException {
    // A second close does nothing, so close is idempotent.
    if (closed) return;

    // Emit buffered data to the underlying sink; the sink is closed even if this fails.
    Throwable thrown = null;
    // The first Throwable wins: a failure from sink.close is reported only when the write
    // succeeded.
    try {
      if (buffer.size > 0) {
        sink.write(buffer, buffer.size);
      }
    } catch (Throwable e) {
      thrown = e;
    }

    try {
      sink.close();
    } catch (Throwable e) {
      if (thrown == null) thrown = e;
    }

    // The object is marked closed even when a step failed, so a repeated close does nothing.
    closed = true;

    // Rethrows the stored Throwable unchanged, whether checked or not, without wrapping it.
    if (thrown != null) Util.sneakyRethrow(thrown);
  }

  @Override
  public Timeout timeout() {
    return sink.timeout();
  }

  @Override
  public String toString() {
    return "buffer(" + sink + ")";
  }

  @Override
  public int write(ByteBuffer source) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    // Returns the count reported by buffer.write, which is the number of bytes taken from source.
    int result = buffer.write(source);
    emitCompleteSegments();
    return result;
  }

  @Override
  public BufferedSink write(byte[] source) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    buffer.write(source);
    return emitCompleteSegments();
  }

  @Override
  public BufferedSink write(byte[] source, int offset, int byteCount) throws IOException {
    if (closed) throw new IllegalStateException("closed");
    buffer.write(source, offset, byteCount);
    return emitCompleteSegments();
  }
}
