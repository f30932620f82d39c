package cu.todus.android.di.component;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import cu.todus.android.di.module.AppModule;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeInitializeProfileFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeMainFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeRegisterFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeVerifyPhoneNumberFragment;
import cu.todus.android.di.module.MainActivityModule_ContributeCameraActivity$app_productionRelease;
import cu.todus.android.di.module.MainActivityModule_ContributeMainActivity$app_productionRelease;
import cu.todus.android.di.module.ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease;
import cu.todus.android.storage.ToDusInstanceStateStorage;
import cu.todus.android.ui.MainActivity;
import cu.todus.android.ui.launch.LaunchFragment;
import cu.todus.android.ui.launch.LaunchFragment_MembersInjector;
import cu.todus.android.ui.launch.authentication.register.RegisterFragment;
import cu.todus.android.ui.launch.authentication.register.RegisterFragment_MembersInjector;
import cu.todus.android.ui.launch.authentication.verifyphone.VerifyPhoneNumberFragment;
import cu.todus.android.ui.launch.authentication.verifyphone.VerifyPhoneNumberFragment_MembersInjector;
import cu.todus.android.ui.launch.initializate.InitializeProfileFragment;
import cu.todus.android.ui.launch.initializate.InitializeProfileFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import unnamed.InitializeProfileViewModel;
import unnamed.ToDusAuth;

/**
 * Root object graph for the app. The nested factory and subcomponent classes are inner classes, so
 * each one reaches the shared providers through the DaggerAppComponent instance that created it.
 */
public final class DaggerAppComponent implements AppComponent {
  public Provider<ToDusAuth> toDusAuthProvider;
  public Provider<MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;
  public Provider<ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory> directReplyIntentSubcomponentFactoryProvider;
  public Provider<InitializeProfileViewModel> initializeProfileViewModelProvider;

  /**
   * Inner, not static, so it needs an enclosing DaggerAppComponent, and everything it creates
   * shares that component's providers.
   */
  public final class MainActivitySubcomponentFactory
      implements MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent.Factory {
    private MainActivitySubcomponentFactory() {}

    // Accessor constructor; the marker argument is unused.
    public MainActivitySubcomponentFactory(DaggerAppComponentAccessMarker accessMarker) {
      this();
    }

    @Override
    public MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent create(MainActivity mainActivity) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(mainActivity);
      // Null fills the marker argument, which the accessor constructors ignore.
      return new MainActivitySubcomponentImpl(mainActivity, null);
    }
  }

  /**
   * Static, unlike the factories, because it runs before any DaggerAppComponent instance exists.
   */
  public static final class Builder implements AppComponent.Builder {
    public Application application;

    private Builder() {}

    public Builder(DaggerAppComponentAccessMarker accessMarker) {
      this();
    }

    @Override
    public Builder application(Application application) {
      // Null is rejected as soon as it is set. Calling this again replaces the earlier
      // Application, and returning this allows chained calls.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called, so a component is never
      // built without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() creates a new AppModule, so two builds give two independent graphs.
      return new DaggerAppComponent(new AppModule(), application, null);
    }
  }

  /**
   * The fragment factories and subcomponents live in here, so they can only be reached through a
   * main activity subcomponent.
   */
  public final class MainActivitySubcomponentImpl
      implements MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent {

    public final class RegisterFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory {
      private RegisterFragmentSubcomponentFactory() {}

      public RegisterFragmentSubcomponentFactory(DaggerAppComponentAccessMarker accessMarker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent create(RegisterFragment registerFragment) {
        Preconditions.checkNotNull(registerFragment);
        return new RegisterFragmentSubcomponentImpl(registerFragment, null);
      }
    }

    public final class RegisterFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent {
      /**
       * The fragment is not stored. It has to be passed again to inject(), which is the only place
       * it is used.
       */
      private RegisterFragmentSubcomponentImpl(RegisterFragment registerFragment) {}

      public RegisterFragmentSubcomponentImpl(RegisterFragment registerFragment, DaggerAppComponentAccessMarker accessMarker) {
        this(registerFragment);
      }

      /**
       * Each field gets the result of a fresh get() on the component-wide provider. Whether two
       * fragments end up with the same instance depends on that provider's scope, not on this
       * class.
       */
      private RegisterFragment injectRegisterFragment(RegisterFragment registerFragment) {
        // The cast throws ClassCastException if the provider yields something other than a
        // ViewModelProvider.Factory.
        RegisterFragment_MembersInjector.injectViewModelFactory(registerFragment,
            (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        RegisterFragment_MembersInjector.injectToDusInstanceStateStorage(registerFragment,
            (ToDusInstanceStateStorage) DaggerAppComponent.getToDusInstanceStateStorageProvider(DaggerAppComponent.this).get());
        return registerFragment;
      }

      @Override
      public void inject(RegisterFragment registerFragment) {
        injectRegisterFragment(registerFragment);
      }
    }

    public final class VerifyPhoneNumberFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent.Factory {
      private VerifyPhoneNumberFragmentSubcomponentFactory() {}

      public VerifyPhoneNumberFragmentSubcomponentFactory(DaggerAppComponentAccessMarker accessMarker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent create(VerifyPhoneNumberFragment verifyPhoneNumberFragment) {
        Preconditions.checkNotNull(verifyPhoneNumberFragment);
        return new VerifyPhoneNumberFragmentSubcomponentImpl(verifyPhoneNumberFragment, null);
      }
    }

    public final class VerifyPhoneNumberFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent {
      private VerifyPhoneNumberFragmentSubcomponentImpl(VerifyPhoneNumberFragment verifyPhoneNumberFragment) {}

      public VerifyPhoneNumberFragmentSubcomponentImpl(VerifyPhoneNumberFragment verifyPhoneNumberFragment,
          DaggerAppComponentAccessMarker accessMarker) {
        this(verifyPhoneNumberFragment);
      }

      /**
       * This sets the storage before the factory, which is the reverse of the register and profile
       * fragments. Keep the order if either provider's get() has side effects that the other
       * depends on.
       */
      private VerifyPhoneNumberFragment injectVerifyPhoneNumberFragment(VerifyPhoneNumberFragment verifyPhoneNumberFragment) {
        VerifyPhoneNumberFragment_MembersInjector.injectToDusInstanceStateStorage(verifyPhoneNumberFragment,
            (ToDusInstanceStateStorage) DaggerAppComponent.getToDusInstanceStateStorageProvider(DaggerAppComponent.this).get());
        VerifyPhoneNumberFragment_MembersInjector.injectViewModelFactory(verifyPhoneNumberFragment,
            (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return verifyPhoneNumberFragment;
      }

      @Override
      public void inject(VerifyPhoneNumberFragment verifyPhoneNumberFragment) {
        injectVerifyPhoneNumberFragment(verifyPhoneNumberFragment);
      }
    }

    public final class InitializeProfileFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent.Factory {
      private InitializeProfileFragmentSubcomponentFactory() {}

      public InitializeProfileFragmentSubcomponentFactory(DaggerAppComponentAccessMarker accessMarker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent create(InitializeProfileFragment initializeProfileFragment) {
        Preconditions.checkNotNull(initializeProfileFragment);
        return new InitializeProfileFragmentSubcomponentImpl(initializeProfileFragment, null);
      }
    }

    public final class InitializeProfileFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent {
      private InitializeProfileFragmentSubcomponentImpl(InitializeProfileFragment initializeProfileFragment) {}

      public InitializeProfileFragmentSubcomponentImpl(InitializeProfileFragment initializeProfileFragment,
          DaggerAppComponentAccessMarker accessMarker) {
        this(initializeProfileFragment);
      }

      /**
       * Same two fields as the register fragment: the view model factory first, then the instance
       * state storage.
       */
      private InitializeProfileFragment injectInitializeProfileFragment(InitializeProfileFragment initializeProfileFragment) {
        InitializeProfileFragment_MembersInjector.injectViewModelFactory(initializeProfileFragment,
            (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        InitializeProfileFragment_MembersInjector.injectToDusInstanceStateStorage(initializeProfileFragment,
            (ToDusInstanceStateStorage) DaggerAppComponent.getToDusInstanceStateStorageProvider(DaggerAppComponent.this).get());
        return initializeProfileFragment;
      }

      @Override
      public void inject(InitializeProfileFragment initializeProfileFragment) {
        injectInitializeProfileFragment(initializeProfileFragment);
      }
    }

    public final class LaunchFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent.Factory {
      private LaunchFragmentSubcomponentFactory() {}

      public LaunchFragmentSubcomponentFactory(DaggerAppComponentAccessMarker accessMarker) {
        this();
      }

      @Override
      public FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent create(LaunchFragment launchFragment) {
        Preconditions.checkNotNull(launchFragment);
        return new LaunchFragmentSubcomponentImpl(launchFragment, null);
      }
    }

    /**
     * Unlike the other fragments, this one receives ToDusAuth and no instance state storage.
     */
    public final class LaunchFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent {
      private LaunchFragmentSubcomponentImpl(LaunchFragment launchFragment) {}

      public LaunchFragmentSubcomponentImpl(LaunchFragment launchFragment, DaggerAppComponentAccessMarker accessMarker) {
        this(launchFragment);
      }

      private LaunchFragment injectLaunchFragment(LaunchFragment launchFragment) {
        LaunchFragment_MembersInjector.injectViewModelFactory(launchFragment,
            (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        // The cast throws ClassCastException if the provider yields another type.
        LaunchFragment_MembersInjector.injectToDusAuth(launchFragment,
            (ToDusAuth) DaggerAppComponent.getToDusAuthProvider(DaggerAppComponent.this).get());
        return launchFragment;
      }

      @Override
      public void inject(LaunchFragment launchFragment) {
        // The return value of the helper is dropped, because inject() only mutates the fragment it
        // is given.
        injectLaunchFragment(launchFragment);
      }
    }
  }
}
