/*
 * Wires the app's dependency graph for Dagger and dagger.android. The constructor runs
 * initialize2, which fills the public Provider fields with three kinds of provider: single
 * instances wrapped in DoubleCheck, unscoped view model providers, and one subcomponent-factory
 * provider for each injectable activity, DirectReplyIntent and fragment. inject2 gives App a
 * DispatchingAndroidInjector over injectorFactories. Looking up an activity's exact class there
 * yields a subcomponent, which sets the activity's fields. Those fields include a second injector,
 * over fragmentInjectorFactories or a smaller map of its own, through which fragments are injected
 * in turn.
 */
package cu.todus.android.di.component;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeDateFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeMarkDownEditorFragment;
import cu.todus.android.ui.markDownEditor.MarkDownEditorFragment;
import cu.todus.android.ui.markDownEditor.MarkDownEditorFragment_MembersInjector;
import cu.todus.android.ui.event.EventFragment;
import cu.todus.android.ui.event.EventFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeQrReadFragment;
import cu.todus.android.ui.qr.QrReadFragment;
import cu.todus.android.ui.qr.QrReadFragment_MembersInjector;

import cu.todus.android.di.module.FragmentBuildersModule_ContributePayMethodListFragment;
import cu.todus.android.ui.wallet.PayMethodListFragment;
import cu.todus.android.ui.wallet.PayMethodListFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeChargeSaldoFragment;
import cu.todus.android.ui.wallet.saldo.ChargeFragment;
import cu.todus.android.ui.wallet.saldo.ChargeFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributePayChargeFragment;
import cu.todus.android.ui.wallet.charge.PayChargeFragment;
import cu.todus.android.ui.wallet.charge.PayChargeFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeQrPayReadFragment;
import cu.todus.android.ui.wallet.qr.QrPayReadFragment;
import cu.todus.android.ui.wallet.qr.QrPayReadFragment_MembersInjector;

import cu.todus.android.di.module.FragmentBuildersModule_ContributeGroupInfoFragment;
import cu.todus.android.ui.rooms.info.group.GroupInfoFragment;
import cu.todus.android.ui.rooms.info.group.GroupInfoFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeAddMemberFragment;
import cu.todus.android.ui.rooms.info.group.addmember.MemberListFragment;
import cu.todus.android.ui.rooms.info.group.addmember.MemberListFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeMembersItemListDialogFragment;
import cu.todus.android.ui.rooms.info.group.memberactions.MembersItemListDialogFragment;
import cu.todus.android.ui.rooms.info.group.memberactions.MembersItemListDialogFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeTextEditFragment;
import cu.todus.android.ui.common.text.TextEditFragment;
import cu.todus.android.ui.common.text.TextEditFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeShareLinkGroupInfoFragment;
import cu.todus.android.ui.rooms.info.group.share.ShareLinkGroupInfoFragment;
import cu.todus.android.ui.rooms.info.group.share.ShareLinkGroupInfoFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeChannelInfoFragment;
import cu.todus.android.ui.rooms.info.channel.ChannelInfoFragment;
import cu.todus.android.ui.rooms.info.channel.ChannelInfoFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeNewChannelInfoFragment;
import cu.todus.android.ui.newroom.channel.NewChannelInfoFragment;
import cu.todus.android.ui.newroom.channel.NewChannelInfoFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributePerToPerInfoFragment;
import cu.todus.android.ui.rooms.info.pertoper.PerToPerInfoFragment;
import cu.todus.android.ui.rooms.info.pertoper.PerToPerInfoFragment_MembersInjector;

import cu.todus.android.di.module.FragmentBuildersModule_ContributeNearFragment;
import cu.todus.android.ui.near.NearFragment;
import cu.todus.android.ui.near.NearFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeProfileFragment;
import cu.todus.android.ui.settings.profile.ProfileFragment;
import cu.todus.android.ui.settings.profile.ProfileFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeSettingsFragment;
import cu.todus.android.ui.settings.SettingsFragment;
import cu.todus.android.ui.settings.SettingsFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeBlockFragment;
import cu.todus.android.ui.settings.block.BlockFragment;
import cu.todus.android.ui.settings.block.BlockFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeInfoAppFragment;
import cu.todus.android.ui.settings.appinfo.InfoAppFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeHelpFragment;
import unnamed.SupportFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeNewGroupInfoFragment;
import cu.todus.android.ui.newroom.newgroupinfo.NewGroupInfoFragment;
import cu.todus.android.ui.newroom.newgroupinfo.NewGroupInfoFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeNewGroupFragment;
import cu.todus.android.ui.newroom.NewGroupFragment;
import cu.todus.android.ui.newroom.NewGroupFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeNewPerToPerFragment;
import cu.todus.android.ui.newroom.newpertoper.NewPerToPerFragment;
import cu.todus.android.ui.newroom.newpertoper.NewPerToPerFragment_MembersInjector;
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
import cu.todus.android.di.module.FragmentBuildersModule_ContributeChatFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeMapFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeMessageItemListDialogFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeRoomDetailsDialogFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeSendToFragment;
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
import cu.todus.android.ui.camera.CameraActivity_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeVideoCallFragment;
import cu.todus.android.di.module.MainActivityModule_ContributeCallActivity$app_productionRelease;
import cu.todus.android.di.module.MainActivityModule_ContributeVoIPActivity$app_productionRelease;
import cu.todus.android.ui.rooms.call.CallActivity;
import cu.todus.android.ui.rooms.call.CallActivity_MembersInjector;
import cu.todus.android.ui.rooms.call.CallViewModel_Factory;
import cu.todus.android.ui.rooms.call.VideoCallFragment;
import cu.todus.android.ui.rooms.call.VideoCallFragment_MembersInjector;
import cu.todus.android.ui.rooms.call.VoIPActivity;
import cu.todus.android.ui.rooms.call.VoIPActivity_MembersInjector;
import cu.todus.android.ui.common.AbstractActivityNoLayout_MembersInjector;
import unnamed.CallViewModel;
import cu.todus.android.ui.camera.CameraFragment;
import cu.todus.android.ui.camera.CameraFragment_MembersInjector;
import cu.todus.android.ui.camera.PreviewFragment;
import cu.todus.android.di.module.CameraFragmentBuildersModule_ContributeCameraFragment;
import cu.todus.android.di.module.CameraFragmentBuildersModule_ContributePreviewFragment;

import cu.todus.android.ui.common.text.TextEditViewModel_Factory;

import cu.todus.android.ui.event.EventViewModel_Factory;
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
import cu.todus.android.ui.markDownEditor.MarkDownViewModel_Factory;
import cu.todus.android.ui.near.NearViewModel_Factory;
import cu.todus.android.ui.newroom.NewGroupViewModel_Factory;
import cu.todus.android.ui.newroom.channel.NewChannelViewModel_Factory;
import cu.todus.android.ui.newroom.newpertoper.NewPerToPerViewModel_Factory;
import cu.todus.android.ui.rooms.RoomsViewModel_Factory;
import cu.todus.android.ui.rooms.RoomDetailsDialogFragment;
import cu.todus.android.ui.rooms.RoomDetailsDialogFragment_MembersInjector;
import cu.todus.android.ui.rooms.chat.AbstractChatFragment_MembersInjector;
import cu.todus.android.ui.rooms.chat.ChatFragment;
import cu.todus.android.ui.rooms.chat.ChatFragment_MembersInjector;
import cu.todus.android.ui.rooms.chat.MessageItemListDialogFragment;
import cu.todus.android.ui.rooms.chat.MessageItemListDialogFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeVideoFragment;
import cu.todus.android.ui.rooms.chat.video.VideoItemPlayerFragment;
import cu.todus.android.ui.rooms.chat.video.VideoItemPlayerFragment_MembersInjector;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeAddStickerDialogFragment;
import cu.todus.android.ui.sticker.AddStickerDialogFragment;
import cu.todus.android.ui.sticker.AddStickerDialogFragment_MembersInjector;
import cu.todus.android.ui.sendto.SendToFragment;
import cu.todus.android.ui.sendto.SendToFragment_MembersInjector;
import cu.todus.android.ui.BubbleActivity_MembersInjector;
import cu.todus.android.ui.MainActivity_MembersInjector;
import cu.todus.android.ui.common.AbstractActivity_MembersInjector;
import cu.todus.android.ui.location.MapFragment;
import cu.todus.android.ui.location.MapFragment_MembersInjector;
import cu.todus.android.ui.rooms.RoomItemDialogFragment;
import cu.todus.android.ui.rooms.RoomItemDialogFragment_MembersInjector;
import cu.todus.android.ui.rooms.RoomsFragment;
import cu.todus.android.ui.rooms.RoomsFragment_MembersInjector;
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
import cu.todus.android.ui.wallet.WalletViewModel_Factory;

import cu.todus.android.ui.sticker.AddStickerViewModel_Factory;
import cu.todus.android.viewmodel.ViewModelFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import unnamed.MarkDownViewModel;
import unnamed.MembersItemViewModel;
import unnamed.AuthViewModel;
import unnamed.InfoProfileViewModel;
import unnamed.TextEditViewModel;
import unnamed.PhoneAuthViewModel;
import unnamed.ChannelInfoViewModel;
import unnamed.MapViewModelFactory;
import unnamed.InitializeProfileViewModel;
import unnamed.BlockViewModel;
import unnamed.GroupCreateViewModel;
import unnamed.AddStickerViewModel;
import unnamed.SettingsViewModel;

import unnamed.GroupInfoViewModel;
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
import unnamed.MemberListViewModel;

import unnamed.EventViewModel;
import unnamed.WalletViewModel;

import unnamed.ProfileViewModel;

/**
 * Create it through builder().application(app).build(). Every Provider field is public and is
 * assigned by initialize2 before the constructor returns. Single instances last as long as this
 * object, so a second DaggerAppComponent would build its own ToDusAuth, storage and view model
 * factory rather than share them. The nested subcomponents are inner classes and read these fields
 * through DaggerAppComponent.this when their inject runs.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Handed out by directReplyIntentSubcomponentFactoryProvider, which makes a new one on each
   * get(). It keeps no state, and its private constructor leaves this file as the only place that
   * creates it.
   */
  public final class DirectReplyIntentSubcomponentFactory implements ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory {
    private DirectReplyIntentSubcomponentFactory() {
    }

    /**
     * Called by DispatchingAndroidInjector with the DirectReplyIntent being injected. The injector
     * then calls inject on the returned subcomponent with that same instance.
     */
    @Override
    public ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent create(
        DirectReplyIntent intent) {
      // A null intent fails here with NullPointerException before any subcomponent object is
      // allocated.
      Preconditions.checkNotNull(intent);
      return new DirectReplyIntentSubcomponentImpl(intent);
    }
  }

  /**
   * Holds no fields. The intent given to the constructor is dropped, and inject works only on the
   * instance passed to it.
   */
  public final class DirectReplyIntentSubcomponentImpl implements ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent {
    private DirectReplyIntentSubcomponentImpl(DirectReplyIntent intent) {

    }

    /**
     * Fills the intent's one injected field and returns. There is nothing to release afterwards,
     * and the subcomponent can be discarded.
     */
    @Override
    public void inject(DirectReplyIntent intent) {
      injectDirectReplyIntent(intent);
    }

    private DirectReplyIntent injectDirectReplyIntent(DirectReplyIntent instance) {
      // notificationManagerProvider is DoubleCheck-wrapped, so this is the same
      // NotificationManager2 given to ChatFragment and to the chat, per-to-per, group and channel
      // info view models.
      DirectReplyIntent_MembersInjector.injectNotificationManager(instance, DaggerAppComponent.this.notificationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Returned by mainActivitySubcomponentFactoryProvider, which App's injector reaches under the
   * MainActivity.class key of injectorFactories. Each lookup gets a new factory, and the factory
   * holds nothing.
   */
  public final class MainActivitySubcomponentFactory implements MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent.Factory {
    private MainActivitySubcomponentFactory() {
    }

    @Override
    public MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent create(
        MainActivity activity) {
      // A null activity is refused with NullPointerException. Every subcomponent factory in this
      // class applies the same guard before allocating.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keyed by BubbleActivity.class in injectorFactories. The subcomponent it creates gives
   * BubbleActivity the same fragment map and storage as MainActivity's; only the members injector
   * that sets the auth field differs.
   */
  public final class BubbleActivitySubcomponentFactory implements MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent.Factory {
    private BubbleActivitySubcomponentFactory() {
    }

    @Override
    public MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent create(
        BubbleActivity activity) {
      // The NullPointerException check comes first, so no BubbleActivitySubcomponentImpl is built
      // for a null activity.
      Preconditions.checkNotNull(activity);
      return new BubbleActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keyed by CameraActivity.class. Unlike the Main and Bubble factories, the subcomponent it
   * creates builds two fragment-factory providers of its own in its constructor.
   */
  public final class CameraActivitySubcomponentFactory implements MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory {
    private CameraActivitySubcomponentFactory() {
    }

    @Override
    public MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent create(
        CameraActivity activity) {
      // Each create allocates new anonymous providers inside CameraActivitySubcomponentImpl, so
      // two CameraActivity injections never share them.
      Preconditions.checkNotNull(activity);
      return new CameraActivitySubcomponentImpl(activity);
    }
  }

  /**
   * CameraActivity's subcomponent (piece .2): its fields, and the fragment injector of its two screens.
   */
  public final class CameraActivitySubcomponentImpl implements MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent {
    /**
     * Built once per subcomponent in the constructor, and each get() returns a new
     * CameraFragmentSubcomponentFactory. It is read only by dispatchingAndroidInjectorOfObject and
     * is never added to the component-wide fragment map.
     */
    private Provider<CameraFragmentBuildersModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;

    /**
     * Same pattern for PreviewFragment. Its subcomponent's inject sets nothing, but the map entry
     * means an injection request for PreviewFragment finds a factory instead of failing.
     */
    private Provider<CameraFragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent.Factory> previewFragmentSubcomponentFactoryProvider;

    /**
     * Both fields have to be set before inject runs, because dispatchingAndroidInjectorOfObject
     * copies their current values into its map. The activity argument itself is not kept.
     */
    private CameraActivitySubcomponentImpl(CameraActivity activity) {
      this.cameraFragmentSubcomponentFactoryProvider = new Provider<CameraFragmentBuildersModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory>() {
        @Override
        public CameraFragmentBuildersModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory get() {
          return new CameraFragmentSubcomponentFactory();
        }
      };
      this.previewFragmentSubcomponentFactoryProvider = new Provider<CameraFragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent.Factory>() {
        @Override
        public CameraFragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent.Factory get() {
          return new PreviewFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Builds a two-entry map on each call, so under CameraActivity only CameraFragment and
     * PreviewFragment resolve. Any other fragment class finds no key, and
     * DispatchingAndroidInjector.inject then throws IllegalArgumentException. The second,
     * string-keyed map is empty, so nothing is looked up by class name.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
          .put(CameraFragment.class, (Provider) cameraFragmentSubcomponentFactoryProvider)
          .put(PreviewFragment.class, (Provider) previewFragmentSubcomponentFactoryProvider)
          .build(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The fragment injector is built here once per activity instance, and the activity keeps it.
     * The storage is the component's single ToDusInstanceStateStorage, the same one
     * getInstanceStateStorage returns.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
      CameraActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      // Reads instanceStateStorageProvider when injection runs, so the first CameraActivity may be
      // the caller that causes AppModule to build the storage.
      CameraActivity_MembersInjector.injectToDusStorage(instance, DaggerAppComponent.this.instanceStateStorageProvider.get());
      return instance;
    }

    /**
     * Called by the dispatching injector right after create. It runs the field injection and
     * discards the returned instance.
     */
    @Override
    public void inject(CameraActivity activity) {
      injectCameraActivity(activity);
    }

    /**
     * Nested two levels deep, inside the camera activity subcomponent. It still reaches component
     * fields through DaggerAppComponent.this, because a Java inner class keeps a reference to each
     * enclosing instance.
     */
    public final class CameraFragmentSubcomponentFactory implements CameraFragmentBuildersModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory {
      private CameraFragmentSubcomponentFactory() {
      }

      @Override
      public CameraFragmentBuildersModule_ContributeCameraFragment.CameraFragmentSubcomponent create(CameraFragment fragment) {
        // Throws NullPointerException on a null fragment, as the activity factories do.
        Preconditions.checkNotNull(fragment);
        return new CameraFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Keeps no state; inject does all its work on the fragment passed to it.
     */
    public final class CameraFragmentSubcomponentImpl implements CameraFragmentBuildersModule_ContributeCameraFragment.CameraFragmentSubcomponent {
      private CameraFragmentSubcomponentImpl(CameraFragment fragment) {
      }

      @Override
      public void inject(CameraFragment fragment) {
        // CameraFragment receives only the shared storage. It gets no view model factory and no
        // ToDusAuth from this component.
        CameraFragment_MembersInjector.injectStorage(fragment, DaggerAppComponent.this.instanceStateStorageProvider.get());
      }
    }

    /**
     * Used only through the enclosing camera subcomponent's
     * previewFragmentSubcomponentFactoryProvider.
     */
    public final class PreviewFragmentSubcomponentFactory implements CameraFragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent.Factory {
      private PreviewFragmentSubcomponentFactory() {
      }

      @Override
      public CameraFragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent create(PreviewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PreviewFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Its constructor and inject are both empty, so injecting a PreviewFragment costs a lookup and
     * two allocations and sets no field.
     */
    public final class PreviewFragmentSubcomponentImpl implements CameraFragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent {
      private PreviewFragmentSubcomponentImpl(PreviewFragment fragment) {
      }

      /**
       * Sets no field; PreviewFragment gets nothing from this component, and the call returns at
       * once.
       */
      @Override
      public void inject(PreviewFragment fragment) {
      }
    }
  }

  /**
   * Keyed by CallActivity.class in injectorFactories. Each lookup returns a new factory with no
   * state.
   */
  public final class CallActivitySubcomponentFactory implements MainActivityModule_ContributeCallActivity$app_productionRelease.CallActivitySubcomponent.Factory {
    private CallActivitySubcomponentFactory() {
    }

    @Override
    public MainActivityModule_ContributeCallActivity$app_productionRelease.CallActivitySubcomponent create(CallActivity activity) {
      // A null CallActivity throws NullPointerException here, before the subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new CallActivitySubcomponentImpl(activity);
    }
  }

  /**
   * CallActivity's subcomponent: AbstractActivity's fields (the fragments of the build) and the account.
   */
  public final class CallActivitySubcomponentImpl implements MainActivityModule_ContributeCallActivity$app_productionRelease.CallActivitySubcomponent {
    /**
     * The activity argument is not kept. All injected values come from the outer component's
     * providers when inject runs.
     */
    private CallActivitySubcomponentImpl(CallActivity activity) {
    }

    /**
     * Sets three fields in sequence. Each line only stores a value, so the order carries no
     * dependency between them.
     */
    private CallActivity injectCallActivity(CallActivity instance) {
      // CallActivity gets a new DispatchingAndroidInjector over the full fragmentInjectorFactories
      // map, the same set MainActivity and BubbleActivity get. VideoCallFragment is keyed only in
      // VoIPActivity's own map, not in this one.
      AbstractActivity_MembersInjector.injectFragmentInjector(instance, DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.fragmentInjectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
      // The component's single storage instance, shared with every other activity and fragment
      // that receives storage.
      AbstractActivity_MembersInjector.injectToDusStorage(instance, DaggerAppComponent.this.instanceStateStorageProvider.get());
      // toDusAuthProvider is scoped, so this ToDusAuth is the one getAuth returns and the one
      // every view model factory was created with.
      CallActivity_MembersInjector.injectToDusAuth(instance, DaggerAppComponent.this.toDusAuthProvider.get());
      return instance;
    }

    @Override
    public void inject(CallActivity activity) {
      injectCallActivity(activity);
    }
  }

  /**
   * Keyed by VoIPActivity.class. Each create builds a subcomponent that makes its own
   * VideoCallFragment factory provider.
   */
  public final class VoIPActivitySubcomponentFactory implements MainActivityModule_ContributeVoIPActivity$app_productionRelease.VoIPActivitySubcomponent.Factory {
    private VoIPActivitySubcomponentFactory() {
    }

    @Override
    public MainActivityModule_ContributeVoIPActivity$app_productionRelease.VoIPActivitySubcomponent create(VoIPActivity activity) {
      // Throws NullPointerException on null before the subcomponent and its provider are
      // allocated.
      Preconditions.checkNotNull(activity);
      return new VoIPActivitySubcomponentImpl(activity);
    }
  }

  /**
   * VoIPActivity's subcomponent: AbstractActivityNoLayout's fields, with the fragment injector of the video call's
   * fragment, and the account.
   */
  public final class VoIPActivitySubcomponentImpl implements MainActivityModule_ContributeVoIPActivity$app_productionRelease.VoIPActivitySubcomponent {
    /**
     * The only fragment factory provider this subcomponent holds. It exists once per VoIPActivity
     * injection and is not one of the component's fields.
     */
    private Provider<FragmentBuildersModule_ContributeVideoCallFragment.VideoCallFragmentSubcomponent.Factory> videoCallFragmentSubcomponentFactoryProvider;

    /**
     * Assigns the provider before inject can read it; the activity argument is dropped.
     */
    private VoIPActivitySubcomponentImpl(VoIPActivity activity) {
      this.videoCallFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeVideoCallFragment.VideoCallFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeVideoCallFragment.VideoCallFragmentSubcomponent.Factory get() {
          return new VideoCallFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Builds a one-entry map per call, so under VoIPActivity only VideoCallFragment resolves. Any
     * other fragment class makes DispatchingAndroidInjector.inject throw IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
          .put(VideoCallFragment.class, (Provider) videoCallFragmentSubcomponentFactoryProvider)
          .build(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Uses AbstractActivityNoLayout's members injector for the fragment injector and the storage,
     * then VoIPActivity's own members injector for auth.
     */
    private VoIPActivity injectVoIPActivity(VoIPActivity instance) {
      // The injector passed here is built by this subcomponent, so fragments under VoIPActivity
      // cannot reach the component-wide fragment map.
      AbstractActivityNoLayout_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      AbstractActivityNoLayout_MembersInjector.injectToDusStorage(instance, DaggerAppComponent.this.instanceStateStorageProvider.get());
      // The same ToDusAuth that the VideoCallFragment injected under this activity receives.
      VoIPActivity_MembersInjector.injectToDusAuth(instance, DaggerAppComponent.this.toDusAuthProvider.get());
      return instance;
    }

    @Override
    public void inject(VoIPActivity activity) {
      injectVoIPActivity(activity);
    }

    /**
     * Inner class of VoIPActivitySubcomponentImpl. It is created through that subcomponent's
     * provider, never through a component field.
     */
    public final class VideoCallFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeVideoCallFragment.VideoCallFragmentSubcomponent.Factory {
      private VideoCallFragmentSubcomponentFactory() {
      }

      @Override
      public FragmentBuildersModule_ContributeVideoCallFragment.VideoCallFragmentSubcomponent create(VideoCallFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VideoCallFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless; inject reads the component's auth and view model factory providers each time it
     * runs.
     */
    public final class VideoCallFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeVideoCallFragment.VideoCallFragmentSubcomponent {
      private VideoCallFragmentSubcomponentImpl(VideoCallFragment fragment) {
      }

      @Override
      public void inject(VideoCallFragment fragment) {
        // VideoCallFragment gets the shared ToDusAuth, from the same provider
        // CallViewModel_Factory was created with.
        VideoCallFragment_MembersInjector.injectToDusAuth(fragment, DaggerAppComponent.this.toDusAuthProvider.get());
        // The shared view model factory. It covers every class in viewModelMapProvider, including
        // CallViewModel, whose provider is unscoped and so asks CallViewModel_Factory again on
        // each get().
        VideoCallFragment_MembersInjector.injectViewModelFactory(fragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
      }
    }
  }

  /**
   * MainActivity's subcomponent (pieces .7, .8): the activity's fields, and the fragment injector its screens are
   * injected through, over the fragment subcomponents of the component (every fragment in the build).
   */
  public final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent {
    /**
     * The activity is not stored, and this subcomponent keeps no fields.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {
    }

    /**
     * Builds a new DispatchingAndroidInjector and a new map on each call. The providers inside are
     * the component's fields, so fragments injected through it share the component's single
     * instances.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.fragmentInjectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Sets the base-type fields first, then MainActivity's auth field. Each line only stores a
     * value.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The activity keeps this injector, so fragments attached later under MainActivity are
      // resolved through fragmentInjectorFactories as it was when this line ran.
      AbstractActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      AbstractActivity_MembersInjector.injectToDusStorage(instance, DaggerAppComponent.this.instanceStateStorageProvider.get());
      // The same ToDusAuth instance that the fragments under this activity receive through their
      // own subcomponents.
      MainActivity_MembersInjector.injectToDusAuth(instance, DaggerAppComponent.this.toDusAuthProvider.get());
      return instance;
    }

    /**
     * Called after MainActivitySubcomponentFactory.create, with the same activity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  /**
   * BubbleActivity's subcomponent (pieces .2-.6): the same fields and fragments as MainActivity's.
   */
  public final class BubbleActivitySubcomponentImpl implements MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent {
    /**
     * Keeps no state; the activity passed in is ignored.
     */
    private BubbleActivitySubcomponentImpl(BubbleActivity activity) {
    }

    /**
     * Injects the same kinds of value as injectMainActivity, in the same order.
     */
    private BubbleActivity injectBubbleActivity(BubbleActivity instance) {
      // Built inline rather than through a helper, but from the same fragmentInjectorFactories
      // call. A fragment added to that map therefore becomes injectable under MainActivity,
      // BubbleActivity and CallActivity together.
      AbstractActivity_MembersInjector.injectFragmentInjector(instance, DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.fragmentInjectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
      AbstractActivity_MembersInjector.injectToDusStorage(instance, DaggerAppComponent.this.instanceStateStorageProvider.get());
      // BubbleActivity's own members injector sets the auth field, with the component's single
      // ToDusAuth.
      BubbleActivity_MembersInjector.injectToDusAuth(instance, DaggerAppComponent.this.toDusAuthProvider.get());
      return instance;
    }

    @Override
    public void inject(BubbleActivity activity) {
      injectBubbleActivity(activity);
    }
  }

  // The chat's fragment subcomponents (pieces .4, .5, .6), at the component level like the launch screens'.

  public final class ChatFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
    /**
     * Returned by chatFragmentSubcomponentFactoryProvider, which fragmentInjectorFactories keys by
     * ChatFragment.class.
     */
    private ChatFragmentSubcomponentFactory() {
    }

    /**
     * A null ChatFragment throws NullPointerException here, before the subcomponent is built.
     */
    @Override
    public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(ChatFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChatFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ChatFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
    /**
     * The fragment is dropped here; inject receives it again.
     */
    private ChatFragmentSubcomponentImpl(ChatFragment fragment) {
    }

    /**
     * The four AbstractChatFragment fields are set before the two ChatFragment fields.
     */
    private ChatFragment injectChatFragment(ChatFragment fragment) {
      AbstractChatFragment_MembersInjector.injectToDusAuth(fragment, DaggerAppComponent.this.toDusAuthProvider.get());
      // audioPlayerProvider is DoubleCheck-wrapped, so all ChatFragments share one RxAudioPlayer
      // for as long as the component lives.
      AbstractChatFragment_MembersInjector.injectAudioPlayer(fragment, DaggerAppComponent.this.audioPlayerProvider.get());
      // The shared storage, the same instance given to RoomsFragment and to the camera and call
      // activities.
      AbstractChatFragment_MembersInjector.injectToDusStorage(fragment, DaggerAppComponent.this.instanceStateStorageProvider.get());
      // viewModelFactoryProvider is scoped, so every fragment holds the same factory object.
      // chatViewModelProvider behind it is scoped too, so each get() on it returns the first
      // ChatViewModel built.
      AbstractChatFragment_MembersInjector.injectViewModelFactory(fragment, DaggerAppComponent.this.viewModelFactoryProvider.get());
      // One AudioRecorder for all ChatFragments, built by AppModule on the first get().
      ChatFragment_MembersInjector.injectAudioRecorder(fragment, DaggerAppComponent.this.audioRecorderProvider.get());
      // The same NotificationManager2 that DirectReplyIntent and ChatViewModel receive.
      ChatFragment_MembersInjector.injectNotificationManager(fragment, DaggerAppComponent.this.notificationManagerProvider.get());
      return fragment;
    }

    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }
  }

  /**
   * Keyed by MessageItemListDialogFragment.class in fragmentInjectorFactories. It resolves under
   * MainActivity, BubbleActivity and CallActivity, but not under CameraActivity or VoIPActivity,
   * whose maps lack it.
   */
  public final class MessageItemListDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent.Factory {
    private MessageItemListDialogFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent create(MessageItemListDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MessageItemListDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless, like the other fragment subcomponents at component level.
   */
  public final class MessageItemListDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent {
    private MessageItemListDialogFragmentSubcomponentImpl(MessageItemListDialogFragment fragment) {
    }

    private MessageItemListDialogFragment injectMessageItemListDialogFragment(MessageItemListDialogFragment instance) {
      // Only the shared view model factory; this dialog gets no auth or storage from here.
      MessageItemListDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MessageItemListDialogFragment fragment) {
      injectMessageItemListDialogFragment(fragment);
    }
  }

  /**
   * The provider behind this factory is keyed by VideoItemPlayerFragment.class.
   */
  public final class VideoItemPlayerFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent.Factory {
    private VideoItemPlayerFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent create(VideoItemPlayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VideoItemPlayerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Keeps nothing from construction.
   */
  public final class VideoItemPlayerFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent {
    private VideoItemPlayerFragmentSubcomponentImpl(VideoItemPlayerFragment fragment) {
    }

    private VideoItemPlayerFragment injectVideoItemPlayerFragment(VideoItemPlayerFragment instance) {
      // Only the view model factory is injected.
      VideoItemPlayerFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VideoItemPlayerFragment fragment) {
      injectVideoItemPlayerFragment(fragment);
    }
  }

  /**
   * Keyed by AddStickerDialogFragment.class. addStickerViewModelProvider, reachable through the
   * factory, is unscoped, so each get() on it asks its factory again.
   */
  public final class AddStickerDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent.Factory {
    private AddStickerDialogFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent create(AddStickerDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddStickerDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No fields and no state.
   */
  public final class AddStickerDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent {
    private AddStickerDialogFragmentSubcomponentImpl(AddStickerDialogFragment fragment) {
    }

    private AddStickerDialogFragment injectAddStickerDialogFragment(AddStickerDialogFragment instance) {
      // Only the shared view model factory.
      AddStickerDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddStickerDialogFragment fragment) {
      injectAddStickerDialogFragment(fragment);
    }
  }

  /**
   * Keyed by SendToFragment.class. SendToViewModel's provider is DoubleCheck-wrapped, so the
   * factory passed here reaches a single SendToViewModel.
   */
  public final class SendToFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent.Factory {
    private SendToFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent create(SendToFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SendToFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No state kept.
   */
  public final class SendToFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent {
    private SendToFragmentSubcomponentImpl(SendToFragment fragment) {
    }

    private SendToFragment injectSendToFragment(SendToFragment instance) {
      // Only the view model factory.
      SendToFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SendToFragment fragment) {
      injectSendToFragment(fragment);
    }
  }

  /**
   * Keyed by RoomDetailsDialogFragment.class.
   */
  public final class RoomDetailsDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent.Factory {
    private RoomDetailsDialogFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent create(RoomDetailsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RoomDetailsDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Ignores the fragment at construction.
   */
  public final class RoomDetailsDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent {
    private RoomDetailsDialogFragmentSubcomponentImpl(RoomDetailsDialogFragment fragment) {
    }

    private RoomDetailsDialogFragment injectRoomDetailsDialogFragment(RoomDetailsDialogFragment instance) {
      // Only the shared view model factory.
      RoomDetailsDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RoomDetailsDialogFragment fragment) {
      injectRoomDetailsDialogFragment(fragment);
    }
  }

  /**
   * Keyed by MapFragment.class. mapViewModelProvider is scoped, so the factory here reaches one
   * MapViewModel for the whole component.
   */
  public final class MapFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory {
    private MapFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent create(MapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MapFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No state kept.
   */
  public final class MapFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent {
    private MapFragmentSubcomponentImpl(MapFragment fragment) {
    }

    private MapFragment injectMapFragment(MapFragment instance) {
      // Only the view model factory.
      MapFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MapFragment fragment) {
      injectMapFragment(fragment);
    }
  }

  // The launch screens' fragment subcomponents (from pieces .5, .6, .12): one copy each, at the component level, so
  // MainActivity's and BubbleActivity's subcomponents both reach them through the providers below.

  public final class LaunchFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent.Factory {
    /**
     * Reached through launchFragmentSubcomponentFactoryProvider under the LaunchFragment.class
     * key.
     */
    private LaunchFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent create(LaunchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LaunchFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class LaunchFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent {
    private LaunchFragmentSubcomponentImpl(LaunchFragment fragment) {
    }

    private LaunchFragment injectLaunchFragment(LaunchFragment instance) {
      // launchViewModelProvider behind this factory is unscoped, so each get() on it builds again
      // from storage and auth.
      LaunchFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      // LaunchFragment also gets ToDusAuth directly, the instance its view model's provider was
      // created with.
      LaunchFragment_MembersInjector.injectToDusAuth(instance, DaggerAppComponent.this.toDusAuthProvider.get());
      return instance;
    }

    @Override
    public void inject(LaunchFragment fragment) {
      injectLaunchFragment(fragment);
    }
  }

  /**
   * Keyed by WelcomeFragment.class.
   */
  public final class WelcomeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    private WelcomeFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent create(WelcomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WelcomeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No fields.
   */
  public final class WelcomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent {
    private WelcomeFragmentSubcomponentImpl(WelcomeFragment fragment) {
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      // WelcomeFragment gets only storage and no view model factory.
      WelcomeFragment_MembersInjector.injectToDusInstanceStateStorage(instance, DaggerAppComponent.this.instanceStateStorageProvider.get());
      return instance;
    }

    @Override
    public void inject(WelcomeFragment fragment) {
      injectWelcomeFragment(fragment);
    }
  }

  /**
   * Keyed by VerifyPhoneNumberFragment.class.
   */
  public final class VerifyPhoneNumberFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent.Factory {
    private VerifyPhoneNumberFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent create(VerifyPhoneNumberFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerifyPhoneNumberFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class VerifyPhoneNumberFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent {
    private VerifyPhoneNumberFragmentSubcomponentImpl(VerifyPhoneNumberFragment fragment) {
    }

    private VerifyPhoneNumberFragment injectVerifyPhoneNumberFragment(VerifyPhoneNumberFragment instance) {
      // Storage is set first, then the view model factory.
      VerifyPhoneNumberFragment_MembersInjector.injectToDusInstanceStateStorage(instance, DaggerAppComponent.this.instanceStateStorageProvider.get());
      // The factory can reach phoneAuthViewModelProvider, which is unscoped and combines the phone
      // auth, storage and auth providers.
      VerifyPhoneNumberFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VerifyPhoneNumberFragment fragment) {
      injectVerifyPhoneNumberFragment(fragment);
    }
  }

  /**
   * Keyed by RegisterFragment.class.
   */
  public final class RegisterFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory {
    private RegisterFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent create(RegisterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegisterFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class RegisterFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent {
    private RegisterFragmentSubcomponentImpl(RegisterFragment fragment) {
    }

    private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      // Sets the same two fields as VerifyPhoneNumberFragment in the opposite order. Each call
      // only stores a value, so the order has no effect.
      RegisterFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      RegisterFragment_MembersInjector.injectToDusInstanceStateStorage(instance, DaggerAppComponent.this.instanceStateStorageProvider.get());
      return instance;
    }

    @Override
    public void inject(RegisterFragment fragment) {
      injectRegisterFragment(fragment);
    }
  }

  /**
   * Keyed by InfoProfileFragment.class.
   */
  public final class InfoProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent.Factory {
    private InfoProfileFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent create(InfoProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InfoProfileFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No fields.
   */
  public final class InfoProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent {
    private InfoProfileFragmentSubcomponentImpl(InfoProfileFragment fragment) {
    }

    private InfoProfileFragment injectInfoProfileFragment(InfoProfileFragment instance) {
      // Factory only. infoProfileViewModelProvider behind it is unscoped and depends on storage
      // alone.
      InfoProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(InfoProfileFragment fragment) {
      injectInfoProfileFragment(fragment);
    }
  }

  /**
   * Keyed by InitializeProfileFragment.class.
   */
  public final class InitializeProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent.Factory {
    private InitializeProfileFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent create(InitializeProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InitializeProfileFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class InitializeProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent {
    private InitializeProfileFragmentSubcomponentImpl(InitializeProfileFragment fragment) {
    }

    private InitializeProfileFragment injectInitializeProfileFragment(InitializeProfileFragment instance) {
      // The factory first, then storage. initializeProfileViewModelProvider is unscoped and was
      // created with the storage provider.
      InitializeProfileFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      InitializeProfileFragment_MembersInjector.injectToDusInstanceStateStorage(instance, DaggerAppComponent.this.instanceStateStorageProvider.get());
      return instance;
    }

    @Override
    public void inject(InitializeProfileFragment fragment) {
      injectInitializeProfileFragment(fragment);
    }
  }

  /**
   * Keyed by WrongAuthFragment.class.
   */
  public final class WrongAuthFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent.Factory {
    private WrongAuthFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent create(WrongAuthFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WrongAuthFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No state kept.
   */
  public final class WrongAuthFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent {
    private WrongAuthFragmentSubcomponentImpl(WrongAuthFragment fragment) {
    }

    private WrongAuthFragment injectWrongAuthFragment(WrongAuthFragment instance) {
      // WrongAuthFragment gets only storage.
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
    /**
     * Stateless; the constructor ignores the fragment.
     */
    private RoomsFragmentSubcomponentImpl(RoomsFragment fragment) {}

    /**
     * RoomsFragment is given all three shared values: auth, the view model factory and storage.
     */
    private RoomsFragment injectRoomsFragment(RoomsFragment fragment) {
      // Same ToDusAuth as the rest of the component.
      RoomsFragment_MembersInjector.injectToDusAuth(fragment,
          (ToDusAuth) DaggerAppComponent.this.toDusAuthProvider.get());
      // roomsViewModelProvider behind this factory is DoubleCheck-wrapped, so each get() on it
      // returns the first RoomsViewModel built.
      RoomsFragment_MembersInjector.injectViewModelFactory(fragment,
          (MapViewModelFactory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      // The component's one storage instance.
      RoomsFragment_MembersInjector.injectToDusStorage(fragment,
          (ToDusInstanceStateStorage) DaggerAppComponent.this.instanceStateStorageProvider.get());
      return fragment;
    }

    @Override
    public void inject(RoomsFragment fragment) {
      injectRoomsFragment(fragment);
    }
  }

  /**
   * Keyed by RoomsFragment.class. It is declared after its subcomponent, which has no effect in
   * Java.
   */
  public final class RoomsFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent.Factory {
    private RoomsFragmentSubcomponentFactory() {}

    @Override
    public FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent create(
        RoomsFragment fragment) {
      // NullPointerException on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new RoomsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class RoomItemDialogFragmentSubcomponentImpl
      implements FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent {
    private RoomItemDialogFragmentSubcomponentImpl(RoomItemDialogFragment fragment) {}

    private RoomItemDialogFragment injectRoomItemDialogFragment(RoomItemDialogFragment instance) {
      // Gets the same factory object as RoomsFragment, so both reach the one scoped RoomsViewModel
      // provider.
      RoomItemDialogFragment_MembersInjector.injectViewModelFactory(instance,
          (MapViewModelFactory) DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RoomItemDialogFragment fragment) {
      injectRoomItemDialogFragment(fragment);
    }
  }

  /**
   * Keyed by RoomItemDialogFragment.class.
   */
  public final class RoomItemDialogFragmentSubcomponentFactory
      implements FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent.Factory {
    private RoomItemDialogFragmentSubcomponentFactory() {}

    @Override
    public FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent create(RoomItemDialogFragment fragment) {
      // NullPointerException on null.
      Preconditions.checkNotNull(fragment);
      return new RoomItemDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Keyed by NewPerToPerFragment.class.
   */
  public final class NewPerToPerFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent.Factory {
    private NewPerToPerFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent create(NewPerToPerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewPerToPerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No fields.
   */
  public final class NewPerToPerFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent {
    private NewPerToPerFragmentSubcomponentImpl(NewPerToPerFragment fragment) {
    }

    private NewPerToPerFragment injectNewPerToPerFragment(NewPerToPerFragment instance) {
      // newPerToPerViewModelProvider is unscoped, unlike groupCreateViewModelProvider, so each
      // get() on it asks its factory again.
      NewPerToPerFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NewPerToPerFragment fragment) {
      injectNewPerToPerFragment(fragment);
    }
  }

  /**
   * Keyed by NewGroupFragment.class.
   */
  public final class NewGroupFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent.Factory {
    private NewGroupFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent create(NewGroupFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewGroupFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class NewGroupFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent {
    private NewGroupFragmentSubcomponentImpl(NewGroupFragment fragment) {
    }

    private NewGroupFragment injectNewGroupFragment(NewGroupFragment instance) {
      // NewGroupFragment gets auth directly as well as through the view model factories.
      NewGroupFragment_MembersInjector.injectToDusAuth(instance, DaggerAppComponent.this.toDusAuthProvider.get());
      // groupCreateViewModelProvider, reachable through this factory, is DoubleCheck-wrapped, so
      // it yields one GroupCreateViewModel.
      NewGroupFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NewGroupFragment fragment) {
      injectNewGroupFragment(fragment);
    }
  }

  /**
   * Keyed by GroupInfoFragment.class.
   */
  public final class GroupInfoFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent.Factory {
    private GroupInfoFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent create(GroupInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GroupInfoFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No state.
   */
  public final class GroupInfoFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent {
    private GroupInfoFragmentSubcomponentImpl(GroupInfoFragment fragment) {
    }

    private GroupInfoFragment injectGroupInfoFragment(GroupInfoFragment instance) {
      // Auth, then the factory. groupInfoViewModelProvider is unscoped and was created with auth
      // and the notification manager.
      GroupInfoFragment_MembersInjector.injectToDusAuth(instance, DaggerAppComponent.this.toDusAuthProvider.get());
      GroupInfoFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(GroupInfoFragment fragment) {
      injectGroupInfoFragment(fragment);
    }
  }

  /**
   * Factory for the subcomponent of FragmentBuildersModule_ContributeAddMemberFragment, keyed by
   * MemberListFragment.class.
   */
  public final class MemberListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent.Factory {
    private MemberListFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent create(MemberListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MemberListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class MemberListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent {
    private MemberListFragmentSubcomponentImpl(MemberListFragment fragment) {
    }

    private MemberListFragment injectMemberListFragment(MemberListFragment instance) {
      // Auth and factory. memberListViewModelProvider is unscoped and was created with auth only.
      MemberListFragment_MembersInjector.injectToDusAuth(instance, DaggerAppComponent.this.toDusAuthProvider.get());
      MemberListFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MemberListFragment fragment) {
      injectMemberListFragment(fragment);
    }
  }

  /**
   * Keyed by MembersItemListDialogFragment.class.
   */
  public final class MembersItemListDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent.Factory {
    private MembersItemListDialogFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent create(MembersItemListDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MembersItemListDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No fields.
   */
  public final class MembersItemListDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent {
    private MembersItemListDialogFragmentSubcomponentImpl(MembersItemListDialogFragment fragment) {
    }

    private MembersItemListDialogFragment injectMembersItemListDialogFragment(MembersItemListDialogFragment instance) {
      // Factory only. membersItemViewModelProvider is unscoped.
      MembersItemListDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MembersItemListDialogFragment fragment) {
      injectMembersItemListDialogFragment(fragment);
    }
  }

  /**
   * Keyed by TextEditFragment.class.
   */
  public final class TextEditFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent.Factory {
    private TextEditFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent create(TextEditFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TextEditFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class TextEditFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent {
    private TextEditFragmentSubcomponentImpl(TextEditFragment fragment) {
    }

    private TextEditFragment injectTextEditFragment(TextEditFragment instance) {
      // Factory only. textEditViewModelProvider is unscoped and was created with auth.
      TextEditFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(TextEditFragment fragment) {
      injectTextEditFragment(fragment);
    }
  }

  /**
   * Keyed by ShareLinkGroupInfoFragment.class.
   */
  public final class ShareLinkGroupInfoFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent.Factory {
    private ShareLinkGroupInfoFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent create(ShareLinkGroupInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShareLinkGroupInfoFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No state.
   */
  public final class ShareLinkGroupInfoFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent {
    private ShareLinkGroupInfoFragmentSubcomponentImpl(ShareLinkGroupInfoFragment fragment) {
    }

    private ShareLinkGroupInfoFragment injectShareLinkGroupInfoFragment(ShareLinkGroupInfoFragment instance) {
      // Auth and factory, the same pair GroupInfoFragment gets.
      ShareLinkGroupInfoFragment_MembersInjector.injectToDusAuth(instance, DaggerAppComponent.this.toDusAuthProvider.get());
      ShareLinkGroupInfoFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ShareLinkGroupInfoFragment fragment) {
      injectShareLinkGroupInfoFragment(fragment);
    }
  }

  /**
   * Keyed by ChannelInfoFragment.class.
   */
  public final class ChannelInfoFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory {
    private ChannelInfoFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent create(ChannelInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChannelInfoFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class ChannelInfoFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent {
    private ChannelInfoFragmentSubcomponentImpl(ChannelInfoFragment fragment) {
    }

    private ChannelInfoFragment injectChannelInfoFragment(ChannelInfoFragment instance) {
      // Auth and factory. channelInfoViewModelProvider is unscoped and was created with auth and
      // the notification manager.
      ChannelInfoFragment_MembersInjector.injectToDusAuth(instance, DaggerAppComponent.this.toDusAuthProvider.get());
      ChannelInfoFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ChannelInfoFragment fragment) {
      injectChannelInfoFragment(fragment);
    }
  }

  /**
   * Keyed by NewChannelInfoFragment.class.
   */
  public final class NewChannelInfoFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent.Factory {
    private NewChannelInfoFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent create(NewChannelInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewChannelInfoFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No fields.
   */
  public final class NewChannelInfoFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent {
    private NewChannelInfoFragmentSubcomponentImpl(NewChannelInfoFragment fragment) {
    }

    private NewChannelInfoFragment injectNewChannelInfoFragment(NewChannelInfoFragment instance) {
      // Factory only. newChannelViewModelProvider is the entry stored under AuthViewModel.class.
      NewChannelInfoFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NewChannelInfoFragment fragment) {
      injectNewChannelInfoFragment(fragment);
    }
  }

  /**
   * Keyed by PerToPerInfoFragment.class.
   */
  public final class PerToPerInfoFragmentSubcomponentFactory implements FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent.Factory {
    private PerToPerInfoFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent create(PerToPerInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PerToPerInfoFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class PerToPerInfoFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent {
    private PerToPerInfoFragmentSubcomponentImpl(PerToPerInfoFragment fragment) {
    }

    private PerToPerInfoFragment injectPerToPerInfoFragment(PerToPerInfoFragment instance) {
      // The factory reaches perToPerInfoViewModelProvider, which is unscoped and was created with
      // auth and the notification manager.
      PerToPerInfoFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      // PerToPerInfoFragment also gets the shared storage.
      PerToPerInfoFragment_MembersInjector.injectToDusStorage(instance, DaggerAppComponent.this.instanceStateStorageProvider.get());
      return instance;
    }

    @Override
    public void inject(PerToPerInfoFragment fragment) {
      injectPerToPerInfoFragment(fragment);
    }
  }

  /**
   * Built for the subcomponent of FragmentBuildersModule_ContributeDateFragment and keyed by
   * EventFragment.class.
   */
  public final class EventFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent.Factory {
    private EventFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent create(EventFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EventFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No state.
   */
  public final class EventFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent {
    private EventFragmentSubcomponentImpl(EventFragment fragment) {
    }

    private EventFragment injectEventFragment(EventFragment instance) {
      // Factory only. eventViewModelProvider is unscoped.
      EventFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(EventFragment fragment) {
      injectEventFragment(fragment);
    }
  }

  /**
   * Keyed by MarkDownEditorFragment.class.
   */
  public final class MarkDownEditorFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent.Factory {
    private MarkDownEditorFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent create(MarkDownEditorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MarkDownEditorFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class MarkDownEditorFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent {
    private MarkDownEditorFragmentSubcomponentImpl(MarkDownEditorFragment fragment) {
    }

    private MarkDownEditorFragment injectMarkDownEditorFragment(MarkDownEditorFragment instance) {
      // The factory reaches markDownViewModelProvider, which is DoubleCheck-wrapped, so there is
      // one MarkDownViewModel per component.
      MarkDownEditorFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MarkDownEditorFragment fragment) {
      injectMarkDownEditorFragment(fragment);
    }
  }

  /**
   * Keyed by QrReadFragment.class.
   */
  public final class QrReadFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent.Factory {
    private QrReadFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent create(QrReadFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QrReadFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No fields.
   */
  public final class QrReadFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent {
    private QrReadFragmentSubcomponentImpl(QrReadFragment fragment) {
    }

    private QrReadFragment injectQrReadFragment(QrReadFragment instance) {
      // QrReadFragment gets only auth and no view model factory.
      QrReadFragment_MembersInjector.injectToDusAuth(instance, DaggerAppComponent.this.toDusAuthProvider.get());
      return instance;
    }

    @Override
    public void inject(QrReadFragment fragment) {
      injectQrReadFragment(fragment);
    }
  }

  /**
   * Keyed by PayMethodListFragment.class.
   */
  public final class PayMethodListFragmentSubcomponentFactory implements FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent.Factory {
    private PayMethodListFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent create(PayMethodListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PayMethodListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class PayMethodListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent {
    private PayMethodListFragmentSubcomponentImpl(PayMethodListFragment fragment) {
    }

    private PayMethodListFragment injectPayMethodListFragment(PayMethodListFragment instance) {
      // Factory only. walletViewModelProvider behind it is unscoped and built from storage.
      PayMethodListFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PayMethodListFragment fragment) {
      injectPayMethodListFragment(fragment);
    }
  }

  /**
   * Factory for the subcomponent of FragmentBuildersModule_ContributeChargeSaldoFragment, keyed by
   * ChargeFragment.class.
   */
  public final class ChargeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent.Factory {
    private ChargeFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent create(ChargeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChargeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No state.
   */
  public final class ChargeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent {
    private ChargeFragmentSubcomponentImpl(ChargeFragment fragment) {
    }

    private ChargeFragment injectChargeFragment(ChargeFragment instance) {
      // Factory only.
      ChargeFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ChargeFragment fragment) {
      injectChargeFragment(fragment);
    }
  }

  /**
   * Keyed by PayChargeFragment.class.
   */
  public final class PayChargeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent.Factory {
    private PayChargeFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent create(PayChargeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PayChargeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class PayChargeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent {
    private PayChargeFragmentSubcomponentImpl(PayChargeFragment fragment) {
    }

    private PayChargeFragment injectPayChargeFragment(PayChargeFragment instance) {
      // Factory only.
      PayChargeFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PayChargeFragment fragment) {
      injectPayChargeFragment(fragment);
    }
  }

  /**
   * Keyed by QrPayReadFragment.class.
   */
  public final class QrPayReadFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent.Factory {
    private QrPayReadFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent create(QrPayReadFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QrPayReadFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No fields.
   */
  public final class QrPayReadFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent {
    private QrPayReadFragmentSubcomponentImpl(QrPayReadFragment fragment) {
    }

    private QrPayReadFragment injectQrPayReadFragment(QrPayReadFragment instance) {
      // Like QrReadFragment, it gets only auth.
      QrPayReadFragment_MembersInjector.injectToDusAuth(instance, DaggerAppComponent.this.toDusAuthProvider.get());
      return instance;
    }

    @Override
    public void inject(QrPayReadFragment fragment) {
      injectQrPayReadFragment(fragment);
    }
  }

  /**
   * Keyed by NewGroupInfoFragment.class.
   */
  public final class NewGroupInfoFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent.Factory {
    private NewGroupInfoFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent create(NewGroupInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewGroupInfoFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class NewGroupInfoFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent {
    private NewGroupInfoFragmentSubcomponentImpl(NewGroupInfoFragment fragment) {
    }

    private NewGroupInfoFragment injectNewGroupInfoFragment(NewGroupInfoFragment instance) {
      // Factory only.
      NewGroupInfoFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NewGroupInfoFragment fragment) {
      injectNewGroupInfoFragment(fragment);
    }
  }

  /**
   * Keyed by SettingsFragment.class.
   */
  public final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private SettingsFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No state.
   */
  public final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // settingsViewModelProvider, reachable through this factory, is DoubleCheck-wrapped.
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      // SettingsFragment also gets the shared storage.
      SettingsFragment_MembersInjector.injectToDusStorage(instance, DaggerAppComponent.this.instanceStateStorageProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }
  }

  /**
   * Keyed by BlockFragment.class.
   */
  public final class BlockFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent.Factory {
    private BlockFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent create(BlockFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BlockFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class BlockFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent {
    private BlockFragmentSubcomponentImpl(BlockFragment fragment) {
    }

    private BlockFragment injectBlockFragment(BlockFragment instance) {
      // Factory only. blockViewModelProvider is unscoped.
      BlockFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BlockFragment fragment) {
      injectBlockFragment(fragment);
    }
  }

  /**
   * Keyed by InfoAppFragment.class.
   */
  public final class InfoAppFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent.Factory {
    private InfoAppFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent create(InfoAppFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InfoAppFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No fields, and nothing to inject.
   */
  public final class InfoAppFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent {
    private InfoAppFragmentSubcomponentImpl(InfoAppFragment fragment) {
    }

    /**
     * Sets nothing. The entry means an injection request for InfoAppFragment finds a factory
     * rather than failing.
     */
    @Override
    public void inject(InfoAppFragment fragment) {
    }
  }

  /**
   * Its create takes a SupportFragment, which fragmentInjectorFactories keys to
   * helpFragmentSubcomponentFactoryProvider.
   */
  public final class HelpFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory {
    private HelpFragmentSubcomponentFactory() {
    }

    /**
     * A null SupportFragment throws NullPointerException here.
     */
    @Override
    public FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent create(SupportFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HelpFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class HelpFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent {
    private HelpFragmentSubcomponentImpl(SupportFragment fragment) {
    }

    /**
     * Sets nothing, like InfoAppFragment's inject.
     */
    @Override
    public void inject(SupportFragment fragment) {
    }
  }

  /**
   * Keyed by NearFragment.class.
   */
  public final class NearFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent.Factory {
    private NearFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent create(NearFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NearFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * No state.
   */
  public final class NearFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent {
    private NearFragmentSubcomponentImpl(NearFragment fragment) {
    }

    private NearFragment injectNearFragment(NearFragment instance) {
      // Factory only. locationViewModelProvider, fed by NearViewModel_Factory, is unscoped.
      NearFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NearFragment fragment) {
      injectNearFragment(fragment);
    }
  }

  /**
   * Keyed by ProfileFragment.class.
   */
  public final class ProfileFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
    private ProfileFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless.
   */
  public final class ProfileFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
    private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // Factory only. profileViewModelProvider is DoubleCheck-wrapped, so there is one
      // ProfileViewModel per component.
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }
  }

  /**
   * Collects the Application, the one required input, and builds the component from it.
   */
  public static final class Builder implements AppComponent.Builder {
    /**
     * Set through application() and read by build.
     */
    public Application application;

    private Builder() {
    }

    /**
     * Returns this, so the calls can be chained as builder().application(app).build().
     */
    @Override
    public Builder application(Application application) {
      // Null is refused here with NullPointerException, so build's check can fail only when
      // application() was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Can be called more than once. Each call makes a separate component with its own single
     * instances.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application when application() was never called.
      // Nothing else is required, since AppModule is created below with no arguments.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates a fresh AppModule, and every AppModule factory in initialize2 is given
      // that same module.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  /**
   * DoubleCheck-wrapped in initialize2, so the first get() builds the ToDusAuth through AppModule
   * and later calls return that one instance. Most view model factories are created with this
   * provider.
   */
  public Provider<ToDusAuth> toDusAuthProvider;

  /**
   * Single storage instance, built by AppModule on the first get(). It is shared by activities,
   * fragments and the profile, launch, auth and wallet view model factories.
   */
  public Provider<ToDusInstanceStateStorage> instanceStateStorageProvider;

  /**
   * Like the other activity and DirectReplyIntent factory providers below, it is an unscoped
   * anonymous provider that injectorFactories reads and that returns a new factory on each get().
   */
  public Provider<MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  public Provider<MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent.Factory> bubbleActivitySubcomponentFactoryProvider;

  public Provider<MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

  public Provider<MainActivityModule_ContributeCallActivity$app_productionRelease.CallActivitySubcomponent.Factory> callActivitySubcomponentFactoryProvider;

  public Provider<MainActivityModule_ContributeVoIPActivity$app_productionRelease.VoIPActivitySubcomponent.Factory> voIPActivitySubcomponentFactoryProvider;

  /**
   * The only non-activity entry in injectorFactories.
   */
  public Provider<ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory> directReplyIntentSubcomponentFactoryProvider;

  /**
   * The fragment factory providers from here down are read by fragmentInjectorFactories. Each
   * returns a new component-level factory on each get().
   */
  public Provider<FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent.Factory> launchFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent.Factory> verifyPhoneNumberFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory> registerFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent.Factory> infoProfileFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent.Factory> initializeProfileFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent.Factory> wrongAuthFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent.Factory> roomsFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent.Factory> roomItemDialogFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent.Factory> messageItemListDialogFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent.Factory> videoItemPlayerFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent.Factory> addStickerDialogFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent.Factory> sendToFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent.Factory> roomDetailsDialogFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent.Factory> newPerToPerFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent.Factory> newGroupFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent.Factory> eventFragmentSubcomponentFactoryProvider;
  public Provider<FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent.Factory> markDownEditorFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent.Factory> qrReadFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent.Factory> payMethodListFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent.Factory> chargeFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent.Factory> payChargeFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent.Factory> qrPayReadFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent.Factory> newGroupInfoFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent.Factory> perToPerInfoFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent.Factory> nearFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent.Factory> blockFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent.Factory> infoAppFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory> helpFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent.Factory> shareLinkGroupInfoFragmentSubcomponentFactoryProvider;
  public Provider<FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory> channelInfoFragmentSubcomponentFactoryProvider;
  public Provider<FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent.Factory> newChannelInfoFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent.Factory> groupInfoFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent.Factory> memberListFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent.Factory> membersItemListDialogFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent.Factory> textEditFragmentSubcomponentFactoryProvider;

  /**
   * The view model providers from here down are assigned in initialize2, some wrapped in
   * DoubleCheck and some not. viewModelMapProvider collects them under their class keys.
   */
  public Provider<InitializeProfileViewModel> initializeProfileViewModelProvider;

  public Provider<InfoProfileViewModel> infoProfileViewModelProvider;

  /**
   * Scoped, and used here only by phoneAuthViewModelProvider.
   */
  public Provider<PhoneAuth> phoneAuthProvider;

  public Provider<PhoneAuthViewModel> phoneAuthViewModelProvider;

  public Provider<LaunchViewModel> launchViewModelProvider;

  public Provider<NewPerToPerViewModel> newPerToPerViewModelProvider;

  public Provider<GroupCreateViewModel> groupCreateViewModelProvider;

  public Provider<SettingsViewModel> settingsViewModelProvider;

  public Provider<RoomsViewModel> roomsViewModelProvider;

  public Provider<ProfileViewModel> profileViewModelProvider;

  /**
   * Returns the Application given to Builder. Here only lastViewByRoomStorageProvider uses it.
   */
  public Provider<Application> applicationProvider;

  /**
   * Scoped, and read here only by chatViewModelProvider.
   */
  public Provider<ToDusLastViewByRoomStorage> lastViewByRoomStorageProvider;

  /**
   * Scoped. It feeds DirectReplyIntent, ChatFragment and four view model factories.
   */
  public Provider<NotificationManager2> notificationManagerProvider;

  /**
   * Scoped, so every ChatFragment reaches one ChatViewModel.
   */
  public Provider<ChatViewModel> chatViewModelProvider;

  public Provider<PerToPerInfoViewModel> perToPerInfoViewModelProvider;

  public Provider<GroupInfoViewModel> groupInfoViewModelProvider;

  public Provider<MemberListViewModel> memberListViewModelProvider;

  public Provider<MembersItemViewModel> membersItemViewModelProvider;

  public Provider<SendToViewModel> sendToViewModelProvider;

  public Provider<EventViewModel> eventViewModelProvider;

  public Provider<WalletViewModel> walletViewModelProvider;

  /**
   * Typed and keyed as AuthViewModel, yet assigned from NewChannelViewModel_Factory. A request for
   * AuthViewModel is served by that factory.
   */
  public Provider<AuthViewModel> newChannelViewModelProvider;

  public Provider<ChannelInfoViewModel> channelInfoViewModelProvider;

  public Provider<TextEditViewModel> textEditViewModelProvider;

  public Provider<MapViewModel> mapViewModelProvider;

  public Provider<MarkDownViewModel> markDownViewModelProvider;

  /**
   * Keyed LocationViewModel.class and assigned from NearViewModel_Factory.
   */
  public Provider<LocationViewModel> locationViewModelProvider;

  public Provider<BlockViewModel> blockViewModelProvider;

  public Provider<AddStickerViewModel> addStickerViewModelProvider;

  /**
   * Unscoped; it is the last entry put into the view model map.
   */
  public Provider<CallViewModel> callViewModelProvider;

  /**
   * get() returns a map from view model class to that class's provider, not to built view models.
   * A view model is created only when its provider's get() runs.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  /**
   * Scoped. It is the factory object every fragment's viewModelFactory field receives.
   */
  public Provider<MapViewModelFactory> viewModelFactoryProvider;

  /**
   * Scoped, and consumed here only by AbstractChatFragment's field.
   */
  public Provider<RxAudioPlayer> audioPlayerProvider;

  /**
   * Scoped, and consumed here only by ChatFragment.
   */
  public Provider<AudioRecorder> audioRecorderProvider;

  /**
   * Prefer Builder, which checks the Application first. Every Provider field is assigned inside
   * initialize2 before this returns.
   */
  public DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {

    // Runs all wiring in one call, so no provider field is left unassigned once the component
    // exists.
    initialize2(appModuleParam, applicationParam);

  }

  /**
   * Returns a new, empty Builder. Each one is separate.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns the same instance on every call. The first call, or the first injection that needs it,
   * builds it.
   */
  @Override
  public ToDusAuth getAuth() {
    return toDusAuthProvider.get();
  }

  /**
   * Same single instance that activities and fragments receive as their storage.
   */
  @Override
  public ToDusInstanceStateStorage getInstanceStateStorage() {
    return instanceStateStorageProvider.get();
  }

  /**
   * Builds a new injector over a new map on each call. injectApp calls it once and stores the
   * result in App.
   */
  public final DispatchingAndroidInjector<Object> createAndroidInjector() {

    // Lookup is by exact runtime class, so a subclass of MainActivity not listed in
    // injectorFactories would not be found. The empty second map means no lookup by class name.
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The raw Provider casts on factory results are why unchecked warnings are suppressed. The
   * method has to run before any provider field is read.
   */
  @SuppressWarnings("unchecked")
  public final void initialize2(final AppModule appModuleParam,final Application applicationParam) {
    // Set first because later factory calls receive this field's current value. A view model
    // factory created above this line would hold null instead of this provider.
    this.toDusAuthProvider = DoubleCheck.provider((Provider)AppModule_ProvidersToDusAuthFactory.create(appModuleParam));
    // Also needed before the view model factories that take storage, for the same reason.
    this.instanceStateStorageProvider = DoubleCheck.provider((Provider)AppModule_ProvidersToDusInstanceStateStorageFactory.create(appModuleParam));
    // The activity and DirectReplyIntent subcomponent providers capture no other field, so their
    // place in this sequence has no effect.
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

    this.callActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeCallActivity$app_productionRelease.CallActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeCallActivity$app_productionRelease.CallActivitySubcomponent.Factory get() {
        return new CallActivitySubcomponentFactory();
      }
    };

    this.voIPActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeVoIPActivity$app_productionRelease.VoIPActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeVoIPActivity$app_productionRelease.VoIPActivitySubcomponent.Factory get() {
        return new VoIPActivitySubcomponentFactory();
      }
    };

    // It resolves its notification manager only when inject runs, so notificationManagerProvider
    // being assigned further down is not a problem.
    this.directReplyIntentSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory>() {
      @Override
      public ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory get() {
        return new DirectReplyIntentSubcomponentFactory();
      }
    };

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

    // Like the launch ones above, these providers capture nothing at creation and read component
    // fields only later, when a subcomponent's inject runs after initialize2 has finished.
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

    // ChatFragment's factory provider. Its subcomponent later reads five scoped providers that are
    // assigned below this line.
    this.chatFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory get() {
        return new ChatFragmentSubcomponentFactory();
      }
    };

    this.messageItemListDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent.Factory get() {
        return new MessageItemListDialogFragmentSubcomponentFactory();
      }
    };

    this.videoItemPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent.Factory get() {
        return new VideoItemPlayerFragmentSubcomponentFactory();
      }
    };

    this.addStickerDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent.Factory get() {
        return new AddStickerDialogFragmentSubcomponentFactory();
      }
    };

    this.sendToFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent.Factory get() {
        return new SendToFragmentSubcomponentFactory();
      }
    };

    this.roomDetailsDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent.Factory get() {
        return new RoomDetailsDialogFragmentSubcomponentFactory();
      }
    };

    this.mapFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory get() {
        return new MapFragmentSubcomponentFactory();
      }
    };

    this.newPerToPerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent.Factory get() {
        return new NewPerToPerFragmentSubcomponentFactory();
      }
    };

    this.newGroupFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent.Factory get() {
        return new NewGroupFragmentSubcomponentFactory();
      }
    };

    this.groupInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent.Factory get() {
        return new GroupInfoFragmentSubcomponentFactory();
      }
    };

    this.memberListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent.Factory get() {
        return new MemberListFragmentSubcomponentFactory();
      }
    };

    this.membersItemListDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent.Factory get() {
        return new MembersItemListDialogFragmentSubcomponentFactory();
      }
    };

    this.textEditFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent.Factory get() {
        return new TextEditFragmentSubcomponentFactory();
      }
    };

    this.shareLinkGroupInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent.Factory get() {
        return new ShareLinkGroupInfoFragmentSubcomponentFactory();
      }
    };

    this.channelInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory get() {
        return new ChannelInfoFragmentSubcomponentFactory();
      }
    };

    this.newChannelInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent.Factory get() {
        return new NewChannelInfoFragmentSubcomponentFactory();
      }
    };

    this.perToPerInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent.Factory get() {
        return new PerToPerInfoFragmentSubcomponentFactory();
      }
    };

    this.eventFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent.Factory get() {
        return new EventFragmentSubcomponentFactory();
      }
    };

    this.markDownEditorFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent.Factory get() {
        return new MarkDownEditorFragmentSubcomponentFactory();
      }
    };

    this.qrReadFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent.Factory get() {
        return new QrReadFragmentSubcomponentFactory();
      }
    };

    this.payMethodListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent.Factory get() {
        return new PayMethodListFragmentSubcomponentFactory();
      }
    };

    this.chargeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent.Factory get() {
        return new ChargeFragmentSubcomponentFactory();
      }
    };

    this.payChargeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent.Factory get() {
        return new PayChargeFragmentSubcomponentFactory();
      }
    };

    this.qrPayReadFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent.Factory get() {
        return new QrPayReadFragmentSubcomponentFactory();
      }
    };

    this.newGroupInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent.Factory get() {
        return new NewGroupInfoFragmentSubcomponentFactory();
      }
    };

    // Fragment factory providers further down follow the same rule: each get() returns a new
    // factory.
    this.nearFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent.Factory get() {
        return new NearFragmentSubcomponentFactory();
      }
    };

    this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get() {
        return new ProfileFragmentSubcomponentFactory();
      }
    };

    this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };

    this.blockFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent.Factory get() {
        return new BlockFragmentSubcomponentFactory();
      }
    };

    this.infoAppFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent.Factory get() {
        return new InfoAppFragmentSubcomponentFactory();
      }
    };

    // This factory is stored under SupportFragment.class in fragmentInjectorFactories.
    this.helpFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory get() {
        return new HelpFragmentSubcomponentFactory();
      }
    };

    // Unscoped, so each get() goes to InitializeProfileViewModel_Factory again. Only
    // instanceStateStorageProvider is passed in, and it has to be assigned already.
    this.initializeProfileViewModelProvider = InitializeProfileViewModel_Factory.create(instanceStateStorageProvider);

    // Same pattern as the line above: unscoped and storage-only.
    this.infoProfileViewModelProvider = InfoProfileViewModel_Factory.create(instanceStateStorageProvider);

    // Set just before phoneAuthViewModelProvider, its only user here, which takes it as the first
    // of three providers.
    this.phoneAuthProvider = DoubleCheck.provider((Provider)AppModule_ProvidersPhoneAuthProviderFactory.create(appModuleParam));

    // The PhoneAuthViewModel key is served by AuthenticationViewModel_Factory. The providers are
    // passed as phone auth, then storage, then auth.
    this.phoneAuthViewModelProvider = AuthenticationViewModel_Factory.create(phoneAuthProvider, instanceStateStorageProvider, toDusAuthProvider);

    // Unscoped and takes storage and auth, both assigned above.
    this.launchViewModelProvider = LaunchViewModel_Factory.create(instanceStateStorageProvider, toDusAuthProvider);

    // Unscoped, so two get() calls on it give two separate calls to NewPerToPerViewModel_Factory.
    this.newPerToPerViewModelProvider = NewPerToPerViewModel_Factory.create(toDusAuthProvider);

    // DoubleCheck makes this GroupCreateViewModel a single instance for the component: the first
    // get() builds it and every later get() returns it.
    this.groupCreateViewModelProvider = DoubleCheck.provider((Provider)NewGroupViewModel_Factory.create(toDusAuthProvider));

    // Scoped, like the group-create provider.
    this.settingsViewModelProvider = DoubleCheck.provider((Provider)SettingsViewModel_Factory.create(toDusAuthProvider));

    // Scoped; RoomsFragment and RoomItemDialogFragment both reach it through the same factory.
    this.roomsViewModelProvider = DoubleCheck.provider((Provider)RoomsViewModel_Factory.create(toDusAuthProvider));

    // Scoped.
    this.profileViewModelProvider = DoubleCheck.provider((Provider)ProfileViewModel_Factory.create(toDusAuthProvider));

    // Wraps the Application passed to Builder. It comes before lastViewByRoomStorageProvider
    // because that factory takes this field's value.
    this.applicationProvider = InstanceFactory.create(applicationParam);

    // Scoped. Its AppModule factory receives both the module and the application provider.
    this.lastViewByRoomStorageProvider = DoubleCheck.provider((Provider)AppModule_ProvidersToDusLastViewByRoomStorageFactory.create(appModuleParam, applicationProvider));

    // Scoped, and set before the chat and info view model providers that take it.
    this.notificationManagerProvider = DoubleCheck.provider((Provider)AppModule_ProviderNotificationManagerFactory.create(appModuleParam));

    // All three dependencies are already assigned at this point. Moving this line up would hand
    // ChatViewModel_Factory null providers.
    this.chatViewModelProvider = DoubleCheck.provider((Provider)ChatViewModel_Factory.create(toDusAuthProvider, lastViewByRoomStorageProvider, notificationManagerProvider));

    // Unscoped, with auth and the notification manager.
    this.perToPerInfoViewModelProvider = PerToPerInfoViewModel_Factory.create(toDusAuthProvider, notificationManagerProvider);

    // Same two dependencies as the per-to-per info provider; also unscoped.
    this.groupInfoViewModelProvider = GroupInfoViewModel_Factory.create(toDusAuthProvider, notificationManagerProvider);

    this.memberListViewModelProvider = MemberListViewModel_Factory.create(toDusAuthProvider);

    this.membersItemViewModelProvider = MembersItemViewModel_Factory.create(toDusAuthProvider);

    // Scoped, so one SendToViewModel exists per component.
    this.sendToViewModelProvider = DoubleCheck.provider((Provider)SendToViewModel_Factory.create(toDusAuthProvider));

    // Unscoped and auth-only.
    this.eventViewModelProvider = EventViewModel_Factory.create(toDusAuthProvider);

    // The only view model provider here besides the profile and launch ones that takes storage; it
    // takes storage alone.
    this.walletViewModelProvider = WalletViewModel_Factory.create(instanceStateStorageProvider);

    // NewChannelViewModel_Factory's provider goes into a field of type AuthViewModel and into the
    // map under AuthViewModel.class.
    this.newChannelViewModelProvider = NewChannelViewModel_Factory.create(toDusAuthProvider);

    // Unscoped, with auth and the notification manager.
    this.channelInfoViewModelProvider = ChannelInfoViewModel_Factory.create(toDusAuthProvider, notificationManagerProvider);

    this.textEditViewModelProvider = TextEditViewModel_Factory.create(toDusAuthProvider);

    // Scoped, so there is one MapViewModel per component.
    this.mapViewModelProvider = DoubleCheck.provider((Provider)MapViewModel_Factory.create(toDusAuthProvider));

    // Scoped, so there is one MarkDownViewModel per component.
    this.markDownViewModelProvider = DoubleCheck.provider((Provider)MarkDownViewModel_Factory.create(toDusAuthProvider));

    // NearViewModel_Factory feeds the provider keyed LocationViewModel.class.
    this.locationViewModelProvider = NearViewModel_Factory.create(toDusAuthProvider);

    // Unscoped.
    this.blockViewModelProvider = BlockViewModel_Factory.create(toDusAuthProvider);

    this.addStickerViewModelProvider = AddStickerViewModel_Factory.create(toDusAuthProvider);

    // Unscoped; it is the last view model provider, assigned just before the map that lists them
    // all.
    this.callViewModelProvider = CallViewModel_Factory.create(toDusAuthProvider);

    // View model providers keyed by view model class, handed to the view model factory
    this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(25)
        .put(InitializeProfileViewModel.class, (Provider) initializeProfileViewModelProvider)
        .put(InfoProfileViewModel.class,        (Provider) infoProfileViewModelProvider)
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
        .put(AuthViewModel.class,        (Provider) newChannelViewModelProvider)
        .put(ChannelInfoViewModel.class,        (Provider) channelInfoViewModelProvider)
        .put(TextEditViewModel.class,        (Provider) textEditViewModelProvider)
        .put(MapViewModel.class,        (Provider) mapViewModelProvider)
        .put(MarkDownViewModel.class,        (Provider) markDownViewModelProvider)
        .put(LocationViewModel.class,        (Provider) locationViewModelProvider)
        .put(BlockViewModel.class,        (Provider) blockViewModelProvider)

        .put(AddStickerViewModel.class,        (Provider) addStickerViewModelProvider)
        .put(CallViewModel.class,        (Provider) callViewModelProvider)
        .build();

    // Scoped, so every fragment receives the same factory object. It must come after the map line,
    // since it takes the map provider's current value.
    this.viewModelFactoryProvider = DoubleCheck.provider((Provider)ViewModelFactory_Factory.create(viewModelMapProvider));

    // Comes after the view model wiring because nothing above uses it. ChatFragment's subcomponent
    // reads it at inject time.
    this.audioPlayerProvider = DoubleCheck.provider((Provider)AppModule_ProviderAudioPlayerFactory.create(appModuleParam));

    // Also read only at ChatFragment inject time.
    this.audioRecorderProvider = DoubleCheck.provider((Provider)AppModule_ProviderAudioRecorderFactory.create(appModuleParam));
  }

  /**
   * Entry point for App. It fills App's injector field so that App's own injection lookups reach
   * the entries of injectorFactories.
   */
  @Override
  public void inject2(App app) {
    injectApp(app);
  }

  /**
   * Returns the same App it was given, after one field is set.
   */
  public final App injectApp(App instance) {
    // The injector stored here is the only one created from injectorFactories during normal
    // wiring. Later activity injections go through it.
    App_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
    return instance;
  }

  /**
   * Keys are the concrete classes the injector is asked about. Only MainActivity, BubbleActivity,
   * CameraActivity, CallActivity, VoIPActivity and DirectReplyIntent can be injected through it.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
    // Sized for these six entries. MapBuilder.put on an existing key would replace that key's
    // provider, so each class must appear once.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(BubbleActivity.class, (Provider) bubbleActivitySubcomponentFactoryProvider)
        .put(CameraActivity.class, (Provider) cameraActivitySubcomponentFactoryProvider)
        .put(CallActivity.class, (Provider) callActivitySubcomponentFactoryProvider)
        .put(VoIPActivity.class, (Provider) voIPActivitySubcomponentFactoryProvider)
        .put(DirectReplyIntent.class, (Provider) directReplyIntentSubcomponentFactoryProvider)
        .build();
  }

  /**
   * The fragments the activities' injectors reach (piece .8's map, the fragments in the build), keyed by the
   * fragment's own class.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
    // Built again on each call, by the MainActivity, BubbleActivity and CallActivity injections.
    // The size passed is only an initial capacity. Lookups use a fragment's exact runtime class,
    // so a subclass of RoomsFragment would need an entry of its own.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14)
        .put(LaunchFragment.class, (Provider) launchFragmentSubcomponentFactoryProvider)
        .put(InitializeProfileFragment.class, (Provider) initializeProfileFragmentSubcomponentFactoryProvider)
        .put(VerifyPhoneNumberFragment.class, (Provider) verifyPhoneNumberFragmentSubcomponentFactoryProvider)
        .put(RegisterFragment.class, (Provider) registerFragmentSubcomponentFactoryProvider)
        .put(InfoProfileFragment.class, (Provider) infoProfileFragmentSubcomponentFactoryProvider)
        .put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider)
        .put(RoomsFragment.class, (Provider) roomsFragmentSubcomponentFactoryProvider)
        .put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider)
        .put(RoomItemDialogFragment.class, (Provider) roomItemDialogFragmentSubcomponentFactoryProvider)
        .put(MessageItemListDialogFragment.class, (Provider) messageItemListDialogFragmentSubcomponentFactoryProvider)
        .put(VideoItemPlayerFragment.class, (Provider) videoItemPlayerFragmentSubcomponentFactoryProvider)
        .put(AddStickerDialogFragment.class, (Provider) addStickerDialogFragmentSubcomponentFactoryProvider)
        .put(SendToFragment.class, (Provider) sendToFragmentSubcomponentFactoryProvider)
        .put(WrongAuthFragment.class, (Provider) wrongAuthFragmentSubcomponentFactoryProvider)
        .put(RoomDetailsDialogFragment.class, (Provider) roomDetailsDialogFragmentSubcomponentFactoryProvider)
        .put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider)
        .put(QrReadFragment.class, (Provider) qrReadFragmentSubcomponentFactoryProvider)
        .put(EventFragment.class, (Provider) eventFragmentSubcomponentFactoryProvider)
        .put(MarkDownEditorFragment.class, (Provider) markDownEditorFragmentSubcomponentFactoryProvider)
        .put(PayMethodListFragment.class, (Provider) payMethodListFragmentSubcomponentFactoryProvider)
        .put(ChargeFragment.class, (Provider) chargeFragmentSubcomponentFactoryProvider)
        .put(PayChargeFragment.class, (Provider) payChargeFragmentSubcomponentFactoryProvider)
        .put(QrPayReadFragment.class, (Provider) qrPayReadFragmentSubcomponentFactoryProvider)
        .put(NewGroupInfoFragment.class, (Provider) newGroupInfoFragmentSubcomponentFactoryProvider)
        .put(PerToPerInfoFragment.class, (Provider) perToPerInfoFragmentSubcomponentFactoryProvider)
        .put(ShareLinkGroupInfoFragment.class, (Provider) shareLinkGroupInfoFragmentSubcomponentFactoryProvider)
        .put(ChannelInfoFragment.class, (Provider) channelInfoFragmentSubcomponentFactoryProvider)
        .put(NewChannelInfoFragment.class, (Provider) newChannelInfoFragmentSubcomponentFactoryProvider)
        .put(GroupInfoFragment.class, (Provider) groupInfoFragmentSubcomponentFactoryProvider)
        .put(MemberListFragment.class, (Provider) memberListFragmentSubcomponentFactoryProvider)
        .put(MembersItemListDialogFragment.class, (Provider) membersItemListDialogFragmentSubcomponentFactoryProvider)
        .put(TextEditFragment.class, (Provider) textEditFragmentSubcomponentFactoryProvider)
        .put(NewGroupFragment.class, (Provider) newGroupFragmentSubcomponentFactoryProvider)
        .put(NewPerToPerFragment.class, (Provider) newPerToPerFragmentSubcomponentFactoryProvider)
        .put(NearFragment.class, (Provider) nearFragmentSubcomponentFactoryProvider)
        .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
        .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
        .put(BlockFragment.class, (Provider) blockFragmentSubcomponentFactoryProvider)
        .put(InfoAppFragment.class, (Provider) infoAppFragmentSubcomponentFactoryProvider)
        .put(SupportFragment.class, (Provider) helpFragmentSubcomponentFactoryProvider)
        .build();
  }
}
