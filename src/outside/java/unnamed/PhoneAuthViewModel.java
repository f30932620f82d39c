package unnamed;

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

/**
 * Drives phone verification and SMS registration. It emits navigation requests through
 * screenEvents and keeps the verified phone state in instanceStateStorage between the two steps.
 */
public final class PhoneAuthViewModel extends ViewModel {
  public PhoneAuth                               phoneAuthProvider;
  public ToDusInstanceStateStorage               instanceStateStorage;
  public ObservableLiveData<NavigationRequest>   screenEvents;

  public final Logger.Tree                       logger;

  @Inject
  public PhoneAuthViewModel(PhoneAuth phoneAuthProvider,
                            ToDusInstanceStateStorage toDusInstanceStateStorage,
                            ToDusAuth toDusAuth) {
    NullChecks.checkParameter(phoneAuthProvider, "phoneAuthProvider");
    NullChecks.checkParameter(toDusInstanceStateStorage, "toDusInstanceStateStorage");
    NullChecks.checkParameter(toDusAuth, "toDusAuth");
    this.phoneAuthProvider = phoneAuthProvider;
    this.instanceStateStorage = toDusInstanceStateStorage;
    Logger.Tree tree = Logger.tag(PhoneAuthViewModel.class.getSimpleName());
    NullChecks.checkExpression(tree, "Timber.tag(this::class.java.simpleName)");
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
                                     LoadingDialog.LoadingController loadingDialog) {
    NullChecks.checkParameter(lco, "lco");
    NullChecks.checkParameter(phoneNumber, "phoneNumber");
    NullChecks.checkParameter(loadingDialog, "loadingDialog");
    // The callbacks below call setValue directly, so the chain ends by observing on the main
    // thread. The loading hook sits between the two subscribeOn calls, so it runs on the
    // main-thread subscription while verify is subscribed on io.
    ApiSingle verification = LifecycleBinding.bindSingle(this.phoneAuthProvider.verify(phoneNumber), lco)
            .observeOn(UiSchedulers.mainThread())
            .subscribeOn(WorkSchedulers.io())
            .doOnSubscribe(new LoginLoadingConsumer<>(loadingDialog))
            .subscribeOn(WorkSchedulers.mainThread())
            .observeOn(UiSchedulers.mainThread());
    NullChecks.checkExpression(verification, "phoneAuthProvider.verify\u2026dSchedulers.mainThread())");
    // On success, hides the loading state, marks it complete, then stores the state and navigates
    // to the register screen with its screen args.
    final class LoginSuccess extends LambdaBase implements UnaryFunction {
      public LoginSuccess() {
        super(1);
      }

      public final void invoke(StatePhoneAuth it) {
        loadingDialog.getLoadingState().setValue(Boolean.FALSE);
        loadingDialog.getCompleteState().setValue(Boolean.TRUE);
        NullChecks.checkExpression(it, "it");
        PhoneAuthViewModel.forwardToRegisterWithName(PhoneAuthViewModel.this, it);
      }
      @Override
      public Object invoke(Object o) {
        invoke((StatePhoneAuth) o);
        return UnitValue.INSTANCE;
      }
    }

    LoginSuccess onSuccess = new LoginSuccess();
    final class LoginError extends LambdaBase implements UnaryFunction {
      public LoginError() {
        super(1);
      }

      @Override
      public Object invoke(Object o) {
        invoke((Throwable) o);
        return UnitValue.INSTANCE;
      }

      public final void invoke(Throwable it) {
        NullChecks.checkParameter(it, "it");
        loadingDialog.getLoadingState().setValue(Boolean.FALSE);
        PhoneAuthViewModel.this.getLogger().error(it);
        // Only a response exception with a body is parsed for a server message; every other
        // failure ends as a network error.
        if (it instanceof ResponseException) {
          ResponseException e = (ResponseException) it;
          ServerResponse httpResponse = e.getResponse();
          if ((httpResponse != null ? httpResponse.getBody() : null) != null) {
            ServerResponse errorResponse = e.getResponse();
            ResponseContent body;
            String errResponse;
            if (errorResponse == null || (body = errorResponse.getBody()) == null || (errResponse = body.toString()) == null) {
              errResponse = "";
            }

            // Any exception while parsing or reading the error field is logged, and the handler
            // falls through to the network error.
            try {
              Gson gson = new Gson();
              BaseResponse response = gson.fromJson(errResponse, BaseResponse.class);
              String error = response.getError();
              NullChecks.checkNotNull(error);
              loadingDialog.getErrorState().setValue(new PhoneAuthException(error));
              // Returning here keeps the server message from being replaced by the network error
              // below.
              return;
            } catch (Exception ex) {
              PhoneAuthViewModel.this.getLogger().error(ex);
            }
          }
        }
        loadingDialog.getErrorState().setValue(new PhoneAuthException(PhoneAuthException.ErrorType.NETWORK_ERROR));
      }
    }

    // The error handler is passed before the success handler.
    RxSubscribe.subscribe(verification, new LoginError(), onSuccess);
  }

  public static final void forwardToRegisterWithName(PhoneAuthViewModel owner, StatePhoneAuth stateSession) {
    owner.showRegisterWithName(stateSession);
  }

  public static final void forwardToRegisterWithoutName(PhoneAuthViewModel owner, StatePhoneAuth stateSession) {
    owner.showRegisterWithoutName(stateSession);
  }


  /**
   * Returns true when a current user exists; otherwise emits a WELCOME request and returns false.
   */
  public final boolean isAuthenticatedOrShowWelcome() {
    if (ToDusAuth.Companion.getInstance().getCurrentUser() == null) {
      this.screenEvents.setValue(new NavigationRequest(NavigationRequest.Screen.WELCOME, null, 2, null));
      return false;
    } else {
      return true;
    }
  }

  /**
   * The state is stored before navigating so the next screen can read it back through
   * authVerifyPhoneState().
   */
  public final void showRegisterWithName(StatePhoneAuth stateSession) {
    instanceStateStorage.authVerifyPhoneState(stateSession);
    screenEvents.setValue(new NavigationRequest(NavigationRequest.Screen.REGISTER, new RegisterFragment.ScreenArgs(false, 1, null)));
  }

  /**
   * All stored states are cleared before a new verification starts.
   */
  public final void showVerifyPhone() {
    instanceStateStorage.clearAllStates();
    screenEvents.setValue(new NavigationRequest(NavigationRequest.Screen.VERIFY_PHONE, null, 2, null));
  }

  /**
   * Same as showRegisterWithName but sends no screen args.
   */
  public final void showRegisterWithoutName(StatePhoneAuth stateSession) {
    instanceStateStorage.authVerifyPhoneState(stateSession);
    screenEvents.setValue(new NavigationRequest(NavigationRequest.Screen.REGISTER, null, 2, null));
  }




  public final Logger.Tree getLogger() {
    return this.logger;
  }

  public final ObservableLiveData<NavigationRequest> getScreenEvents() {
    return this.screenEvents;
  }

  public final ToDusInstanceStateStorage getInstanceStateStorage() {
    return this.instanceStateStorage;
  }


  /**
   * Needs the phone state stored by a prior verify. Without it nothing happens: no loading, no
   * error, no navigation.
   */
  public final void verifySmsCode(LifecycleOwner lco,
                                  String codeSMS,
                                  LoadingDialog.LoadingController loadingDialog) {
    NullChecks.checkParameter(lco, "lco");
    NullChecks.checkParameter(codeSMS, "codeSMS");
    NullChecks.checkParameter(loadingDialog, "loadingDialog");

    final StatePhoneAuth phoneState = this.instanceStateStorage.authVerifyPhoneState();
    if (phoneState != null) {
      // Runs before the subscriber's success action. It replaces all stored states with an
      // InfoProfileState for this uid, which the success action reads back.
      CompletionTask registration = this.phoneAuthProvider.register(phoneState, codeSMS).
        doOnComplete(new RunAction() {
          @Override
          public void run() {
            getInstanceStateStorage().clearAllStates();
            getInstanceStateStorage()
                    .infoProfileState(new InfoProfileFragment.InfoProfileState(phoneState.getUid(), "", "", false, 8, null));
          }
        });
      NullChecks.checkExpression(registration, "phoneAuthProvider.regist…\"))\n                    }");
      LifecycleBinding.bindCompletable(registration, lco).observeOn(UiSchedulers.mainThread()).subscribeOn(WorkSchedulers.io()).doOnSubscribe(new ProfileLoadingConsumer<>(loadingDialog)).subscribeOn(WorkSchedulers.mainThread()).observeOn(UiSchedulers.mainThread()).subscribe(new RunAction() {
        @Override
        public final void run() {
          loadingDialog.getLoadingState().setValue(false);
          loadingDialog.getCompleteState().setValue(true);
          PhoneAuthViewModel.forwardToInfoProfile(PhoneAuthViewModel.this, getInstanceStateStorage().infoProfileState());
        }
      }, new ItemConsumer<Throwable>() {
        @Override
        public final void accept(Throwable e) {
          loadingDialog.getLoadingState().setValue(false);
          getLogger().warn(e);
          // Only a 404 maps to USER_NOT_RESERVED; any other failure is reported as a network
          // error.
          if (e instanceof ResponseException && ((ResponseException) e).getCode() == 404) {
            loadingDialog.getErrorState().setValue(new PhoneAuthException(PhoneAuthException.ErrorType.USER_NOT_RESERVED));
          } else {
            loadingDialog.getErrorState().setValue(new PhoneAuthException(PhoneAuthException.ErrorType.NETWORK_ERROR));
          }

        }
      });
    }
  }

  public static final void forwardToInfoProfile(PhoneAuthViewModel owner,
                                                 InfoProfileFragment.InfoProfileState state) {
    owner.showInfoProfile(state);
  }

  public final void showInfoProfile(InfoProfileFragment.InfoProfileState state) {
    // The state must not be null, so infoProfileState must have been stored first.
    NullChecks.checkNotNull(state);
    screenEvents.setValue(
            new NavigationRequest(NavigationRequest.Screen.INFO_PROFILE, new InfoProfileFragment.ScreenArgs(state))
    );
  }

  /**
   * Same flow as requestLoginCode, but it navigates to the register screen without screen args and
   * calls onError after every failure.
   */
  public final void requestRegistrationCode(LifecycleOwner lco, String phone, LoadingDialog.LoadingController loadingDialog, NoArgFunction<UnitValue> onError) {
    NullChecks.checkParameter(lco, "lco");
    NullChecks.checkParameter(phone, "phone");
    NullChecks.checkParameter(loadingDialog, "loadingDialog");
    NullChecks.checkParameter(onError, "onError");
    ApiSingle verification = LifecycleBinding.bindSingle(this.phoneAuthProvider.verify(phone), lco).observeOn(UiSchedulers.mainThread()).subscribeOn(WorkSchedulers.io()).doOnSubscribe(new PhoneVerifyLoadingConsumer<>(loadingDialog)).subscribeOn(WorkSchedulers.mainThread()).observeOn(UiSchedulers.mainThread());
    NullChecks.checkExpression(verification, "phoneAuthProvider.verify\u2026dSchedulers.mainThread())");
    final class VerifySuccess extends LambdaBase implements UnaryFunction {
      public VerifySuccess() {
        super(1);
      }

      public final void invoke(StatePhoneAuth it) {
        loadingDialog.getLoadingState().setValue(Boolean.FALSE);
        loadingDialog.getCompleteState().setValue(Boolean.TRUE);
        NullChecks.checkExpression(it, "it");
        PhoneAuthViewModel.forwardToRegisterWithoutName(PhoneAuthViewModel.this, it);
      }
      @Override
      public Object invoke(Object o) {
        invoke((StatePhoneAuth) o);
        return UnitValue.INSTANCE;
      }
    }

    VerifySuccess onSuccess = new VerifySuccess();
    final class VerifyError extends LambdaBase implements UnaryFunction {
      public VerifyError() {
        super(1);
      }

      @Override
      public Object invoke(Object o) {
        invoke((Throwable) o);
        return UnitValue.INSTANCE;
      }

      public final void invoke(Throwable it) {
        NullChecks.checkParameter(it, "it");
        loadingDialog.getLoadingState().setValue(Boolean.FALSE);
        getLogger().error(it);
        if (it instanceof ResponseException) {
          ResponseException e = (ResponseException) it;
          ServerResponse httpResponse = e.getResponse();
          if ((httpResponse != null ? httpResponse.getBody() : null) != null) {
            ServerResponse errorResponse = e.getResponse();
            ResponseContent body;
            String errResponse;
            if (errorResponse == null || (body = errorResponse.getBody()) == null || (errResponse = body.toString()) == null) {
              errResponse = "";
            }
            Gson gson = new Gson();
            BaseResponse response = gson.fromJson(errResponse, BaseResponse.class);
            String error = response.getError();
            NullChecks.checkNotNull(error);
            loadingDialog.getErrorState().setValue(new PhoneAuthException(error));
            // onError runs after the error state is set, on both failure paths.
            onError.invoke();
            return;
          }
        }
        loadingDialog.getErrorState().setValue(new PhoneAuthException(PhoneAuthException.ErrorType.NETWORK_ERROR));
        onError.invoke();
      }
    }

    RxSubscribe.subscribe(verification, new VerifyError(), onSuccess);
  }


}
