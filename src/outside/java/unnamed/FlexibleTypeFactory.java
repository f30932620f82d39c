/*
 * A contract for building a flexible resolved type from a type proto, a flexible id and lower and
 * upper bounds. It comes with a singleton implementation that rejects every call.
 */
package unnamed;

public interface FlexibleTypeFactory {
    final class UnsupportedFlexibleTypeFactory implements FlexibleTypeFactory {
        public static final UnsupportedFlexibleTypeFactory INSTANCE = new UnsupportedFlexibleTypeFactory();

        private UnsupportedFlexibleTypeFactory() {
        }

        @Override
        public ResolvedType createFlexibleType(TypeProto proto, String flexibleId, BoundType lowerBound, BoundType upperBound) {
            Intrinsics.e(proto, "proto");
            Intrinsics.e(flexibleId, "flexibleId");
            Intrinsics.e(lowerBound, "lowerBound");
            Intrinsics.e(upperBound, "upperBound");
            // Reached unconditionally, so every call to this factory ends in
            // IllegalArgumentException.
            throw new IllegalArgumentException("This method should not be used.");
        }
    }

    ResolvedType createFlexibleType(TypeProto proto, String flexibleId, BoundType lowerBound, BoundType upperBound);
}
