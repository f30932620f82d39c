/*
 * Provider-backed factory for ServiceClient. Each get() pulls a value from all four providers and
 * builds a new client through newInstance, so nothing is cached here; create is a static form of
 * the constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceFactory implements tq0<ServiceClient> {
    public final Provider<ApiClient> datumProvider;

    public final Provider<ApiClient> datumProvider2;

    public final Provider<Converter> datumProvider3;

    public final Provider<Storage> kProvider;

    public ServiceFactory(Provider<ApiClient> datumProvider, Provider<ApiClient> datumProvider2, Provider<Converter> datumProvider3, Provider<Storage> kProvider) {
        this.datumProvider = datumProvider;
        this.datumProvider2 = datumProvider2;
        this.datumProvider3 = datumProvider3;
        this.kProvider = kProvider;
    }

    @Override
    public ServiceClient get() {
        // Order matters: datumProvider supplies apiClient and datumProvider2 supplies tasksClient,
        // although both provide ApiClient.
        return newInstance(datumProvider.get(), datumProvider2.get(), datumProvider3.get(), kProvider.get());
    }

    public static ServiceFactory create(Provider<ApiClient> datumProvider, Provider<ApiClient> datumProvider2, Provider<Converter> datumProvider3, Provider<Storage> kProvider) {
        return new ServiceFactory(datumProvider, datumProvider2, datumProvider3, kProvider);
    }

    public static ServiceClient newInstance(ApiClient apiClient, ApiClient tasksClient, Object converter, Object storage1) {
        // The casts throw ClassCastException if converter is not a Converter or storage1 is not a
        // Storage.
        return new ServiceClient(apiClient, tasksClient, (Converter) converter, (Storage) storage1);
    }
}
