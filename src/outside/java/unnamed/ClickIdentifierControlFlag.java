/*
 * Holds one static flag object, built once at class load from a flag URI for the measurement
 * package, a key string and false; zza returns its b() value.
 */
package unnamed;

public final class ClickIdentifierControlFlag implements ClickIdentifierControl {
    public static final com.google.android.gms.internal.measurement.y1<Boolean> CLICK_IDENTIFIER_CONTROL;

    @Override
    public final boolean zza() {
        return CLICK_IDENTIFIER_CONTROL.b();
    }

    static {
        CLICK_IDENTIFIER_CONTROL = new com.google.android.gms.internal.measurement.w1(FlagUris.forPackage("com.google.android.gms.measurement")).e("measurement.service.click_identifier_control", false);
    }
}
