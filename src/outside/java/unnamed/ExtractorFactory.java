/*
 * Singleton supplier of extractor arrays. The no-argument call delegates to
 * ExtractorProvider.createAll, and the URI-and-map overload delegates to
 * ExtractorFactoryDefaults.create, passing this factory along.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory implements ExtractorSupplier {

        public static final ExtractorFactory INSTANCE;

        @Override
        public final Extractor[] createExtractors() {
            return ExtractorProvider.createAll();
        }

        @Override
        public Extractor[] createExtractorsFor(final Uri uri, final Map map) {
            return ExtractorFactoryDefaults.create(this, uri, map);
        }

        static {
            INSTANCE = new ExtractorFactory();
        }
}
