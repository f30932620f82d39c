/*
 * Wires dependency providers for a bubble activity: DaggerAppComponent implements AppComponent and
 * exposes one public, reassignable Provider of ToDusAuth. Its inner BubbleActivitySubcomponentImpl
 * keeps one private Provider field for each of forty fragment subcomponent Factory types. The
 * private initialize method fills all forty fields, each with an anonymous Provider whose get
 * constructs a new concrete factory object and passes it null. Those fields are the only state the
 * subcomponent keeps, and no get reads them back. So the one required order is that initialize
 * runs before any of these fields is used.
 */
package cu.todus.android.di.component;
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
import cu.todus.android.ui.BubbleActivity;

import javax.inject.Provider;
import unnamed.ToDusAuth;

/**
 * Final, so no subclass can change how this component or its nested subcomponent classes are
 * wired. Every BubbleActivitySubcomponentImpl has to be created through an instance of this class.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Public and not final, so any code can read or replace this provider. A caller of get() uses
     * whichever provider was assigned last. A read before any assignment yields null.
     */
    public Provider<ToDusAuth> toDusAuthProvider;

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing
     * DaggerAppComponent and keeps that component reachable for as long as it lives. It holds one
     * provider per fragment subcomponent factory type, and each provider is filled in by
     * initialize.
     */
    public final class BubbleActivitySubcomponentImpl
            implements MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent {
        /**
         * All of these provider fields stay null until initialize has run. Calling get() on one
         * before that throws a NullPointerException, so initialize must complete before any of
         * them is used. Field names follow the subcomponent type rather than the module class:
         * ContributeMainFragment supplies LaunchFragmentSubcomponent here. Trace a binding by its
         * type, not by the module name.
         */
        private Provider<FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent.Factory>
                launchFragmentSubcomponentFactoryProvider;

        /**
         * Assigned in initialize to a provider whose get builds an
         * InitializeProfileFragmentSubcomponentFactory. The qualified type is wrapped across two
         * lines but still names one nested type,
         * ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent.Factory.
         */
        private Provider<FragmentBuildersModule_ContributeInitializeProfileFragment
                .InitializeProfileFragmentSubcomponent.Factory> initializeProfileFragmentSubcomponentFactoryProvider;

        /**
         * Private, yet reachable from anywhere inside the DaggerAppComponent body and not only
         * from this inner class, because Java grants private access across the whole top-level
         * class. Its provider builds InfoProfileFragmentSubcomponentFactory.
         */
        private Provider<FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent.Factory>
                infoProfileFragmentSubcomponentFactoryProvider;

        /**
         * Not final, so a second initialize call would replace the provider object held here. A
         * provider already handed out before that keeps working, because its get reads no field of
         * this class.
         */
        private Provider<FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent.Factory>
                newPerToPerFragmentSubcomponentFactoryProvider;

        /**
         * The generic argument here must stay identical to the return type of get in the matching
         * initialize block. If only one of them changes, the assignment no longer type-checks.
         */
        private Provider<FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent.Factory>
                newGroupFragmentSubcomponentFactoryProvider;

        /**
         * Filled by the NewGroupInfo block of initialize, which builds a
         * NewGroupInfoFragmentSubcomponentFactory on each get. The name differs from
         * newGroupFragmentSubcomponentFactoryProvider only by Info, so check which of the two a
         * change is meant for.
         */
        private Provider<FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent.Factory>
                newGroupInfoFragmentSubcomponentFactoryProvider;

        /**
         * Declaration order does not follow assignment order in initialize. This field is declared
         * seventh but assigned twelfth, so find its assignment by searching for the field name,
         * not by position.
         */
        private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>
                profileFragmentSubcomponentFactoryProvider;

        /**
         * Its provider returns a HelpFragmentSubcomponentFactory typed as the Factory nested
         * inside HelpFragmentSubcomponent, which is itself nested in the module class, two levels
         * down.
         */
        private Provider<FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory>
                helpFragmentSubcomponentFactoryProvider;

        /**
         * Ties the chat subcomponent's Factory type to ChatFragmentSubcomponentFactory. Renaming
         * either the nested Factory type or the concrete class also requires editing the chat
         * block in initialize.
         */
        private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>
                chatFragmentSubcomponentFactoryProvider;

        /**
         * Not to be confused with infoProfileFragmentSubcomponentFactoryProvider. The two use
         * different module classes, ContributeInfoAppFragment and ContributeInfoProfileFragment,
         * and different factory classes.
         */
        private Provider<FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent.Factory>
                infoAppFragmentSubcomponentFactoryProvider;

        /**
         * Related to newPerToPerFragmentSubcomponentFactoryProvider by name only. Each has its own
         * module class and its own provider in initialize, and neither reads the other.
         */
        private Provider<FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent.Factory>
                perToPerInfoFragmentSubcomponentFactoryProvider;

        /**
         * Separate from newGroupInfoFragmentSubcomponentFactoryProvider and
         * shareLinkGroupInfoFragmentSubcomponentFactoryProvider. All three carry GroupInfo in
         * their names, but each is bound to its own module class and factory class.
         */
        private Provider<FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent.Factory>
                groupInfoFragmentSubcomponentFactoryProvider;

        /**
         * The qualified type is wrapped before .MessageItemListDialogFragmentSubcomponent, so a
         * text search for the full dotted name will miss this declaration. Search for the nested
         * subcomponent name alone.
         */
        private Provider<FragmentBuildersModule_ContributeMessageItemListDialogFragment
                .MessageItemListDialogFragmentSubcomponent.Factory>
                messageItemListDialogFragmentSubcomponentFactoryProvider;

        /**
         * Bound to ContributeMembersItemListDialogFragment and separate from
         * memberListFragmentSubcomponentFactoryProvider, whose module is
         * ContributeAddMemberFragment. The similar names lead to different factories.
         */
        private Provider<FragmentBuildersModule_ContributeMembersItemListDialogFragment
                .MembersItemListDialogFragmentSubcomponent.Factory>
                membersItemListDialogFragmentSubcomponentFactoryProvider;

        /**
         * The name follows MemberListFragmentSubcomponent, although the module class is
         * ContributeAddMemberFragment.
         */
        private Provider<FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent.Factory>
                memberListFragmentSubcomponentFactoryProvider;

        /**
         * The name follows EventFragmentSubcomponent, although the module class is
         * ContributeDateFragment.
         */
        private Provider<FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent.Factory>
                eventFragmentSubcomponentFactoryProvider;

        /**
         * The wrap falls before .Factory, so the nested Factory type sits on the next line. The
         * provider assigned in initialize builds a PayMethodListFragmentSubcomponentFactory.
         */
        private Provider<FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent
                .Factory> payMethodListFragmentSubcomponentFactoryProvider;

        /**
         * The name follows ChargeFragmentSubcomponent, although the module class is
         * ContributeChargeSaldoFragment.
         */
        private Provider<FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent.Factory>
                chargeFragmentSubcomponentFactoryProvider;

        /**
         * Separate from chargeFragmentSubcomponentFactoryProvider. This one uses the
         * ContributePayChargeFragment module and builds PayChargeFragmentSubcomponentFactory,
         * while the other uses ContributeChargeSaldoFragment.
         */
        private Provider<FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent.Factory>
                payChargeFragmentSubcomponentFactoryProvider;

        /**
         * Assigned near the end of initialize, directly before
         * channelInfoFragmentSubcomponentFactoryProvider. The two are independent, and each
         * returns its own factory class.
         */
        private Provider<FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent.Factory>
                newChannelInfoFragmentSubcomponentFactoryProvider;

        /**
         * The static type callers see is the Factory nested in ChannelInfoFragmentSubcomponent,
         * not the concrete ChannelInfoFragmentSubcomponentFactory that get actually builds.
         */
        private Provider<FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory>
                channelInfoFragmentSubcomponentFactoryProvider;

        /**
         * The provider stored here is an anonymous inner class of this subcomponent. While
         * anything holds that provider, this subcomponent stays reachable, and through it so does
         * the enclosing DaggerAppComponent.
         */
        private Provider<FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory>
                mapFragmentSubcomponentFactoryProvider;

        /**
         * Declared with the module name and the nested subcomponent type split over two lines. The
         * assigned provider builds MarkDownEditorFragmentSubcomponentFactory.
         */
        private Provider<FragmentBuildersModule_ContributeMarkDownEditorFragment
                .MarkDownEditorFragmentSubcomponent.Factory>
                markDownEditorFragmentSubcomponentFactoryProvider;

        /**
         * Bound to the ContributeAddStickerDialogFragment module. Its provider is assigned after
         * markDownEditorFragmentSubcomponentFactoryProvider and before
         * nearFragmentSubcomponentFactoryProvider.
         */
        private Provider<FragmentBuildersModule_ContributeAddStickerDialogFragment
                .AddStickerDialogFragmentSubcomponent.Factory>
                addStickerDialogFragmentSubcomponentFactoryProvider;

        /**
         * Private, so code outside DaggerAppComponent cannot read or replace it. Only the
         * top-level class body, including this inner class, has access.
         */
        private Provider<FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent.Factory>
                nearFragmentSubcomponentFactoryProvider;

        /**
         * Set by the final statement of initialize, so it is the last of the forty fields to stop
         * being null during that call.
         */
        private Provider<FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent.Factory>
                blockFragmentSubcomponentFactoryProvider;

        /**
         * Declared late in the field list but assigned third in initialize, directly after
         * initializeProfileFragmentSubcomponentFactoryProvider.
         */
        private Provider<FragmentBuildersModule_ContributeVerifyPhoneNumberFragment
                .VerifyPhoneNumberFragmentSubcomponent.Factory>
                verifyPhoneNumberFragmentSubcomponentFactoryProvider;

        /**
         * Assigned fourth in initialize. Its get builds a RegisterFragmentSubcomponentFactory and,
         * like every factory here, passes null to its constructor.
         */
        private Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory>
                registerFragmentSubcomponentFactoryProvider;

        /**
         * Assigned eighth in initialize, after newGroupFragmentSubcomponentFactoryProvider. Each
         * get returns a new WelcomeFragmentSubcomponentFactory.
         */
        private Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory>
                welcomeFragmentSubcomponentFactoryProvider;

        /**
         * Separate from roomItemDialogFragmentSubcomponentFactoryProvider and
         * roomDetailsDialogFragmentSubcomponentFactoryProvider. The three providers with Room in
         * their names each build a different factory class.
         */
        private Provider<FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent.Factory>
                roomsFragmentSubcomponentFactoryProvider;

        /**
         * The type argument must match the return type of get in the settings block. The concrete
         * object that get returns is a SettingsFragmentSubcomponentFactory.
         */
        private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>
                settingsFragmentSubcomponentFactoryProvider;

        /**
         * The nested subcomponent type is wrapped onto the next line. It is assigned in initialize
         * between groupInfoFragmentSubcomponentFactoryProvider and
         * messageItemListDialogFragmentSubcomponentFactoryProvider.
         */
        private Provider<FragmentBuildersModule_ContributeRoomItemDialogFragment
                .RoomItemDialogFragmentSubcomponent.Factory>
                roomItemDialogFragmentSubcomponentFactoryProvider;

        /**
         * Its provider returns a new SendToFragmentSubcomponentFactory on every get and keeps no
         * reference to the factories it returned earlier.
         */
        private Provider<FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent.Factory>
                sendToFragmentSubcomponentFactoryProvider;

        /**
         * Bound to ContributeWrongAuthFragment. Like every provider in initialize, the one stored
         * here reads neither toDusAuthProvider nor any other field.
         */
        private Provider<FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent.Factory>
                wrongAuthFragmentSubcomponentFactoryProvider;

        /**
         * The type uses VideoItemPlayerFragmentSubcomponent from the ContributeVideoFragment
         * module. Search by the subcomponent name to find its factory class,
         * VideoItemPlayerFragmentSubcomponentFactory.
         */
        private Provider<FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent.Factory>
                videoItemPlayerFragmentSubcomponentFactoryProvider;

        /**
         * Separate from qrPayReadFragmentSubcomponentFactoryProvider. Each has its own module
         * class, ContributeQrReadFragment and ContributeQrPayReadFragment.
         */
        private Provider<FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent.Factory>
                qrReadFragmentSubcomponentFactoryProvider;

        /**
         * Assigned after chargeFragmentSubcomponentFactoryProvider. Its get builds
         * QrPayReadFragmentSubcomponentFactory.
         */
        private Provider<FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent.Factory>
                qrPayReadFragmentSubcomponentFactoryProvider;

        /**
         * The Factory nested in ShareLinkGroupInfoFragmentSubcomponent is wrapped across two
         * lines. Its provider is assigned just before
         * roomDetailsDialogFragmentSubcomponentFactoryProvider.
         */
        private Provider<FragmentBuildersModule_ContributeShareLinkGroupInfoFragment
                .ShareLinkGroupInfoFragmentSubcomponent.Factory>
                shareLinkGroupInfoFragmentSubcomponentFactoryProvider;

        /**
         * The assigned provider returns RoomDetailsDialogFragmentSubcomponentFactory, which is a
         * different class from the one returned for
         * roomItemDialogFragmentSubcomponentFactoryProvider.
         */
        private Provider<FragmentBuildersModule_ContributeRoomDetailsDialogFragment
                .RoomDetailsDialogFragmentSubcomponent.Factory>
                roomDetailsDialogFragmentSubcomponentFactoryProvider;

        /**
         * Declared last among the fields, though in initialize it is assigned before
         * mapFragmentSubcomponentFactoryProvider and several others.
         */
        private Provider<FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent.Factory>
                textEditFragmentSubcomponentFactoryProvider;

        // Sets up the providers of the fragment subcomponent factories used by the bubble activity.
        private void initialize(final BubbleActivity activity) {
            // Each provider object is created once per initialize call, but its get() builds a new
            // factory on every call with no caching. Two calls therefore return two distinct
            // factories, so callers must not compare them by identity or expect them to share
            // state. Each anonymous provider is also an inner class, so it holds a reference to
            // this subcomponent instance.
            this.launchFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent.Factory>() {
                        // The Override annotation makes the compiler reject this method if its
                        // signature stops matching get of Provider with the declared type
                        // argument. That catches a mismatch after the Factory type is renamed.
                        @Override
                        public FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent.Factory get() {
                            // The factory receives null as its only constructor argument. Every
                            // factory in this method is built the same way, so a change to that
                            // constructor has to be repeated in each get() below.
                            return new LaunchFragmentSubcomponentFactory(null);
                        }
                    };
            // The assignments in this method do not depend on each other. No provider reads
            // another field, either when it is built or when its get() runs, so the order of these
            // blocks can change without effect.
            this.initializeProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeInitializeProfileFragment
                    .InitializeProfileFragmentSubcomponent.Factory>() {
                // This get() never returns null, because it always returns a newly constructed
                // object. The same holds for every provider in this method.
                @Override
                public FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent.Factory get() {
                    // The object created here is returned directly. The provider keeps no copy, so
                    // each call hands the caller sole ownership of a new factory.
                    return new InitializeProfileFragmentSubcomponentFactory(null);
                }
            };
            // Assigned third even though the field is declared far down the list. The anonymous
            // class's type argument names the VerifyPhoneNumberFragmentSubcomponent Factory from
            // its own module.
            this.verifyPhoneNumberFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent.Factory get() {
                            return new VerifyPhoneNumberFragmentSubcomponentFactory(null);
                        }
                    };
            // The register block follows the same pattern as its neighbours: the provider object
            // is created once here, and its factory is created only when get is called.
            this.registerFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory get() {
                            return new RegisterFragmentSubcomponentFactory(null);
                        }
                    };
            // The Factory named here belongs to InfoProfileFragmentSubcomponent, not to
            // InfoAppFragmentSubcomponent, which is assigned further down.
            this.infoProfileFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent.Factory get() {
                            return new InfoProfileFragmentSubcomponentFactory(null);
                        }
                    };
            // Each anonymous provider captures only the enclosing instances, not the activity
            // argument, because its get body refers to no local variable.
            this.newPerToPerFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent.Factory get() {
                            return new NewPerToPerFragmentSubcomponentFactory(null);
                        }
                    };
            this.newGroupFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent.Factory get() {
                            return new NewGroupFragmentSubcomponentFactory(null);
                        }
                    };
            // Assigned eighth; swapping it with its neighbours leaves every field value the same.
            this.welcomeFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
                            return new WelcomeFragmentSubcomponentFactory(null);
                        }
                    };
            this.roomsFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent.Factory get() {
                            return new RoomsFragmentSubcomponentFactory(null);
                        }
                    };
            // For NewGroupInfo, the concrete factory class name drops the module prefix and keeps
            // the subcomponent name followed by Factory.
            this.newGroupInfoFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent.Factory get() {
                            return new NewGroupInfoFragmentSubcomponentFactory(null);
                        }
                    };
            this.settingsFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
                            return new SettingsFragmentSubcomponentFactory(null);
                        }
                    };
            // Twelfth assignment. The field it fills is the profile provider declared seventh.
            this.profileFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get() {
                            return new ProfileFragmentSubcomponentFactory(null);
                        }
                    };
            this.helpFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory get() {
                            return new HelpFragmentSubcomponentFactory(null);
                        }
                    };
            // The chat provider's factory is created only when get is called, so assigning this
            // provider does no work beyond allocating the anonymous object.
            this.chatFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory get() {
                            return new ChatFragmentSubcomponentFactory(null);
                        }
                    };
            this.infoAppFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent.Factory get() {
                            return new InfoAppFragmentSubcomponentFactory(null);
                        }
                    };
            this.perToPerInfoFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent.Factory get() {
                            return new PerToPerInfoFragmentSubcomponentFactory(null);
                        }
                    };
            // GroupInfo block. Its return type must stay the nested Factory of the
            // ContributeGroupInfoFragment module, or the field assignment fails to compile.
            this.groupInfoFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent.Factory get() {
                            return new GroupInfoFragmentSubcomponentFactory(null);
                        }
                    };
            this.roomItemDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent.Factory get() {
                            return new RoomItemDialogFragmentSubcomponentFactory(null);
                        }
                    };
            // The generic argument and the return type repeat the full nested name. Both must be
            // edited together when the module or subcomponent is renamed.
            this.messageItemListDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent.Factory get() {
                            return new MessageItemListDialogFragmentSubcomponentFactory(null);
                        }
                    };
            this.membersItemListDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent.Factory get() {
                            return new MembersItemListDialogFragmentSubcomponentFactory(null);
                        }
                    };
            // The field name follows MemberListFragmentSubcomponent, not the module's
            // ContributeAddMemberFragment, matching the field declared above.
            this.memberListFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent.Factory get() {
                            return new MemberListFragmentSubcomponentFactory(null);
                        }
                    };
            // SendTo block. Like the others, its get takes no arguments, so every factory it
            // returns is built from the same constant input.
            this.sendToFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent.Factory get() {
                            return new SendToFragmentSubcomponentFactory(null);
                        }
                    };
            // The field name follows EventFragmentSubcomponent, not the module's
            // ContributeDateFragment. Keep the two in step when renaming either one.
            this.eventFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent.Factory get() {
                            return new EventFragmentSubcomponentFactory(null);
                        }
                    };
            // WrongAuth block. Its provider depends on nothing declared in this class, including
            // toDusAuthProvider.
            this.wrongAuthFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent.Factory get() {
                            return new WrongAuthFragmentSubcomponentFactory(null);
                        }
                    };
            // The subcomponent type is VideoItemPlayerFragmentSubcomponent, while the module class
            // is ContributeVideoFragment. The field name follows the subcomponent type.
            this.videoItemPlayerFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent.Factory get() {
                            return new VideoItemPlayerFragmentSubcomponentFactory(null);
                        }
                    };
            // QrRead block. It is assigned before payMethodListFragmentSubcomponentFactoryProvider
            // and QrPayRead, but none of them reads another.
            this.qrReadFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent.Factory get() {
                            return new QrReadFragmentSubcomponentFactory(null);
                        }
                    };
            // PayMethodList block. Its get returns the concrete
            // PayMethodListFragmentSubcomponentFactory through the declared nested Factory type.
            this.payMethodListFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent.Factory get() {
                            return new PayMethodListFragmentSubcomponentFactory(null);
                        }
                    };
            // The field name follows ChargeFragmentSubcomponent, not the module's
            // ContributeChargeSaldoFragment, matching the field declared above.
            this.chargeFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent.Factory get() {
                            return new ChargeFragmentSubcomponentFactory(null);
                        }
                    };
            this.qrPayReadFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent.Factory get() {
                            return new QrPayReadFragmentSubcomponentFactory(null);
                        }
                    };
            // PayCharge block. It is distinct from the charge block above even though both names
            // contain Charge.
            this.payChargeFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent.Factory get() {
                            return new PayChargeFragmentSubcomponentFactory(null);
                        }
                    };
            // ShareLinkGroupInfo block. It returns ShareLinkGroupInfoFragmentSubcomponentFactory
            // and nothing from the group info blocks.
            this.shareLinkGroupInfoFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent.Factory get() {
                            return new ShareLinkGroupInfoFragmentSubcomponentFactory(null);
                        }
                    };
            this.roomDetailsDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent.Factory get() {
                            return new RoomDetailsDialogFragmentSubcomponentFactory(null);
                        }
                    };
            // NewChannelInfo block, directly before the ChannelInfo block. The two build different
            // factory classes.
            this.newChannelInfoFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent.Factory get() {
                            return new NewChannelInfoFragmentSubcomponentFactory(null);
                        }
                    };
            this.channelInfoFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory get() {
                            return new ChannelInfoFragmentSubcomponentFactory(null);
                        }
                    };
            // TextEdit block. Its field is declared last, but it is assigned here, four
            // assignments before the end of the method.
            this.textEditFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent.Factory get() {
                            return new TextEditFragmentSubcomponentFactory(null);
                        }
                    };
            this.mapFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory get() {
                            return new MapFragmentSubcomponentFactory(null);
                        }
                    };
            // MarkDownEditor block. Its module and subcomponent names match, unlike the AddMember,
            // Date, ChargeSaldo and Video cases.
            this.markDownEditorFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent.Factory get() {
                            return new MarkDownEditorFragmentSubcomponentFactory(null);
                        }
                    };
            this.addStickerDialogFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent.Factory get() {
                            return new AddStickerDialogFragmentSubcomponentFactory(null);
                        }
                    };
            // Near block, the second-to-last assignment. After it, only the block provider is
            // still null.
            this.nearFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent.Factory get() {
                            return new NearFragmentSubcomponentFactory(null);
                        }
                    };
            // This is the last assignment. Once initialize returns, every provider field set in
            // this method is non-null, and each of them returns a fresh factory on every get().
            this.blockFragmentSubcomponentFactoryProvider =
                    new Provider<FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent.Factory>() {
                        @Override
                        public FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent.Factory get() {
                            // As in every block, null is the only constructor argument, so adding
                            // a parameter to a factory class means updating each of these forty
                            // return statements.
                            return new BlockFragmentSubcomponentFactory(null);
                        }
                    };
        }

    }
}
