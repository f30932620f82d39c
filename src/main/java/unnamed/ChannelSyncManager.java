/*
 * Keeps the locally stored channel rooms in step with the server. The constructor builds one
 * Flowable chain over the room DAO's expired-group stream. It keeps the rooms the current user is
 * affiliated with and sends their versions to ChannelClient.callback in chunks of 150. It then
 * fetches info for each channel in the reply and writes the result through updateRoomAndJoin.
 * Nothing runs until subscribe(), which starts the chain on a new thread and adds it to
 * disposables; clear() resets joinedRoomIds and clears those subscriptions. joinedRoomIds is
 * reached from the chain's thread and from callers, so every access locks on the map itself.
 */
package unnamed;

import android.text.TextUtils;

import cu.todus.android.db.entity.Message;
import cu.todus.android.db.entity.Room;
import cu.todus.android.db.entity.UserRoomJoin;
import cu.todus.android.db.pojo.RoomAffiliatesView;
import cu.todus.android.db.pojo.info.ConfigChangeInChannel;
import cu.todus.android.db.pojo.info.PrivilegesChangeInChannel;
import cu.todus.android.rest.model.response.mapper.MapperToRoom;
import cu.todus.proto.ApiProto;
import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ChannelSyncManager {
    /**
     * Client for both network calls in the chain: the batched version check and the per-channel
     * info fetch.
     */
    public final ChannelClient channelRepo;
    public final Timber.Tree logger;
    public Function0<XmppClient> xmppClient;
    /**
     * Supplies the current user's JID for isCurrentUserAffiliated and applies privilege changes
     * inside updateRoomAndJoin.
     */
    public ClientSession ownerManager;
    public AppContainer appManager;
    /**
     * Room ids that have reached the chain's marking step, each mapped to TRUE. Every read and
     * write synchronizes on the map. It is emptied when the chain completes and by clear().
     */
    public final HashMap<String, Boolean> joinedRoomIds;
    /**
     * Cold chain built once in the constructor; nothing is read or sent until subscribe() is
     * called, and each call starts its own run.
     */
    public Flowable<Pair<Room, UserRoomJoin>> roomsFlowable;
    /**
     * Holds the subscriptions made by subscribe() so that clear() can dispose all of them
     * together.
     */
    public final CompositeDisposable disposables;

    /**
     * Rejects null collaborators, then only assembles roomsFlowable; no database query or network
     * call happens here.
     */
    public ChannelSyncManager(Function0<XmppClient> xmppClient, ClientSession ownerManager, AppContainer appManager) {
        Intrinsics.checkNotNullParameter(xmppClient, "toDusXMPP");
        Intrinsics.checkNotNullParameter(ownerManager, "toDusOwner");
        Intrinsics.checkNotNullParameter(appManager, "toDusApp");
        this.xmppClient = xmppClient;
        this.ownerManager = ownerManager;
        this.appManager = appManager;
        Timber.Tree tree = Timber.tag(ChannelSyncManager.class.getSimpleName());
        Intrinsics.checkNotNullExpressionValue(tree, "Timber.tag(this::class.java.simpleName)");
        this.logger = tree;
        this.joinedRoomIds = new HashMap<>();
        this.disposables = new CompositeDisposable();
        this.channelRepo = new ChannelClient();
        // Watches the user's rooms, checks their channel versions in chunks and stores the fetched channel info.
        Flowable flowable = this.appManager.getRoomDao().observeExpiredGroups().map(new Function() {
            // Keeps only the views for which isCurrentUserAffiliated is true, then unwraps each
            // kept view to its Room. checkNotNull throws if a kept view carries no room, and that
            // error ends the subscription.
            public final List<Room> apply(List<RoomAffiliatesView> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ArrayList<RoomAffiliatesView> affiliated = new ArrayList<>();
                Iterator<RoomAffiliatesView> iterator = it.iterator();

                while (iterator.hasNext()) {
                    RoomAffiliatesView view = iterator.next();
                    if (ChannelSyncManager.this.isCurrentUserAffiliated(view.getAffiliates())) {
                        affiliated.add(view);
                    }
                }

                // collectionSizeOrDefault returns the size of the list, so it serves as the
                // initial capacity.
                ArrayList<Room> rooms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(affiliated, 10));
                Iterator<RoomAffiliatesView> affiliatedIterator = affiliated.iterator();

                while (affiliatedIterator.hasNext()) {
                    Room room = affiliatedIterator.next().getRoom();
                    Intrinsics.checkNotNull(room);
                    rooms.add(room);
                }

                return rooms;
            }

            @Override
            public Object apply(Object o) {
                return apply((List) o);
            }
        }).doOnNext(new Consumer() {
            public final void accept(List<Room> it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                Collection<Room> knownRooms = new ArrayList<>();
                Iterator<Room> iterator = it.iterator();

                while (iterator.hasNext()) {
                    Room room = iterator.next();
                    synchronized (ChannelSyncManager.this.joinedRoomIds) {
                        if (ChannelSyncManager.this.joinedRoomIds.containsKey(room.getId())) {
                            knownRooms.add(room);
                        }
                    }
                }

            }

            @Override
            public void accept(Object o) {
                accept((List) o);
            }
        }).filter(RoomListNonEmptyFilter.INSTANCE).doOnNext(new Consumer() {
            // Reached only by non-empty lists, because RoomListNonEmptyFilter drops empty
            // snapshots, so no network call is made for them. Marks each room id as joined, taking
            // the lock once per room.
            public final void accept(List<Room> it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                Iterator<Room> iterator = it.iterator();

                while (iterator.hasNext()) {
                    Room room = iterator.next();
                    synchronized (ChannelSyncManager.this.joinedRoomIds) {
                        ChannelSyncManager.this.joinedRoomIds.put(room.getId(), Boolean.TRUE);
                    }
                }

            }

            @Override
            public void accept(Object o) {
                accept((List) o);
            }
        }).flatMapIterable(RoomListChunker.INSTANCE).flatMapSingle(new Function() {
            // Receives one chunk of at most 150 rooms from RoomListChunker and builds a map from
            // each room's encoded id to its numeric version.
            public final SingleSource<? extends ApiProto.CheckChannelsVersionResp> apply(final List<Room> roomList) {
                Intrinsics.checkNotNullParameter(roomList, "roomList");
                ChannelClient repository = ChannelSyncManager.this.getChannelRepo();
                Collection<Pair<String, Integer>> versions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(roomList, 10));
                Iterator<Room> iterator = roomList.iterator();

                while (iterator.hasNext()) {
                    Room room = iterator.next();
                    String encodedId = UserIdentity.INSTANCE.encode(room.getId());
                    // A blank version or one with a non-digit character is sent as -1. For
                    // example, "12" gives 12, while "" and "v2" give -1. A digit string beyond int
                    // range makes parseInt throw, which ends the chain with an error.
                    int version = !StringsKt.isBlank(room.getVersion()) && TextUtils.isDigitsOnly(room.getVersion()) ? Integer.parseInt(room.getVersion()) : -1;
                    versions.add(TuplesKt.to(encodedId, version));
                }

                // If two rooms encode to the same id, toMap keeps the later version. Only after
                // the check succeeds does clearExpiredByIds receive the ids of every room in this
                // chunk, including rooms the reply leaves out. A failed call clears nothing.
                return repository.callback(MapsKt.toMap(versions)).doAfterSuccess(new Consumer<ApiProto.CheckChannelsVersionResp>() {
                    @Override
                    public final void accept(ApiProto.CheckChannelsVersionResp ignored) {
                        RoomDao roomDao = ChannelSyncManager.this.getAppManager().getRoomDao();
                        Iterable<Room> rooms = roomList;
                        Intrinsics.checkNotNullExpressionValue(rooms, "roomList");
                        ArrayList<String> roomIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rooms, 10));
                        Iterator<Room> roomIterator = rooms.iterator();

                        while (roomIterator.hasNext()) {
                            Room room = roomIterator.next();
                            roomIds.add(room.getId());
                        }

                        roomDao.clearExpiredByIds(roomIds);
                    }
                });
            }

            @Override
            public Object apply(Object o) {
                return apply((List) o);
            }
        }).flatMapIterable(VerAffEntryMapper.INSTANCE).flatMapSingle(new Function() {
            // Fetches info for one (channel id, VerAff) entry of the version reply.
            // ChannelInfoPairer keeps that entry next to the reply so that its affiliation reaches
            // RoomInfoMapper. flatMapSingle runs these fetches concurrently, so results may arrive
            // in any order.
            public final SingleSource<? extends Pair<? extends Pair<? extends String, ? extends ApiProto.CheckChannelsVersionResp.VerAff>, ? extends ApiProto.GetInfoChannelResp>> apply(Pair<String, ApiProto.CheckChannelsVersionResp.VerAff> channel) {
                Intrinsics.checkNotNullParameter(channel, "channel");
                ChannelClient repository = ChannelSyncManager.this.getChannelRepo();
                String channelId = channel.getFirst();
                Intrinsics.checkNotNullExpressionValue(channelId, "channel.first");
                return repository.callServer(channelId).map(new ChannelInfoPairer<>(channel));
            }

            @Override
            public Object apply(Object o) {
                return apply((Pair) o);
            }
        }).map(RoomInfoMapper.INSTANCE).doOnNext(new Consumer() {
            // Each mapped room and join is written in its own database transaction, on the thread
            // the chain runs on.
            public final void accept(Pair<Room, UserRoomJoin> it) {
                ChannelSyncManager manager = ChannelSyncManager.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                manager.updateRoomAndJoin(it);
            }

            @Override
            public void accept(Object o) {
                accept((Pair) o);
            }
        }).doOnTerminate(new Action() {
            @Override
            public final void run() {
                // Runs on both completion and error. It asks Room's invalidation tracker to
                // refresh so that observers of the affected tables see the writes.
                ChannelSyncManager.this.getAppManager().getDatabase().getInvalidationTracker().refreshVersionsAsync();
            }
        }).doOnComplete(new Action() {
            @Override
            public final void run() {
                // Runs on completion only, so an error leaves the joined ids in place until
                // clear() is called.
                synchronized (ChannelSyncManager.this.joinedRoomIds) {
                    ChannelSyncManager.this.joinedRoomIds.clear();
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(flowable, "toDusApp\n            .ro\u2026Map.clear()\n            }");
        this.roomsFlowable = flowable;
    }

    /**
     * Each call creates another subscription on a fresh thread; calling it twice runs the chain
     * twice. Items are ignored because the work happens in doOnNext. An error is only logged at
     * verbose level and ends that subscription.
     */
    public final void subscribe() {
        Disposable disposable = this.roomsFlowable.subscribeOn(Schedulers.newThread()).subscribe(EmptyConsumer.INSTANCE, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                ChannelSyncManager.this.getLogger().v(error);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "flowable\n               \u2026.v(it)\n                })");
        DisposableKt.addTo(disposable, this.disposables);
    }

    /**
     * CompositeDisposable.clear() disposes the current subscriptions but keeps the container
     * usable, so subscribe() can be called again afterwards.
     */
    public final void clear() {
        synchronized (this.joinedRoomIds) {
            this.joinedRoomIds.clear();
        }
        this.disposables.clear();
    }

    public final ChannelClient getChannelRepo() {
        return this.channelRepo;
    }

    public final Timber.Tree getLogger() {
        return this.logger;
    }

    public final AppContainer getAppManager() {
        return this.appManager;
    }

    public final ClientSession getOwnerManager() {
        return this.ownerManager;
    }

    // True when the list isn't empty and the current user's join in it (if any) isn't affiliated as "none".
    public final boolean isCurrentUserAffiliated(List<UserRoomJoin> joins) {
        if (!joins.isEmpty()) {
            UserRoomJoin currentJoin = null;
            Iterator<UserRoomJoin> iterator = joins.iterator();

            while (iterator.hasNext()) {
                UserRoomJoin join = iterator.next();
                // Only the first join whose user id equals the owner's JID is considered.
                if (Intrinsics.areEqual(join.getUserId(), this.ownerManager.userJid())) {
                    currentJoin = join;
                    break;
                }
            }

            // A list with no join for the current user still returns true, because a null
            // affiliation is not equal to "none". For example, [other:member] gives true,
            // [me:none] gives false and [] gives false.
            if (!Intrinsics.areEqual(currentJoin != null ? currentJoin.getAffiliation() : null, "none")) {
                return true;
            }
        }

        return false;
    }

    // Inserts or updates the room, records config and privilege changes as messages and stores the join.
    public final void updateRoomAndJoin(final Pair<Room, UserRoomJoin> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Every read and write below commits together, or none of them does if one throws.
        this.appManager.getDatabase().runInTransaction(new Runnable() {
            @Override
            public final void run() {
                Pair pair = it;
                Room newRoom = (Room) pair.getFirst();
                // When no room with this id is stored, newRoom itself becomes origin. The name,
                // subject and config comparisons below then compare the room with itself, and
                // every change field comes out empty.
                Room origin = AppContainer.Companion.getInstance().getRoomDao().getRoom(newRoom.getId());
                boolean exists;
                if (origin == null) {
                    origin = newRoom;
                    exists = false;
                } else {
                    exists = true;
                }

                // An empty stored name falls back to the config's "name" entry, or to "" when that
                // entry is missing, before the names are compared.
                if (origin.getName().length() == 0) {
                    String configName = (String) origin.getConfig().get("name");
                    origin.setName(configName == null ? "" : configName);
                }

                String rev = newRoom.getVersion();
                // Holds the new name only when it differs from the stored one. For example, stored
                // "A" and new "B" give "B", while "A" and "A" give "".
                String changedName = Intrinsics.areEqual(newRoom.getName(), origin.getName()) ^ true ? newRoom.getName() : "";
                HashMap<String, String> config = newRoom.getConfig();
                HashMap<String, String> originConfig = origin.getConfig();
                // Removes share_link from the stored config map in place before the comparison, so
                // a difference only in that key does not count as a config change.
                originConfig.remove("share_link");
                HashMap changedConfig = !Intrinsics.areEqual(config, originConfig) ? newRoom.getConfig() : new HashMap<>();
                String changedSubject = Intrinsics.areEqual(newRoom.getSubject(), origin.getSubject()) ^ true ? newRoom.getSubject() : "";
                ConfigChangeInChannel configChange = new ConfigChangeInChannel("", rev, changedName, changedSubject, changedConfig);
                // Both branches copy the config, name, subject and version from newRoom onto
                // origin. An empty new name takes the config's "name" entry instead. exists
                // decides whether the DAO updates or inserts.
                if (exists) {
                    RoomDao roomDao = ChannelSyncManager.this.getAppManager().getRoomDao();
                    origin.setConfig(newRoom.getConfig());
                    String newName;
                    if (newRoom.getName().length() == 0) {
                        String configName = (String) origin.getConfig().get("name");
                        if (configName == null) {
                            configName = "";
                        }

                        Intrinsics.checkNotNullExpressionValue(configName, "room.config[COLUMN_NAME]\u2026                    ?: \"\"");
                        newName = configName;
                    } else {
                        newName = newRoom.getName();
                    }

                    origin.setName(newName);
                    origin.setSubject(newRoom.getSubject());
                    origin.setVersion(newRoom.getVersion());
                    roomDao.update(origin);
                } else {
                    RoomDao roomDao = ChannelSyncManager.this.getAppManager().getRoomDao();
                    origin.setConfig(newRoom.getConfig());
                    String newName;
                    if (newRoom.getName().length() == 0) {
                        String configName = (String) origin.getConfig().get("name");
                        if (configName == null) {
                            configName = "";
                        }

                        Intrinsics.checkNotNullExpressionValue(configName, "room.config[COLUMN_NAME]\u2026                    ?: \"\"");
                        newName = configName;
                    } else {
                        newName = newRoom.getName();
                    }

                    origin.setName(newName);
                    origin.setSubject(newRoom.getSubject());
                    origin.setVersion(newRoom.getVersion());
                    roomDao.insert(origin);
                }

                // A config-change message stamped with the current time is inserted only when
                // configChange reports a change.
                if (!configChange.isEmpty()) {
                    Message.Builder builder = new Message.Builder().createAt(new Date().getTime()).roomId(newRoom.getId())
                            .messagePayload(configChange);
                    AppContainer.Companion.getInstance().getMessageDao().insertMessage(builder.build());
                }

                UserRoomJoin newAffl = (UserRoomJoin) pair.getSecond();
                String userId = newAffl.getUserId();
                String affiliation = newAffl.getAffiliation();
                PrivilegesChangeInChannel.PRIVILEGES privileges;
                // This is Java's string switch: it selects by hashCode, then confirms with equals.
                // "member", "admin" and "owner" map to their privileges, while "none" and any
                // other value, such as "moderator", map to NONE.
                switch (affiliation.hashCode()) {
                    case -1077769574:
                        if (affiliation.equals("member")) {
                            privileges = PrivilegesChangeInChannel.PRIVILEGES.MEMBER;
                            break;
                        }

                        privileges = PrivilegesChangeInChannel.PRIVILEGES.NONE;
                        break;
                    case 3387192:
                        if (affiliation.equals("none")) {
                            privileges = PrivilegesChangeInChannel.PRIVILEGES.NONE;
                        } else {
                            privileges = PrivilegesChangeInChannel.PRIVILEGES.NONE;
                        }
                        break;
                    case 92668751:
                        if (affiliation.equals("admin")) {
                            privileges = PrivilegesChangeInChannel.PRIVILEGES.ADMIN;
                            break;
                        }

                        privileges = PrivilegesChangeInChannel.PRIVILEGES.NONE;
                        break;
                    case 106164915:
                        if (affiliation.equals("owner")) {
                            privileges = PrivilegesChangeInChannel.PRIVILEGES.OWNER;
                            break;
                        }

                        privileges = PrivilegesChangeInChannel.PRIVILEGES.NONE;
                        break;
                    default:
                        privileges = PrivilegesChangeInChannel.PRIVILEGES.NONE;
                }

                // The before-privileges start as NONE. applyPrivilegesInChannel receives the
                // change together with the join's room id before the comparison below.
                PrivilegesChangeInChannel privilegesChange = new PrivilegesChangeInChannel(userId, privileges, PrivilegesChangeInChannel.PRIVILEGES.NONE);
                ChannelSyncManager.this.getOwnerManager().applyPrivilegesInChannel(privilegesChange, newAffl.getRoomId());
                // The privilege message is inserted only when the before and current privileges
                // still differ after applyPrivilegesInChannel has run.
                if (privilegesChange.getBeforePrivileges() != privilegesChange.getPrivileges()) {
                    Message.Builder builder = new Message.Builder().createAt(new Date().getTime())
                            .userSender(newAffl.getUserId()).roomId(newAffl.getRoomId()).messagePayload(privilegesChange);
                    AppContainer.Companion.getInstance().getMessageDao().insertMessage(builder.build());
                }

                // The join is stored last, inside the same transaction as the room and the
                // messages.
                ChannelSyncManager.this.getAppManager().getUserRoomJoinDao().replaceJoin(newAffl);
            }
        });
    }

    /**
     * Pairs the captured (channel id, VerAff) entry with the info reply. One instance is created
     * per channel, carrying that channel's entry.
     */
    public static final class ChannelInfoPairer<T, R> implements Function<ApiProto.GetInfoChannelResp, Pair<? extends Pair<? extends String, ? extends ApiProto.CheckChannelsVersionResp.VerAff>, ? extends ApiProto.GetInfoChannelResp>> {
        public final Pair channel;

        public ChannelInfoPairer(Pair channel) {
            this.channel = channel;
        }

        @Override
        public final Pair<Pair<String, ApiProto.CheckChannelsVersionResp.VerAff>, ApiProto.GetInfoChannelResp> apply(ApiProto.GetInfoChannelResp it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return TuplesKt.to(this.channel, it);
        }
    }

    /**
     * Flattens the version reply's verAff map into (id, VerAff) pairs, one for each channel the
     * server listed. An empty map lets nothing further through for that chunk.
     */
    public static final class VerAffEntryMapper<T, R> implements Function<ApiProto.CheckChannelsVersionResp, Iterable<? extends Pair<? extends String, ? extends ApiProto.CheckChannelsVersionResp.VerAff>>> {
        public static final VerAffEntryMapper INSTANCE = new VerAffEntryMapper();

        @Override
        public final Iterable<Pair<String, ApiProto.CheckChannelsVersionResp.VerAff>> apply(ApiProto.CheckChannelsVersionResp it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Map<String, ApiProto.CheckChannelsVersionResp.VerAff> verAffMap = it.getVerAffMap();
            Intrinsics.checkNotNullExpressionValue(verAffMap, "it.verAffMap");
            return MapsKt.toList(verAffMap);
        }
    }

    /**
     * Passes the channel id, the info reply and the VerAff's aff string to MapperToRoom.mapper,
     * which builds the room and the join.
     */
    public static final class RoomInfoMapper<T, R> implements Function<Pair<Pair<String, ApiProto.CheckChannelsVersionResp.VerAff>, ApiProto.GetInfoChannelResp>, Pair<Room, UserRoomJoin>> {
        public static final RoomInfoMapper INSTANCE = new RoomInfoMapper();

        @Override
        public final Pair<Room, UserRoomJoin> apply(Pair<Pair<String, ApiProto.CheckChannelsVersionResp.VerAff>, ApiProto.GetInfoChannelResp> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            MapperToRoom mapper = MapperToRoom.INSTANCE;
            Object channelId = it.getFirst().getFirst();
            Intrinsics.checkNotNullExpressionValue(channelId, "it.first.first");
            String id = (String) channelId;
            Object second = it.getSecond();
            Intrinsics.checkNotNullExpressionValue(second, "it.second");
            ApiProto.GetInfoChannelResp info = (ApiProto.GetInfoChannelResp) second;
            Object verAff = it.getFirst().getSecond();
            Intrinsics.checkNotNullExpressionValue(verAff, "it.first.second");
            String aff = ((ApiProto.CheckChannelsVersionResp.VerAff) verAff).getAff();
            Intrinsics.checkNotNullExpressionValue(aff, "it.first.second.aff");
            return mapper.mapper(id, info, aff);
        }
    }

    /**
     * onNext handler for subscribe(). It has nothing to do, because every side effect has already
     * run in the chain's doOnNext steps.
     */
    public static final class EmptyConsumer<T> implements Consumer<Pair<Room, UserRoomJoin>> {
        public static final EmptyConsumer INSTANCE = new EmptyConsumer();

        @Override
        public final void accept(Pair<Room, UserRoomJoin> pair) {
        }
    }

    /**
     * Lets a room list through only when it holds at least one room.
     */
    public static final class RoomListNonEmptyFilter<T> implements Predicate<List<Room>> {
        public static final RoomListNonEmptyFilter INSTANCE = new RoomListNonEmptyFilter();

        @Override
        public final boolean test(List<Room> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.isEmpty() ^ true;
        }
    }

    /**
     * Splits a room list into lists of at most 150, preserving order; for example, 320 rooms
     * become 150, 150 and 20.
     */
    public static final class RoomListChunker<T, R> implements Function<List<Room>, Iterable<List<Room>>> {
        public static final RoomListChunker INSTANCE = new RoomListChunker();

        @Override
        public final Iterable<List<Room>> apply(List<Room> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return CollectionsKt.chunked(it, 150);
        }
    }
}
