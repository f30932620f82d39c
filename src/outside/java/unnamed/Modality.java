/*
 * Declaration modality levels. The companion maps two flags to FINAL, OPEN or ABSTRACT, never
 * SEALED.
 */
package unnamed;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public static final Companion COMPANION;

    static {
        COMPANION = new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Modality create(boolean isAbstract, boolean isOpen) {
            // Abstract wins over open: (true, true) gives ABSTRACT, (false, true) gives OPEN and
            // (false, false) gives FINAL.
            return isAbstract
                    ? Modality.ABSTRACT
                    : (isOpen
                    ? Modality.OPEN
                    : Modality.FINAL);
        }
    }
}
