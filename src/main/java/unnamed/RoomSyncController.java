/*
 * Keeps the client joined to group chats that the room DAO reports as expired. The constructor
 * only assembles a Completable, and startSync subscribes to it on the io scheduler. Each emitted
 * list is mapped from views to rooms, skipped if empty, recorded in roomIds, split into chunks of
 * 150, cleared of its expired mark and passed to XmppClient.joinRooms. When the stream ends, all
 * expired marks in the DAO are cleared, and after normal completion roomIds is emptied. roomIds is
 * shared by the stream callbacks and clear(), so every access locks on the map itself.
 */
package unnamed;

import cu.todus.android.db.entity.Room;
import cu.todus.android.db.pojo.RoomAffiliatesView;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RoomSyncController {
    public final Timber.Tree logger;
    public AppContainer app;
    /**
     * Supplier invoked once per chunk, so each join uses whatever client it returns at that
     * moment.
     */
    public Function0<XmppClient> xmpp;

    public RoomSyncController(Function0<XmppClient> toDusXMPP, ClientSession toDusOwner, AppContainer toDusApp) {
        Intrinsics.checkNotNullParameter(toDusXMPP, "toDusXMPP");
        Intrinsics.checkNotNullParameter(toDusOwner, "toDusOwner");
        Intrinsics.checkNotNullParameter(toDusApp, "toDusApp");
        this.xmpp = toDusXMPP;
        this.app = toDusApp;
        // The log tag is this class's simple name.
        Timber.Tree tree = Timber.tag(RoomSyncController.class.getSimpleName());
        Intrinsics.checkNotNullExpressionValue(tree, "Timber.tag(this::class.java.simpleName)");
        this.logger = tree;
        this.roomIds = new HashMap<>();
        this.disposables = new CompositeDisposable();
        // The stored groups whose configuration is stale (expired): new ones, and those a change message touched.
        this.roomsObservable = this.app.getRoomDao().observeExpiredChats().map(RoomSyncController.RoomAffiliatesMapper.INSTANCE).doOnNext(new Consumer<List<Room>>() {
            // Collects the rooms already in roomIds; the result is not used.
            public final void accept(List<Room> list) {
                Intrinsics.checkNotNullExpressionValue(list, "it");
                Collection collection = new ArrayList();
                Iterator<Room> iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next;
                    Object nextCopy = next = iterator.next();
                    Room room = (Room) next;
                    // Each membership check takes the map lock, because clear() and the completion
                    // action can empty roomIds from other callers.
                    synchronized (RoomSyncController.this.roomIds) {
                        if (RoomSyncController.this.roomIds.containsKey(room.getId())) {
                            collection.add(nextCopy);
                        }
                    }
                }
            }
        }).filter(RoomSyncController.NonEmptyFilter.INSTANCE).doOnNext(new Consumer<List<Room>>() {
            public final void accept(List<Room> list) {
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // One lock is held across the whole list, so clear() sees either none or all of
                // this list's ids.
                synchronized (RoomSyncController.this.roomIds) {
                    for (Room room : list) {
                        // The value is always TRUE; only the presence of the key is checked above.
                        RoomSyncController.this.roomIds.put(room.getId(), Boolean.TRUE);
                    }
                }
            }
        }).flatMapIterable(RoomSyncController.ChunkingFunction.INSTANCE).flatMapCompletable(new Function<List<Room>, CompletableSource>() {
            public final CompletableSource apply(List<Room> list) {
                Intrinsics.checkNotNullParameter(list, "roomList");
                // Runs once for each chunk of at most 150 rooms.
                RoomDao dao = RoomSyncController.this.app.getRoomDao();
                Collection roomIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator<Room> iterator = list.iterator();
                while (iterator.hasNext()) {
                    roomIdList.add(iterator.next().getId());
                }
                // The expired mark for this chunk's rooms is cleared before the join is requested,
                // not after it succeeds.
                dao.clearExpiredByIds((List<String>) roomIdList);
                XmppClient client = (XmppClient) RoomSyncController.this.xmpp.invoke();
                Collection collection = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Room room : list) {
                    // Example: a room whose version is blank (empty or only whitespace) is sent as
                    // the pair (encoded id, "-1").
                    collection.add(TuplesKt.to(UserIdentity.INSTANCE.encode(room.getId()), !StringsKt.isBlank(room.getVersion()) ? room.getVersion() : "-1"));
                }
                // If two rooms encode to the same id, toMap keeps the later pair.
                Map<String, String> map = MapsKt.toMap(collection);
                return client.joinRooms(new HashMap<>(map));
            }
        }).doOnTerminate(new Action() {
            @Override
            public final void run() {
                // Runs on both completion and error, so any ending asks the DAO to clear every
                // remaining expired mark, including those of chunks never reached.
                RoomSyncController.this.app.getRoomDao().clearExpiredAll();
            }
        }).doOnComplete(new Action() {
            @Override
            public final void run() {
                // Runs only after normal completion; on error the ids stay in roomIds until
                // clear() is called.
                synchronized (RoomSyncController.this.roomIds) {
                    RoomSyncController.this.roomIds.clear();
                }
            }
        });
    }

    /**
     * Ids of rooms already handed to the join stage; guarded by synchronizing on this map.
     */
    public final HashMap<String, Boolean> roomIds;

    /**
     * Holds the subscriptions made by startSync so that clear() can cancel them.
     */
    public final CompositeDisposable disposables;

    public Completable roomsObservable;

    /**
     * Completion callback for startSync; it does nothing because the pipeline's own actions
     * already do the cleanup.
     */
    public static final class NoOpAction implements Action {

        @Override
        public final void run() {
        }

        public static final NoOpAction INSTANCE = new NoOpAction();
    }

    /**
     * Each call subscribes again and adds another disposable, so two calls give two independent
     * subscriptions until clear(). An error is logged through the tagged logger and ends that
     * subscription.
     */
    public final void startSync() {
        Completable pending;
        if ((pending = roomsObservable) != null) {
            Completable subscribed = pending.subscribeOn(Schedulers.io());
            if (subscribed != null) {
                Completable observed = subscribed.observeOn(Schedulers.io());
                if (observed != null) {
                    Disposable disposable = observed.subscribe(NoOpAction.INSTANCE, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable e) {
                            RoomSyncController.this.logger.e(e);
                        }
                    });
                    if (disposable != null) {
                        DisposableKt.addTo(disposable, disposables);
                    }
                }
            }
        }
    }

    public final void clear() {
        synchronized (this.roomIds) {
            this.roomIds.clear();
        }
        // CompositeDisposable.clear disposes the current subscriptions but leaves the container
        // usable, so startSync can be called again afterwards.
        this.disposables.clear();
    }

    public static final class RoomAffiliatesMapper implements Function<List<RoomAffiliatesView>, List<Room>> {
        public final List<Room> apply(List<RoomAffiliatesView> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
            Iterator<RoomAffiliatesView> iterator = it.iterator();
            while (iterator.hasNext()) {
                Room room = iterator.next().getRoom();
                // A view without a room throws NullPointerException here, which ends the stream
                // through the error path that startSync logs.
                Intrinsics.checkNotNull(room);
                collection.add(room);
            }
            return (List) collection;
        }

        public static final RoomAffiliatesMapper INSTANCE = new RoomAffiliatesMapper();
    }

    public static final class NonEmptyFilter implements Predicate<List<Room>> {
        public final boolean test(List<Room> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Empty lists are dropped before roomIds is touched and before any join.
            return !it.isEmpty();
        }

        public static final NonEmptyFilter INSTANCE = new NonEmptyFilter();
    }

    public static final class ChunkingFunction implements Function<List<Room>, Iterable<List<Room>>> {

        /**
         * Passes the whole list and 150 to chunked. Each resulting list becomes one joinRooms call
         * downstream.
         */
        public final Iterable<List<Room>> apply(List<Room> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Example: 320 rooms yield chunks of 150, 150 and 20; a list of 150 or fewer stays one
            // chunk.
            return CollectionsKt.chunked(it, 150);
        }

        public static final ChunkingFunction INSTANCE = new ChunkingFunction();
    }

    public final Timber.Tree getLogger() {
        return this.logger;
    }

    public final AppContainer getApp() {
        return this.app;
    }

    public final Function0<XmppClient> getXmpp() {
        return this.xmpp;
    }
}
