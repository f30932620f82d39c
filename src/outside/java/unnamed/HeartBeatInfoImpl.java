/*
 * Reports which heartbeat kinds are due for a given key by asking a controller obtained through a
 * deferred provider. The public constructor defers controller creation to createController, so the
 * controller is built from the Context only when a check first asks for it. createInstance is the
 * factory that getComponents registers, and it builds the instance from a component container.
 * checkHeartBeat is the only query. It combines the controller's per-key and global answers into
 * one of four results.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartBeatInfoImpl implements HeartBeatInfo {
    public static final ThreadFactory THREAD_FACTORY = (
            runnable) -> newHeartBeatThread(runnable);
    public Deferred<HeartBeatController> controllerProvider;

    public HeartBeatInfoImpl(Context ctx, Set<HeartBeatComponent> components) {
        this(
                new DeferredProvider<>(() -> createController(ctx)),
                components,
                new ThreadPoolExecutor(
                        0,
                        1,
                        30L,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(),
                        THREAD_FACTORY
                )
        );
    }

    @VisibleForTesting
    public HeartBeatInfoImpl(Deferred<HeartBeatController> controllerProvider, Set<HeartBeatComponent> components, Executor executor) {
        this.controllerProvider = controllerProvider;
    }

    @NonNull
    public static Component<HeartBeatInfo> getComponents() {
        Component.Builder<HeartBeatInfo> builder = Component.c(HeartBeatInfo.class);
                builder = builder.b(Dependency.j(Context.class));
                builder = builder.b(Dependency.k(HeartBeatComponent.class));
        return builder.f((container) -> {
            return createInstance(container);
        }).d();
    }

    /**
     * Pulls the Context and the full set of HeartBeatComponent instances from the container and
     * hands both to the public constructor.
     */
    public static HeartBeatInfo createInstance(ComponentContainer container) {
        return new HeartBeatInfoImpl(container.get(Context.class), container.setOf(HeartBeatComponent.class));
    }

    public static HeartBeatController createController(Context context) {
        return HeartBeatController.create(context);
    }

    public static Thread newHeartBeatThread(Runnable runnable) {
        // The fixed name lets the executor's threads be picked out in thread dumps and logs.
        return new Thread(runnable, "heartbeat-information-executor");
    }

    @Override
    @NonNull
    public HeartBeatInfo.HeartBeatResult checkHeartBeat(@NonNull String input) {
        // One timestamp is shared so both checks judge the same instant.
        long now = System.currentTimeMillis();
        boolean sdkInfo = this.controllerProvider.get().isSdkHeartBeat(input, now);
        boolean globalInfo = this.controllerProvider.get().isGlobalHeartBeat(now);
        // Mapping: both due gives COMBINED, only global gives GLOBAL, only the key's check gives
        // SDK, and neither gives NONE.
        if (sdkInfo && globalInfo) {
            return HeartBeatInfo.HeartBeatResult.COMBINED;
        } else if (globalInfo) {
            return HeartBeatInfo.HeartBeatResult.GLOBAL;
        } else {
            return sdkInfo ? HeartBeatInfo.HeartBeatResult.SDK : HeartBeatInfo.HeartBeatResult.NONE;
        }
    }
}
