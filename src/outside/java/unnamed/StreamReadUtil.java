package unnamed;

import androidx.annotation.Nullable;

import java.io.EOFException;
import java.io.IOException;

import org.checkerframework.dataflow.qual.Pure;

/**
 * Static helpers that turn end-of-input exceptions from ExtractorInput into boolean results or
 * partial counts.
 */
public final class StreamReadUtil {

    private StreamReadUtil() {}

    /**
     * Throws {@link ParserException} with {@code message} if the {@code condition}
     * is not true.
     *
     * @param condition
     *          The condition required to be true, or an exception is raised.
     * @param message
     *          The exception message.
     */
    @Pure
    public static void checkParserState(boolean condition, @Nullable String message)
        throws ParserException {
        // The message may be null and is passed through as given.
        if (!condition) {
            throw ParserException.create(message, null);
        }
    }

    /**
     * Peeks {@code length} bytes from {@code input} into {@code target}. If the end of input is
     * reached and {@code allowEndOfInput} is {@code true} then {@code false} is returned. Otherwise,
     * the exception is rethrown.
     *
     * @param input The {@link ExtractorInput} from which to read.
     * @param target A target array into which data should be written.
     * @param offset The offset into the target array at which to write.
     * @param length The number of bytes to peek from the input.
     * @param allowEndOfInput True if returning false is acceptable if the end of input is reached.
     * @return The result of the peek, or false if the end of input was reached and
     *     {@code allowEndOfInput} was {@code true}.
     * @throws IOException If an error occurs peeking from the input.
     */
    public static boolean tryReadFullyOrEof(
            ExtractorInput input, byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException {
        try {
            // The input may report end of input either by returning false or by throwing
            // EOFException. Both paths honour allowEndOfInput.
            return input.tryPeekFully(target, offset, length, allowEndOfInput);
        } catch (EOFException e) {
            if (allowEndOfInput) {
                return false;
            }
            // Rethrown unchanged when reaching the end is not acceptable.
            throw e;
        }
    }

    /**
     * Peeks until {@code length} bytes are read or the end of input is reached.
     *
     * @param input The {@link ExtractorInput} from which to read.
     * @param target A target array into which data should be written.
     * @param offset The offset into the target array at which to write.
     * @param length The number of bytes to peek from the input.
     * @return The number of bytes peeked.
     * @throws IOException If an error occurs peeking from the input.
     */
    public static int readUpTo(ExtractorInput input, byte[] target, int offset, int length)
            throws IOException {
        int totalBytesRead = 0;
        while (totalBytesRead < length) {
            // A peek may return fewer bytes than requested, so the loop asks again for the
            // remainder.
            int bytesRead = input.peek(target, offset + totalBytesRead, length - totalBytesRead);
            // -1 means end of input. Bytes already peeked still count, e.g. length 10 with peeks
            // of 6 then -1 returns 6.
            if (bytesRead == -1) {
                break;
            }
            // The running total also sets the next write offset in target.
            totalBytesRead += bytesRead;
        }
        return totalBytesRead;
    }

    /** Like {@link ExtractorInput#readFully(byte[], int, int)} but returns false on end of input. */
    public static boolean tryReadFully(ExtractorInput input, byte[] target, int offset, int length)
            throws IOException {
        try {
            // Any end of input while reading, partial or not, makes this return false.
            input.readFully(target, offset, length);
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * Like {@link ExtractorInput#advancePeekPosition(int)} but returns false if the peek goes past
     * end of input.
     *
     * @param input The {@link ExtractorInput} from which to read.
     * @param length The number of bytes to advance.
     * @return Whether the advance succeeded.
     */
    public static boolean trySkipFully(ExtractorInput input, int length) throws IOException {
        try {
            // Only the peek position moves; the read position does not.
            input.advancePeekPosition(length);
        } catch (EOFException e) {
            return false;
        }
        return true;
    }
}
