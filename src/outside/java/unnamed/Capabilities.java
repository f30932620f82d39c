package unnamed;

/**
 * Two boolean queries, zza and zzb; implementations decide their meaning.
 * isEnabled and isAvailable are separate queries that callers check individually.
 */
public interface Capabilities {
    boolean isEnabled();

    boolean isAvailable();

    boolean zza();

    boolean zzb();
}
