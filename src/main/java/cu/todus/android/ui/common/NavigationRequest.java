package cu.todus.android.ui.common;

import unnamed.Parcelable2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ogni richiesta richiede lo schermo di destinazione e le sue opzioni.
 *
 * @param target Schermo di destinazione
 * @param options Opzioni per la navigazione verso lo schermo di destinazione
 */
public final class NavigationRequest {
    public Screen target;

    public Parcelable2 options;

    /**
     * target goes through hf1.e before it is stored, while options is stored as given and may be
     * null.
     */
    public NavigationRequest(Screen target, Parcelable2 options) {
        Intrinsics.checkNotNullParameter(target, "target");
        this.target = target;
        this.options = options;
    }

    // Il bit 2 della maschera indica opzioni assenti
    public NavigationRequest(Screen target, Parcelable2 options, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 of mask is tested. With mask 2 or 3, options becomes null whatever was
        // passed; with 0 or 1 it is kept.
        this(target, (mask & 2) != 0 ? null : options);
    }

    public final Parcelable2 getOptions() {
        return options;
    }

    public final Screen getTarget() {
        return target;
    }

    /**
     * Schermi verso cui si può navigare.
     */
    public enum Screen {
        /**
         * Declaration order fixes each constant's ordinal(). Inserting or reordering constants
         * changes any value derived from it.
         */
        WELCOME,
        REGISTER,
        INFO_PROFILE,
        VERIFY_PHONE,
        ROOMS,
        MAIN,
        INIT_USER,
        CHAT,
        WRONG_AUTH;

        private Screen() {
        }
    }
}
