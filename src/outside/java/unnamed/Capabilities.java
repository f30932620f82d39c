package unnamed;

/**
 * Two boolean queries, zza and zzb; implementations decide their meaning.
 */
public interface Capabilities {
    boolean zza();

    boolean zzb();
}
