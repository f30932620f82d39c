/*
 * In the static initializer, registers five flag entries on a w1 built from the flag source for
 * the measurement package. Only the handle returned for the storage consent support version, which
 * is passed 203600L, is kept. zza returns the b() value of that handle.
 */
package unnamed;

public final class ConsentFlags implements ConsentFlagSource {
    public static final com.google.android.gms.internal.measurement.y1<Long> CONSENT_SUPPORT_VERSION;
    static {
        com.google.android.gms.internal.measurement.w1 flagsFactory = new com.google.android.gms.internal.measurement.w1(FlagSources.forPackage("com.google.android.gms.measurement"));
        flagsFactory.e("measurement.client.consent_state_v1", true);
        flagsFactory.e("measurement.client.3p_consent_state_v1", true);
        flagsFactory.e("measurement.service.consent_state_v1_W36", true);
        flagsFactory.c("measurement.id.service.consent_state_v1_W36", 0L);
        CONSENT_SUPPORT_VERSION = flagsFactory.c("measurement.service.storage_consent_support_version", 203600L);
    }

    @Override
    public final long zza() {
        return CONSENT_SUPPORT_VERSION.b();
    }
}
