/*
 * Drives group creation: a live friend search from a text query, an optional image upload done
 * ahead of time, then creation of the group room and navigation to its chat. searchQuery feeds
 * searchUsers. pendingPair is the state shared by the other two steps: startUpload stores the
 * upload result there, createGroup sends it, and a successful creation resets it. Every operation
 * needs auth.currentSession(); without a session, createGroup does nothing and startUpload returns
 * null. Running createGroup before the upload succeeds sends the empty pair.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.arch.convert.LifecycleConvert;
import io.reactivex.functions.Function;
import io.reactivex.BackpressureStrategy;
import org.reactivestreams.Publisher;
import timber.log.Timber;
import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import cu.todus.android.db.entity.User;
import cu.todus.android.exceptions.NotCurrentOwnerException;
import cu.todus.android.ui.common.NavigationRequest;
import cu.todus.android.ui.common.params.ChatParams;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class GroupCreateViewModel extends ViewModel {
    public final BehaviorSubject<String> searchQuery;
    public final Timber.Tree logger;
    public final MultiSelector<User> userCache;
    public ToDusAuth auth;
    public CompositeDisposable disposables;
    public ObservableLiveData<NavigationRequest> navigationEvents;
    /**
     * Filled by startUpload, sent along with createGroup, and reset to two empty strings once a
     * group is created.
     */
    public Pair<String, String> pendingPair = Pairs.create("", "");

    @Inject
    public GroupCreateViewModel(ToDusAuth toDusAuth) {
        super();
        this.auth = toDusAuth;
        // Starting with "" makes a new subscriber to searchUsers run a search for the empty string
        // at once.
        this.searchQuery = BehaviorSubject.createDefault("");
        this.logger = Timber.tag(GroupCreateViewModel.this.getClass().getSimpleName());
        MultiSelector<User> us = new MultiSelector<User>(50);
        us.setEnabled(true);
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

    public final Timber.Tree getLogger() {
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
        // With no session the method returns without posting to loading, complete or error, so the
        // caller sees no state change.
        ClientSession owner = this.auth.currentSession();
        if (owner != null) {
            // This subscription is not added to disposables, unlike the one in startUpload.
            LifecycleConvert.bindLifecycle(owner.createGroupRoom(roomId, groupName, pendingPair, affiliates), lco)
                    .doOnSubscribe(new Consumer<Disposable>() {

                        @Override
                        public final void accept(Disposable disposable) {
                            loading.postValue(Boolean.TRUE);
                        }
                    }).map(NormalizeMapper.INSTANCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<String>() {

                @Override
                public final void accept(String it) {
                    // Clearing the pair keeps a later group from reusing the image prepared for
                    // this one.
                    setPendingPair(Pairs.create("", ""));
                    complete.postValue(true);
                    loading.postValue(false);
                    // setValue is called here while the other states use postValue. This consumer
                    // already runs on the main thread because of observeOn above.
                    getNavigationEvents().setValue(new NavigationRequest(
                            NavigationRequest.Screen.CHAT,
                            new ChatParams(it, 1, new ArrayList<>(), false)
                    ));
                }
            }, new Consumer<Throwable>() {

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
     * Returns an action that wraps the upload's disposable, so the caller can cancel it, or null
     * when there is no session.
     */
    public final Function0<Unit> startUpload(String uid, String path, final DialogHelper.LoadingController loadingDialog) {
        ClientSession owner = auth.currentSession();
        if (owner != null) {
            // With two subscribeOn calls, RxJava uses the one nearest the source, so the upload
            // subscribes on a new thread. The last observeOn delivers results on the main thread.
            Disposable disposable = owner.prepareImageUpload(path, uid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).doOnSubscribe(new Consumer<Disposable>() {

                @Override
                public final void accept(Disposable it) {
                    loadingDialog.getLoadingState().postValue(Boolean.TRUE);
                }
            }).doFinally(new Action() {

                @Override
                public final void run() {
                    // doFinally hides the loading state after success, after error, and after
                    // disposal.
                    loadingDialog.getLoadingState().postValue(Boolean.FALSE);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {

                // Typed handler reached through the raw Consumer below. On success it stores the
                // pair for createGroup and signals completion.
                public final void accept(Pair<String, String> it) {
                    setPendingPair(it);
                    loadingDialog.getCompleteState().postValue(true);
                }

                @Override
                public void accept(Object o) {
                    // The raw Consumer's accept(Object) casts each emission to the pair and
                    // forwards it to the typed overload.
                    this.accept((Pair<String, String>) o);
                }
            }, new Consumer<Throwable>() {

                @Override
                public final void accept(Throwable it) {
                    getLogger().e(it);
                    loadingDialog.getErrorState().postValue((Exception) it);
                }
            });
            // Adding the disposable here lets clearing the composite cancel the upload along with
            // the returned action.
            disposables.add(disposable);
            return new DisposeAction(disposable);
        }
        return null;
    }

    /**
     * Lower-cases each query and turns it into a friend search. A query arriving with no session
     * emits NotCurrentOwnerException, which ends the whole stream. switchMapSingle drops a search
     * still in flight when a newer query comes in. Typing "Ab" then "Abc" quickly yields only the
     * results for "abc".
     */
    public final Flowable<List<User>> searchUsers() {
        return searchQuery.toFlowable(BackpressureStrategy.BUFFER).map(LowerCaseMapper.INSTANCE).flatMap(new Function<String, Publisher<? extends String>>() {

            @Override
            public final Publisher<? extends String> apply(String t) {
                Intrinsics.checkNotNullParameter(t, "it");
                return (auth.currentSession() != null) ? Flowable.just(t) : Flowable.<String>error(new NotCurrentOwnerException());
            }
        }).switchMapSingle(new Function<String, SingleSource<? extends List<User>>>() {

            @Override
            public final SingleSource<List<User>> apply(String it) {
                Intrinsics.checkNotNullParameter(it, "search");
                ClientSession owner = auth.currentSession();
                // Throws if the session disappeared between the flatMap check and this call.
                Intrinsics.checkNotNull(owner);
                return owner.searchFriends(it);
            }
        });
    }
}
