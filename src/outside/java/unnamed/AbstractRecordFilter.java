/*
 * Base class for filters that test a parsed record in two stages: against its content and against
 * a long value. A record passes only when both subclass checks accept it. The output target is
 * fixed at construction.
 */
package unnamed;

public abstract class AbstractRecordFilter {

    public static final class FilterException extends DataParseException {

        public FilterException(final String paramString) {
            // Passes the message on with fixed values for the remaining three parent arguments.
            super(paramString, null, false, 1);
        }
    }

    public final OutputTarget context;

    public AbstractRecordFilter(final OutputTarget context) {
        this.context = context;
    }

    public final boolean matches(final ParsableData record, final long length) throws DataParseException {
        // The short-circuit && skips matchesTimestamp whenever matchesRecord rejects the record.
        return this.matchesRecord(record) && this.matchesTimestamp(record, length);
    }

    public abstract boolean matchesRecord(final ParsableData record) throws DataParseException;

    public abstract boolean matchesTimestamp(final ParsableData record, final long length) throws DataParseException;
}
