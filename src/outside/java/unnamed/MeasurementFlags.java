/*
 * Exposes two Boolean flags through FlagSource. The static block makes one w1 from FlagUris.create
 * with the measurement package string, then builds each y1 field by calling e with a flag name and
 * false. Each getter returns the unboxed value of b() on its field.
 */
package unnamed;

public final class MeasurementFlags implements FlagSource {
  public static final com.google.android.gms.internal.measurement.y1<Boolean> EUID_CLIENT_DEV;
  public static final com.google.android.gms.internal.measurement.y1<Boolean> EUID_SERVICE;

  @Override
  public final boolean isEuidClientEnabled() {
    return EUID_CLIENT_DEV.b().booleanValue();
  }

  @Override
  public final boolean isEuidServiceEnabled() {
    return EUID_SERVICE.b().booleanValue();
  }

  static {
    com.google.android.gms.internal.measurement.w1 flagFactory = new com.google.android.gms.internal.measurement.w1(FlagUris.create("com.google.android.gms.measurement"));
    EUID_CLIENT_DEV = flagFactory.e("measurement.euid.client.dev", false);
    EUID_SERVICE = flagFactory.e("measurement.euid.service", false);
  }
}
