/*
 * Provides one shared INSTANCE whose zza returns what the delegate supplies. The delegate wraps a
 * FlagsFactory with DoubleCheck2.ofInstance and then DoubleCheck2.memoize. The static helpers
 * fetch that Flags and call zza or zzb on it.
 */
package unnamed;

public final class FlagsSupplier implements Supplier<Flags> {
    public static final FlagsSupplier INSTANCE = new FlagsSupplier();
    public final Supplier<Flags> delegate;

    public FlagsSupplier() {
        Supplier<Flags> provider = DoubleCheck2.ofInstance(new FlagsFactory());
        this.delegate = DoubleCheck2.memoize(provider);
    }

    public static boolean initialize() {
        Flags flags = INSTANCE.zza();
        flags.zza();
        return true;
    }

    public static boolean isEnabled() {
        Flags flags = INSTANCE.zza();
        return flags.zzb();
    }

    @Override
    public final Flags zza() {
        return this.delegate.zza();
    }
}
