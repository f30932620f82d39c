/*
 * Singleton supplier, with INSTANCE as its only instance; get returns FlagValues.value() on each
 * call.
 */
package unnamed;

public final class ValueProvider implements ObjectSupplier {
    public static final ValueProvider INSTANCE;
    
    static {
        INSTANCE = new ValueProvider();
    }
    
    private ValueProvider() {
    }
    
    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return FlagValues.value();
    }
}
