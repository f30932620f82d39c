/*
 * Singleton extractors factory. The no-argument form returns ExtractorProvider's extractors, and
 * the URI-and-map form defers to ExtractorsFactoryDefaults, passing this factory.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class RequestInterceptors implements ExtractorsFactory {
    public static final RequestInterceptors INSTANCE = new RequestInterceptors();

    @Override
    public final Extractor[] createExtractors() {
        return ExtractorProvider.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
