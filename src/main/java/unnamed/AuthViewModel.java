/*
 * Runs two session-bound jobs for the UI, and the two share one piece of state. startUpload
 * prepares an image upload for the current session and, on success, stores the returned string
 * pair in myKey. syncGroup later passes myKey to group creation and resets it to an empty pair
 * once that call succeeds. Both jobs report through caller-supplied holders: a loading flag, a
 * completion value and an error. When authService has no current session, either job does nothing,
 * and startUpload returns null.
 */
package unnamed;

import android.arch.convert.LifecycleConvert;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AuthViewModel extends ViewModel {

    /**
     * Timber tree tagged with this class's simple name; both error consumers log through it via
     * getLogger.
     */
    public final Timber.Tree logger;

    @Inject
    public AuthViewModel(ToDusAuth toDusAuth) {
        Intrinsics.checkNotNullParameter(toDusAuth, "toDusAuth");
        this.authService = toDusAuth;
        Timber.Tree tag = Timber.tag(AuthViewModel.class.getSimpleName());
        Intrinsics.checkNotNullExpressionValue(tag, "Timber.tag(this::class.java.simpleName)");
        this.logger = tag;
        this.disposables = new CompositeDisposable();
        // Starts as an empty pair, which syncGroup sends unless a startUpload has succeeded before
        // it.
        this.myKey = Pairs.create("", "");
    }

    public ToDusAuth authService;

    /**
     * Creates a group named groupName with the current myKey. The stream is bound to lco through
     * LifecycleConvert, its result is mapped by NormalizeMapper, and the mapped string is observed
     * on the main thread and posted to complete.
     */
    public final void syncGroup(final LifecycleOwner lco, final ObservableLiveData<Boolean> loading, final ObservableLiveData<String> complete, final ObservableLiveData<Exception> error, String groupName) {
        Intrinsics.checkNotNullParameter(lco, "lco");
        Intrinsics.checkNotNullParameter(loading, "loading");
        Intrinsics.checkNotNullParameter(complete, "complete");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        ClientSession $this$let = authService.currentSession();
        if ($this$let != null) {
            LifecycleConvert.bindLifecycle(ClientSessionChannelsKt.createGroup($this$let, groupName, this.myKey), lco).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public final void accept(Disposable it) {
                    // Raised as soon as the chain is subscribed; both the success consumer and the
                    // error consumer below lower it again.
                    loading.postValue(true);
                }
            }).map(NormalizeMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public final void accept(String it) {
                    // The key is cleared only after success, so a failed sync keeps the stored
                    // pair for the next call.
                    AuthViewModel.this.setMyKey(Pairs.create("", ""));
                    complete.postValue(it);
                    loading.postValue(false);
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable it) {
                    AuthViewModel.this.getLogger().e(it);
                    error.postValue((Exception) it);
                    loading.postValue(false);
                }
            });
        }
    }

    public final Timber.Tree getLogger() {
        return this.logger;
    }

    public Pair<String, String> myKey;

    public final void setMyKey(Pair<String, String> pair) {
        Intrinsics.checkNotNullParameter(pair, "<set-?>");
        this.myKey = pair;
    }

    public CompositeDisposable disposables;

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every subscription added to the composite. Only startUpload adds one, so its
        // upload stops when the ViewModel is cleared.
        this.disposables.clear();
    }

    /**
     * Returns a DisposeAction that the caller can invoke to cancel this upload early, or null when
     * there is no session. The same subscription is also tracked in disposables.
     */
    public final Function0<Unit> startUpload(String uid, String path, final DialogHelper.LoadingController loadingController) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(loadingController, "loadingDialog");
        ClientSession $this$let = authService.currentSession();
        if ($this$let != null) {
            Disposable subscription = $this$let.prepareImageUpload(path, uid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public final void accept(Disposable it) {
                    loadingController.getLoadingState().postValue(true);
                }
            }).doFinally(new Action() {
                // doFinally lowers the loading flag after success, error or disposal alike, so
                // neither consumer has to.
                @Override
                public final void run() {
                    loadingController.getLoadingState().postValue(false);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                public final void accept(Pair<String, String> it) {
                    AuthViewModel authViewModel = AuthViewModel.this;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // Stores the pair so that the next syncGroup call sends it.
                    authViewModel.setMyKey(it);
                    loadingController.getCompleteState().postValue(true);
                }

                @Override
                public void accept(Object o) {
                    accept((Pair<String, String>) o);
                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                    AuthViewModel.this.getLogger().e(throwable);
                    loadingController.getErrorState().postValue((Exception) throwable);
                }
            });
            this.disposables.add(subscription);
            return new DisposeAction(subscription);
        }
        return null;
    }
}
