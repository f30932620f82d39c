/*
 * Drives the phone sign-in flow. requestLoginCode and requestRegistrationCode send a number for
 * verification, store the returned StatePhoneAuth in instance-state storage and emit a REGISTER
 * navigation request. verifySmsCode later reads that stored state, registers it with the SMS code,
 * stores an InfoProfileState and emits INFO_PROFILE. Each network chain raises the
 * LoadingController's loading flag on subscribe and clears it on either outcome. It then sets the
 * complete flag on success, or an error PhoneAuthException on failure. All navigation goes out
 * through screenEvents, so the UI must observe it to move between screens.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import cu.todus.android.rest.exceptions.PhoneAuthException;
import cu.todus.android.rest.model.BaseResponse;
import cu.todus.android.rest.model.StatePhoneAuth;
import cu.todus.android.storage.ToDusInstanceStateStorage;
import cu.todus.android.ui.common.NavigationRequest;
import cu.todus.android.ui.launch.authentication.register.RegisterFragment;
import cu.todus.android.ui.launch.profile.InfoProfileFragment;

import javax.inject.Inject;

import android.arch.convert.LifecycleConvert;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.SubscribersKt;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import timber.log.Timber;

public final class PhoneAuthViewModel extends ViewModel {
  public PhoneAuth                               phoneAuthProvider;
  public ToDusInstanceStateStorage               instanceStateStorage;
  /**
   * Single navigation channel: every show method and isAuthenticatedOrShowWelcome write their
   * NavigationRequest here with setValue.
   */
  public ObservableLiveData<NavigationRequest>   screenEvents;

  public final Timber.Tree                       logger;

  @Inject
  public PhoneAuthViewModel(PhoneAuth phoneAuthProvider,
                            ToDusInstanceStateStorage toDusInstanceStateStorage,
                            ToDusAuth toDusAuth) {
    Intrinsics.checkNotNullParameter(phoneAuthProvider, "phoneAuthProvider");
    Intrinsics.checkNotNullParameter(toDusInstanceStateStorage, "toDusInstanceStateStorage");
    Intrinsics.checkNotNullParameter(toDusAuth, "toDusAuth");
    this.phoneAuthProvider = phoneAuthProvider;
    this.instanceStateStorage = toDusInstanceStateStorage;
    // Log lines are tagged with the class's simple name.
    Timber.Tree tree = Timber.tag(PhoneAuthViewModel.class.getSimpleName());
    Intrinsics.checkNotNullExpressionValue(tree, "Timber.tag(this::class.java.simpleName)");
    logger = tree;

    screenEvents = new ObservableLiveData<>();
  }


  /**
   * Solicita la verificacion del numero de telefono y, si tiene exito, pasa al registro
   *
   * @param phoneNumber el numero de telefono del usuario
   */
  public final void requestLoginCode(LifecycleOwner lco,
                                     String phoneNumber,
                                     DialogHelper.LoadingController loadingDialog) {
    Intrinsics.checkNotNullParameter(lco, "lco");
    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
    Intrinsics.checkNotNullParameter(loadingDialog, "loadingDialog");
    // Subscription travels upstream through this chain. The outer subscribeOn(main) makes
    // LoginLoadingConsumer fire on the main thread, then subscribeOn(io) moves the verify
    // request's own subscription onto an IO thread. The observeOn(main) calls bring the outcome
    // back to the main thread, where the callbacks below set dialog state with setValue.
    Single verification = LifecycleConvert.bindLifecycleWithError(this.phoneAuthProvider.verify(phoneNumber), lco)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(new LoginLoadingConsumer<>(loadingDialog))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkNotNullExpressionValue(verification, "phoneAuthProvider.verify\u2026dSchedulers.mainThread())");
    // Success callback: clears the loading flag, sets the complete flag, then stores the state and
    // asks for REGISTER through showRegisterWithName.
    final class LoginSuccess extends Lambda<Unit> implements Function1<Object, Unit> {
      public LoginSuccess() {
        super(1);
      }

      public final void invoke(StatePhoneAuth it) {
        loadingDialog.getLoadingState().setValue(Boolean.FALSE);
        loadingDialog.getCompleteState().setValue(Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        PhoneAuthViewModel.forwardToRegisterWithName(PhoneAuthViewModel.this, it);
      }
      /**
       * Untyped entry point that subscribeBy calls; it casts and delegates to the typed invoke.
       */
      @Override
      public Unit invoke(Object o) {
        invoke((StatePhoneAuth) o);
        return Unit.INSTANCE;
      }
    }

    LoginSuccess onSuccess = new LoginSuccess();
    final class LoginError extends Lambda<Unit> implements Function1<Object, Unit> {
      public LoginError() {
        super(1);
      }

      @Override
      public Unit invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
      }

      /**
       * Failure callback. Only an HttpException with an error body can produce the server's own
       * message; every other failure falls through to NETWORK_ERROR at the end.
       */
      public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        loadingDialog.getLoadingState().setValue(Boolean.FALSE);
        PhoneAuthViewModel.this.getLogger().e(it);
        if (it instanceof HttpException) {
          HttpException e = (HttpException) it;
          Response<?> httpResponse = e.response();
          if ((httpResponse != null ? httpResponse.errorBody() : null) != null) {
            Response<?> errorResponse = e.response();
            ResponseBody body;
            String errResponse;
            // An unreadable body becomes "", for which Gson returns null, so getError below throws
            // and the catch logs it.
            if (errorResponse == null || (body = errorResponse.errorBody()) == null || (errResponse = errorText(body)) == null) {
              errResponse = "";
            }

            try {
              Gson gson = new Gson();
              BaseResponse response = gson.fromJson(errResponse, BaseResponse.class);
              String error = response.getError();
              // A body whose error field is missing also throws here; the catch swallows it and
              // control drops to NETWORK_ERROR.
              Intrinsics.checkNotNull(error);
              loadingDialog.getErrorState().setValue(new PhoneAuthException(error));
              // Returning skips the generic network error below, so exactly one error value is set
              // per failure.
              return;
            } catch (Exception ex) {
              PhoneAuthViewModel.this.getLogger().e(ex);
            }
          }
        }
        loadingDialog.getErrorState().setValue(new PhoneAuthException(PhoneAuthException.ErrorType.NETWORK_ERROR));
      }
    }

    // RxKotlin's subscribeBy takes onError before onSuccess, hence this argument order.
    SubscribersKt.subscribeBy(verification, new LoginError(), onSuccess);
  }

  /**
   * Static bridges called from the local callback classes with PhoneAuthViewModel.this; each
   * forwards to the matching show method.
   */
  public static final void forwardToRegisterWithName(PhoneAuthViewModel owner, StatePhoneAuth stateSession) {
    owner.showRegisterWithName(stateSession);
  }

  public static final void forwardToRegisterWithoutName(PhoneAuthViewModel owner, StatePhoneAuth stateSession) {
    owner.showRegisterWithoutName(stateSession);
  }


  /**
   * Returns true when an account exists; otherwise emits a WELCOME request and returns false so
   * the caller can stop its own flow.
   */
  public final boolean isAuthenticatedOrShowWelcome() {
    if (ToDusAuth.Companion.getInstance().getAccount() == null) {
      this.screenEvents.setValue(new NavigationRequest(NavigationRequest.Screen.WELCOME, null, 2, null));
      return false;
    } else {
      return true;
    }
  }

  /**
   * Stores the verified phone state for verifySmsCode to read later, then asks for REGISTER with
   * ScreenArgs(false). showRegisterWithoutName differs only by passing null arguments.
   */
  public final void showRegisterWithName(StatePhoneAuth stateSession) {
    instanceStateStorage.authVerifyPhoneState(stateSession);
    screenEvents.setValue(new NavigationRequest(NavigationRequest.Screen.REGISTER, new RegisterFragment.ScreenArgs(false)));
  }

  /**
   * Stored states are cleared before asking for the phone verification screen.
   */
  public final void showVerifyPhone() {
    instanceStateStorage.clearAllStates();
    screenEvents.setValue(new NavigationRequest(NavigationRequest.Screen.VERIFY_PHONE, null, 2, null));
  }

  public final void showRegisterWithoutName(StatePhoneAuth stateSession) {
    instanceStateStorage.authVerifyPhoneState(stateSession);
    screenEvents.setValue(new NavigationRequest(NavigationRequest.Screen.REGISTER, null, 2, null));
  }




  public final Timber.Tree getLogger() {
    return this.logger;
  }

  public final ObservableLiveData<NavigationRequest> getScreenEvents() {
    return this.screenEvents;
  }

  public final ToDusInstanceStateStorage getInstanceStateStorage() {
    return this.instanceStateStorage;
  }


  public final void verifySmsCode(LifecycleOwner lco,
                                  String codeSMS,
                                  DialogHelper.LoadingController loadingDialog) {
    Intrinsics.checkNotNullParameter(lco, "lco");
    Intrinsics.checkNotNullParameter(codeSMS, "codeSMS");
    Intrinsics.checkNotNullParameter(loadingDialog, "loadingDialog");

    // Without a stored phone state nothing is sent: the loading flag is never raised and no error
    // is reported.
    final StatePhoneAuth phoneState = this.instanceStateStorage.authVerifyPhoneState();
    if (phoneState != null) {
      Completable registration = this.phoneAuthProvider.register(phoneState, codeSMS).
        doOnComplete(new Action() {
          @Override
          public void run() {
            getInstanceStateStorage().clearAllStates();
            // Seeds the profile state with the registered uid and empty text fields.
            getInstanceStateStorage()
                    .infoProfileState(new InfoProfileFragment.InfoProfileState(phoneState.getUid(), "", "", false, 8, null));
          }
        });
      Intrinsics.checkNotNullExpressionValue(registration, "phoneAuthProvider.regist…\"))\n                    }");
      // Same thread layout as requestLoginCode: ProfileLoadingConsumer runs on main, registration
      // is subscribed on IO, and outcomes arrive on main.
      LifecycleConvert.bindLifecycleWithError(registration, lco).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(new ProfileLoadingConsumer<>(loadingDialog)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
        @Override
        public final void run() {
          loadingDialog.getLoadingState().setValue(false);
          loadingDialog.getCompleteState().setValue(true);
          // Reads back the profile state stored in doOnComplete; showInfoProfile throws if it is
          // null.
          PhoneAuthViewModel.forwardToInfoProfile(PhoneAuthViewModel.this, getInstanceStateStorage().infoProfileState());
        }
      }, new Consumer<Throwable>() {
        @Override
        public final void accept(Throwable e) {
          loadingDialog.getLoadingState().setValue(false);
          getLogger().w(e);
          // A 404 maps to USER_NOT_RESERVED; another refusal carries the server's error in its body, read as
          // the phone step reads it; any other failure is reported as a network error.
          if (e instanceof HttpException && ((HttpException) e).code() == 404) {
            loadingDialog.getErrorState().setValue(new PhoneAuthException(PhoneAuthException.ErrorType.USER_NOT_RESERVED));
          } else {
            String error = null;
            Response<?> response = e instanceof HttpException ? ((HttpException) e).response() : null;
            if (response != null && response.errorBody() != null) {
              try {
                // If errorText returns null, Gson returns null for that input and getError throws.
                // The catch logs it, error stays null and NETWORK_ERROR is reported.
                error = new Gson().fromJson(errorText(response.errorBody()), BaseResponse.class).getError();
              } catch (Exception ex) {
                getLogger().e(ex);
              }
            }
            loadingDialog.getErrorState().setValue(error != null ? new PhoneAuthException(error)
                    : new PhoneAuthException(PhoneAuthException.ErrorType.NETWORK_ERROR));
          }

        }
      });
    }
  }

  /**
   * Bridge used by the registration success action above.
   */
  public static final void forwardToInfoProfile(PhoneAuthViewModel owner,
                                                 InfoProfileFragment.InfoProfileState state) {
    owner.showInfoProfile(state);
  }

  public final void showInfoProfile(InfoProfileFragment.InfoProfileState state) {
    // A null state throws here, so INFO_PROFILE is only requested with a profile state.
    Intrinsics.checkNotNull(state);
    screenEvents.setValue(
            new NavigationRequest(NavigationRequest.Screen.INFO_PROFILE, new InfoProfileFragment.ScreenArgs(state))
    );
  }

  /**
   * Same verification as requestLoginCode, but success goes through showRegisterWithoutName. Every
   * failure calls onError exactly once, after the error state is set.
   */
  public final void requestRegistrationCode(LifecycleOwner lco, String phone, DialogHelper.LoadingController loadingDialog, Function0<Unit> onError) {
    Intrinsics.checkNotNullParameter(lco, "lco");
    Intrinsics.checkNotNullParameter(phone, "phone");
    Intrinsics.checkNotNullParameter(loadingDialog, "loadingDialog");
    Intrinsics.checkNotNullParameter(onError, "onError");
    // PhoneVerifyLoadingConsumer fires on main, the verify call is subscribed on IO and results
    // arrive on main, as in requestLoginCode.
    Single verification = LifecycleConvert.bindLifecycleWithError(this.phoneAuthProvider.verify(phone), lco).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(new PhoneVerifyLoadingConsumer<>(loadingDialog)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkNotNullExpressionValue(verification, "phoneAuthProvider.verify\u2026dSchedulers.mainThread())");
    final class VerifySuccess extends Lambda<Unit> implements Function1<Object, Unit> {
      public VerifySuccess() {
        super(1);
      }

      public final void invoke(StatePhoneAuth it) {
        loadingDialog.getLoadingState().setValue(Boolean.FALSE);
        loadingDialog.getCompleteState().setValue(Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        PhoneAuthViewModel.forwardToRegisterWithoutName(PhoneAuthViewModel.this, it);
      }
      @Override
      public Unit invoke(Object o) {
        invoke((StatePhoneAuth) o);
        return Unit.INSTANCE;
      }
    }

    VerifySuccess onSuccess = new VerifySuccess();
    final class VerifyError extends Lambda<Unit> implements Function1<Object, Unit> {
      public VerifyError() {
        super(1);
      }

      @Override
      public Unit invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
      }

      /**
       * Failure callback; unlike LoginError, a parse failure sets NETWORK_ERROR inside its catch
       * instead of falling through.
       */
      public final void invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        loadingDialog.getLoadingState().setValue(Boolean.FALSE);
        getLogger().e(it);
        if (it instanceof HttpException) {
          HttpException e = (HttpException) it;
          Response<?> httpResponse = e.response();
          if ((httpResponse != null ? httpResponse.errorBody() : null) != null) {
            Response<?> errorResponse = e.response();
            ResponseBody body;
            String errResponse;
            if (errorResponse == null || (body = errorResponse.errorBody()) == null || (errResponse = errorText(body)) == null) {
              errResponse = "";
            }
            try {
              Gson gson = new Gson();
              BaseResponse response = gson.fromJson(errResponse, BaseResponse.class);
              String error = response.getError();
              Intrinsics.checkNotNull(error);
              loadingDialog.getErrorState().setValue(new PhoneAuthException(error));
            } catch (Exception ex) {
              getLogger().e(ex);
              loadingDialog.getErrorState().setValue(new PhoneAuthException(PhoneAuthException.ErrorType.NETWORK_ERROR));
            }
            // onError runs after the error state is set, whether the server message or
            // NETWORK_ERROR was used, and the return stops a second error value.
            onError.invoke();
            return;
          }
        }
        // Non-HTTP failures, and HTTP failures without a body, report a network error and still
        // notify onError.
        loadingDialog.getErrorState().setValue(new PhoneAuthException(PhoneAuthException.ErrorType.NETWORK_ERROR));
        onError.invoke();
      }
    }

    SubscribersKt.subscribeBy(verification, new VerifyError(), onSuccess);
  }

  /** The error body's text (read once); null when it can't be read. */
  private static String errorText(ResponseBody body) {
    try {
      return body.string();
    } catch (IOException e) {
      // The phone steps replace null with ""; verifySmsCode hands null to Gson. Both cases end at
      // NETWORK_ERROR.
      return null;
    }
  }
}
