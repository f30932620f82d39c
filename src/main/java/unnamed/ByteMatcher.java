package unnamed;

/**
 * A byte range matcher.
 */
public abstract class ByteMatcher {

    /**
     * Compares a range of bytes to a reference byte array.
     *
     * @param referenceOffset The reference offset.
     * @param data The data to compare.
     * @param offset The offset of the data to compare.
     * @param limit The upper (exclusive) limit of the data to compare.
     * @return Zero if the bytes match.
     */
    public abstract int compareAt(int referenceOffset, byte[] data, int offset, int limit);

    /**
     * Compares from reference offset 0 over data[offset, limit); only a zero result counts as a
     * match.
     */
    public final boolean matches(byte[] data, int offset, int limit) {
        int compareResult = compareAt(0, data, offset, limit);
        return compareResult == 0;
    }

}
