/*
 * Contract for creating a backend from a request and for mapping one transport event to another.
 */
package unnamed;

public interface TransportBackendFactory {
   com.google.android.datatransport.runtime.backends.d createBackend(com.google.android.datatransport.runtime.backends.c request);

   TransportEvent adjustEvent(TransportEvent event);
}
