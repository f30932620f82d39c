/*
 * Immutable holder for two boolean values, fixed at construction.
 */
package unnamed;

public class BooleanPair{
    public final boolean first, second;

    public BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
