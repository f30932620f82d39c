/*
 * Holds a single ServiceProvider, created once at class initialization, and exposes static methods
 * that forward each lookup to it.
 */
package unnamed;

public class ServiceProviders {

    public static final ServiceProvider PROVIDER = createServiceProvider();

    public static final TypeAdapter[] EMPTY_ADAPTERS = new TypeAdapter[0];

    /**
     * Creates DefaultServiceProvider through reflection. Any of the caught exceptions leaves
     * provider null.
     */
    private static ServiceProvider createServiceProvider() {
        ServiceProvider provider = null;

        try {
            // This branch never runs. It only lets the ClassNotFoundException catch below compile,
            // because Class.newInstance does not declare that exception.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            provider = (ServiceProvider) DefaultServiceProvider.class.newInstance();
        } catch (ClassCastException ex) {
        } catch (ClassNotFoundException ex) {
        } catch (InstantiationException ex) {
        } catch (IllegalAccessException ex) {
        }

        // The fallback means PROVIDER is never null once this method returns, so the wrappers call
        // it without a check.
        return provider == null ? new ServiceProvider() : provider;
    }

    public static Schema getSchema(Descriptor type) {
        return PROVIDER.getSchema((Descriptor)type);
    }

    public static TypeAdapter getTypeAdapter(Class<?> clazz) {
        return PROVIDER.getTypeAdapter((Class)clazz);
    }

    public static Serializer getSerializer(Class<?> clazz) {
        // Same as getNamedSerializer with an empty name.
        return PROVIDER.getSerializer((Class)clazz, "");
    }

    public static Serializer getNamedSerializer(Class<?> clazz, String name) {
        return PROVIDER.getSerializer((Class)clazz, name);
    }

    public static ReferenceMapper getMapper(Reference awareRef) {
        return PROVIDER.getMapper((Reference)awareRef);
    }

    public static FieldCodec getFieldCodec(FieldDescriptor field) {
        return PROVIDER.getFieldCodec(field);
    }

    public static String getTypeName(TypeDescriptor type) {
        return PROVIDER.getTypeName(type);
    }

    public static String getMemberName(Lambda lambda) {
        return PROVIDER.getMemberName(lambda);
    }
}
