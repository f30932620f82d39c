/*
 * Builds the app's dependency graph and delivers its objects to fragments shown under the main
 * activity. Builder takes the Application and constructs the component with a new AppModule. The
 * main-activity subcomponent holds, for each fragment type, a factory and a subcomponent class:
 * the factory's create rejects a null fragment and returns a new subcomponent, whose inject calls
 * get() on providers reached through static accessors on the outer component and writes the
 * results into the fragment through its members injector. A fragment's injected fields are set
 * only once inject has run on it.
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
import cu.todus.android.di.module.MainActivityModule_ContributeCameraActivity$app_productionRelease;
import cu.todus.android.di.module.MainActivityModule_ContributeMainActivity$app_productionRelease;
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
import unnamed.AudioRecorder;
import unnamed.InfoProfileViewModel;
import unnamed.InitializeProfileViewModel;
import unnamed.LaunchViewModel;
import unnamed.MapViewModelFactory;
import unnamed.NotificationManager2;
import unnamed.PhoneAuth;
import unnamed.SupportFragment;
import unnamed.ToDusAuth;

/**
 * Root AppComponent implementation. Builder.build creates one from a new AppModule and the
 * Application; the nested subcomponents hold no state of their own and read everything from this
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are public and not final. The fragment subcomponents below never read
   * them directly; they always go through the static getX accessors that take the outer instance.
   */
  public Provider<ToDusAuth> toDusAuthProvider;

  /**
   * Factory providers for the camera-activity and direct-reply subcomponents; nothing in the
   * nested classes here reads them.
   */
  public Provider<MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory>
      cameraActivitySubcomponentFactoryProvider;

  public Provider<ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory>
      directReplyIntentSubcomponentFactoryProvider;

  public Provider<InitializeProfileViewModel> initializeProfileViewModelProvider;

  public Provider<InfoProfileViewModel> infoProfileViewModelProvider;

  public Provider<LaunchViewModel> launchViewModelProvider;

  public Provider<PhoneAuth> phoneAuthProvider;

  /**
   * Collects the one required input, the Application, before build. The constructor is private, so
   * outside code cannot create a Builder with new.
   */
  public static final class Builder implements AppComponent.Builder {
    public Application application;

    private Builder() {}

    @Override
    public Builder application(Application application) {
      // checkNotNull throws at once on a null application, so the failure is reported at the call
      // that passed it rather than later at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws if application() was never called, with Application.class
      // named in its message. Each build creates its own AppModule, so two components built from
      // builders share no module instance.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  /**
   * Non-static inner class, so each instance belongs to one DaggerAppComponent, and its nested
   * fragment classes reach that outer instance as DaggerAppComponent.this when fetching
   * dependencies.
   */
  public final class MainActivitySubcomponentImpl
      implements MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent {

    /**
     * The constructor discards the fragment and inject has an empty body, so an InfoAppFragment
     * passed through here gets no fields set from this graph.
     */
    public final class InfoAppFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent {
      private InfoAppFragmentSubcomponentImpl(InfoAppFragment fragment) {}

      @Override
      public void inject(InfoAppFragment fragment) {}
    }

    /**
     * Each fragment factory below follows the same two steps: reject a null fragment, then wrap it
     * in a new subcomponent, so every create call yields a distinct subcomponent instance.
     */
    public final class InfoAppFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent.Factory {
      private InfoAppFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent create(
          InfoAppFragment fragment) {
        // The subcomponent constructor ignores its argument, so this check is the only point where
        // a null fragment is caught; without it a null would pass through unnoticed here and fail
        // only inside a members injector during inject.
        Preconditions.checkNotNull(fragment);
        return new InfoAppFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Keeps no fields; every inject call fetches dependencies anew, so injecting the same fragment
     * twice overwrites its fields with whatever the providers return on the second call.
     */
    public final class ChatFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment fragment) {}

      /**
       * Sets the four fields handled by the abstract chat base injector (auth, audio player,
       * instance state storage, view-model factory) and then the two handled by ChatFragment's own
       * injector (audio recorder, notification manager). Each value comes from get() on a provider
       * obtained through a static accessor given the outer component, and each cast narrows that
       * value to the type the injector method takes.
       */
      private ChatFragment injectChatFragment(ChatFragment fragment) {
        AbstractChatFragment_MembersInjector.injectToDusAuth(fragment,
            (ToDusAuth) DaggerAppComponent.getToDusAuth(DaggerAppComponent.this).get());
        AbstractChatFragment_MembersInjector.injectAudioPlayer(fragment,
            (RxAudioPlayer) DaggerAppComponent.getAudioPlayer(DaggerAppComponent.this).get());
        AbstractChatFragment_MembersInjector.injectToDusStorage(fragment,
            (ToDusInstanceStateStorage) DaggerAppComponent.getInstanceStateStorage(DaggerAppComponent.this).get());
        AbstractChatFragment_MembersInjector.injectViewModelFactory(fragment,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        ChatFragment_MembersInjector.injectAudioRecorder(fragment,
            (AudioRecorder) DaggerAppComponent.getAudioRecorder(DaggerAppComponent.this).get());
        ChatFragment_MembersInjector.injectNotificationManager(fragment,
            (NotificationManager2) DaggerAppComponent.getNotificationManager(DaggerAppComponent.this).get());
        // Returns the same fragment it was given; the public inject method ignores this return
        // value because the fragment is changed in place.
        return fragment;
      }

      @Override
      public void inject(ChatFragment fragment) {
        injectChatFragment(fragment);
      }
    }

    public final class ChatFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
      private ChatFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(
          ChatFragment fragment) {
        // Same null check as the other factories; the chat subcomponent's constructor also ignores
        // the fragment, so inject acts on whatever fragment is passed to it then.
        Preconditions.checkNotNull(fragment);
        return new ChatFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Takes a SupportFragment despite its name and, like the info-app subcomponent, injects
     * nothing into it.
     */
    public final class HelpFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent {
      private HelpFragmentSubcomponentImpl(SupportFragment fragment) {}

      @Override
      public void inject(SupportFragment fragment) {}
    }

    public final class HelpFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory {
      private HelpFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent create(
          SupportFragment fragment) {
        // Rejects null before creating the subcomponent, matching every other factory here.
        Preconditions.checkNotNull(fragment);
        return new HelpFragmentSubcomponentImpl(fragment);
      }
    }

    public final class ProfileFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

      /**
       * A profile fragment needs only the view-model factory, fetched from the outer component's
       * accessor and cast to MapViewModelFactory.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment fragment) {
        ProfileFragment_MembersInjector.injectViewModelFactory(fragment,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        return fragment;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    public final class ProfileFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
      private ProfileFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(
          ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    public final class SettingsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {}

      /**
       * Settings needs two values: the view-model factory and the instance state storage, each
       * fetched with its own get() call on its own provider.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
        SettingsFragment_MembersInjector.injectViewModelFactory(fragment,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        SettingsFragment_MembersInjector.injectToDusStorage(fragment,
            (ToDusInstanceStateStorage) DaggerAppComponent.getInstanceStateStorage(DaggerAppComponent.this).get());
        return fragment;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }
    }

    public final class SettingsFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
      private SettingsFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment fragment) {
        // Null is rejected here rather than in the subcomponent, whose constructor takes the
        // fragment but keeps nothing.
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentSubcomponentImpl(fragment);
      }
    }

    public final class NewGroupInfoFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent {
      private NewGroupInfoFragmentSubcomponentImpl(NewGroupInfoFragment fragment) {}

      /**
       * The group-info step receives only the view-model factory; any other data it needs must
       * come through view models built by that factory.
       */
      private NewGroupInfoFragment injectNewGroupInfoFragment(NewGroupInfoFragment fragment) {
        NewGroupInfoFragment_MembersInjector.injectViewModelFactory(fragment,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        return fragment;
      }

      @Override
      public void inject(NewGroupInfoFragment fragment) {
        injectNewGroupInfoFragment(fragment);
      }
    }

    public final class NewGroupInfoFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent.Factory {
      private NewGroupInfoFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent create(
          NewGroupInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewGroupInfoFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The rooms fragment gets the broadest set after chat: auth, view-model factory and instance
     * state storage.
     */
    public final class RoomsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent {
      private RoomsFragmentSubcomponentImpl(RoomsFragment fragment) {}

      /**
       * Three independent writes in sequence; each calls get() on its provider at inject time, so
       * the rooms fragment sees provider results as of this call.
       */
      private RoomsFragment injectRoomsFragment(RoomsFragment fragment) {
        RoomsFragment_MembersInjector.injectToDusAuth(fragment,
            (ToDusAuth) DaggerAppComponent.getToDusAuth(DaggerAppComponent.this).get());
        RoomsFragment_MembersInjector.injectViewModelFactory(fragment,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        RoomsFragment_MembersInjector.injectToDusStorage(fragment,
            (ToDusInstanceStateStorage) DaggerAppComponent.getInstanceStateStorage(DaggerAppComponent.this).get());
        return fragment;
      }

      @Override
      public void inject(RoomsFragment fragment) {
        injectRoomsFragment(fragment);
      }
    }

    public final class RoomsFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent.Factory {
      private RoomsFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent create(
          RoomsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RoomsFragmentSubcomponentImpl(fragment);
      }
    }

    public final class WelcomeFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent {
      private WelcomeFragmentSubcomponentImpl(WelcomeFragment fragment) {}

      /**
       * Welcome receives only the instance state storage and no view-model factory, so it cannot
       * obtain view models through this injection path.
       */
      private WelcomeFragment injectWelcomeFragment(WelcomeFragment fragment) {
        WelcomeFragment_MembersInjector.injectToDusInstanceStateStorage(fragment,
            (ToDusInstanceStateStorage) DaggerAppComponent.getInstanceStateStorage(DaggerAppComponent.this).get());
        return fragment;
      }

      @Override
      public void inject(WelcomeFragment fragment) {
        injectWelcomeFragment(fragment);
      }
    }

    public final class WelcomeFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
      private WelcomeFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent create(
          WelcomeFragment fragment) {
        // Throws on a null welcome fragment before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new WelcomeFragmentSubcomponentImpl(fragment);
      }
    }

    public final class NewGroupFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent {
      private NewGroupFragmentSubcomponentImpl(NewGroupFragment fragment) {}

      /**
       * New-group creation receives auth as well as the view-model factory, unlike the per-to-per
       * and group-info fragments, which get only the factory.
       */
      private NewGroupFragment injectNewGroupFragment(NewGroupFragment fragment) {
        NewGroupFragment_MembersInjector.injectToDusAuth(fragment,
            (ToDusAuth) DaggerAppComponent.getToDusAuth(DaggerAppComponent.this).get());
        NewGroupFragment_MembersInjector.injectViewModelFactory(fragment,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        return fragment;
      }

      @Override
      public void inject(NewGroupFragment fragment) {
        injectNewGroupFragment(fragment);
      }
    }

    public final class NewGroupFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent.Factory {
      private NewGroupFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent create(
          NewGroupFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewGroupFragmentSubcomponentImpl(fragment);
      }
    }

    public final class NewPerToPerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent {
      private NewPerToPerFragmentSubcomponentImpl(NewPerToPerFragment fragment) {}

      /**
       * Only the view-model factory is set; auth is not injected into this fragment.
       */
      private NewPerToPerFragment injectNewPerToPerFragment(NewPerToPerFragment fragment) {
        NewPerToPerFragment_MembersInjector.injectViewModelFactory(fragment,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        return fragment;
      }

      @Override
      public void inject(NewPerToPerFragment fragment) {
        injectNewPerToPerFragment(fragment);
      }
    }

    public final class NewPerToPerFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent.Factory {
      private NewPerToPerFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent create(
          NewPerToPerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewPerToPerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Follows the same create-then-inject pattern as the other fragment subcomponents in this
     * class.
     */
    public final class InfoProfileFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent {
      private InfoProfileFragmentSubcomponentImpl(InfoProfileFragment fragment) {}

      private InfoProfileFragment injectInfoProfileFragment(InfoProfileFragment fragment) {
        // Unlike every other fragment here, the factory value is cast to the AndroidX
        // ViewModelProvider.Factory interface rather than to MapViewModelFactory, though it comes
        // from the same accessor as the others.
        InfoProfileFragment_MembersInjector.injectViewModelFactory(fragment,
            (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactory(DaggerAppComponent.this).get());
        return fragment;
      }

      @Override
      public void inject(InfoProfileFragment fragment) {
        // Delegates to the private helper and drops the returned fragment, as every inject method
        // here does.
        injectInfoProfileFragment(fragment);
      }
    }

    /**
     * Last factory in the main-activity subcomponent; like the rest it has a private constructor,
     * so only code in this class creates it.
     */
    public final class InfoProfileFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent.Factory {
      private InfoProfileFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent create(
          InfoProfileFragment fragment) {
        // A null info-profile fragment throws here, before a subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new InfoProfileFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
