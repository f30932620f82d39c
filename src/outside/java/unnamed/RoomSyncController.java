package unnamed;

import cu.todus.android.db.entity.Room;
import cu.todus.android.db.pojo.RoomAffiliatesView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RoomSyncController {
    public final wy3.b logger;
    public AppContainer app;
    public fm1<XmppClient> xmpp;

    /**
     * The sync chain is built once here and subscribed in startSync.
     */
    public RoomSyncController(fm1<XmppClient> toDusXMPP, ClientSession toDusOwner, AppContainer toDusApp) {
        hf1.e(toDusXMPP, "toDusXMPP");
        hf1.e(toDusOwner, "toDusOwner");
        hf1.e(toDusApp, "toDusApp");
        this.xmpp = toDusXMPP;
        this.app = toDusApp;
        wy3.b tree = wy3.f(RoomSyncController.class.getSimpleName());
        hf1.d(tree, "Timber.tag(this::class.java.simpleName)");
        this.logger = tree;
        this.roomIds = new HashMap<>();
        this.disposables = new kz();
        this.roomsObservable = this.app.getAttachmentDao().getRoomAffiliates().P(RoomSyncController.RoomAffiliatesMapper.INSTANCE).p(new y00() {
            // Collects the rooms already in roomIds; the result is not used.
            public final void accept(List<Room> list) {
                hf1.d(list, "it");
                Collection collection = new ArrayList();
                Iterator<Room> iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next;
                    Object nextCopy = next = iterator.next();
                    Room room = (Room) next;
                    if (RoomSyncController.this.roomIds.containsKey(room.getId())) {
                        collection.add(nextCopy);
                    }
                }
            }

            @Override
            public void accept(Object o) {
                accept((List) o);
            }
        }).v(RoomSyncController.NonEmptyFilter.INSTANCE).p(new y00() {
            // This records every room passed on. roomIds never filters the rooms that are sent.
            public final void accept(List<Room> list) {
                hf1.d(list, "it");
                for (Room room : list) {
                    RoomSyncController.this.roomIds.put(room.getId(), Boolean.TRUE);
                }
            }

            @Override
            public void accept(Object o) {
                accept((List) o);
            }
        }).B(RoomSyncController.ChunkingFunction.INSTANCE).z(new h01() {
            // For each list from ChunkingFunction, the room ids are saved and then all rooms are
            // joined in one joinRooms call. Each room uses its version, or "-1" when jr3.v returns
            // true for that version.
            public final ay apply(List<Room> list) {
                hf1.e(list, "roomList");
                RoomDao dao = RoomSyncController.this.app.getAttachmentDao();
                Collection roomIdList = new ArrayList(ru_2.o(list, 10));
                Iterator<Room> iterator = list.iterator();
                while (iterator.hasNext()) {
                    roomIdList.add(iterator.next().getId());
                }
                dao.saveRoomIds((List<String>) roomIdList);
                XmppClient client = (XmppClient) ((vz0) RoomSyncController.this.xmpp).invoke();
                Collection collection = (Collection) new ArrayList(ru_2.o(list, 10));
                for (Room room : list) {
                    collection.add(c34.a(UserIdentity.UsernameEncoderCompanion.encode(room.getId()), !jr3.v(room.getVersion()) ? room.getVersion() : "-1"));
                }
                Map map = yy1.r(collection);
                return client.joinRooms(new HashMap<>(map));
            }

            @Override
            public Object apply(Object o) {
                return apply((List) o);
            }
        }).doOnTerminate(new s2() {
            @Override
            public final void run() {
                // Registered with doOnTerminate, so clearRooms runs on completion and on error
                // alike.
                RoomSyncController.this.app.getAttachmentDao().clearRooms();
            }
        }).doOnComplete(new s2() {
            @Override
            public final void run() {
                // roomIds is cleared only on completion. After an error it keeps the ids recorded
                // in that run until clear().
                RoomSyncController.this.roomIds.clear();
            }
        });
    }

    public final HashMap<String, Boolean> roomIds;

    public final kz disposables;

    public gw roomsObservable;

    public static final class NoOpAction implements s2 {

        @Override
        public final void run() {
        }

        public static final NoOpAction INSTANCE = new NoOpAction();
    }

    /**
     * Each call subscribes the chain again and adds the subscription to disposables, which clear()
     * acts on. Errors are logged and not rethrown, and completion does nothing.
     */
    public final void startSync() {
        gw pending;
        // A null at any step just skips this sync.
        if ((pending = roomsObservable) != null) {
            gw subscribed = pending.subscribeOn(md3.c());
            if (subscribed != null) {
                gw observed = subscribed.observeOn(md3.c());
                if (observed != null) {
                    ag0 disposable = observed.subscribe(NoOpAction.INSTANCE, new y00<Throwable>() {
                        @Override
                        public final void accept(Throwable e) {
                            RoomSyncController.this.logger.e(e);
                        }
                    });
                    if (disposable != null) {
                        fg0.a(disposable, disposables);
                    }
                }
            }
        }
    }

    public final void clear() {
        this.roomIds.clear();
        this.disposables.e();
    }

    public static final class RoomAffiliatesMapper<T, R> implements h01 {
        /**
         * Produces one room per view, in input order.
         */
        public final List<Room> apply(List<RoomAffiliatesView> it) {
            hf1.e(it, "it");
            Collection collection = new ArrayList(ru_2.o(it, 10));
            Iterator<RoomAffiliatesView> iterator = it.iterator();
            while (iterator.hasNext()) {
                Room room = iterator.next().getRoom();
                hf1.c(room);
                collection.add(room);
            }
            return (List) collection;
        }

        public static final RoomAffiliatesMapper INSTANCE = new RoomAffiliatesMapper();

        @Override
        public Object apply(Object o) {
            return apply((List) o);
        }
    }

    public static final class NonEmptyFilter<T> implements jt2 {
        /**
         * Empty room lists stop here, so no ids are saved and no join is made for them.
         */
        public final boolean test(List<Room> it) {
            hf1.e(it, "it");
            return !it.isEmpty();
        }

        public static final NonEmptyFilter INSTANCE = new NonEmptyFilter();

        @Override
        public boolean test(Object o) {
            return test((List) o);
        }
    }

    public static final class ChunkingFunction<T, R> implements h01 {

        /**
         * Passes the whole list and 150 to yu.J. Each resulting list becomes one joinRooms call
         * downstream.
         */
        public final Iterable<List<Room>> apply(List<Room> it) {
            hf1.e(it, "it");
            return yu.J(it, 150);
        }

        public static final ChunkingFunction INSTANCE = new ChunkingFunction();

        @Override
        public Object apply(Object o) {
            return apply((List) o);
        }
    }

    public final wy3.b getLogger() {
        return this.logger;
    }

    public final AppContainer getApp() {
        return this.app;
    }

    public final fm1<XmppClient> getXmpp() {
        return this.xmpp;
    }
}
