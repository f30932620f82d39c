/*
 * Supplies fragments shown in a bubble activity with the objects they depend on, taking each value
 * from providers held by the outer DaggerAppComponent. ApplicationBuilder collects the
 * Application, rejects a missing one, and builds the component with a new AppModule. For each
 * fragment type except InfoAppFragment, a factory null-checks the fragment and returns a
 * subcomponent. That subcomponent's inject method passes the fragment to a private helper, which
 * hands provider values to the fragment's members injector. The subcomponent classes are inner
 * classes, so they reach the component through DaggerAppComponent.this and can only be created
 * from an existing BubbleActivitySubcomponentImpl, which is itself tied to a component instance.
 */
package cu.todus.android.di.component;

import android.app.Application;
import cu.todus.android.di.module.AppModule;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeAddMemberFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeDateFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeGroupInfoFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeInfoAppFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeMembersItemListDialogFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeMessageItemListDialogFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributePerToPerInfoFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeQrReadFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeRoomItemDialogFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeSendToFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeVideoFragment;
import cu.todus.android.di.module.FragmentBuildersModule_ContributeWrongAuthFragment;
import cu.todus.android.di.module.MainActivityModule_ContributeBubbleActivity$app_productionRelease;
import cu.todus.android.di.module.MainActivityModule_ContributeCameraActivity$app_productionRelease;
import cu.todus.android.di.module.ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease;
import cu.todus.android.storage.ToDusInstanceStateStorage;
import cu.todus.android.ui.event.EventFragment;
import cu.todus.android.ui.event.EventFragment_MembersInjector;
import cu.todus.android.ui.info.WrongAuthFragment;
import cu.todus.android.ui.info.WrongAuthFragment_MembersInjector;
import cu.todus.android.ui.qr.QrReadFragment;
import cu.todus.android.ui.qr.QrReadFragment_MembersInjector;
import cu.todus.android.ui.rooms.RoomItemDialogFragment;
import cu.todus.android.ui.rooms.RoomItemDialogFragment_MembersInjector;
import cu.todus.android.ui.rooms.chat.MessageItemListDialogFragment;
import cu.todus.android.ui.rooms.chat.MessageItemListDialogFragment_MembersInjector;
import cu.todus.android.ui.rooms.chat.video.VideoItemPlayerFragment;
import cu.todus.android.ui.rooms.chat.video.VideoItemPlayerFragment_MembersInjector;
import cu.todus.android.ui.rooms.info.group.GroupInfoFragment;
import cu.todus.android.ui.rooms.info.group.GroupInfoFragment_MembersInjector;
import cu.todus.android.ui.rooms.info.group.addmember.MemberListFragment;
import cu.todus.android.ui.rooms.info.group.addmember.MemberListFragment_MembersInjector;
import cu.todus.android.ui.rooms.info.group.memberactions.MembersItemListDialogFragment;
import cu.todus.android.ui.rooms.info.group.memberactions.MembersItemListDialogFragment_MembersInjector;
import cu.todus.android.ui.rooms.info.pertoper.PerToPerInfoFragment;
import cu.todus.android.ui.rooms.info.pertoper.PerToPerInfoFragment_MembersInjector;
import cu.todus.android.ui.sendto.SendToFragment;
import cu.todus.android.ui.sendto.SendToFragment_MembersInjector;
import cu.todus.android.ui.settings.appinfo.InfoAppFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import unnamed.MapViewModelFactory;
import unnamed.InitializeProfileViewModel;
import unnamed.ToDusAuth;

/**
 * Implements AppComponent. Its provider fields are public, so the nested subcomponents and the
 * static accessors can read them directly through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Source of the ToDusAuth given to QrReadFragment, MemberListFragment and GroupInfoFragment. It
   * is read through getToDusAuthProvider, and get() is called anew on every injection, so each
   * fragment receives whatever the provider returns at that moment.
   */
  public Provider<ToDusAuth> toDusAuthProvider;

  /**
   * Hands out a factory for camera activity subcomponents rather than a subcomponent, so a caller
   * still has to create one from the factory.
   */
  public Provider<MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory>
      cameraActivitySubcomponentFactoryProvider;

  /**
   * Like the camera field, this yields a factory; a direct reply subcomponent still has to be
   * created from it.
   */
  public Provider<ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory>
      directReplyIntentSubcomponentFactoryProvider;

  /**
   * Provider for InitializeProfileViewModel instances, kept beside the other providers on the
   * component.
   */
  public Provider<InitializeProfileViewModel> initializeProfileViewModelProvider;

  /**
   * Static accessor that nested classes call with DaggerAppComponent.this to reach
   * toDusAuthProvider. It returns the field unchanged, so a null field surfaces as a
   * NullPointerException at the caller's get() rather than here.
   */
  private static Provider<ToDusAuth> getToDusAuthProvider(DaggerAppComponent component) {
    return component.toDusAuthProvider;
  }

  /**
   * Collects the one required input, the Application, before build. The private constructor means
   * instances can only be made from code inside DaggerAppComponent.
   */
  public static final class ApplicationBuilder implements AppComponent.Builder {
    /**
     * Stays null until application(...) succeeds; build() refuses to continue while it is null.
     */
    public Application application;

    private ApplicationBuilder() {}

    @Override
    public ApplicationBuilder application(Application application) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a failed call never
      // stores null and keeps any earlier value. Returning this lets calls chain, as in
      // builder.application(app).build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application when application(...) was never called, so
      // no component can be built without it.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each call creates a fresh AppModule and a new component, so calling build twice on one
      // builder gives two distinct component instances.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  /**
   * Groups the fragment subcomponents and their factories for the bubble activity. Because the
   * class is non-static, it carries a reference to its DaggerAppComponent, and its own inner
   * classes use that reference to read providers.
   */
  public final class BubbleActivitySubcomponentImpl
      implements MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent {

    /**
     * Injects QrReadFragment with a ToDusAuth and nothing else.
     */
    public final class QrReadFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent {
      /**
       * The fragment passed in is not stored, so the subcomponent holds no state. The fragment
       * that gets filled is the one later handed to inject.
       */
      private QrReadFragmentSubcomponentImpl(QrReadFragment fragment) {}

      /**
       * Sets the ToDusAuth through the members injector and returns the same instance; inject
       * ignores the returned value.
       */
      private QrReadFragment injectQrReadFragment(QrReadFragment instance) {
        QrReadFragment_MembersInjector.injectToDusAuth(instance,
            (ToDusAuth) DaggerAppComponent.getToDusAuthProvider(DaggerAppComponent.this).get());
        return instance;
      }

      /**
       * Entry point for the fragment. The helper sets the fields in place on the object passed in,
       * so no replacement object is produced.
       */
      @Override
      public void inject(QrReadFragment fragment) {
        injectQrReadFragment(fragment);
      }
    }

    /**
     * Each create call builds a new subcomponent; none is cached or reused.
     */
    public final class QrReadFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent.Factory {
      /**
       * Private, so only the enclosing BubbleActivitySubcomponentImpl can make this factory.
       */
      private QrReadFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent create(QrReadFragment fragment) {
        // Throws NullPointerException for a null fragment before any subcomponent exists. Every
        // factory below makes the same check.
        Preconditions.checkNotNull(fragment);
        return new QrReadFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The video player fragment receives only the view-model factory.
     */
    public final class VideoItemPlayerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent {
      private VideoItemPlayerFragmentSubcomponentImpl(VideoItemPlayerFragment fragment) {}

      private VideoItemPlayerFragment injectVideoItemPlayerFragment(VideoItemPlayerFragment instance) {
        // The view-model factory provider is fetched by a static accessor called with
        // DaggerAppComponent.this, in the same way as getToDusAuthProvider. Its get() runs on
        // every inject call.
        VideoItemPlayerFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(VideoItemPlayerFragment fragment) {
        injectVideoItemPlayerFragment(fragment);
      }
    }

    /**
     * Gives a new video player subcomponent per fragment; a null fragment is rejected first.
     */
    public final class VideoItemPlayerFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent.Factory {
      private VideoItemPlayerFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent create(VideoItemPlayerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new VideoItemPlayerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * WrongAuthFragment receives only the instance-state storage, with no view-model factory.
     */
    public final class WrongAuthFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent {
      private WrongAuthFragmentSubcomponentImpl(WrongAuthFragment fragment) {}

      private WrongAuthFragment injectWrongAuthFragment(WrongAuthFragment instance) {
        // The storage is read from a provider reached through the outer component at inject time.
        // A fragment injected twice gets whatever the provider returns the second time.
        WrongAuthFragment_MembersInjector.injectToDusInstanceStateStorage(instance,
            (ToDusInstanceStateStorage) DaggerAppComponent.getToDusInstanceStateStorageProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(WrongAuthFragment fragment) {
        injectWrongAuthFragment(fragment);
      }
    }

    /**
     * Same null check and one new subcomponent per call as the other factories.
     */
    public final class WrongAuthFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent.Factory {
      private WrongAuthFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent create(WrongAuthFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WrongAuthFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Implements the subcomponent declared under FragmentBuildersModule_ContributeDateFragment,
     * even though the fragment type is EventFragment. It injects only the view-model factory.
     */
    public final class EventFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent {
      private EventFragmentSubcomponentImpl(EventFragment fragment) {}

      private EventFragment injectEventFragment(EventFragment instance) {
        EventFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(EventFragment fragment) {
        injectEventFragment(fragment);
      }
    }

    /**
     * Factory for the ContributeDateFragment subcomponent; create takes an EventFragment.
     */
    public final class EventFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent.Factory {
      private EventFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent create(EventFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EventFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * SendToFragment receives only the view-model factory, following the same path as the video
     * player fragment.
     */
    public final class SendToFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent {
      private SendToFragmentSubcomponentImpl(SendToFragment fragment) {}

      private SendToFragment injectSendToFragment(SendToFragment instance) {
        SendToFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(SendToFragment fragment) {
        injectSendToFragment(fragment);
      }
    }

    /**
     * Rejects a null SendToFragment, then returns a fresh subcomponent.
     */
    public final class SendToFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent.Factory {
      private SendToFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent create(SendToFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SendToFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Declared under ContributeAddMemberFragment. This is one of the two fragments here that take
     * both ToDusAuth and the view-model factory.
     */
    public final class MemberListFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent {
      private MemberListFragmentSubcomponentImpl(MemberListFragment fragment) {}

      private MemberListFragment injectMemberListFragment(MemberListFragment instance) {
        // The two injector calls are separate, and each reads its own provider through the outer
        // component. ToDusAuth is set first, then the view-model factory.
        MemberListFragment_MembersInjector.injectToDusAuth(instance,
            (ToDusAuth) DaggerAppComponent.getToDusAuthProvider(DaggerAppComponent.this).get());
        MemberListFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(MemberListFragment fragment) {
        injectMemberListFragment(fragment);
      }
    }

    /**
     * Factory for the add-member subcomponent; create takes a MemberListFragment.
     */
    public final class MemberListFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent.Factory {
      private MemberListFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent create(MemberListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MemberListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * MembersItemListDialogFragment receives only the view-model factory.
     */
    public final class MembersItemListDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent {
      private MembersItemListDialogFragmentSubcomponentImpl(MembersItemListDialogFragment fragment) {}

      private MembersItemListDialogFragment injectMembersItemListDialogFragment(MembersItemListDialogFragment instance) {
        MembersItemListDialogFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(MembersItemListDialogFragment fragment) {
        injectMembersItemListDialogFragment(fragment);
      }
    }

    /**
     * Same pattern: null check, then a new subcomponent per call.
     */
    public final class MembersItemListDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent.Factory {
      private MembersItemListDialogFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent create(MembersItemListDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MembersItemListDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * MessageItemListDialogFragment receives only the view-model factory.
     */
    public final class MessageItemListDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent {
      private MessageItemListDialogFragmentSubcomponentImpl(MessageItemListDialogFragment fragment) {}

      private MessageItemListDialogFragment injectMessageItemListDialogFragment(MessageItemListDialogFragment instance) {
        MessageItemListDialogFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(MessageItemListDialogFragment fragment) {
        injectMessageItemListDialogFragment(fragment);
      }
    }

    /**
     * Rejects a null MessageItemListDialogFragment before building its subcomponent.
     */
    public final class MessageItemListDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent.Factory {
      private MessageItemListDialogFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent create(MessageItemListDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MessageItemListDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * RoomItemDialogFragment receives only the view-model factory.
     */
    public final class RoomItemDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent {
      private RoomItemDialogFragmentSubcomponentImpl(RoomItemDialogFragment fragment) {}

      private RoomItemDialogFragment injectRoomItemDialogFragment(RoomItemDialogFragment instance) {
        RoomItemDialogFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(RoomItemDialogFragment fragment) {
        injectRoomItemDialogFragment(fragment);
      }
    }

    /**
     * Returns a new room dialog subcomponent for each non-null fragment.
     */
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
     * GroupInfoFragment takes ToDusAuth and then the view-model factory, in the same order as
     * MemberListFragment.
     */
    public final class GroupInfoFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent {
      private GroupInfoFragmentSubcomponentImpl(GroupInfoFragment fragment) {}

      private GroupInfoFragment injectGroupInfoFragment(GroupInfoFragment instance) {
        GroupInfoFragment_MembersInjector.injectToDusAuth(instance,
            (ToDusAuth) DaggerAppComponent.getToDusAuthProvider(DaggerAppComponent.this).get());
        GroupInfoFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(GroupInfoFragment fragment) {
        injectGroupInfoFragment(fragment);
      }
    }

    /**
     * Factory for the group info subcomponent, with the shared null check.
     */
    public final class GroupInfoFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent.Factory {
      private GroupInfoFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent create(GroupInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GroupInfoFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * PerToPerInfoFragment takes the view-model factory first and then the instance-state storage.
     */
    public final class PerToPerInfoFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent {
      private PerToPerInfoFragmentSubcomponentImpl(PerToPerInfoFragment fragment) {}

      private PerToPerInfoFragment injectPerToPerInfoFragment(PerToPerInfoFragment instance) {
        PerToPerInfoFragment_MembersInjector.injectViewModelFactory(instance,
            (MapViewModelFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        // This setter is named injectToDusStorage, while WrongAuthFragment's is
        // injectToDusInstanceStateStorage. Both receive a ToDusInstanceStateStorage from the same
        // accessor.
        PerToPerInfoFragment_MembersInjector.injectToDusStorage(instance,
            (ToDusInstanceStateStorage) DaggerAppComponent.getToDusInstanceStateStorageProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(PerToPerInfoFragment fragment) {
        injectPerToPerInfoFragment(fragment);
      }
    }

    /**
     * Factory for the person-to-person info subcomponent; a null fragment is rejected before
     * construction.
     */
    public final class PerToPerInfoFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent.Factory {
      private PerToPerInfoFragmentSubcomponentFactory() {}

      @Override
      public FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent create(PerToPerInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PerToPerInfoFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Its inject method does nothing, so calling it with any argument, null included, touches no
     * provider and has no effect.
     */
    public final class InfoAppFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent {
      /**
       * The fragment argument is dropped, as it is in every other subcomponent here.
       */
      private InfoAppFragmentSubcomponentImpl(InfoAppFragment fragment) {}

      // InfoAppFragment has no injected members.
      @Override
      public void inject(InfoAppFragment fragment) {}
    }
  }
}
