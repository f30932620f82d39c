package unnamed;

/**
 * isEnabled and isAvailable are separate queries that callers check individually.
 */
public interface Capabilities {
    boolean isEnabled();

    boolean isAvailable();

    boolean zza();

    boolean zzb();
}
