/*
 * Wraps a Source under its own start and end while resolving through the wrapped one. It copies
 * the inner state at construction and writes its own state back on unwrap, so changes made while
 * wrapped carry over.
 */
package unnamed;

public class SourceWrapper extends Source {
    public final int end;

    public final int start;

    public final Source source;

    public SourceWrapper(final int start, final int end, final Source source) {
        this.start = start;
        this.end = end;
        this.source = source;
        state = source.state;
    }

    @Override
    public SourceResult resolve(final SourceRequest request) {
        return source.resolve(request);
    }

    @Override
    public int getStart() {
        return start;
    }

    @Override
    public int getEnd() {
        return end;
    }

    public Source unwrap() {
        source.state = state;
        return source;
    }
}
