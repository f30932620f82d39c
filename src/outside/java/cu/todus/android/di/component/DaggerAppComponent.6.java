/*
 * Connects Android fragments to shared app dependencies through Dagger components. The Builder
 * takes the Application, checks that it was set, and builds the component with a new AppModule.
 * Inside BubbleActivitySubcomponentImpl, each fragment type has a Factory and a subcomponent. The
 * Factory's create null-checks the fragment and returns the subcomponent. The subcomponent's
 * inject fetches each dependency from an outer-component provider and passes it to that fragment's
 * members injector. All of these are inner classes, so each lookup goes through
 * DaggerAppComponent.this, and a subcomponent can only exist inside a built component.
 */
package cu.todus.android.di.component;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;

import com.github.piasy.rxandroidaudio.RxAudioPlayer;
import cu.todus.android.di.module.AppModule;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeChatFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeHelpFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeInfoAppFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeInfoProfileFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeNewGroupFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeNewGroupInfoFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeNewPerToPerFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeProfileFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeRoomsFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeSettingsFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeWelcomeFragment;
import cu.todus.android.di.module.MainActivityModule_ContributeBubbleActivity$app_productionRelease;
import cu.todus.android.di.module.MainActivityModule_ContributeCameraActivity$app_productionRelease;
import cu.todus.android.di.module.ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease;
import cu.todus.android.storage.ToDusInstanceStateStorage;
import cu.todus.android.ui.launch.authentication.welcome.WelcomeFragment;
import cu.todus.android.ui.launch.authentication.welcome.WelcomeFragment_MembersInjector;
import cu.todus.android.ui.launch.profile.InfoProfileFragment;
import cu.todus.android.ui.launch.profile.InfoProfileFragment_MembersInjector;
import cu.todus.android.ui.newroom.NewGroupFragment;
import cu.todus.android.ui.newroom.NewGroupFragment_MembersInjector;
import cu.todus.android.ui.newroom.newgroupinfo.NewGroupInfoFragment;
import cu.todus.android.ui.newroom.newgroupinfo.NewGroupInfoFragment_MembersInjector;
import cu.todus.android.ui.newroom.newpertoper.NewPerToPerFragment;
import cu.todus.android.ui.newroom.newpertoper.NewPerToPerFragment_MembersInjector;
import cu.todus.android.ui.rooms.RoomsFragment;
import cu.todus.android.ui.rooms.RoomsFragment_MembersInjector;
import cu.todus.android.ui.rooms.chat.AbstractChatFragment_MembersInjector;
import cu.todus.android.ui.rooms.chat.ChatFragment;
import cu.todus.android.ui.rooms.chat.ChatFragment_MembersInjector;
import cu.todus.android.ui.settings.SettingsFragment;
import cu.todus.android.ui.settings.SettingsFragment_MembersInjector;
import cu.todus.android.ui.settings.appinfo.InfoAppFragment;
import cu.todus.android.ui.settings.profile.ProfileFragment;
import cu.todus.android.ui.settings.profile.ProfileFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import unnamed.InfoProfileViewModel;
import unnamed.MapViewModelFactory;
import unnamed.InitializeProfileViewModel;
import unnamed.PhoneAuth;
import unnamed.AudioRecorder;
import unnamed.ToDusAuth;
import unnamed.LaunchViewModel;
import unnamed.NotificationManager2;
import unnamed.SupportFragment;

/**
 * Root component. It holds the application-wide providers, and the nested subcomponents reach it
 * through static accessors that take the outer instance as their argument.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider for ToDusAuth. The fragment injections below get their ToDusAuth through
   * getToDusAuthProvider rather than by reading this field.
   */
  public Provider<ToDusAuth> providerToDusCacheProvider;

  /**
   * Provider of the factory that creates camera activity subcomponents.
   */
  public Provider<MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory>
      cameraActivitySubcomponentFactoryProvider;

  /**
   * Provider of the factory that creates direct reply intent subcomponents.
   */
  public Provider<ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory>
      directReplyIntentSubcomponentFactoryProvider;

  /**
   * Provider for InitializeProfileViewModel. No nested class shown here reads it directly.
   */
  public Provider<InitializeProfileViewModel> initializeProfileViewModelProvider;

  public Provider<InfoProfileViewModel> infoProfileViewModelProvider;

  public Provider<PhoneAuth> phoneAuthProvider;

  public Provider<LaunchViewModel> launchViewModelProvider;

  /**
   * Collects the one required input, the Application, before a component can be built. Each setter
   * returns this so that calls can be chained.
   */
  public static final class Builder implements AppComponent.AppComponentBuilder {
    /**
     * Stays null until application(...) is called, and build() refuses to run while it is null.
     */
    public Application application;

    /**
     * Private, so only code inside DaggerAppComponent can create a Builder.
     */
    private Builder() {}

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException on a null argument, so a null Application fails
      // at this call rather than later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application(...) was never called. For example, a new
      // Builder followed directly by build() stops here, so no component is ever built without an
      // Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() call creates both a new AppModule and a new component, so two builds from
      // the same Builder share the Application object but not the module.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  /**
   * Subcomponent for the bubble activity. It is an inner class of DaggerAppComponent, so the
   * fragment factories and subcomponents nested in it can reach the outer component's providers
   * through DaggerAppComponent.this.
   */
  public final class BubbleActivitySubcomponentImpl
      implements MainActivityModule_ContributeBubbleActivity$app_productionRelease
          .BubbleActivitySubcomponent {

    /**
     * Subcomponent for InfoAppFragment. The fragment receives no dependencies from this graph, so
     * both the constructor and inject have empty bodies.
     */
    public final class InfoAppFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent {
      /**
       * The fragment argument is not stored here, and the same holds for every subcomponent
       * constructor in this class. inject receives the fragment again as its own argument.
       */
      private InfoAppFragmentSubcomponentImpl(InfoAppFragment fragment) {}

      /**
       * Returns without doing anything, so InfoAppFragment gets no injected members.
       */
      @Override
      public void inject(InfoAppFragment fragment) {}
    }

    /**
     * Entry point for InfoAppFragment: a caller first calls create with the fragment, then calls
     * inject on the subcomponent it gets back.
     */
    public final class InfoAppFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent
            .Factory {
      private InfoAppFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent create(
          InfoAppFragment fragment) {
        // A null fragment throws NullPointerException before any subcomponent is built. Every
        // factory in this class makes this same check first.
        Preconditions.checkNotNull(fragment);
        return new InfoAppFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for ChatFragment. It injects six dependencies, more than any other fragment
     * handled here.
     */
    public final class ChatFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment fragment) {}

      /**
       * Sets four members through AbstractChatFragment_MembersInjector, then two through
       * ChatFragment_MembersInjector. Each value is taken from the outer component's provider at
       * the moment inject runs. Each cast narrows the provider's result to the parameter type the
       * injector method expects.
       */
      private ChatFragment injectChatFragment(ChatFragment fragment) {
        AbstractChatFragment_MembersInjector.injectToDusAuth(fragment,
            (ToDusAuth) DaggerAppComponent.getToDusAuthProvider(DaggerAppComponent.this).get());
        AbstractChatFragment_MembersInjector.injectAudioPlayer(fragment,
            (RxAudioPlayer) DaggerAppComponent.getAudioPlayerProvider(DaggerAppComponent.this).get());
        AbstractChatFragment_MembersInjector.injectToDusStorage(fragment,
            (ToDusInstanceStateStorage) DaggerAppComponent.getToDusStorageProvider(DaggerAppComponent.this).get());
        AbstractChatFragment_MembersInjector.injectViewModelFactory(fragment,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        ChatFragment_MembersInjector.injectAudioRecorder(fragment,
            (AudioRecorder) DaggerAppComponent.getAudioRecorderProvider(DaggerAppComponent.this).get());
        ChatFragment_MembersInjector.injectNotificationManager(fragment,
            (NotificationManager2) DaggerAppComponent.getNotificationManagerProvider(DaggerAppComponent.this).get());
        // Returns the same instance it was given. inject() ignores this return value.
        return fragment;
      }

      /**
       * Call this after the fragment instance exists. Its injected members are assigned only when
       * this method runs.
       */
      @Override
      public void inject(ChatFragment fragment) {
        injectChatFragment(fragment);
      }
    }

    /**
     * Factory for ChatFragment subcomponents. Each create call makes a new subcomponent, and
     * nothing is cached between calls.
     */
    public final class ChatFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent
            .Factory {
      private ChatFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(
          ChatFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChatFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This subcomponent is typed on SupportFragment, not on a class named after help. Its
     * constructor and inject both take a SupportFragment, and inject assigns nothing.
     */
    public final class HelpFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(SupportFragment fragment) {}

      @Override
      public void inject(SupportFragment fragment) {}
    }

    /**
     * Factory for the SupportFragment subcomponent. Its create method also rejects a null
     * fragment.
     */
    public final class HelpFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent
            .Factory {
      private HelpFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent create(
          SupportFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HelpFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for ProfileFragment. Only the view model factory is injected.
     */
    public final class ProfileFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      /**
       * Hands the fragment the shared MapViewModelFactory from the outer component, then returns
       * the same fragment.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment fragment) {
        ProfileFragment_MembersInjector.injectViewModelFactory(fragment,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    /**
     * Factory for ProfileFragment subcomponents, built the same way as the other factories here.
     */
    public final class ProfileFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent
            .Factory {
      private ProfileFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for SettingsFragment. It receives the view model factory and the instance state
     * storage.
     */
    public final class SettingsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {}

      /**
       * Assigns the view model factory first and the storage second. Each value comes from its own
       * provider.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
        SettingsFragment_MembersInjector.injectViewModelFactory(fragment,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        SettingsFragment_MembersInjector.injectToDusStorage(fragment,
            (ToDusInstanceStateStorage) DaggerAppComponent.getToDusStorageProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }
    }

    public final class SettingsFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent
            .Factory {
      private SettingsFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for NewGroupInfoFragment. Only the view model factory is injected.
     */
    public final class NewGroupInfoFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNewGroupInfoFragment
            .NewGroupInfoFragmentSubcomponent {
      private NewGroupInfoFragmentSubcomponentImpl(NewGroupInfoFragment fragment) {}

      private NewGroupInfoFragment injectNewGroupInfoFragment(NewGroupInfoFragment fragment) {
        NewGroupInfoFragment_MembersInjector.injectViewModelFactory(fragment,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      @Override
      public void inject(NewGroupInfoFragment fragment) {
        injectNewGroupInfoFragment(fragment);
      }
    }

    /**
     * Factory for NewGroupInfoFragment subcomponents, which null-checks the fragment before
     * building one.
     */
    public final class NewGroupInfoFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeNewGroupInfoFragment
            .NewGroupInfoFragmentSubcomponent
            .Factory {
      private NewGroupInfoFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent create(
          NewGroupInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewGroupInfoFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for RoomsFragment. It receives ToDusAuth, the view model factory and the
     * storage, the same three values ChatFragment gets through
     * AbstractChatFragment_MembersInjector, without the audio player.
     */
    public final class RoomsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent {
      private RoomsFragmentSubcomponentImpl(RoomsFragment fragment) {}

      /**
       * Each of the three getters is called on every inject, so injecting two RoomsFragment
       * instances makes six provider calls in total.
       */
      private RoomsFragment injectRoomsFragment(RoomsFragment fragment) {
        RoomsFragment_MembersInjector.injectToDusAuth(fragment,
            (ToDusAuth) DaggerAppComponent.getToDusAuthProvider(DaggerAppComponent.this).get());
        RoomsFragment_MembersInjector.injectViewModelFactory(fragment,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        RoomsFragment_MembersInjector.injectToDusStorage(fragment,
            (ToDusInstanceStateStorage) DaggerAppComponent.getToDusStorageProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      @Override
      public void inject(RoomsFragment fragment) {
        injectRoomsFragment(fragment);
      }
    }

    /**
     * Factory for RoomsFragment subcomponents.
     */
    public final class RoomsFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent
            .Factory {
      private RoomsFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent create(
          RoomsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RoomsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for WelcomeFragment. It receives only the storage, through an injector method
     * named injectToDusInstanceStateStorage rather than injectToDusStorage.
     */
    public final class WelcomeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent {
      private WelcomeFragmentSubcomponentImpl(WelcomeFragment fragment) {}

      /**
       * Uses the same getToDusStorageProvider accessor as the chat, rooms and settings injections,
       * so all four fragment types get their storage from one provider.
       */
      private WelcomeFragment injectWelcomeFragment(WelcomeFragment fragment) {
        WelcomeFragment_MembersInjector.injectToDusInstanceStateStorage(fragment,
            (ToDusInstanceStateStorage) DaggerAppComponent.getToDusStorageProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      @Override
      public void inject(WelcomeFragment fragment) {
        injectWelcomeFragment(fragment);
      }
    }

    /**
     * Factory for WelcomeFragment subcomponents.
     */
    public final class WelcomeFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent
            .Factory {
      private WelcomeFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent create(
          WelcomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WelcomeFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for NewGroupFragment. It receives ToDusAuth and the view model factory, in that
     * order.
     */
    public final class NewGroupFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent {
      private NewGroupFragmentSubcomponentImpl(NewGroupFragment fragment) {}

      private NewGroupFragment injectNewGroupFragment(NewGroupFragment fragment) {
        NewGroupFragment_MembersInjector.injectToDusAuth(fragment,
            (ToDusAuth) DaggerAppComponent.getToDusAuthProvider(DaggerAppComponent.this).get());
        NewGroupFragment_MembersInjector.injectViewModelFactory(fragment,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      @Override
      public void inject(NewGroupFragment fragment) {
        injectNewGroupFragment(fragment);
      }
    }

    /**
     * Factory for NewGroupFragment subcomponents.
     */
    public final class NewGroupFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent
            .Factory {
      private NewGroupFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent create(
          NewGroupFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewGroupFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for NewPerToPerFragment. Only the view model factory is injected.
     */
    public final class NewPerToPerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNewPerToPerFragment
            .NewPerToPerFragmentSubcomponent {
      private NewPerToPerFragmentSubcomponentImpl(NewPerToPerFragment fragment) {}

      private NewPerToPerFragment injectNewPerToPerFragment(NewPerToPerFragment fragment) {
        NewPerToPerFragment_MembersInjector.injectViewModelFactory(fragment,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      @Override
      public void inject(NewPerToPerFragment fragment) {
        injectNewPerToPerFragment(fragment);
      }
    }

    /**
     * Factory for NewPerToPerFragment subcomponents.
     */
    public final class NewPerToPerFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeNewPerToPerFragment
            .NewPerToPerFragmentSubcomponent
            .Factory {
      private NewPerToPerFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent create(
          NewPerToPerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewPerToPerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for InfoProfileFragment. Only the view model factory is injected.
     */
    public final class InfoProfileFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeInfoProfileFragment
            .InfoProfileFragmentSubcomponent {
      private InfoProfileFragmentSubcomponentImpl(InfoProfileFragment fragment) {}

      private InfoProfileFragment injectInfoProfileFragment(InfoProfileFragment fragment) {
        // Unlike the other fragments, the factory here is cast to ViewModelProvider.Factory,
        // because that is the type this injector method takes. It still comes from the same
        // getViewModelFactoryProvider accessor the other fragments use.
        InfoProfileFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return fragment;
      }

      @Override
      public void inject(InfoProfileFragment fragment) {
        injectInfoProfileFragment(fragment);
      }
    }

    /**
     * Factory for InfoProfileFragment subcomponents, the last of the per-fragment pairs in this
     * activity subcomponent.
     */
    public final class InfoProfileFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeInfoProfileFragment
            .InfoProfileFragmentSubcomponent
            .Factory {
      private InfoProfileFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent create(
          InfoProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // The caller then uses the returned subcomponent to inject the same fragment.
        return new InfoProfileFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
