/*
 * Builds and holds the app's dependency graph for Dagger's Android injection. A Builder takes the
 * Application and creates the root component. The root component holds providers for auth,
 * instance-state storage, view models and the activity and service subcomponent factories. The
 * main activity's subcomponent injects the activity and builds a class-to-factory map that covers
 * activities, the reply service and fragments. Each fragment factory checks that its fragment is
 * non-null and returns a new subcomponent. That subcomponent's inject method reads the root's view
 * model factory provider when it runs, so every provider field it touches must be set before
 * injection starts.
 */
package cu.todus.android.di.component;

import android.app.Application;
import cu.todus.android.di.module.AppModule;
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
import cu.todus.android.di.module.MainActivityModule_ContributeBubbleActivity$app_productionRelease;
import cu.todus.android.di.module.MainActivityModule_ContributeCameraActivity$app_productionRelease;
import cu.todus.android.di.module.MainActivityModule_ContributeMainActivity$app_productionRelease;
import cu.todus.android.di.module.ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease;
import cu.todus.android.notifications.service.DirectReplyIntent;
import cu.todus.android.storage.ToDusInstanceStateStorage;
import cu.todus.android.ui.BubbleActivity;
import cu.todus.android.ui.MainActivity;
import cu.todus.android.ui.MainActivity_MembersInjector;
import cu.todus.android.ui.camera.CameraActivity;
import cu.todus.android.ui.common.AbstractActivity_MembersInjector;
import cu.todus.android.ui.common.text.TextEditFragment;
import cu.todus.android.ui.event.EventFragment;
import cu.todus.android.ui.info.WrongAuthFragment;
import cu.todus.android.ui.launch.LaunchFragment;
import cu.todus.android.ui.launch.authentication.register.RegisterFragment;
import cu.todus.android.ui.launch.authentication.verifyphone.VerifyPhoneNumberFragment;
import cu.todus.android.ui.launch.authentication.welcome.WelcomeFragment;
import cu.todus.android.ui.launch.initializate.InitializeProfileFragment;
import cu.todus.android.ui.launch.profile.InfoProfileFragment;
import cu.todus.android.ui.location.MapFragment;
import cu.todus.android.ui.markDownEditor.MarkDownEditorFragment;
import cu.todus.android.ui.markDownEditor.MarkDownEditorFragment_MembersInjector;
import cu.todus.android.ui.near.NearFragment;
import cu.todus.android.ui.near.NearFragment_MembersInjector;
import cu.todus.android.ui.newroom.NewGroupFragment;
import cu.todus.android.ui.newroom.channel.NewChannelInfoFragment;
import cu.todus.android.ui.newroom.newgroupinfo.NewGroupInfoFragment;
import cu.todus.android.ui.newroom.newpertoper.NewPerToPerFragment;
import cu.todus.android.ui.qr.QrReadFragment;
import cu.todus.android.ui.rooms.RoomDetailsDialogFragment;
import cu.todus.android.ui.rooms.RoomItemDialogFragment;
import cu.todus.android.ui.rooms.RoomsFragment;
import cu.todus.android.ui.rooms.chat.ChatFragment;
import cu.todus.android.ui.rooms.chat.MessageItemListDialogFragment;
import cu.todus.android.ui.rooms.chat.video.VideoItemPlayerFragment;
import cu.todus.android.ui.rooms.info.channel.ChannelInfoFragment;
import cu.todus.android.ui.rooms.info.group.GroupInfoFragment;
import cu.todus.android.ui.rooms.info.group.addmember.MemberListFragment;
import cu.todus.android.ui.rooms.info.group.memberactions.MembersItemListDialogFragment;
import cu.todus.android.ui.rooms.info.group.share.ShareLinkGroupInfoFragment;
import cu.todus.android.ui.rooms.info.pertoper.PerToPerInfoFragment;
import cu.todus.android.ui.sendto.SendToFragment;
import cu.todus.android.ui.settings.SettingsFragment;
import cu.todus.android.ui.settings.appinfo.InfoAppFragment;
import cu.todus.android.ui.settings.block.BlockFragment;
import cu.todus.android.ui.settings.block.BlockFragment_MembersInjector;
import cu.todus.android.ui.settings.profile.ProfileFragment;
import cu.todus.android.ui.sticker.AddStickerDialogFragment;
import cu.todus.android.ui.sticker.AddStickerDialogFragment_MembersInjector;
import cu.todus.android.ui.wallet.PayMethodListFragment;
import cu.todus.android.ui.wallet.charge.PayChargeFragment;
import cu.todus.android.ui.wallet.qr.QrPayReadFragment;
import cu.todus.android.ui.wallet.saldo.ChargeFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import unnamed.ApplicationManager;
import unnamed.ApplicationService;
import unnamed.ApplicationStore;
import unnamed.MapBuilder;
import unnamed.SupportFragment;
import unnamed.ToDusAuth;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProviderFactory;

/**
 * Root component whose ten public provider fields are shared with the nested subcomponents. The
 * subcomponents reach them through DaggerAppComponent.this and read the field again on every
 * inject, so a field's current value is what gets used.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Read by injectMainActivity through getToDusAuthProvider; get() is called once per main
     * activity injection.
     */
    public Provider<ToDusAuth> toDusAuthProvider;
    /**
     * Supplies the instance-state storage that injectMainActivity sets on the activity through the
     * shared activity injector.
     */
    public Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider;
    /**
     * These four factory provider fields become the first four entries of the class map, reached
     * through the raw-typed accessors.
     */
    public Provider<MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    public Provider<MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent.Factory> bubbleActivitySubcomponentFactoryProvider;
    public Provider<MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.Factory> cameraActivitySubcomponentFactoryProvider;
    public Provider<ServiceBuilderModule_ContributeDirectReplyIntent$app_productionRelease.DirectReplyIntentSubcomponent.Factory> directReplyIntentSubcomponentFactoryProvider;
    /**
     * Read by each fragment subcomponent's inject, and the result is cast to
     * ViewModelProviderFactory. A null field here would make those injections throw
     * NullPointerException at get().
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;
    public Provider<ApplicationService> applicationServiceProvider;
    public Provider<ApplicationStore> applicationStoreProvider;
    public Provider<ApplicationManager> applicationManagerProvider;

    /**
     * Returns whatever the field holds at the moment of the call rather than a captured copy, so
     * it reflects any later reassignment.
     */
    private static Provider<ToDusInstanceStateStorage> getToDusStorageProvider(DaggerAppComponent component) {
        return component.toDusInstanceStateStorageProvider;
    }

    private static Provider<ToDusAuth> getToDusAuthProvider(DaggerAppComponent component) {
        return component.toDusAuthProvider;
    }

    /**
     * Shared by all four fragment subcomponents shown. The provider type is ViewModelFactory,
     * while the callers cast the provided object to ViewModelProviderFactory.
     */
    private static Provider<ViewModelFactory> getViewModelFactoryProvider(DaggerAppComponent component) {
        return component.viewModelFactoryProvider;
    }

    /**
     * Returns a raw Provider so the typed subcomponent factory provider can be put under the map's
     * Provider<AndroidInjector.Factory<?>> value type. A parameterized Provider of a specific
     * Factory is not a subtype of that value type, so the raw type turns the put into an unchecked
     * conversion.
     */
    private static Provider getMainActivityFactoryProvider(DaggerAppComponent component) {
        return component.mainActivitySubcomponentFactoryProvider;
    }

    private static Provider getBubbleActivityFactoryProvider(DaggerAppComponent component) {
        return component.bubbleActivitySubcomponentFactoryProvider;
    }

    private static Provider getCameraActivityFactoryProvider(DaggerAppComponent component) {
        return component.cameraActivitySubcomponentFactoryProvider;
    }

    private static Provider getDirectReplyIntentFactoryProvider(DaggerAppComponent component) {
        return component.directReplyIntentSubcomponentFactoryProvider;
    }

    /**
     * Gathers the Application before build. Because the constructor is private, only code inside
     * DaggerAppComponent can create a Builder.
     */
    public static final class Builder implements AppComponent.Builder {
        public Application application;

        private Builder() {
        }

        @Override
        public Builder application(Application application) {
            // A null application throws NullPointerException here, so the failure shows up at the
            // call that passed it, not later at build.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // The application field starts null, so calling build() without first calling
            // application() throws IllegalStateException here and no component is made.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Each build call creates a new AppModule and a new component, so two builds give two
            // separate graphs. The same Builder can be built again with the application it already
            // holds.
            return new DaggerAppComponent(new AppModule(), application);
        }
    }

    /**
     * Non-static inner class, so it and its nested fragment classes can reach the root's providers
     * through DaggerAppComponent.this. Its fragment factory provider fields feed the fragment
     * entries of the class map.
     */
    public final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent {
        private Provider<FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent.Factory> addStickerDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent.Factory> blockFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory> channelInfoFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent.Factory> chargeFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent.Factory> eventFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent.Factory> groupInfoFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory> helpFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent.Factory> infoAppFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent.Factory> infoProfileFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent.Factory> initializeProfileFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent.Factory> launchFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent.Factory> markDownEditorFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent.Factory> memberListFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent.Factory> membersItemListDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent.Factory> messageItemListDialogFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent.Factory> nearFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent.Factory> newChannelInfoFragmentSubcomponentFactoryProvider;
        private Provider<FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent.Factory> newGroupFragmentSubcomponentFactoryProvider;

        /**
         * Sets three members in order: the fragment injector and the storage through the injector
         * shared by all activities, then auth through the main activity's own injector. Each
         * provider get() runs now, at injection time, and the same instance is returned, which
         * inject discards.
         */
        private MainActivity injectMainActivity(MainActivity arg0) {
            AbstractActivity_MembersInjector.injectFragmentInjector(arg0, dispatchingAndroidInjectorOfObject());
            AbstractActivity_MembersInjector.injectToDusStorage(arg0, (ToDusInstanceStateStorage) DaggerAppComponent.getToDusStorageProvider(DaggerAppComponent.this).get());
            MainActivity_MembersInjector.injectToDusAuth(arg0, (ToDusAuth) DaggerAppComponent.getToDusAuthProvider(DaggerAppComponent.this).get());
            return arg0;
        }

        // Maps each injectable activity, service and fragment class to the factory of its subcomponent.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The capacity of 44 equals the number of put calls: four activity and service entries
            // taken from the root component, then forty fragment entries from this subcomponent.
            // SupportFragment is keyed to the help fragment factory provider, so a lookup for
            // SupportFragment yields the help fragment's factory. A class with no entry here has
            // no factory in this map.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(44).put(MainActivity.class, DaggerAppComponent.getMainActivityFactoryProvider(DaggerAppComponent.this)).put(BubbleActivity.class, DaggerAppComponent.getBubbleActivityFactoryProvider(DaggerAppComponent.this)).put(CameraActivity.class, DaggerAppComponent.getCameraActivityFactoryProvider(DaggerAppComponent.this)).put(DirectReplyIntent.class, DaggerAppComponent.getDirectReplyIntentFactoryProvider(DaggerAppComponent.this)).put(LaunchFragment.class, launchFragmentSubcomponentFactoryProvider).put(InitializeProfileFragment.class, initializeProfileFragmentSubcomponentFactoryProvider).put(VerifyPhoneNumberFragment.class, verifyPhoneNumberFragmentSubcomponentFactoryProvider).put(RegisterFragment.class, registerFragmentSubcomponentFactoryProvider).put(InfoProfileFragment.class, infoProfileFragmentSubcomponentFactoryProvider).put(NewPerToPerFragment.class, newPerToPerFragmentSubcomponentFactoryProvider).put(NewGroupFragment.class, newGroupFragmentSubcomponentFactoryProvider).put(WelcomeFragment.class, welcomeFragmentSubcomponentFactoryProvider).put(RoomsFragment.class, roomsFragmentSubcomponentFactoryProvider).put(NewGroupInfoFragment.class, newGroupInfoFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider).put(SupportFragment.class, helpFragmentSubcomponentFactoryProvider).put(ChatFragment.class, chatFragmentSubcomponentFactoryProvider).put(InfoAppFragment.class, infoAppFragmentSubcomponentFactoryProvider).put(PerToPerInfoFragment.class, perToPerInfoFragmentSubcomponentFactoryProvider).put(GroupInfoFragment.class, groupInfoFragmentSubcomponentFactoryProvider).put(RoomItemDialogFragment.class, roomItemDialogFragmentSubcomponentFactoryProvider).put(MessageItemListDialogFragment.class, messageItemListDialogFragmentSubcomponentFactoryProvider).put(MembersItemListDialogFragment.class, membersItemListDialogFragmentSubcomponentFactoryProvider).put(MemberListFragment.class, memberListFragmentSubcomponentFactoryProvider).put(SendToFragment.class, sendToFragmentSubcomponentFactoryProvider).put(EventFragment.class, eventFragmentSubcomponentFactoryProvider).put(WrongAuthFragment.class, wrongAuthFragmentSubcomponentFactoryProvider).put(VideoItemPlayerFragment.class, videoItemPlayerFragmentSubcomponentFactoryProvider).put(QrReadFragment.class, qrReadFragmentSubcomponentFactoryProvider).put(PayMethodListFragment.class, payMethodListFragmentSubcomponentFactoryProvider).put(ChargeFragment.class, chargeFragmentSubcomponentFactoryProvider).put(QrPayReadFragment.class, qrPayReadFragmentSubcomponentFactoryProvider).put(PayChargeFragment.class, payChargeFragmentSubcomponentFactoryProvider).put(ShareLinkGroupInfoFragment.class, shareLinkGroupInfoFragmentSubcomponentFactoryProvider).put(RoomDetailsDialogFragment.class, roomDetailsDialogFragmentSubcomponentFactoryProvider).put(NewChannelInfoFragment.class, newChannelInfoFragmentSubcomponentFactoryProvider).put(ChannelInfoFragment.class, channelInfoFragmentSubcomponentFactoryProvider).put(TextEditFragment.class, textEditFragmentSubcomponentFactoryProvider).put(MapFragment.class, mapFragmentSubcomponentFactoryProvider).put(MarkDownEditorFragment.class, markDownEditorFragmentSubcomponentFactoryProvider).put(AddStickerDialogFragment.class, addStickerDialogFragmentSubcomponentFactoryProvider).put(NearFragment.class, nearFragmentSubcomponentFactoryProvider).put(BlockFragment.class, blockFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Delegates to injectMainActivity; this subcomponent keeps no per-activity state, so
         * injecting twice just sets the three members again.
         */
        @Override
        public void inject(MainActivity arg0) {
            injectMainActivity(arg0);
        }

        /**
         * Holds no state: the constructor ignores the fragment it receives, so inject must be
         * given the instance to fill.
         */
        public final class BlockFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent {
            private BlockFragmentSubcomponentImpl(BlockFragment arg0Param) {
            }
            private BlockFragment injectBlockFragment(BlockFragment arg0) {
                // The cast assumes the object from the view model factory provider is also a
                // ViewModelProviderFactory. If it is not, injection throws ClassCastException
                // here, before the fragment gets its factory.
                BlockFragment_MembersInjector.injectViewModelFactory(arg0, (ViewModelProviderFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
                return arg0;
            }
            @Override
            public void inject(BlockFragment arg0) {
                injectBlockFragment(arg0);
            }
        }

        /**
         * Has a private constructor, so only code in the enclosing classes creates it. Its create
         * method is the only way shown to get a block fragment subcomponent.
         */
        public final class BlockFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent.Factory {
            private BlockFragmentSubcomponentFactory() {
            }
            @Override
            public FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent create(BlockFragment arg0) {
                // A null fragment throws NullPointerException here, before any subcomponent
                // exists. Each call builds a new subcomponent and none are cached, so creating for
                // the same fragment twice gives two separate but equivalent objects.
                Preconditions.checkNotNull(arg0);
                return new BlockFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Works like the block fragment subcomponent: the constructor argument is unused, and
         * inject reads the view model factory provider on each call. Two near fragments injected
         * at different times each get whatever get() returns at that time.
         */
        public final class NearFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent {
            private NearFragmentSubcomponentImpl(NearFragment arg0Param) {
            }
            private NearFragment injectNearFragment(NearFragment arg0) {
                // The same cast rule holds as for the block fragment: a provided object that is
                // not a ViewModelProviderFactory makes this line throw ClassCastException.
                NearFragment_MembersInjector.injectViewModelFactory(arg0, (ViewModelProviderFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
                return arg0;
            }
            @Override
            public void inject(NearFragment arg0) {
                injectNearFragment(arg0);
            }
        }

        /**
         * Creates near fragment subcomponents. Like the other factories, it is built only inside
         * the main activity subcomponent, where its outer instance supplies
         * DaggerAppComponent.this.
         */
        public final class NearFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent.Factory {
            private NearFragmentSubcomponentFactory() {
            }
            @Override
            public FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent create(NearFragment arg0) {
                // Rejects a null fragment with NullPointerException before building anything;
                // every non-null call yields a new subcomponent.
                Preconditions.checkNotNull(arg0);
                return new NearFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Injects only the view model factory into the sticker dialog; the dialog passed to the
         * constructor is not kept.
         */
        public final class AddStickerDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent {
            private AddStickerDialogFragmentSubcomponentImpl(AddStickerDialogFragment arg0Param) {
            }
            private AddStickerDialogFragment injectAddStickerDialogFragment(AddStickerDialogFragment arg0) {
                // Gets the factory from the root's shared provider at injection time and casts it.
                // A null provider field or an object of the wrong type fails here rather than when
                // the dialog is shown.
                AddStickerDialogFragment_MembersInjector.injectViewModelFactory(arg0, (ViewModelProviderFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
                return arg0;
            }
            @Override
            public void inject(AddStickerDialogFragment arg0) {
                injectAddStickerDialogFragment(arg0);
            }
        }

        /**
         * Pairs with the subcomponent above, and create is its only method; this factory carries
         * no state of its own.
         */
        public final class AddStickerDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent.Factory {
            private AddStickerDialogFragmentSubcomponentFactory() {
            }
            @Override
            public FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent create(AddStickerDialogFragment arg0) {
                // Null input throws before construction. Otherwise the new subcomponent is
                // returned without being injected, so the caller must still call inject with the
                // dialog.
                Preconditions.checkNotNull(arg0);
                return new AddStickerDialogFragmentSubcomponentImpl(arg0);
            }
        }

        /**
         * Follows the same stateless pattern: the editor fragment passed in is ignored, and inject
         * fills only the view model factory member.
         */
        public final class MarkDownEditorFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent {
            private MarkDownEditorFragmentSubcomponentImpl(MarkDownEditorFragment arg0Param) {
            }
            private MarkDownEditorFragment injectMarkDownEditorFragment(MarkDownEditorFragment arg0) {
                // The cast to ViewModelProviderFactory applies here as in the other fragment
                // subcomponents; a provided object of another type throws ClassCastException
                // during injection.
                MarkDownEditorFragment_MembersInjector.injectViewModelFactory(arg0, (ViewModelProviderFactory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
                return arg0;
            }
            @Override
            public void inject(MarkDownEditorFragment arg0) {
                // Delegates to injectMarkDownEditorFragment and discards the returned instance.
                // Repeated calls set the member again from a fresh get().
                injectMarkDownEditorFragment(arg0);
            }
        }
    }
}
