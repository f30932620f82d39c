package cu.todus.android.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.github.piasy.rxandroidaudio.RxAudioPlayer;

import cu.todus.android.App;
import cu.todus.android.App_MembersInjector;
import cu.todus.android.di.module.AppModule;
import cu.todus.android.di.module.AppModule_ProviderAudioPlayerFactory;
import cu.todus.android.di.module.AppModule_ProviderAudioRecorderFactory;
import cu.todus.android.di.module.AppModule_ProviderNotificationManagerFactory;
import cu.todus.android.di.module.AppModule_ProvidersPhoneAuthProviderFactory;
import cu.todus.android.di.module.AppModule_ProvidersToDusAuthFactory;
import cu.todus.android.di.module.AppModule_ProvidersToDusInstanceStateStorageFactory;
import cu.todus.android.di.module.AppModule_ProvidersToDusLastViewByRoomStorageFactory;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeInfoProfileFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeInitializeProfileFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeMainFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeRegisterFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeRoomItemDialogFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeRoomsFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeVerifyPhoneNumberFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeWelcomeFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeWrongAuthFragment;
//W import cu.todus.android.di.module.MainActivityModule_ContributeBubbleActivity$app_productionRelease;
//W import cu.todus.android.di.module.MainActivityModule_ContributeCameraActivity$app_productionRelease;
//W import cu.todus.android.di.module.MainActivityModule_ContributeMainActivity$app_productionRelease;
//W import cu.todus.android.di.module.ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease;
//W import cu.todus.android.notifications.service.DirectReplyIntent;
//W import cu.todus.android.notifications.service.DirectReplyIntent_MembersInjector;
import cu.todus.android.storage.ToDusInstanceStateStorage;
import cu.todus.android.storage.ToDusLastViewByRoomStorage;
//W import cu.todus.android.ui.BubbleActivity;
//W import cu.todus.android.ui.MainActivity;
//W import cu.todus.android.ui.camera.CameraActivity;
//W import cu.todus.android.ui.common.text.TextEditViewModel_Factory;
//W import cu.todus.android.ui.event.EventViewModel_Factory;
import cu.todus.android.ui.info.WrongAuthFragment;
import cu.todus.android.ui.info.WrongAuthFragment_MembersInjector;
import cu.todus.android.ui.launch.LaunchFragment;
import cu.todus.android.ui.launch.LaunchFragment_MembersInjector;
import cu.todus.android.ui.launch.LaunchViewModel_Factory;
import cu.todus.android.ui.launch.authentication.register.RegisterFragment;
import cu.todus.android.ui.launch.authentication.register.RegisterFragment_MembersInjector;
import cu.todus.android.ui.launch.authentication.verifyphone.VerifyPhoneNumberFragment;
import cu.todus.android.ui.launch.authentication.verifyphone.VerifyPhoneNumberFragment_MembersInjector;
import cu.todus.android.ui.launch.authentication.welcome.WelcomeFragment;
import cu.todus.android.ui.launch.authentication.welcome.WelcomeFragment_MembersInjector;
import cu.todus.android.ui.launch.initializate.InitializeProfileFragment;
import cu.todus.android.ui.launch.initializate.InitializeProfileFragment_MembersInjector;
import cu.todus.android.ui.launch.profile.InfoProfileFragment;
import cu.todus.android.ui.launch.profile.InfoProfileFragment_MembersInjector;
import cu.todus.android.ui.launch.authentication.AuthenticationViewModel_Factory;
import cu.todus.android.ui.launch.initializate.InitializeProfileViewModel_Factory;
import cu.todus.android.ui.launch.profile.InfoProfileViewModel_Factory;
import cu.todus.android.ui.location.MapViewModel_Factory;
//W import cu.todus.android.ui.markDownEditor.MarkDownViewModel_Factory;
//W import cu.todus.android.ui.near.NearViewModel_Factory;
//W import cu.todus.android.ui.newroom.NewGroupViewModel_Factory;
//W import cu.todus.android.ui.newroom.channel.NewChannelViewModel_Factory;
//W import cu.todus.android.ui.newroom.newpertoper.NewPerToPerViewModel_Factory;
import cu.todus.android.ui.rooms.RoomsViewModel_Factory;
import cu.todus.android.ui.rooms.RoomItemDialogFragment;
import cu.todus.android.ui.rooms.RoomItemDialogFragment_MembersInjector;
import cu.todus.android.ui.rooms.RoomsFragment;
import cu.todus.android.ui.rooms.RoomsFragment_MembersInjector;
import cu.todus.android.ui.rooms.chat.ChatViewModel;
import cu.todus.android.ui.rooms.chat.ChatViewModel_Factory;
//W import cu.todus.android.ui.rooms.info.channel.ChannelInfoViewModel_Factory;
//W import cu.todus.android.ui.rooms.info.group.GroupInfoViewModel_Factory;
//W import cu.todus.android.ui.rooms.info.group.addmember.MemberListViewModel_Factory;
//W import cu.todus.android.ui.rooms.info.group.memberactions.MembersItemViewModel_Factory;
//W import cu.todus.android.ui.rooms.info.pertoper.PerToPerInfoViewModel_Factory;
//W import cu.todus.android.ui.sendto.SendToViewModel_Factory;
//W import cu.todus.android.ui.settings.SettingsViewModel_Factory;
//W import cu.todus.android.ui.settings.block.BlockViewModel_Factory;
//W import cu.todus.android.ui.settings.profile.ProfileViewModel_Factory;
//W import cu.todus.android.ui.sticker.AddStickerViewModel_Factory;
//W import cu.todus.android.ui.wallet.WalletViewModel_Factory;
import cu.todus.android.viewmodel.ViewModelFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

//W import unnamed.MarkDownViewModel;
//W import unnamed.MembersItemViewModel;
//W import unnamed.NewChannelViewModel;
import unnamed.InfoProfileViewModel;
//W import unnamed.TextEditViewModel;
import unnamed.PhoneAuthViewModel;
//W import unnamed.ChannelInfoViewModel;
import unnamed.MapViewModelFactory;
import unnamed.InitializeProfileViewModel;
//W import unnamed.BlockViewModel;
//W import unnamed.GroupCreateViewModel;
//W import unnamed.AddStickerViewModel;
//W import unnamed.GroupInfoViewModel;
//W import unnamed.SettingsViewModel;
import unnamed.PhoneAuth;
//W import unnamed.NewPerToPerViewModel;
import unnamed.AudioRecorder;
//W import unnamed.SendToViewModel;
import unnamed.ToDusAuth;
import unnamed.LaunchViewModel;
import unnamed.MapViewModel;
import unnamed.NotificationManager2;
//W import unnamed.LocationViewModel;
import unnamed.RoomsViewModel;
//W import unnamed.PerToPerInfoViewModel;
//W import unnamed.EventViewModel;
//W import unnamed.MemberListViewModel;
//W import unnamed.ProfileViewModel;
//W import unnamed.WalletViewModel;

/**
 * Root dependency graph for the app. The constructor builds all providers eagerly, but scoped
 * objects are created on first get().
 */
public final class DaggerAppComponent implements AppComponent {
  // Lines marked //W wait for classes that later issues bring into the build (their screens, view models,
  // PhoneAuth, the audio player/recorder); each issue takes its lines back in, with its pieces DaggerAppComponent.N.
  /**
   * Creates the per-intent subcomponent that fills DirectReplyIntent's fields.
   */
//W   public final class DirectReplyIntentSubcomponentFactory implements ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory {
//W     private DirectReplyIntentSubcomponentFactory() {
//W     }

//W     @Override
//W     public ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent create(
//W         DirectReplyIntent intent) {
//W       // A null intent throws NullPointerException before any subcomponent is built.
//W       Preconditions.checkNotNull(intent);
//W       return new DirectReplyIntentSubcomponentImpl(intent);
//W     }
//W   }

//W   public final class DirectReplyIntentSubcomponentImpl implements ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent {
//W     /**
//W      * The intent passed at creation is not stored. inject() works only on the instance it is
//W      * given.
//W      */
//W     private DirectReplyIntentSubcomponentImpl(DirectReplyIntent intent) {

//W     }

//W     @Override
//W     public void inject(DirectReplyIntent intent) {
//W       injectDirectReplyIntent(intent);
//W     }

//W     /**
//W      * The notification manager comes from the outer component's DoubleCheck provider. Every
//W      * DirectReplyIntent therefore shares the same instance.
//W      */
//W     private DirectReplyIntent injectDirectReplyIntent(DirectReplyIntent instance) {
//W       DirectReplyIntent_MembersInjector.injectNotificationManager(instance, DaggerAppComponent.this.notificationManagerProvider.get());
//W       return instance;
//W     }
//W   }

  /**
   * Creates the per-activity subcomponent for MainActivity. A null activity is rejected.
   */
//W   public final class MainActivitySubcomponentFactory implements MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent.Factory {
//W     private MainActivitySubcomponentFactory() {
//W     }

//W     @Override
//W     public MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent create(
//W         MainActivity activity) {
//W       Preconditions.checkNotNull(activity);
//W       return new MainActivitySubcomponentImpl(activity);
//W     }
//W   }

//W   public final class BubbleActivitySubcomponentFactory implements MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent.Factory {
//W     private BubbleActivitySubcomponentFactory() {
//W     }

//W     @Override
//W     public MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent create(
//W         BubbleActivity activity) {
//W       Preconditions.checkNotNull(activity);
//W       return new BubbleActivitySubcomponentImpl(activity);
//W     }
//W   }

//W   public final class CameraActivitySubcomponentFactory implements MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory {
//W     private CameraActivitySubcomponentFactory() {
//W     }

//W     @Override
//W     public MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent create(
//W         CameraActivity activity) {
//W       Preconditions.checkNotNull(activity);
//W       return new CameraActivitySubcomponentImpl(activity);
//W     }
//W   }

  // The launch screens' fragment subcomponents (from pieces .5, .6, .12): one copy each, at the component level, so
  // MainActivity's and BubbleActivity's subcomponents both reach them through the providers below.

  public final class LaunchFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent.Factory {
    private LaunchFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent create(LaunchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LaunchFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Unlike the other fragments, this one receives ToDusAuth and no instance state storage.
   */
  public final class LaunchFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent {
    /**
     * The fragment is not stored. It has to be passed again to inject(), which is the only place
     * it is used.
     */
    private LaunchFragmentSubcomponentImpl(LaunchFragment fragment) {
    }

    private LaunchFragment injectLaunchFragment(LaunchFragment instance) {
      LaunchFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      LaunchFragment_MembersInjector.injectToDusAuth(instance, DaggerAppComponent.this.toDusAuthProvider.get());
      return instance;
    }

    @Override
    public void inject(LaunchFragment fragment) {
      injectLaunchFragment(fragment);
    }
  }

  public final class WelcomeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    private WelcomeFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent create(WelcomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WelcomeFragmentSubcomponentImpl(fragment);
    }
  }

  public final class WelcomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent {
    /**
     * The fragment is not stored. It has to be passed again to inject(), which is the only place
     * it is used.
     */
    private WelcomeFragmentSubcomponentImpl(WelcomeFragment fragment) {
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      WelcomeFragment_MembersInjector.injectToDusInstanceStateStorage(instance, DaggerAppComponent.this.instanceStateStorageProvider.get());
      return instance;
    }

    @Override
    public void inject(WelcomeFragment fragment) {
      injectWelcomeFragment(fragment);
    }
  }

  public final class VerifyPhoneNumberFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent.Factory {
    private VerifyPhoneNumberFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent create(VerifyPhoneNumberFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyPhoneNumberFragmentSubcomponentImpl(fragment);
    }
  }

  public final class VerifyPhoneNumberFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent {
    /**
     * The fragment is not stored. It has to be passed again to inject(), which is the only place
     * it is used.
     */
    private VerifyPhoneNumberFragmentSubcomponentImpl(VerifyPhoneNumberFragment fragment) {
    }

    private VerifyPhoneNumberFragment injectVerifyPhoneNumberFragment(VerifyPhoneNumberFragment instance) {
      VerifyPhoneNumberFragment_MembersInjector.injectToDusInstanceStateStorage(instance, DaggerAppComponent.this.instanceStateStorageProvider.get());
      VerifyPhoneNumberFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VerifyPhoneNumberFragment fragment) {
      injectVerifyPhoneNumberFragment(fragment);
    }
  }

  public final class RegisterFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory {
    private RegisterFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent create(RegisterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterFragmentSubcomponentImpl(fragment);
    }
  }

  public final class RegisterFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent {
    /**
     * The fragment is not stored. It has to be passed again to inject(), which is the only place
     * it is used.
     */
    private RegisterFragmentSubcomponentImpl(RegisterFragment fragment) {
    }

    private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      RegisterFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      RegisterFragment_MembersInjector.injectToDusInstanceStateStorage(instance, DaggerAppComponent.this.instanceStateStorageProvider.get());
      return instance;
    }

    @Override
    public void inject(RegisterFragment fragment) {
      injectRegisterFragment(fragment);
    }
  }

  public final class InfoProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent.Factory {
    private InfoProfileFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent create(InfoProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InfoProfileFragmentSubcomponentImpl(fragment);
    }
  }

  public final class InfoProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent {
    /**
     * The fragment is not stored. It has to be passed again to inject(), which is the only place
     * it is used.
     */
    private InfoProfileFragmentSubcomponentImpl(InfoProfileFragment fragment) {
    }

    private InfoProfileFragment injectInfoProfileFragment(InfoProfileFragment instance) {
      InfoProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(InfoProfileFragment fragment) {
      injectInfoProfileFragment(fragment);
    }
  }

  public final class InitializeProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent.Factory {
    private InitializeProfileFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent create(InitializeProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InitializeProfileFragmentSubcomponentImpl(fragment);
    }
  }

  public final class InitializeProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent {
    /**
     * The fragment is not stored. It has to be passed again to inject(), which is the only place
     * it is used.
     */
    private InitializeProfileFragmentSubcomponentImpl(InitializeProfileFragment fragment) {
    }

    private InitializeProfileFragment injectInitializeProfileFragment(InitializeProfileFragment instance) {
      InitializeProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      InitializeProfileFragment_MembersInjector.injectToDusInstanceStateStorage(instance, DaggerAppComponent.this.instanceStateStorageProvider.get());
      return instance;
    }

    @Override
    public void inject(InitializeProfileFragment fragment) {
      injectInitializeProfileFragment(fragment);
    }
  }

  public final class WrongAuthFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent.Factory {
    private WrongAuthFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent create(WrongAuthFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WrongAuthFragmentSubcomponentImpl(fragment);
    }
  }

  public final class WrongAuthFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent {
    /**
     * The fragment is not stored. It has to be passed again to inject(), which is the only place
     * it is used.
     */
    private WrongAuthFragmentSubcomponentImpl(WrongAuthFragment fragment) {
    }

    private WrongAuthFragment injectWrongAuthFragment(WrongAuthFragment instance) {
      WrongAuthFragment_MembersInjector.injectToDusInstanceStateStorage(instance, DaggerAppComponent.this.instanceStateStorageProvider.get());
      return instance;
    }

    @Override
    public void inject(WrongAuthFragment fragment) {
      injectWrongAuthFragment(fragment);
    }
  }

  // The conversation list's fragment subcomponents (from pieces .11 and .5), at the component level like the
  // launch screens'.

  public final class RoomsFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent {
    private RoomsFragmentSubcomponentImpl(RoomsFragment fragment) {}

    private RoomsFragment injectRoomsFragment(RoomsFragment fragment) {
      // RoomsFragment takes auth, the view-model factory and storage in this order. Reordering
      // is harmless only as long as none of the injector methods reads another injected field.
      RoomsFragment_MembersInjector.injectToDusAuth(fragment,
          (ToDusAuth) DaggerAppComponent.this.toDusAuthProvider.get());
      RoomsFragment_MembersInjector.injectViewModelFactory(fragment,
          (MapViewModelFactory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      RoomsFragment_MembersInjector.injectToDusStorage(fragment,
          (ToDusInstanceStateStorage) DaggerAppComponent.this.instanceStateStorageProvider.get());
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

  public final class RoomItemDialogFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent {
    private RoomItemDialogFragmentSubcomponentImpl(RoomItemDialogFragment fragment) {}

    private RoomItemDialogFragment injectRoomItemDialogFragment(RoomItemDialogFragment instance) {
      RoomItemDialogFragment_MembersInjector.injectViewModelFactory(instance,
          (MapViewModelFactory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RoomItemDialogFragment fragment) {
      injectRoomItemDialogFragment(fragment);
    }
  }

  public final class RoomItemDialogFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent.Factory {
    private RoomItemDialogFragmentSubcomponentFactory() {}

    @Override
    public FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent create(RoomItemDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RoomItemDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Collects the Application the component needs. application() has to be called before build().
   */
  public static final class Builder implements AppComponent.Builder {
    public Application application;

    private Builder() {
    }

    @Override
    public Builder application(Application application) {
      // Passing null throws NullPointerException here, not later at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() makes a new AppModule and a separate graph. Singletons are shared only within
      // one component.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  /**
   * Fields are assigned only in initialize2. They stay null until the constructor finishes.
   */
  public Provider<ToDusAuth> toDusAuthProvider;

  public Provider<ToDusInstanceStateStorage> instanceStateStorageProvider;

//W   public Provider<MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

//W   public Provider<MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent.Factory> bubbleActivitySubcomponentFactoryProvider;

//W   public Provider<MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

//W   public Provider<ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory> directReplyIntentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent.Factory> launchFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent.Factory> verifyPhoneNumberFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory> registerFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent.Factory> infoProfileFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent.Factory> initializeProfileFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent.Factory> wrongAuthFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent.Factory> roomsFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent.Factory> roomItemDialogFragmentSubcomponentFactoryProvider;

  public Provider<InitializeProfileViewModel> initializeProfileViewModelProvider;

  public Provider<InfoProfileViewModel> infoProfileViewModelProvider;

  public Provider<PhoneAuth> phoneAuthProvider;

  public Provider<PhoneAuthViewModel> phoneAuthViewModelProvider;

  public Provider<LaunchViewModel> launchViewModelProvider;

//W   public Provider<NewPerToPerViewModel> newPerToPerViewModelProvider;

//W   public Provider<GroupCreateViewModel> groupCreateViewModelProvider;

//W   public Provider<SettingsViewModel> settingsViewModelProvider;

  public Provider<RoomsViewModel> roomsViewModelProvider;

//W   public Provider<ProfileViewModel> profileViewModelProvider;

  public Provider<Application> applicationProvider;

  public Provider<ToDusLastViewByRoomStorage> lastViewByRoomStorageProvider;

  public Provider<NotificationManager2> notificationManagerProvider;

  public Provider<ChatViewModel> chatViewModelProvider;

//W   public Provider<PerToPerInfoViewModel> perToPerInfoViewModelProvider;

//W   public Provider<GroupInfoViewModel> groupInfoViewModelProvider;

//W   public Provider<MemberListViewModel> memberListViewModelProvider;

//W   public Provider<MembersItemViewModel> membersItemViewModelProvider;

//W   public Provider<SendToViewModel> sendToViewModelProvider;

//W   public Provider<EventViewModel> eventViewModelProvider;

//W   public Provider<WalletViewModel> walletViewModelProvider;

//W   public Provider<NewChannelViewModel> newChannelViewModelProvider;

//W   public Provider<ChannelInfoViewModel> channelInfoViewModelProvider;

//W   public Provider<TextEditViewModel> textEditViewModelProvider;

  public Provider<MapViewModel> mapViewModelProvider;

//W   public Provider<MarkDownViewModel> markDownViewModelProvider;

//W   public Provider<LocationViewModel> locationViewModelProvider;

//W   public Provider<BlockViewModel> blockViewModelProvider;

//W   public Provider<AddStickerViewModel> addStickerViewModelProvider;

  /**
   * Feeds viewModelFactoryProvider. The value is a map of providers, so listing a view model here
   * does not create it.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public Provider<MapViewModelFactory> viewModelFactoryProvider;

  public Provider<RxAudioPlayer> audioPlayerProvider;

  public Provider<AudioRecorder> audioRecorderProvider;

  /**
   * Requires a non-null Application. Builder guarantees one, but a direct caller must too.
   */
  public DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {

    initialize2(appModuleParam, applicationParam);

  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public ToDusAuth getAuth() {
    // Always the same ToDusAuth for this component, because its provider is DoubleCheck-wrapped.
    return toDusAuthProvider.get();
  }

  @Override
  public ToDusInstanceStateStorage getInstanceStateStorage() {
    return instanceStateStorageProvider.get();
  }

  /**
   * Each call builds a new DispatchingAndroidInjector over the class-keyed factories. The second
   * map, which Dagger keys by class name, is empty.
   */
  public final DispatchingAndroidInjector<Object> createAndroidInjector() {

    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Builds every provider field. Order matters: each factory's create() captures the provider
   * fields as they are at that moment, so a field has to be assigned before any later line passes
   * it on. Moving a line above its dependencies would hand a null provider to a factory, and the
   * failure would only show on first get().
   */
  @SuppressWarnings("unchecked")
  public final void initialize2(final AppModule appModuleParam,final Application applicationParam) {
    // DoubleCheck makes a provider return one lazily created instance, shared by every caller of
    // this component. The auth and instance-state providers come first because most view model
    // factories below depend on them.
    this.toDusAuthProvider = DoubleCheck.provider((Provider)AppModule_ProvidersToDusAuthFactory.create(appModuleParam));
    this.instanceStateStorageProvider = DoubleCheck.provider((Provider)AppModule_ProvidersToDusInstanceStateStorageFactory.create(appModuleParam));
    // Each get() returns a new subcomponent factory. Only the map from injectorFactories() reaches
    // these, keyed by MainActivity.class.
//W     this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent.Factory>() {
//W       @Override
//W       public MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent.Factory get() {
//W         return new MainActivitySubcomponentFactory();
//W       }
//W     };

//W     this.bubbleActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent.Factory>() {
//W       @Override
//W       public MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent.Factory get() {
//W         return new BubbleActivitySubcomponentFactory();
//W       }
//W     };

//W     this.cameraActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory>() {
//W       @Override
//W       public MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory get() {
//W         return new CameraActivitySubcomponentFactory();
//W       }
//W     };

//W     this.directReplyIntentSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory>() {
//W       @Override
//W       public ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory get() {
//W         return new DirectReplyIntentSubcomponentFactory();
//W       }
//W     };

    // The launch screens' fragment injectors: each get() returns a new subcomponent factory.
    this.launchFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent.Factory get() {
        return new LaunchFragmentSubcomponentFactory();
      }
    };

    this.welcomeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
        return new WelcomeFragmentSubcomponentFactory();
      }
    };

    this.verifyPhoneNumberFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent.Factory get() {
        return new VerifyPhoneNumberFragmentSubcomponentFactory();
      }
    };

    this.registerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory get() {
        return new RegisterFragmentSubcomponentFactory();
      }
    };

    this.infoProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent.Factory get() {
        return new InfoProfileFragmentSubcomponentFactory();
      }
    };

    this.initializeProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent.Factory get() {
        return new InitializeProfileFragmentSubcomponentFactory();
      }
    };

    this.wrongAuthFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent.Factory get() {
        return new WrongAuthFragmentSubcomponentFactory();
      }
    };

    this.roomsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent.Factory get() {
        return new RoomsFragmentSubcomponentFactory();
      }
    };

    this.roomItemDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent.Factory get() {
        return new RoomItemDialogFragmentSubcomponentFactory();
      }
    };

    // Not scoped, so each get() builds a new InitializeProfileViewModel over the shared
    // instance-state storage.
    this.initializeProfileViewModelProvider = InitializeProfileViewModel_Factory.create(instanceStateStorageProvider);

    this.infoProfileViewModelProvider = InfoProfileViewModel_Factory.create(instanceStateStorageProvider);

    this.phoneAuthProvider = DoubleCheck.provider((Provider)AppModule_ProvidersPhoneAuthProviderFactory.create(appModuleParam));

    this.phoneAuthViewModelProvider = AuthenticationViewModel_Factory.create(phoneAuthProvider, instanceStateStorageProvider, toDusAuthProvider);

    this.launchViewModelProvider = LaunchViewModel_Factory.create(instanceStateStorageProvider, toDusAuthProvider);

//W     this.newPerToPerViewModelProvider = NewPerToPerViewModel_Factory.create(toDusAuthProvider);

    // Wrapped view models are created once and shared. Every screen that asks for
    // GroupCreateViewModel gets the same object. Unwrapped ones, such as the two profile models
    // above, are new on each get().
//W     this.groupCreateViewModelProvider = DoubleCheck.provider((Provider)NewGroupViewModel_Factory.create(toDusAuthProvider));

//W     this.settingsViewModelProvider = DoubleCheck.provider((Provider)SettingsViewModel_Factory.create(toDusAuthProvider));

    this.roomsViewModelProvider = DoubleCheck.provider((Provider)RoomsViewModel_Factory.create(toDusAuthProvider));

//W     this.profileViewModelProvider = DoubleCheck.provider((Provider)ProfileViewModel_Factory.create(toDusAuthProvider));

    // Wraps the instance the Builder already checked for null. get() always returns that same
    // Application.
    this.applicationProvider = InstanceFactory.create(applicationParam);

    // Needs applicationProvider, so it must stay below the line that assigns it.
    this.lastViewByRoomStorageProvider = DoubleCheck.provider((Provider)AppModule_ProvidersToDusLastViewByRoomStorageFactory.create(appModuleParam, applicationProvider));

    this.notificationManagerProvider = DoubleCheck.provider((Provider)AppModule_ProviderNotificationManagerFactory.create(appModuleParam));

    // ChatViewModel is a single shared instance. It holds the singleton auth, last-view storage
    // and notification manager.
    this.chatViewModelProvider = DoubleCheck.provider((Provider)ChatViewModel_Factory.create(toDusAuthProvider, lastViewByRoomStorageProvider, notificationManagerProvider));

//W     this.perToPerInfoViewModelProvider = PerToPerInfoViewModel_Factory.create(toDusAuthProvider, notificationManagerProvider);

//W     this.groupInfoViewModelProvider = GroupInfoViewModel_Factory.create(toDusAuthProvider, notificationManagerProvider);

//W     this.memberListViewModelProvider = MemberListViewModel_Factory.create(toDusAuthProvider);

//W     this.membersItemViewModelProvider = MembersItemViewModel_Factory.create(toDusAuthProvider);

//W     this.sendToViewModelProvider = DoubleCheck.provider((Provider)SendToViewModel_Factory.create(toDusAuthProvider));

//W     this.eventViewModelProvider = EventViewModel_Factory.create(toDusAuthProvider);

//W     this.walletViewModelProvider = WalletViewModel_Factory.create(instanceStateStorageProvider);

//W     this.newChannelViewModelProvider = NewChannelViewModel_Factory.create(toDusAuthProvider);

//W     this.channelInfoViewModelProvider = ChannelInfoViewModel_Factory.create(toDusAuthProvider, notificationManagerProvider);

//W     this.textEditViewModelProvider = TextEditViewModel_Factory.create(toDusAuthProvider);

    this.mapViewModelProvider = DoubleCheck.provider((Provider)MapViewModel_Factory.create(toDusAuthProvider));

//W     this.markDownViewModelProvider = DoubleCheck.provider((Provider)MarkDownViewModel_Factory.create(toDusAuthProvider));

//W     this.locationViewModelProvider = NearViewModel_Factory.create(toDusAuthProvider);

//W     this.blockViewModelProvider = BlockViewModel_Factory.create(toDusAuthProvider);

//W     this.addStickerViewModelProvider = AddStickerViewModel_Factory.create(toDusAuthProvider);

    // View model providers keyed by view model class, handed to the view model factory
    this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(25)
        .put(InitializeProfileViewModel.class, (Provider) initializeProfileViewModelProvider)
        .put(InfoProfileViewModel.class,        (Provider) infoProfileViewModelProvider)
        .put(PhoneAuthViewModel.class,        (Provider) phoneAuthViewModelProvider)
        .put(LaunchViewModel.class,        (Provider) launchViewModelProvider)
//W         .put(NewPerToPerViewModel.class,        (Provider) newPerToPerViewModelProvider)
//W         .put(GroupCreateViewModel.class,        (Provider) groupCreateViewModelProvider)
//W         .put(SettingsViewModel.class,        (Provider) settingsViewModelProvider)
        .put(RoomsViewModel.class,        (Provider) roomsViewModelProvider)
//W         .put(ProfileViewModel.class,        (Provider) profileViewModelProvider)
        .put(ChatViewModel.class,
             (Provider) chatViewModelProvider)
//W         .put(PerToPerInfoViewModel.class,        (Provider) perToPerInfoViewModelProvider)
//W         .put(GroupInfoViewModel.class,        (Provider) groupInfoViewModelProvider)
//W         .put(MemberListViewModel.class,        (Provider) memberListViewModelProvider)
//W         .put(MembersItemViewModel.class,        (Provider) membersItemViewModelProvider)
//W         .put(SendToViewModel.class,        (Provider) sendToViewModelProvider)
//W         .put(EventViewModel.class,        (Provider) eventViewModelProvider)
//W         .put(WalletViewModel.class,        (Provider) walletViewModelProvider)
//W         .put(NewChannelViewModel.class,        (Provider) newChannelViewModelProvider)
//W         .put(ChannelInfoViewModel.class,        (Provider) channelInfoViewModelProvider)
//W         .put(TextEditViewModel.class,        (Provider) textEditViewModelProvider)
        .put(MapViewModel.class,        (Provider) mapViewModelProvider)
//W         .put(MarkDownViewModel.class,        (Provider) markDownViewModelProvider)
//W         .put(LocationViewModel.class,        (Provider) locationViewModelProvider)
//W         .put(BlockViewModel.class,        (Provider) blockViewModelProvider)
//W         .put(AddStickerViewModel.class,        (Provider) addStickerViewModelProvider)
        .build();

    // Called once, the factory gets the map of providers, not view models. Each lookup then
    // follows that entry's scoping. A class missing from the map has no provider here.
    this.viewModelFactoryProvider = DoubleCheck.provider((Provider)ViewModelFactory_Factory.create(viewModelMapProvider));

    this.audioPlayerProvider = DoubleCheck.provider((Provider)AppModule_ProviderAudioPlayerFactory.create(appModuleParam));

    this.audioRecorderProvider = DoubleCheck.provider((Provider)AppModule_ProviderAudioRecorderFactory.create(appModuleParam));
  }

  @Override
  public void inject2(App app) {
    injectApp(app);
  }

  /**
   * Sets App's injector to a fresh injector, so injecting App twice replaces it.
   */
  public final App injectApp(App instance) {
    App_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
    return instance;
  }

  /**
   * Keys are the concrete classes the injector is asked about. Only MainActivity, BubbleActivity,
   * CameraActivity and DirectReplyIntent can be injected through it. mapOf takes alternating
   * key/value arguments, here four pairs.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap();
//W     return MapUtil.<Class<?>, Provider<AndroidInjector.Factory<?>>>mapOf(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider, BubbleActivity.class, (Provider) bubbleActivitySubcomponentFactoryProvider, CameraActivity.class, (Provider) cameraActivitySubcomponentFactoryProvider, DirectReplyIntent.class, (Provider) directReplyIntentSubcomponentFactoryProvider);
  }
}
