/*
 * Wires the app's dependency graph: a Builder takes the Application, and build() creates the root
 * component with a new AppModule. The root keeps its providers in public fields, and inner
 * subcomponent classes read them through DaggerAppComponent.this. For each camera activity, a
 * subcomponent builds a DispatchingAndroidInjector from a map that pairs each injectable class
 * with its factory provider, so the activity and its fragments can find their own injector. Every
 * injection path shown calls get() on toDusInstanceStateStorageProvider while it runs. That field
 * must therefore hold a provider before any inject method is called.
 */
package cu.todus.android.di.component;

import android.app.Application;
import cu.todus.android.di.module.AppModule;
import cu.todus.android.di.module.CameraFragmentBuildersModule_ContributeCameraFragment;
import cu.todus.android.di.module.CameraFragmentBuildersModule_ContributePreviewFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeAddMemberFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeAddStickerDialogFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeBlockFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeChannelInfoFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeChargeSaldoFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeChatFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeDateFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeGroupInfoFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeHelpFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeInfoAppFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeInfoProfileFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeInitializeProfileFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeMainFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeMapFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeMarkDownEditorFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeMembersItemListDialogFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeMessageItemListDialogFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeNearFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeNewChannelInfoFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeNewGroupFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeNewGroupInfoFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeNewPerToPerFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributePayChargeFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributePayMethodListFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributePerToPerInfoFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeProfileFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeQrPayReadFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeQrReadFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeRegisterFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeRoomDetailsDialogFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeRoomItemDialogFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeRoomsFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeSendToFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeSettingsFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeShareLinkGroupInfoFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeTextEditFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeVerifyPhoneNumberFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeVideoFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeWelcomeFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeWrongAuthFragment;
import cu.todus.android.di.module.MainActivityModule_ContributeBubbleActivity$app_productionRelease;
import cu.todus.android.di.module.MainActivityModule_ContributeCameraActivity$app_productionRelease;
import cu.todus.android.di.module.MainActivityModule_ContributeMainActivity$app_productionRelease;
import cu.todus.android.notifications.service.DirectReplyIntent;
import cu.todus.android.storage.ToDusInstanceStateStorage;
import cu.todus.android.ui.BubbleActivity;
import cu.todus.android.ui.MainActivity;
import cu.todus.android.ui.camera.CameraActivity;
import cu.todus.android.ui.camera.CameraActivity_MembersInjector;
import cu.todus.android.ui.camera.CameraFragment;
import cu.todus.android.ui.camera.CameraFragment_MembersInjector;
import cu.todus.android.ui.camera.PreviewFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import unnamed.GroupCreateViewModel;
import unnamed.LaunchViewModel;
import unnamed.NewPerToPerViewModel;
import unnamed.PhoneAuthViewModel;
import unnamed.ReadOnlyMap;
import unnamed.ToDusAuth;

/**
 * Root component object; each inner subcomponent class is non-static, so its instances are tied to
 * one root and share that root's providers.
 */
public final class DaggerAppComponent implements AppComponent {
  public Provider<ToDusAuth> toDusAuthProvider;

  public Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider;

  public Provider<MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  public Provider<MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent.Factory> bubbleActivitySubcomponentFactoryProvider;

  public Provider<MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

  public Provider<PhoneAuthViewModel> phoneAuthViewModelProvider;

  public Provider<LaunchViewModel> launchViewModel;

  public Provider<NewPerToPerViewModel> newPerToPerViewModelProvider;

  public Provider<GroupCreateViewModel> groupCreateViewModelProvider;

  /**
   * Returns the provider itself, not a value, so every injection calls get() again. Whether
   * callers share one storage object or get a new one each time depends on the provider stored in
   * the field. If the field is still null, the caller's get() throws NullPointerException.
   */
  private static Provider<ToDusInstanceStateStorage> getInstanceStateStorage(
      DaggerAppComponent component) {
    return component.toDusInstanceStateStorageProvider;
  }

  /**
   * Collects the one required input, the Application, before build(); the private constructor
   * means instances come only from inside this class.
   */
  public static final class Builder implements AppComponent.AppComponentBuilder {
    public Application application;

    private Builder() {
    }

    @Override
    public Builder application(Application application) {
      // A null Application is rejected here with a NullPointerException, so the failure shows at
      // the call that passed it and not later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called, so a component is never
      // built without its Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() call makes a new component with its own new AppModule, so two built
      // components share no AppModule instance.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  /**
   * Creates one camera-activity subcomponent for each activity instance passed in; it is an inner
   * class so the subcomponent it builds can reach the root's providers.
   */
  public final class CameraActivitySubcomponentFactory implements MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory {
    private CameraActivitySubcomponentFactory() {
    }

    @Override
    public MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent create(
        CameraActivity instance) {
      // Fails fast on a null activity before any subcomponent is made.
      Preconditions.checkNotNull(instance);
      return new CameraActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Scope of one CameraActivity: holds the factory providers for the two fragments it can host and
   * injects the activity itself.
   */
  public final class CameraActivitySubcomponentImpl implements MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent {
    private Provider<CameraFragmentBuildersModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;

    private Provider<CameraFragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent.Factory> previewFragmentSubcomponentFactoryProvider;

    private CameraActivitySubcomponentImpl(CameraActivity instance) {
      initialize(instance);
    }

    /**
     * Makes a new injector and a new map on every call, so the result reflects the provider fields
     * as they are at that moment. The second argument being empty means classes can be found only
     * through the class-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // no injector factories keyed by class name
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ReadOnlyMap.empty());
    }

    /**
     * Must run from the constructor, before any inject call, because the class-keyed map reads
     * both provider fields, and an unset field would put null values in it.
     */
    private void initialize(final CameraActivity instance) {
      // Each get() returns a new factory. The factory has no fields of its own, so making a new
      // one each time keeps no state between fragments.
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

    @Override
    public void inject(CameraActivity activity) {
      injectCameraActivity(activity);
    }

    /**
     * Sets the fragment injector first and the storage second; both values are built or fetched at
     * this call, not when the subcomponent was made.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
      // The injector handed to the activity holds the six-entry map, so fragments inside this
      // activity are dispatched through it.
      CameraActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      // Reaches the root's storage provider through the static accessor and calls get() now; the
      // cast narrows the provider's result to the type the injector method takes.
      CameraActivity_MembersInjector.injectToDusStorage(instance, (ToDusInstanceStateStorage) DaggerAppComponent.getInstanceStateStorage(DaggerAppComponent.this).get());
      return instance;
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Six entries: the activity-level and DirectReplyIntent factories come from the root, and
      // the two fragment factories come from this subcomponent. The raw Provider casts are needed
      // because Java generics are invariant: a Provider of a specific Factory type is not a
      // Provider<AndroidInjector.Factory<?>>. Example: injecting a CameraFragment looks up
      // CameraFragment.class, calls get() for a new CameraFragmentSubcomponentFactory, then
      // create(fragment), then inject(fragment), which sets its storage.
      return ReadOnlyMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>withExpectedSize(6).put(MainActivity.class, DaggerAppComponent.getMainActivityFactory(DaggerAppComponent.this)).put(BubbleActivity.class, DaggerAppComponent.getBubbleActivityFactory(DaggerAppComponent.this)).put(CameraActivity.class, DaggerAppComponent.getCameraActivityFactory(DaggerAppComponent.this)).put(DirectReplyIntent.class, DaggerAppComponent.getDirectReplyIntentFactory(DaggerAppComponent.this)).put(CameraFragment.class, (Provider) cameraFragmentSubcomponentFactoryProvider).put(PreviewFragment.class, (Provider) previewFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Inner to the camera activity subcomponent, so the fragment subcomponents it makes reach the
     * root through the same chain of enclosing instances.
     */
    public final class CameraFragmentSubcomponentFactory implements CameraFragmentBuildersModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory {
      private CameraFragmentSubcomponentFactory() {
      }

      @Override
      public CameraFragmentBuildersModule_ContributeCameraFragment.CameraFragmentSubcomponent create(
          CameraFragment instance) {
        // Rejects a null fragment before building the subcomponent.
        Preconditions.checkNotNull(instance);
        return new CameraFragmentSubcomponentImpl(instance);
      }
    }

    public final class CameraFragmentSubcomponentImpl implements CameraFragmentBuildersModule_ContributeCameraFragment.CameraFragmentSubcomponent {
      /**
       * The fragment is not kept; the subcomponent's only state is its link to the enclosing
       * objects.
       */
      private CameraFragmentSubcomponentImpl(CameraFragment instance) {
      }

      @Override
      public void inject(CameraFragment fragment) {
        injectCameraFragment(fragment);
      }

      /**
       * Storage is fetched from the root at injection time, two enclosing levels up, so each
       * injected fragment gets whatever the root provider returns at that call.
       */
      private CameraFragment injectCameraFragment(CameraFragment instance) {
        CameraFragment_MembersInjector.injectStorage(instance, (ToDusInstanceStateStorage) DaggerAppComponent.getInstanceStateStorage(DaggerAppComponent.this).get());
        return instance;
      }
    }

    /**
     * Mirrors the camera fragment factory: one new subcomponent for each PreviewFragment, with a
     * null check first.
     */
    public final class PreviewFragmentSubcomponentFactory implements CameraFragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent.Factory {
      private PreviewFragmentSubcomponentFactory() {
      }

      @Override
      public CameraFragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent create(
          PreviewFragment instance) {
        // Null fragments fail here, before any subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new PreviewFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Lets a PreviewFragment be found and handled by the dispatching injector.
     */
    public final class PreviewFragmentSubcomponentImpl implements CameraFragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent {
      private PreviewFragmentSubcomponentImpl(PreviewFragment instance) {
      }

      /**
       * Sets no members, so injecting a PreviewFragment succeeds but leaves its fields as they
       * were.
       */
      @Override
      public void inject(PreviewFragment fragment) {
      }
    }
  }

  /**
   * Scope of one BubbleActivity: holds forty fragment subcomponent factory providers, one for each
   * fragment type the activity can dispatch injection to.
   */
  public final class BubbleActivitySubcomponentImpl implements MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent.Factory> launchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent.Factory> verifyPhoneNumberFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent.Factory> initializeProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent.Factory> newGroupFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory> channelInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent.Factory> newGroupInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent.Factory> infoProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent.Factory> newPerToPerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent.Factory> perToPerInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent.Factory> newChannelInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent.Factory> videoItemPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent.Factory> chargeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent.Factory> textEditFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent.Factory> infoAppFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent.Factory> payChargeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent.Factory> eventFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent.Factory> addStickerDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent.Factory> sendToFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent.Factory> memberListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent.Factory> groupInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent.Factory> shareLinkGroupInfoFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent.Factory> roomsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent.Factory> roomDetailsDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent.Factory> roomItemDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory> helpFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent.Factory> qrReadFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent.Factory> qrPayReadFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent.Factory> membersItemListDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent.Factory> messageItemListDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent.Factory> markDownEditorFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent.Factory> wrongAuthFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent.Factory> blockFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory> registerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent.Factory> payMethodListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent.Factory> nearFragmentSubcomponentFactoryProvider;

    private BubbleActivitySubcomponentImpl(BubbleActivity instance) {
      initialize(instance);
    }

    /**
     * Like the camera version, this builds a new injector from this subcomponent's class-keyed map
     * each time it is called, with no name-keyed entries added.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // no injector factories keyed by class name
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ReadOnlyMap.empty());
    }
  }
}
