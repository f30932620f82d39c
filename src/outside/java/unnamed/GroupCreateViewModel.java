package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import cu.todus.android.db.entity.User;
import cu.todus.android.exceptions.NotCurrentOwnerException;
import cu.todus.android.ui.common.NavigationRequest;
import cu.todus.android.ui.common.params.ChatParams;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the search query, the pending image pair and navigation events used while creating a
 * group.
 */
@Singleton
public final class GroupCreateViewModel extends ViewModel {
    public final BehaviorSubject<String> searchQuery;
    public final Logger.Tree logger;
    public final MultiSelector<User> userCache;
    public ToDusAuth auth;
    public CompositeDisposable disposables;
    public ObservableLiveData<NavigationRequest> navigationEvents;
    /**
     * Filled by startDownload, sent along with createGroup, and reset to two empty strings once a
     * group is created.
     */
    public Pair<String, String> pendingPair = Pairs.create("", "");

    @Inject
    public GroupCreateViewModel(ToDusAuth toDusAuth) {
        super();
        this.auth = toDusAuth;
        this.searchQuery = BehaviorSubject.f("");
        this.logger = Logger.f(GroupCreateViewModel.this.getClass().getSimpleName());
        MultiSelector<User> us = new MultiSelector<User>(50);
        us.l(true);
        this.userCache = us;

        disposables = new CompositeDisposable();
        navigationEvents = new ObservableLiveData();
    }

    public final ToDusAuth getAuth() {
        return this.auth;
    }

    public final MultiSelector<User> getUserCache() {
        return this.userCache;
    }

    public final Logger.Tree getLogger() {
        return this.logger;
    }

    public final ObservableLiveData<NavigationRequest> getNavigationEvents() {
        return this.navigationEvents;
    }

    public final void setPendingPair(Pair<String, String> pair) {
        pendingPair = pair;
    }

    public final void updateSearchQuery(String newText) {
        searchQuery.onNext(newText);
    }

    public final void createGroup(
            LifecycleOwner lco,
            ObservableLiveData<Boolean> loading,
            ObservableLiveData<Boolean> complete,
            ObservableLiveData<Exception> error,
            String roomId,
            String groupName,
            List<User> affiliates
    ) {
        // With no current owner nothing is posted: no loading, complete or error value.
        ToDusOwner owner = this.auth.getOwner();
        if (owner != null) {
            // The id emitted for the new room goes through NormalizeMapper before it opens the
            // chat screen.
            AutoDispose.e(owner.createGroupRoom(roomId, groupName, pendingPair, affiliates), lco)
                    .doOnSubscribe(new Consumer2<Disposable>() {

                        @Override
                        public final void accept(Disposable disposable) {
                            loading.postValue(Boolean.TRUE);
                        }
                    }).map(NormalizeMapper.INSTANCE)
            .subscribeOn(Schedulers.c())
            .observeOn(AndroidSchedulers.a())
            .subscribe(new Consumer2<String>() {

                @Override
                public final void accept(String it) {
                    // Clears the pending pair so the next group does not reuse this one.
                    setPendingPair(Pairs.create("", ""));
                    complete.postValue(true);
                    loading.postValue(false);
                    getNavigationEvents().setValue(new NavigationRequest(
                            NavigationRequest.Screen.CHAT,
                            new ChatParams(it, 1, null, false, 12, null)
                    ));
                }
            }, new Consumer2<Throwable>() {

                @Override
                public final void accept(Throwable it) {
                    getLogger().e(it);
                    error.postValue((Exception) it);
                    loading.postValue(false);
                }
            });
        }
    }

    /**
     * Returns an action that disposes the subscription, or null when there is no owner; the
     * subscription is also passed to disposables.
     */
    public final Function0<Unit> startDownload(String uid, String path, final DialogHelper.LoadingController loadingDialog) {
        ToDusOwner owner = auth.getOwner();
        if (owner != null) {
            Disposable disposable = owner.prepareImageUpload(path, uid).p(AndroidSchedulers.a()).t(Schedulers.d()).i(new Consumer2<Disposable>() {

                @Override
                public final void accept(Disposable it) {
                    loadingDialog.getLoadingState().postValue(Boolean.TRUE);
                }
            }).h(new Action() {

                @Override
                public final void run() {
                    loadingDialog.getLoadingState().postValue(Boolean.FALSE);
                }
            }).t(Schedulers.c()).p(AndroidSchedulers.a()).q(new Consumer2() {

                // Reached through the raw Object overload below, which casts each item to a pair
                // of strings.
                public final void accept(Pair<String, String> it) {
                    setPendingPair(it);
                    loadingDialog.getCompleteState().postValue(true);
                }

                @Override
                public void accept(Object o) {
                    this.accept((Pair<String, String>) o);
                }
            }, new Consumer2<Throwable>() {

                @Override
                public final void accept(Throwable it) {
                    getLogger().e(it);
                    loadingDialog.getErrorState().postValue((Exception) it);
                }
            });
            disposables.b(disposable);
            return new DisposeAction(disposable);
        }
        return null;
    }

    /**
     * Each query is lowercased; with no current owner a NotCurrentOwnerException is emitted
     * instead of running a search.
     */
    public final Flowable<List<User>> searchUsers() {
        // BUFFER keeps every typed query rather than dropping any when downstream is slow.
        return searchQuery.toFlowable(BackpressureStrategy.BUFFER).P(LowerCaseMapper.INSTANCE).x(new ThrowingFunction2<String, Publisher<? extends String>>() {

            @Override
            public final Publisher<? extends String> apply(String t) {
                Intrinsics.checkNotNullParameter(t, "it");
                return (auth.getOwner() != null) ? Flowable.O(t) : Flowable.t(new NotCurrentOwnerException());
            }
        }).F(new ThrowingFunction2<String, SingleSource<? extends List<User>>>() {

            @Override
            public final SingleSource<List<User>> apply(String it) {
                // The owner is read again here; checkNotNull throws if it became null after the
                // previous step.
                Intrinsics.checkNotNullParameter(it, "search");
                ToDusOwner owner = auth.getOwner();
                Intrinsics.checkNotNull(owner);
                return owner.searchFriends(it);
            }
        });
    }
}
