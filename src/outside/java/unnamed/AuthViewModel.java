package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/**
 * Group creation and image upload both run on the current client session. With no session, neither
 * starts.
 */
public final class AuthViewModel extends ViewModel {

    public final wy3.b logger;

    @Inject
    public AuthViewModel(ToDusAuth toDusAuth) {
        hf1.e(toDusAuth, "toDusAuth");
        this.authService = toDusAuth;
        wy3.b tag = wy3.f(AuthViewModel.class.getSimpleName());
        hf1.d(tag, "Timber.tag(this::class.java.simpleName)");
        this.logger = tag;
        this.disposables = new kz();
        // myKey starts as an empty pair. startUpload replaces it with the returned pair, and a
        // successful syncGroup resets it to empty.
        this.myKey = Pairs.create("", "");
    }

    public ToDusAuth authService;

    public final void syncGroup(final LifecycleOwner lco, final ObservableLiveData<Boolean> loading, final ObservableLiveData<String> complete, final ObservableLiveData<Exception> error, String groupName) {
        hf1.e(lco, "lco");
        hf1.e(loading, "loading");
        hf1.e(complete, "complete");
        hf1.e(error, "error");
        hf1.e(groupName, "groupName");
        ClientSession $this$let = authService.getClientSession();
        if ($this$let != null) {
            // myKey is read when this line runs, so an upload has to finish before this call for
            // its pair to be sent.
            ab3.e($this$let.createGroup(groupName, this.myKey), lco).doOnSubscribe(new Consumer2<ag0>() {
                @Override
                public final void accept(ag0 it) {
                    loading.postValue(true);
                }
            }).map(StringMapper.INSTANCE).subscribeOn(md3.c()).observeOn(c7.a()).subscribe(new Consumer2<String>() {
                @Override
                public final void accept(String it) {
                    // Clears the key so that the next group is not created with the same pair.
                    AuthViewModel.this.setMyKey(Pairs.create("", ""));
                    complete.postValue(it);
                    loading.postValue(false);
                }
            }, new Consumer2<Throwable>() {
                @Override
                public final void accept(Throwable it) {
                    AuthViewModel.this.getLogger().e(it);
                    error.postValue((Exception) it);
                    loading.postValue(false);
                }
            });
        }
    }

    public final wy3.b getLogger() {
        return this.logger;
    }

    public fp2<String, String> myKey;

    public final void setMyKey(fp2<String, String> pair) {
        hf1.e(pair, "<set-?>");
        this.myKey = pair;
    }

    public kz disposables;

    public final vz0<k74> startUpload(String uid, String path, final DialogHelper.LoadingController loadingController) {
        hf1.e(uid, "uid");
        hf1.e(path, "path");
        hf1.e(loadingController, "loadingDialog");
        ClientSession $this$let = authService.getClientSession();
        if ($this$let != null) {
            // Loading is posted true on subscribe and false from the s2 action.
            ag0 subscription = $this$let.prepareImageUpload(path, uid).p(c7.a()).t(md3.d()).i(new Consumer2<ag0>() {
                @Override
                public final void accept(ag0 it) {
                    loadingController.getLoadingState().postValue(true);
                }
            }).h(new s2() {
                @Override
                public final void run() {
                    loadingController.getLoadingState().postValue(false);
                }
            }).t(md3.c()).p(c7.a()).q(new Consumer2() {
                // Stores the returned pair as myKey for a later syncGroup, then signals
                // completion.
                public final void accept(fp2<String, String> it) {
                    AuthViewModel authViewModel = AuthViewModel.this;
                    hf1.d(it, "it");
                    authViewModel.setMyKey(it);
                    loadingController.getCompleteState().postValue(true);
                }

                @Override
                public void accept(Object o) {
                    accept((fp2<String, String>) o);
                }
            }, new Consumer2<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                    AuthViewModel.this.getLogger().e(throwable);
                    loadingController.getErrorState().postValue((Exception) throwable);
                }
            });
            // The subscription is kept in disposables and also returned wrapped, so the caller can
            // cancel this upload alone.
            this.disposables.b(subscription);
            return new DisposeAction(subscription);
        }
        // With no session, nothing starts and null is returned instead of a cancel action.
        return null;
    }
}
