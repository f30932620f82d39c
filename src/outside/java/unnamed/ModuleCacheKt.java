/*
 * Caches one Module per class loader, keyed by ClassLoaderKey and held through weak references so
 * that a cached Module can still be collected. getOrCreateModule returns a live cached Module if
 * there is one. Otherwise it creates a Module and stores it with putIfAbsent, retrying past
 * cleared entries.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ModuleCacheKt {
    public static final ConcurrentMap<ClassLoaderKey, WeakReference<Module>> moduleCache = new ConcurrentHashMap();

    public static final Module getOrCreateModule(Class<?> $this$getOrCreateModule) {
        ClassLoader classLoader = ReflectionUtils.getSafeClassLoader($this$getOrCreateModule);
        ClassLoaderKey key = new ClassLoaderKey(classLoader);
        WeakReference weakReference = moduleCache.get(key);
        if (weakReference != null) {
            Module newModule = (Module)weakReference.get();
            if (newModule != null) {
                Module module = newModule;
                return module;
            }
            // The two-argument remove drops the entry only if it still holds this cleared
            // reference, so a fresh entry from another thread stays intact.
            moduleCache.remove(key, weakReference);
        }

        Module module = Module.Companion.create(classLoader);

        try {
            while (true) {
                weakReference = (WeakReference)moduleCache.putIfAbsent(key, new WeakReference(module));
                if (weakReference == null) {
                    return module;
                }

                Module existingModule = (Module)weakReference.get();
                // Another thread stored a live Module first, so that Module is returned and the
                // one built here is discarded.
                if (existingModule != null) {
                    Module it = existingModule;
                    return it;
                }

                // A cleared entry blocks putIfAbsent, so it is removed and the loop tries again.
                moduleCache.remove(key, weakReference);
            }
        } finally {
            key.setStrongRef(null);
        }
    }
}
