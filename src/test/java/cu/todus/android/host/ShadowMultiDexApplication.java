package cu.todus.android.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentProvider;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import kotlin.jvm.functions.Function1;
import org.objectweb.asm.ClassReader;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import androidx.multidex.MultiDexApplication;
import androidx.work.impl.WorkManagerImpl;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part that Robolectric leaves out: Android creates the content providers of the manifest after the
 * application is attached and before Application.onCreate (WorkManager initialises itself that way). Registered
 * for every test in robolectric.properties.
 */
@Implements(MultiDexApplication.class)
public class ShadowMultiDexApplication extends org.robolectric.shadows.ShadowApplication {
    @RealObject private MultiDexApplication realApplication;

    @Implementation
    protected void attachBaseContext(Context base) throws Exception {
        reflector(Reflector.class, realApplication).attachBaseContext(base);
        PackageInfo info = base.getPackageManager().getPackageInfo(base.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers == null) return;
        // Android records the application on its LoadedApk right after attach; Robolectric does it after onCreate
        // (getApplicationContext() would still be null for the providers)
        Object loadedApk = ReflectionHelpers.getField(base, "mPackageInfo");
        ReflectionHelpers.setField(loadedApk, "mApplication", realApplication);
        startSingletonsEmpty(realApplication.getClassLoader());
        // each test is a new process on a device: WorkManager's process-wide instance starts empty
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        // and FileProvider's roots (kept per process) are this test's data folders
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        // and so does FirebaseApp's (App.onCreate initialises it with this application)
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        for (ProviderInfo provider : info.providers) {
            ContentProvider instance = (ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance();
            instance.attachInfo(realApplication, provider);
        }
    }

    private static List<String> holders;

    /**
     * Each test is a new process on a device: the app's one-instance holders (companions extending
     * unnamed.AppInstanceHolder, found in the compiled classes) start empty again, each ready to build its instance.
     */
    private static void startSingletonsEmpty(ClassLoader loader) throws Exception {
        if (holders == null) {
            holders = new ArrayList<>();
            Path root = Paths.get(ShadowMultiDexApplication.class.getResource("/unnamed/AppInstanceHolder.class").toURI())
                    .getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith("$Companion.class"))::iterator) {
                    if ("unnamed/AppInstanceHolder".equals(new ClassReader(Files.readAllBytes(file)).getSuperName())) {
                        String name = root.relativize(file).toString();
                        holders.add(name.substring(0, name.length() - "$Companion.class".length()).replace('/', '.'));
                    }
                }
            }
        }
        for (String name : holders) {
            Class<?> owner = Class.forName(name, false, loader);
            Object companion = ReflectionHelpers.getStaticField(owner, "Companion");
            Constructor<?> constructor = null;
            for (Constructor<?> c : owner.getConstructors()) if (c.getParameterCount() == 1) constructor = c;
            final Constructor<?> make = constructor;
            Function1<Object, Object> creator = arg -> {
                try {
                    return make.newInstance(arg);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            };
            Field created = companion.getClass().getSuperclass().getDeclaredField("created");
            Field creatorField = companion.getClass().getSuperclass().getDeclaredField("creator");
            created.setAccessible(true);
            creatorField.setAccessible(true);
            created.set(companion, null);
            creatorField.set(companion, creator);
        }
    }

    @ForType(MultiDexApplication.class)
    interface Reflector {
        @Direct
        void attachBaseContext(Context base);
    }
}
