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
import cu.todus.android.di.module.MainActivityModule_ContributeBubbleActivity$app_productionRelease;
import cu.todus.android.di.module.MainActivityModule_ContributeCameraActivity$app_productionRelease;
import cu.todus.android.di.module.MainActivityModule_ContributeMainActivity$app_productionRelease;
import cu.todus.android.di.module.ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease;
import cu.todus.android.notifications.service.DirectReplyIntent;
import cu.todus.android.notifications.service.DirectReplyIntent_MembersInjector;
import cu.todus.android.storage.ToDusInstanceStateStorage;
import cu.todus.android.storage.ToDusLastViewByRoomStorage;
import cu.todus.android.ui.BubbleActivity;
import cu.todus.android.ui.MainActivity;
import cu.todus.android.ui.camera.CameraActivity;
import cu.todus.android.ui.common.text.TextEditViewModel_Factory;
import cu.todus.android.ui.event.EventViewModel_Factory;
import cu.todus.android.ui.launch.LaunchViewModel_Factory;
import cu.todus.android.ui.launch.authentication.AuthenticationViewModel_Factory;
import cu.todus.android.ui.launch.initializate.InitializeProfileViewModel_Factory;
import cu.todus.android.ui.launch.profile.InfoProfileViewModel_Factory;
import cu.todus.android.ui.location.MapViewModel_Factory;
import cu.todus.android.ui.markDownEditor.MarkDownViewModel_Factory;
import cu.todus.android.ui.near.NearViewModel_Factory;
import cu.todus.android.ui.newroom.NewGroupViewModel_Factory;
import cu.todus.android.ui.newroom.channel.NewChannelViewModel_Factory;
import cu.todus.android.ui.newroom.newpertoper.NewPerToPerViewModel_Factory;
import cu.todus.android.ui.rooms.RoomsViewModel_Factory;
import cu.todus.android.ui.rooms.chat.ChatViewModel;
import cu.todus.android.ui.rooms.chat.ChatViewModel_Factory;
import cu.todus.android.ui.rooms.info.channel.ChannelInfoViewModel_Factory;
import cu.todus.android.ui.rooms.info.group.GroupInfoViewModel_Factory;
import cu.todus.android.ui.rooms.info.group.addmember.MemberListViewModel_Factory;
import cu.todus.android.ui.rooms.info.group.memberactions.MembersItemViewModel_Factory;
import cu.todus.android.ui.rooms.info.pertoper.PerToPerInfoViewModel_Factory;
import cu.todus.android.ui.sendto.SendToViewModel_Factory;
import cu.todus.android.ui.settings.SettingsViewModel_Factory;
import cu.todus.android.ui.settings.block.BlockViewModel_Factory;
import cu.todus.android.ui.settings.profile.ProfileViewModel_Factory;
import cu.todus.android.ui.sticker.AddStickerViewModel_Factory;
import cu.todus.android.ui.wallet.WalletViewModel_Factory;
import cu.todus.android.viewmodel.ViewModelFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import unnamed.MapUtil;
import unnamed.MarkDownViewModel;
import unnamed.MembersItemViewModel;
import unnamed.NewChannelViewModel;
import unnamed.InfoProfileViewModel;
import unnamed.TextEditViewModel;
import unnamed.PhoneAuthViewModel;
import unnamed.ChannelInfoViewModel;
import unnamed.MapViewModelFactory;
import unnamed.InitializeProfileViewModel;
import unnamed.BlockViewModel;
import unnamed.GroupCreateViewModel;
import unnamed.AddStickerViewModel;
import unnamed.GroupInfoViewModel;
import unnamed.SettingsViewModel;
import unnamed.PhoneAuth;
import unnamed.NewPerToPerViewModel;
import unnamed.AudioRecorder;
import unnamed.SendToViewModel;
import unnamed.ToDusAuth;
import unnamed.LaunchViewModel;
import unnamed.MapViewModel;
import unnamed.NotificationManager2;
import unnamed.LocationViewModel;
import unnamed.RoomsViewModel;
import unnamed.PerToPerInfoViewModel;
import unnamed.EventViewModel;
import unnamed.MemberListViewModel;
import unnamed.ProfileViewModel;
import unnamed.WalletViewModel;

/**
 * Root dependency graph for the app. The constructor builds all providers eagerly, but scoped
 * objects are created on first get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Creates the per-intent subcomponent that fills DirectReplyIntent's fields.
   */
  public final class DirectReplyIntentSubcomponentFactory implements ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory {
    private DirectReplyIntentSubcomponentFactory() {
    }

    @Override
    public ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent create(
        DirectReplyIntent intent) {
      // A null intent throws NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(intent);
      return new DirectReplyIntentSubcomponentImpl(intent);
    }
  }

  public final class DirectReplyIntentSubcomponentImpl implements ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent {
    /**
     * The intent passed at creation is not stored. inject() works only on the instance it is
     * given.
     */
    private DirectReplyIntentSubcomponentImpl(DirectReplyIntent intent) {

    }

    @Override
    public void inject(DirectReplyIntent intent) {
      injectDirectReplyIntent(intent);
    }

    /**
     * The notification manager comes from the outer component's DoubleCheck provider. Every
     * DirectReplyIntent therefore shares the same instance.
     */
    private DirectReplyIntent injectDirectReplyIntent(DirectReplyIntent instance) {
      DirectReplyIntent_MembersInjector.injectNotificationManager(instance, DaggerAppComponent.this.notificationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates the per-activity subcomponent for MainActivity. A null activity is rejected.
   */
  public final class MainActivitySubcomponentFactory implements MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent.Factory {
    private MainActivitySubcomponentFactory() {
    }

    @Override
    public MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent create(
        MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  public final class BubbleActivitySubcomponentFactory implements MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent.Factory {
    private BubbleActivitySubcomponentFactory() {
    }

    @Override
    public MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent create(
        BubbleActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BubbleActivitySubcomponentImpl(activity);
    }
  }

  public final class CameraActivitySubcomponentFactory implements MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory {
    private CameraActivitySubcomponentFactory() {
    }

    @Override
    public MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent create(
        CameraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CameraActivitySubcomponentImpl(activity);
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

  public Provider<MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  public Provider<MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent.Factory> bubbleActivitySubcomponentFactoryProvider;

  public Provider<MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

  public Provider<ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory> directReplyIntentSubcomponentFactoryProvider;

  public Provider<InitializeProfileViewModel> initializeProfileViewModelProvider;

  public Provider<InfoProfileViewModel> infoProfileViewModelProvider;

  public Provider<PhoneAuth> phoneAuthProvider;

  public Provider<PhoneAuthViewModel> phoneAuthViewModelProvider;

  public Provider<LaunchViewModel> launchViewModelProvider;

  public Provider<NewPerToPerViewModel> newPerToPerViewModelProvider;

  public Provider<GroupCreateViewModel> groupCreateViewModelProvider;

  public Provider<SettingsViewModel> settingsViewModelProvider;

  public Provider<RoomsViewModel> roomsViewModelProvider;

  public Provider<ProfileViewModel> profileViewModelProvider;

  public Provider<Application> applicationProvider;

  public Provider<ToDusLastViewByRoomStorage> lastViewByRoomStorageProvider;

  public Provider<NotificationManager2> notificationManagerProvider;

  public Provider<ChatViewModel> chatViewModelProvider;

  public Provider<PerToPerInfoViewModel> perToPerInfoViewModelProvider;

  public Provider<GroupInfoViewModel> groupInfoViewModelProvider;

  public Provider<MemberListViewModel> memberListViewModelProvider;

  public Provider<MembersItemViewModel> membersItemViewModelProvider;

  public Provider<SendToViewModel> sendToViewModelProvider;

  public Provider<EventViewModel> eventViewModelProvider;

  public Provider<WalletViewModel> walletViewModelProvider;

  public Provider<NewChannelViewModel> newChannelViewModelProvider;

  public Provider<ChannelInfoViewModel> channelInfoViewModelProvider;

  public Provider<TextEditViewModel> textEditViewModelProvider;

  public Provider<MapViewModel> mapViewModelProvider;

  public Provider<MarkDownViewModel> markDownViewModelProvider;

  public Provider<LocationViewModel> locationViewModelProvider;

  public Provider<BlockViewModel> blockViewModelProvider;

  public Provider<AddStickerViewModel> addStickerViewModelProvider;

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

    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), MapUtil.emptyMap());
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
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };

    this.bubbleActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent.Factory get() {
        return new BubbleActivitySubcomponentFactory();
      }
    };

    this.cameraActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory get() {
        return new CameraActivitySubcomponentFactory();
      }
    };

    this.directReplyIntentSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory>() {
      @Override
      public ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory get() {
        return new DirectReplyIntentSubcomponentFactory();
      }
    };

    // Not scoped, so each get() builds a new InitializeProfileViewModel over the shared
    // instance-state storage.
    this.initializeProfileViewModelProvider = InitializeProfileViewModel_Factory.create(instanceStateStorageProvider);

    this.infoProfileViewModelProvider = InfoProfileViewModel_Factory.create(instanceStateStorageProvider);

    this.phoneAuthProvider = DoubleCheck.provider((Provider)AppModule_ProvidersPhoneAuthProviderFactory.create(appModuleParam));

    this.phoneAuthViewModelProvider = AuthenticationViewModel_Factory.create(phoneAuthProvider, instanceStateStorageProvider, toDusAuthProvider);

    this.launchViewModelProvider = LaunchViewModel_Factory.create(instanceStateStorageProvider, toDusAuthProvider);

    this.newPerToPerViewModelProvider = NewPerToPerViewModel_Factory.create(toDusAuthProvider);

    // Wrapped view models are created once and shared. Every screen that asks for
    // GroupCreateViewModel gets the same object. Unwrapped ones, such as the two profile models
    // above, are new on each get().
    this.groupCreateViewModelProvider = DoubleCheck.provider((Provider)NewGroupViewModel_Factory.create(toDusAuthProvider));

    this.settingsViewModelProvider = DoubleCheck.provider((Provider)SettingsViewModel_Factory.create(toDusAuthProvider));

    this.roomsViewModelProvider = DoubleCheck.provider((Provider)RoomsViewModel_Factory.create(toDusAuthProvider));

    this.profileViewModelProvider = DoubleCheck.provider((Provider)ProfileViewModel_Factory.create(toDusAuthProvider));

    // Wraps the instance the Builder already checked for null. get() always returns that same
    // Application.
    this.applicationProvider = InstanceFactory.create(applicationParam);

    // Needs applicationProvider, so it must stay below the line that assigns it.
    this.lastViewByRoomStorageProvider = DoubleCheck.provider((Provider)AppModule_ProvidersToDusLastViewByRoomStorageFactory.create(appModuleParam, applicationProvider));

    this.notificationManagerProvider = DoubleCheck.provider((Provider)AppModule_ProviderNotificationManagerFactory.create(appModuleParam));

    // ChatViewModel is a single shared instance. It holds the singleton auth, last-view storage
    // and notification manager.
    this.chatViewModelProvider = DoubleCheck.provider((Provider)ChatViewModel_Factory.create(toDusAuthProvider, lastViewByRoomStorageProvider, notificationManagerProvider));

    this.perToPerInfoViewModelProvider = PerToPerInfoViewModel_Factory.create(toDusAuthProvider, notificationManagerProvider);

    this.groupInfoViewModelProvider = GroupInfoViewModel_Factory.create(toDusAuthProvider, notificationManagerProvider);

    this.memberListViewModelProvider = MemberListViewModel_Factory.create(toDusAuthProvider);

    this.membersItemViewModelProvider = MembersItemViewModel_Factory.create(toDusAuthProvider);

    this.sendToViewModelProvider = DoubleCheck.provider((Provider)SendToViewModel_Factory.create(toDusAuthProvider));

    this.eventViewModelProvider = EventViewModel_Factory.create(toDusAuthProvider);

    this.walletViewModelProvider = WalletViewModel_Factory.create(instanceStateStorageProvider);

    this.newChannelViewModelProvider = NewChannelViewModel_Factory.create(toDusAuthProvider);

    this.channelInfoViewModelProvider = ChannelInfoViewModel_Factory.create(toDusAuthProvider, notificationManagerProvider);

    this.textEditViewModelProvider = TextEditViewModel_Factory.create(toDusAuthProvider);

    this.mapViewModelProvider = DoubleCheck.provider((Provider)MapViewModel_Factory.create(toDusAuthProvider));

    this.markDownViewModelProvider = DoubleCheck.provider((Provider)MarkDownViewModel_Factory.create(toDusAuthProvider));

    this.locationViewModelProvider = NearViewModel_Factory.create(toDusAuthProvider);

    this.blockViewModelProvider = BlockViewModel_Factory.create(toDusAuthProvider);

    this.addStickerViewModelProvider = AddStickerViewModel_Factory.create(toDusAuthProvider);

    // View model providers keyed by view model class, handed to the view model factory
    this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(25)
        .put(InitializeProfileViewModel.class, (Provider) initializeProfileViewModelProvider).put(InfoProfileViewModel.class,        (Provider) infoProfileViewModelProvider)
        .put(PhoneAuthViewModel.class,        (Provider) phoneAuthViewModelProvider)
        .put(LaunchViewModel.class,        (Provider) launchViewModelProvider)
        .put(NewPerToPerViewModel.class,        (Provider) newPerToPerViewModelProvider)
        .put(GroupCreateViewModel.class,        (Provider) groupCreateViewModelProvider)
        .put(SettingsViewModel.class,        (Provider) settingsViewModelProvider)
        .put(RoomsViewModel.class,        (Provider) roomsViewModelProvider)
        .put(ProfileViewModel.class,        (Provider) profileViewModelProvider)
        .put(ChatViewModel.class,
             (Provider) chatViewModelProvider)
        .put(PerToPerInfoViewModel.class,        (Provider) perToPerInfoViewModelProvider)
        .put(GroupInfoViewModel.class,        (Provider) groupInfoViewModelProvider)
        .put(MemberListViewModel.class,        (Provider) memberListViewModelProvider)
        .put(MembersItemViewModel.class,        (Provider) membersItemViewModelProvider)
        .put(SendToViewModel.class,        (Provider) sendToViewModelProvider)
        .put(EventViewModel.class,        (Provider) eventViewModelProvider)
        .put(WalletViewModel.class,        (Provider) walletViewModelProvider)
        .put(NewChannelViewModel.class,        (Provider) newChannelViewModelProvider)
        .put(ChannelInfoViewModel.class,        (Provider) channelInfoViewModelProvider)
        .put(TextEditViewModel.class,        (Provider) textEditViewModelProvider)
        .put(MapViewModel.class,        (Provider) mapViewModelProvider)
        .put(MarkDownViewModel.class,        (Provider) markDownViewModelProvider)
        .put(LocationViewModel.class,        (Provider) locationViewModelProvider)
        .put(BlockViewModel.class,        (Provider) blockViewModelProvider)
        .put(AddStickerViewModel.class,        (Provider) addStickerViewModelProvider)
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
    return MapUtil.<Class<?>, Provider<AndroidInjector.Factory<?>>>mapOf(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider, BubbleActivity.class, (Provider) bubbleActivitySubcomponentFactoryProvider, CameraActivity.class, (Provider) cameraActivitySubcomponentFactoryProvider, DirectReplyIntent.class, (Provider) directReplyIntentSubcomponentFactoryProvider);
  }
}
