/*
 * Backs a room member list: it exposes the room's members as paged LiveData, builds the data for a
 * single member's dialog, removes members through the current session, and forwards search text
 * into a subject. Both member removal and member lookup depend on the current session held by the
 * injected auth object. Removal reports its progress, success and failure through a loading
 * controller's LiveData, and its subscription is kept in the shared CompositeDisposable. Lookup is
 * lazy and blocking: nothing runs until the returned Maybe is subscribed, and the subscribing
 * thread then waits for the room's affiliates.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cu.todus.android.db.entity.User;
import cu.todus.android.db.entity.UserRoomJoin;
import cu.todus.android.db.pojo.RoomAffiliatesView;
import cu.todus.android.db.pojo.UserInRoom;
import cu.todus.android.exceptions.NotCurrentOwnerException;
import cu.todus.android.ui.common.params.MemberItemDialogParam;

import android.arch.convert.LifecycleConvert;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.inject.Inject;

public final class MemberListViewModel extends ViewModel {

    public ToDusAuth toDusAuth;
    /**
     * Seeded with an empty string, so a new subscriber first receives "" and, after setSearchText
     * has been called, the latest text pushed.
     */
    public final BehaviorSubject<String> searchQuery = BehaviorSubject.createDefault("");

    /**
     * Tagged with the runtime class's simple name; removeMembers logs its failures through this
     * tree.
     */
    public final Timber.Tree logger = Timber.tag(MemberListViewModel.this.getClass().getSimpleName());

    /**
     * Collects each removeMembers subscription through addTo, so disposing this composite cancels
     * any removal still pending.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    static {
        new Companion(null);
    }

    @Inject
    public MemberListViewModel(@NonNull ToDusAuth toDusAuth) {
        super();
        this.toDusAuth = toDusAuth;
        new MutableLiveData<>();
    }

    public final void removeMembers(@NonNull final String roomId,
                                 @NonNull ArrayList<String> members,
                                 @NonNull LifecycleOwner lco,
                                 @NonNull final DialogHelper.LoadingController loadingDialog) {
        Completable completable = null;
        ClientSession clientSession = this.toDusAuth.currentSession();
        if (clientSession != null) {
            completable = ClientSessionInfoKt.removeRoomMembers(clientSession, roomId, members);
        }
        // Requires a current session. With none, completable stays null and checkNotNull throws
        // here, before any loading state is posted.
        Intrinsics.checkNotNull(completable);
        // The chain posts loading true on subscription and, on success, completeState true.
        // doFinally forwards the terminal signal downstream before running its own action, so the
        // success post comes before loading is reset to false. Loading is also cleared on error or
        // disposal.
        Disposable disposable = LifecycleConvert.bindLifecycle(completable, lco)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingConsumer(loadingDialog))
                .doFinally(new HideLoadingAction(loadingDialog))
                .subscribeOn(Schedulers.io())
                .doOnComplete(new ShowSuccessAction(loadingDialog))
                .subscribe(() -> { }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        MemberListViewModel.this.getLogger().e(it);
                        // Failures are logged and then handed to the controller's error LiveData
                        // with postValue, because this callback may run on an io thread.
                        loadingDialog.getErrorState().postValue((Exception) it);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "toDusAuth.currentOwner?.\u2026tion?)\n                })");
        DisposableKt.addTo(disposable, disposables);
    }

    /**
     * Return a LiveData for the paged result of the list of memebers of the selecte chat
     */
    public final LiveData<PagedList<UserInRoom>> getMembersPagedList(String roomId) {
        // A null roomId throws here, before any DAO call is made.
        Intrinsics.checkNotNullParameter(roomId, "roomId");

        // Uses pages of 30 rows with placeholders enabled, so the list reports its full size up
        // front. Pages are fetched on BackgroundExecutor, that is, on the RxJava io scheduler. The
        // LiveData emits a new PagedList whenever the DAO's data source is invalidated.
        LiveData<PagedList<UserInRoom>> medialEntityDataSourceFactory =
                new LivePagedListBuilder(
                        AppContainer.Companion.getInstance().getUserRoomJoinDao()
                                .getUsersInRoomFactory(roomId), new PagedList.Config.Builder()
                        .setPageSize(30)
                        .setEnablePlaceholders(true)
                        .build())
                        .setFetchExecutor(BackgroundExecutor.INSTANCE)
                        .build();
        Intrinsics.checkNotNullExpressionValue(medialEntityDataSourceFactory, "LivePagedListBuilder(ToD\u2026   }\n            .build()");
        return medialEntityDataSourceFactory;
    }

    public final Timber.Tree getLogger() {
        return logger;
    }

    public final Maybe<MemberItemDialogParam> loadMemberItem(User item, String roomId) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        // The body runs once per subscription, on the subscribing thread.
        Maybe<MemberItemDialogParam> ret = Maybe.create(new MaybeOnSubscribe<MemberItemDialogParam>() {
            @Override
            public final void subscribe(MaybeEmitter<MemberItemDialogParam> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Without a session, the Maybe fails with NotCurrentOwnerException instead of
                // building params.
                if (MemberListViewModel.this.getToDusAuth().currentSession() == null) {
                    it.onError(new NotCurrentOwnerException());
                    return;
                }

                // Takes only the first affiliates value and blocks until it arrives. If the stream
                // completes without a value, blockingGet returns null and the Maybe completes
                // empty below.
                RoomAffiliatesView roomAff = AppContainer.Companion.getInstance().getRoomDao()
                        .observeAffiliates(roomId).firstElement().blockingGet();

                if (roomAff == null) {
                    it.onComplete();
                    return;
                }

                Intrinsics.checkNotNull(roomAff);


                // Becomes true only when some affiliate's userId equals the session username
                // converted by UserIdentity.toJid and its affiliation is "owner". An empty
                // affiliates collection skips the loop and yields false. Example: with affiliates
                // [(A, member), (B, owner)] and B as the session user, the loop stops at the
                // second entry with true.
                boolean isCurrentUserOwner;
                //Find if the owner is the current user
                if (!(roomAff.getAffiliates() instanceof Collection) || !roomAff.getAffiliates().isEmpty()) {
                    Iterator iterator = roomAff.getAffiliates().iterator();
                    do {
                        if (!iterator.hasNext()) {
                            isCurrentUserOwner = false;
                            break;
                        }
                        UserRoomJoin a = (UserRoomJoin) iterator.next();
                        isCurrentUserOwner = Intrinsics.areEqual(a.getUserId(), UserIdentity.INSTANCE.toJid(ClientSessionInfoKt.getUsername(getToDusAuth().currentSession()))) && Intrinsics.areEqual(a.getAffiliation(), "owner");

                    } while (!isCurrentUserOwner);
                } else {
                    isCurrentUserOwner = false;
                }

                // Despite its name, this flag tells whether the member passed in as item is an
                // owner, because affiliates are matched against item.getUid() rather than the
                // session user.
                boolean currentUserIsOwner;
                //Find if the owner is the user of item
                if (!(roomAff.getAffiliates() instanceof Collection) || !roomAff.getAffiliates().isEmpty()) {
                    Iterator iterator = roomAff.getAffiliates().iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            UserRoomJoin a = (UserRoomJoin) iterator.next();
                            if (Intrinsics.areEqual(a.getUserId(), item.getUid()) && Intrinsics.areEqual(a.getAffiliation(), "owner")) {
                                currentUserIsOwner = true;
                                break;
                            }
                        } else {
                            currentUserIsOwner = false;
                            break;
                        }
                    }
                } else {
                    currentUserIsOwner = false;
                }

                // Argument order matters: item uid, roomId and name, then the session-user owner
                // flag, the item-user owner flag and the friend flag.
                MemberItemDialogParam params =
                        new MemberItemDialogParam(
                                item.getUid(),
                                roomId,
                                item.getName(),
                                isCurrentUserOwner,
                                currentUserIsOwner,
                                item.isFriend());

                it.onSuccess(params);
            }
        });
        Intrinsics.checkNotNullExpressionValue(ret, "Maybe.create<MemberItemD\u2026       )\n        )\n\n    }");
        return ret;
    }

    public final ToDusAuth getToDusAuth() {
        return toDusAuth;
    }

    public final void setSearchText(@NonNull String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        // Emits synchronously on the caller's thread to every current searchQuery observer.
        searchQuery.onNext(newText);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
