/*
 * Builds the application's dependency graph and hands fragments the objects they need. A caller
 * gets an ApplicationBuilder, passes the Application to application(), then calls build(), which
 * creates the component with a new AppModule. Inside MainActivitySubcomponentImpl, each fragment
 * factory's create rejects a null fragment and returns a matching subcomponent. That
 * subcomponent's inject then writes members into the fragment: a view-model factory, an auth
 * object or instance-state storage. The subcomponents that inject anything obtain these through
 * accessor calls on the same enclosing DaggerAppComponent, so they share its providers.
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
import cu.todus.android.di.module.MainActivityModule_ContributeCameraActivity$app_productionRelease;
import cu.todus.android.di.module.MainActivityModule_ContributeMainActivity$app_productionRelease;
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
import unnamed.InitializeProfileViewModel;
import unnamed.MapViewModelFactory;
import unnamed.ToDusAuth;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider of the auth object held on the component. The fragment injectors below reach auth
   * through getToDusAuth on the outer instance rather than reading this field by name.
   */
  public Provider<ToDusAuth> toDusAuthProvider;

  /**
   * Holds, behind a Provider, the factory that creates the camera activity's subcomponent; each
   * get() on the Provider yields such a factory.
   */
  public Provider<MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;

  /**
   * Provider of the factory for the direct-reply intent subcomponent, kept at the same level as
   * the camera factory so both live as long as this component does.
   */
  public Provider<ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory> directReplyIntentSubcomponentFactoryProvider;

  /**
   * Provider that yields the profile-initialising view model through get().
   */
  public Provider<InitializeProfileViewModel> initializeProfileViewModelProvider;

  /**
   * Subcomponent for the main activity. Its factories and implementations are inner, non-static
   * classes, so each one reaches the enclosing DaggerAppComponent through DaggerAppComponent.this
   * to fetch shared objects instead of holding its own copies.
   */
  public final class MainActivitySubcomponentImpl
      implements MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent {

    /**
     * Subcomponent for the app-info fragment. Its inject writes no members, so the fragment gets
     * nothing from the graph through this path.
     */
    public final class InfoAppFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent {
      private InfoAppFragmentSubcomponentImpl(InfoAppFragment arg0) {
      }

      @Override
      public void inject(InfoAppFragment arg0) {
      }
    }

    /**
     * Factory for the per-to-per info subcomponent. Its constructor is private, so only this
     * component's code can create it.
     */
    public final class PerToPerInfoFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent.Factory {
      private PerToPerInfoFragmentSubcomponentFactory() {
      }

      @Override
      public FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent create(PerToPerInfoFragment arg0) {
        // A null fragment fails here with a NullPointerException before any subcomponent object is
        // allocated.
        Preconditions.checkNotNull(arg0);
        return new PerToPerInfoFragmentSubcomponentImpl(arg0);
      }
    }

    public final class PerToPerInfoFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent {
      /**
       * The fragment argument is not stored. inject operates on whatever fragment it is handed
       * later, which need not be this one.
       */
      private PerToPerInfoFragmentSubcomponentImpl(PerToPerInfoFragment arg0) {
      }

      /**
       * Sets the view-model factory first, then the instance-state storage. Each value is read
       * from the outer component's accessors at the moment of the call, and the same fragment
       * object is returned.
       */
      private PerToPerInfoFragment injectPerToPerInfoFragment(PerToPerInfoFragment arg0) {
        // The accessor yields a provider, and get() produces the value. The cast narrows that
        // value to MapViewModelFactory, the type the injector takes; any other runtime type would
        // throw ClassCastException here.
        PerToPerInfoFragment_MembersInjector.injectViewModelFactory(arg0, (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
        // The storage follows the same provider-then-cast pattern as the factory above, with
        // ToDusInstanceStateStorage as the target type.
        PerToPerInfoFragment_MembersInjector.injectToDusStorage(arg0, (ToDusInstanceStateStorage) getInstanceStateStorage(DaggerAppComponent.this).get());
        return arg0;
      }

      @Override
      public void inject(PerToPerInfoFragment arg0) {
        // Delegates to the helper and ignores its return value, which is just the argument handed
        // back.
        injectPerToPerInfoFragment(arg0);
      }
    }

    /**
     * Factory for the group-info subcomponent, built and used in the same way as the per-to-per
     * factory.
     */
    public final class GroupInfoFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent.Factory {
      private GroupInfoFragmentSubcomponentFactory() {
      }

      @Override
      public FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent create(GroupInfoFragment arg0) {
        // Null check before construction, so a subcomponent is created only for a real fragment.
        Preconditions.checkNotNull(arg0);
        return new GroupInfoFragmentSubcomponentImpl(arg0);
      }
    }

    public final class GroupInfoFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent {
      private GroupInfoFragmentSubcomponentImpl(GroupInfoFragment arg0) {
      }

      /**
       * Injects two members in this order: the auth object, then the view-model factory. Both come
       * from the enclosing component on every call, so injecting two fragments draws both times
       * from the same providers.
       */
      private GroupInfoFragment injectGroupInfoFragment(GroupInfoFragment arg0) {
        // The auth value is cast to ToDusAuth because the injector method takes that type.
        GroupInfoFragment_MembersInjector.injectToDusAuth(arg0, (ToDusAuth) getToDusAuth(DaggerAppComponent.this).get());
        GroupInfoFragment_MembersInjector.injectViewModelFactory(arg0, (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
        return arg0;
      }

      @Override
      public void inject(GroupInfoFragment arg0) {
        // Public entry point; the member writes happen in the private helper.
        injectGroupInfoFragment(arg0);
      }
    }

    public final class RoomItemDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent.Factory {
      private RoomItemDialogFragmentSubcomponentFactory() {
      }

      /**
       * Returns the interface type, so callers never see the concrete implementation class.
       */
      @Override
      public FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent create(RoomItemDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RoomItemDialogFragmentSubcomponentImpl(arg0);
      }
    }

    public final class RoomItemDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent {
      private RoomItemDialogFragmentSubcomponentImpl(RoomItemDialogFragment arg0) {
      }

      /**
       * Only one member is set here, the view-model factory; this dialog takes neither auth nor
       * storage from the graph.
       */
      private RoomItemDialogFragment injectRoomItemDialogFragment(RoomItemDialogFragment arg0) {
        RoomItemDialogFragment_MembersInjector.injectViewModelFactory(arg0, (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
        return arg0;
      }

      @Override
      public void inject(RoomItemDialogFragment arg0) {
        injectRoomItemDialogFragment(arg0);
      }
    }

    public final class MessageItemListDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent.Factory {
      private MessageItemListDialogFragmentSubcomponentFactory() {
      }

      /**
       * Same shape as the other factories: check for null, then wrap the fragment in a new
       * subcomponent.
       */
      @Override
      public FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent create(MessageItemListDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MessageItemListDialogFragmentSubcomponentImpl(arg0);
      }
    }

    public final class MessageItemListDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent {
      private MessageItemListDialogFragmentSubcomponentImpl(MessageItemListDialogFragment arg0) {
      }

      /**
       * Fills the message-list dialog's single dependency, the view-model factory, and returns the
       * dialog unchanged otherwise.
       */
      private MessageItemListDialogFragment injectMessageItemListDialogFragment(
          MessageItemListDialogFragment arg0) {
        MessageItemListDialogFragment_MembersInjector.injectViewModelFactory(arg0, (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
        return arg0;
      }

      @Override
      public void inject(MessageItemListDialogFragment arg0) {
        injectMessageItemListDialogFragment(arg0);
      }
    }

    public final class MembersItemListDialogFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent.Factory {
      private MembersItemListDialogFragmentSubcomponentFactory() {
      }

      /**
       * Creates the member-actions dialog subcomponent after the null check.
       */
      @Override
      public FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent create(MembersItemListDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MembersItemListDialogFragmentSubcomponentImpl(arg0);
      }
    }

    public final class MembersItemListDialogFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent {
      private MembersItemListDialogFragmentSubcomponentImpl(MembersItemListDialogFragment arg0) {
      }

      /**
       * Like the message-list dialog, this one needs only the view-model factory.
       */
      private MembersItemListDialogFragment injectMembersItemListDialogFragment(
          MembersItemListDialogFragment arg0) {
        MembersItemListDialogFragment_MembersInjector.injectViewModelFactory(arg0, (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
        return arg0;
      }

      @Override
      public void inject(MembersItemListDialogFragment arg0) {
        injectMembersItemListDialogFragment(arg0);
      }
    }

    public final class MemberListFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent.Factory {
      private MemberListFragmentSubcomponentFactory() {
      }

      /**
       * Although the factory belongs to the add-member contribution, it builds the subcomponent
       * for MemberListFragment.
       */
      @Override
      public FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent create(MemberListFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MemberListFragmentSubcomponentImpl(arg0);
      }
    }

    public final class MemberListFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent {
      private MemberListFragmentSubcomponentImpl(MemberListFragment arg0) {
      }

      /**
       * Writes auth first, then the view-model factory, which matches the group-info fragment's
       * order and sources.
       */
      private MemberListFragment injectMemberListFragment(MemberListFragment arg0) {
        MemberListFragment_MembersInjector.injectToDusAuth(arg0, (ToDusAuth) getToDusAuth(DaggerAppComponent.this).get());
        MemberListFragment_MembersInjector.injectViewModelFactory(arg0, (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
        return arg0;
      }

      @Override
      public void inject(MemberListFragment arg0) {
        injectMemberListFragment(arg0);
      }
    }

    public final class SendToFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent.Factory {
      private SendToFragmentSubcomponentFactory() {
      }

      /**
       * Null-checks the send-to fragment before building its subcomponent.
       */
      @Override
      public FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent create(SendToFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SendToFragmentSubcomponentImpl(arg0);
      }
    }

    public final class SendToFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent {
      private SendToFragmentSubcomponentImpl(SendToFragment arg0) {
      }

      /**
       * The send-to fragment receives only the view-model factory.
       */
      private SendToFragment injectSendToFragment(SendToFragment arg0) {
        SendToFragment_MembersInjector.injectViewModelFactory(arg0, (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
        return arg0;
      }

      @Override
      public void inject(SendToFragment arg0) {
        injectSendToFragment(arg0);
      }
    }

    public final class EventFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent.Factory {
      private EventFragmentSubcomponentFactory() {
      }

      /**
       * The factory sits under the date-fragment contribution but creates the subcomponent for
       * EventFragment.
       */
      @Override
      public FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent create(EventFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EventFragmentSubcomponentImpl(arg0);
      }
    }

    public final class EventFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent {
      private EventFragmentSubcomponentImpl(EventFragment arg0) {
      }

      /**
       * EventFragment gets one member, the view-model factory, taken from the outer component.
       */
      private EventFragment injectEventFragment(EventFragment arg0) {
        EventFragment_MembersInjector.injectViewModelFactory(arg0, (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
        return arg0;
      }

      @Override
      public void inject(EventFragment arg0) {
        injectEventFragment(arg0);
      }
    }

    public final class WrongAuthFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent.Factory {
      private WrongAuthFragmentSubcomponentFactory() {
      }

      /**
       * Builds the wrong-auth subcomponent once the fragment is confirmed non-null.
       */
      @Override
      public FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent create(WrongAuthFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new WrongAuthFragmentSubcomponentImpl(arg0);
      }
    }

    public final class WrongAuthFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent {
      private WrongAuthFragmentSubcomponentImpl(WrongAuthFragment arg0) {
      }

      /**
       * The only member set here is the instance-state storage; this fragment is not handed a
       * view-model factory.
       */
      private WrongAuthFragment injectWrongAuthFragment(WrongAuthFragment arg0) {
        WrongAuthFragment_MembersInjector.injectToDusInstanceStateStorage(arg0, (ToDusInstanceStateStorage) getInstanceStateStorage(DaggerAppComponent.this).get());
        return arg0;
      }

      @Override
      public void inject(WrongAuthFragment arg0) {
        injectWrongAuthFragment(arg0);
      }
    }

    public final class VideoItemPlayerFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent.Factory {
      private VideoItemPlayerFragmentSubcomponentFactory() {
      }

      /**
       * Null check, then a new subcomponent for the video player fragment.
       */
      @Override
      public FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent create(VideoItemPlayerFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new VideoItemPlayerFragmentSubcomponentImpl(arg0);
      }
    }

    public final class VideoItemPlayerFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent {
      private VideoItemPlayerFragmentSubcomponentImpl(VideoItemPlayerFragment arg0) {
      }

      /**
       * The video player fragment receives only the view-model factory.
       */
      private VideoItemPlayerFragment injectVideoItemPlayerFragment(VideoItemPlayerFragment arg0) {
        VideoItemPlayerFragment_MembersInjector.injectViewModelFactory(arg0, (MapViewModelFactory) getViewModelFactory(DaggerAppComponent.this).get());
        return arg0;
      }

      @Override
      public void inject(VideoItemPlayerFragment arg0) {
        injectVideoItemPlayerFragment(arg0);
      }
    }

    public final class QrReadFragmentSubcomponentFactory
        implements FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent.Factory {
      private QrReadFragmentSubcomponentFactory() {
      }

      /**
       * Creates the QR-reading subcomponent after rejecting null.
       */
      @Override
      public FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent create(QrReadFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new QrReadFragmentSubcomponentImpl(arg0);
      }
    }

    public final class QrReadFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent {
      private QrReadFragmentSubcomponentImpl(QrReadFragment arg0) {
      }

      /**
       * The QR-reading fragment gets the auth object and nothing else.
       */
      private QrReadFragment injectQrReadFragment(QrReadFragment arg0) {
        QrReadFragment_MembersInjector.injectToDusAuth(arg0, (ToDusAuth) getToDusAuth(DaggerAppComponent.this).get());
        return arg0;
      }

      @Override
      public void inject(QrReadFragment arg0) {
        injectQrReadFragment(arg0);
      }
    }
  }

  /**
   * Collects the Application before the component can be built. Calls must run in the order
   * application() then build().
   */
  public static final class ApplicationBuilder implements AppComponentBuilder {
    /**
     * Stays null until application() assigns it; build checks it before constructing anything.
     */
    public Application application;

    private ApplicationBuilder() {
    }

    /**
     * Returns this so calls chain, as in builder.application(app).build().
     */
    @Override
    public ApplicationBuilder application(Application application) {
      // A null Application throws a NullPointerException at this call, not later at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // If application() was never called, the field is still null, and this throws
      // IllegalStateException naming Application, so no component is built without it.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build call makes a fresh AppModule and a new component. Calling build twice therefore
      // gives two separate graphs whose providers share nothing through this builder.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
