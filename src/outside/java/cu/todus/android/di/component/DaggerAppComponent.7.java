/*
 * Holds a public ToDusAuth provider on the application component and, nested inside it, the
 * MainActivity subcomponent, which keeps one Provider of a fragment subcomponent factory for each
 * of its 40 fragment bindings. initialize fills all 40 private fields with one anonymous Provider
 * each, so declarations and assignments match one to one. Resolving a binding takes two steps:
 * read the field to get its Provider, then call get() to get a Factory of the type named in that
 * field's generic argument. The generic arguments keep each field paired with the right factory.
 * Neither the order of declarations nor the order of assignments carries meaning.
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
import cu.todus.android.di.module.MainActivityModule_ContributeMainActivity$app_productionRelease;
import cu.todus.android.ui.MainActivity;

import javax.inject.Provider;
import unnamed.ToDusAuth;

/**
 * Component for application-wide bindings. MainActivitySubcomponentImpl is a non-static inner
 * class, so every instance of it holds a reference to the DaggerAppComponent that created it and
 * can read outer fields such as toDusAuthProvider directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Public and non-final, so any code holding the component can read or replace this provider. A
   * replacement affects only later get() calls made through this field, not ToDusAuth instances
   * already obtained from it.
   */
  public Provider<ToDusAuth> toDusAuthProvider;

  /**
   * Subcomponent tied to one MainActivity. Each field below holds a Provider of a fragment
   * subcomponent factory, and every field stays null until initialize has run.
   */
  public final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent {
    /**
     * These fields hold Providers, not factories; a factory exists only once get() is called. The
     * declarations are sorted alphabetically by subcomponent name, which differs from the order
     * initialize assigns them in, so check both places when adding a fragment.
     */
    private Provider<FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent.Factory> addStickerDialogFragmentSubcomponentFactoryProvider;
    /**
     * Declared second in the alphabetical list but assigned last in initialize. It sits at
     * opposite ends of the two lists, so searching only near one of them can miss the other.
     */
    private Provider<FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent.Factory> blockFragmentSubcomponentFactoryProvider;
    /**
     * ChannelInfo is one of two channel bindings. Its provider is assigned directly after the
     * NewChannelInfo provider.
     */
    private Provider<FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory> channelInfoFragmentSubcomponentFactoryProvider;
    /**
     * The module class says ChargeSaldo but the subcomponent is ChargeFragmentSubcomponent. When
     * tracing this binding, search by the subcomponent name rather than the module name.
     */
    private Provider<FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent.Factory> chargeFragmentSubcomponentFactoryProvider;
    /**
     * The generic argument fixes the factory type. An anonymous Provider whose get() returned any
     * other factory type would fail to compile when assigned to this field.
     */
    private Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;
    /**
     * Contributed through ContributeDateFragment, yet the subcomponent type is
     * EventFragmentSubcomponent. The field name follows the subcomponent, not the module.
     */
    private Provider<FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent.Factory> eventFragmentSubcomponentFactoryProvider;
    /**
     * GroupInfo, NewGroupInfo and ShareLinkGroupInfo share a suffix but are three separate fields,
     * each with its own provider and its own factory type.
     */
    private Provider<FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent.Factory> groupInfoFragmentSubcomponentFactoryProvider;
    /**
     * Help is the thirteenth assignment in initialize, placed between Profile and Chat. Its
     * position there has no relation to its place in this alphabetical list.
     */
    private Provider<FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory> helpFragmentSubcomponentFactoryProvider;
    /**
     * The InfoApp factory is produced the same way as every other factory, through a Provider
     * whose get() builds an instance. Nothing in this class treats it differently.
     */
    private Provider<FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent.Factory> infoAppFragmentSubcomponentFactoryProvider;
    /**
     * InfoProfile and Profile, declared further down, are two distinct bindings with different
     * factory types. Using the wrong name during an edit would reach a field of the other type.
     */
    private Provider<FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent.Factory> infoProfileFragmentSubcomponentFactoryProvider;
    /**
     * InitializeProfile is eleventh in this list but second in initialize, right after Launch.
     */
    private Provider<FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent.Factory> initializeProfileFragmentSubcomponentFactoryProvider;
    /**
     * ContributeMainFragment maps to LaunchFragmentSubcomponent; there is no MainFragment
     * subcomponent type behind this field.
     */
    private Provider<FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent.Factory> launchFragmentSubcomponentFactoryProvider;
    /**
     * Map is the fifth assignment from the end of initialize, after TextEdit and before
     * MarkDownEditor.
     */
    private Provider<FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;
    /**
     * MarkDownEditor follows Map both in this list and in initialize, so these two keep the same
     * relative order in both places.
     */
    private Provider<FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent.Factory> markDownEditorFragmentSubcomponentFactoryProvider;
    /**
     * ContributeAddMemberFragment maps to MemberListFragmentSubcomponent. This is a different
     * binding from MembersItemListDialogFragment on the next line, despite the similar names.
     */
    private Provider<FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent.Factory> memberListFragmentSubcomponentFactoryProvider;
    /**
     * Declared before MessageItemListDialog here, but assigned immediately after it in initialize.
     */
    private Provider<FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent.Factory> membersItemListDialogFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent.Factory> messageItemListDialogFragmentSubcomponentFactoryProvider;
    /**
     * Near is the second-to-last assignment in initialize, just before Block.
     */
    private Provider<FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent.Factory> nearFragmentSubcomponentFactoryProvider;
    /**
     * NewChannelInfo is assigned immediately before ChannelInfo, the reverse of their order in
     * this list.
     */
    private Provider<FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent.Factory> newChannelInfoFragmentSubcomponentFactoryProvider;
    /**
     * NewGroup is the seventh assignment in initialize and NewGroupInfo the tenth, with Welcome
     * and Rooms between them.
     */
    private Provider<FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent.Factory> newGroupFragmentSubcomponentFactoryProvider;
    /**
     * NewGroupInfo's factory type differs from GroupInfo's, so assigning either field's provider
     * to the other is a compile error rather than a silent mix-up.
     */
    private Provider<FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent.Factory> newGroupInfoFragmentSubcomponentFactoryProvider;
    /**
     * NewPerToPer and PerToPerInfo, three fields below, are separate bindings. NewPerToPer is the
     * sixth assignment and PerToPerInfo the sixteenth.
     */
    private Provider<FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent.Factory> newPerToPerFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent.Factory> payChargeFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent.Factory> payMethodListFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent.Factory> perToPerInfoFragmentSubcomponentFactoryProvider;
    /**
     * Profile is the twelfth assignment, after Settings and before Help.
     */
    private Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;
    /**
     * Alphabetical order puts QrPayRead before QrRead, but initialize assigns QrRead first and
     * QrPayRead three statements later, with PayMethodList and Charge in between.
     */
    private Provider<FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent.Factory> qrPayReadFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent.Factory> qrReadFragmentSubcomponentFactoryProvider;
    /**
     * Register is the fourth assignment in initialize, following VerifyPhoneNumber.
     */
    private Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory> registerFragmentSubcomponentFactoryProvider;
    /**
     * RoomDetailsDialog, RoomItemDialog and Rooms are three separate bindings. Only the module and
     * subcomponent names in the type argument tell them apart.
     */
    private Provider<FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent.Factory> roomDetailsDialogFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent.Factory> roomItemDialogFragmentSubcomponentFactoryProvider;
    /**
     * Rooms is the ninth assignment, between Welcome and NewGroupInfo.
     */
    private Provider<FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent.Factory> roomsFragmentSubcomponentFactoryProvider;
    /**
     * SendTo is assigned right after MemberList, as the twenty-second of the forty assignments.
     */
    private Provider<FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent.Factory> sendToFragmentSubcomponentFactoryProvider;
    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
    /**
     * ShareLinkGroupInfo is assigned after PayCharge and before RoomDetailsDialog.
     */
    private Provider<FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent.Factory> shareLinkGroupInfoFragmentSubcomponentFactoryProvider;
    /**
     * TextEdit is assigned directly after ChannelInfo.
     */
    private Provider<FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent.Factory> textEditFragmentSubcomponentFactoryProvider;
    /**
     * VerifyPhoneNumber is the third provider assigned, after Launch and InitializeProfile.
     */
    private Provider<FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent.Factory> verifyPhoneNumberFragmentSubcomponentFactoryProvider;
    /**
     * VideoItemPlayer is assigned between WrongAuth and QrRead.
     */
    private Provider<FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent.Factory> videoItemPlayerFragmentSubcomponentFactoryProvider;
    /**
     * Welcome is the eighth assignment, right after NewGroup.
     */
    private Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;
    /**
     * WrongAuth is last in this alphabetical list but is the twenty-fourth assignment in
     * initialize, right after Event.
     */
    private Provider<FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent.Factory> wrongAuthFragmentSubcomponentFactoryProvider;

    /**
     * Assigns every per-fragment factory provider. Each statement only creates an anonymous
     * Provider and never calls get(), so no factory is built here and no assignment reads another
     * field; the statements can be reordered freely. This method must finish before any fragment
     * lookup reads these fields, or that lookup finds null.
     */
    private void initialize(MainActivity activity) {
      // get() constructs a new factory on every call and caches nothing, so two lookups return two
      // distinct factory instances. Callers must not compare factories by identity or expect state
      // to carry over between lookups. Every provider below behaves the same way.
      launchFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent.Factory>() {
        // @Override ties this get() to Provider.get(). If the name or parameters change, the error
        // is reported on this method instead of as a missing implementation on the anonymous
        // class.
        @Override
        public FragmentBuildersModule_ContributeMainFragment.LaunchFragmentSubcomponent.Factory get() {
          // The only constructor argument is null here and in every provider that follows;
          // whatever the factory stores from it is null.
          return new LaunchFragmentSubcomponentFactory(null);
        }
      };
      // InitializeProfile and InfoProfile, assigned below, are separate subcomponents, each with
      // its own provider and factory. Changing one leaves the other untouched.
      initializeProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent.Factory>() {
        // Like Launch, this provider is one anonymous instance per initialize call. Each field
        // therefore holds a single Provider per subcomponent, while factories multiply with every
        // get().
        @Override
        public FragmentBuildersModule_ContributeInitializeProfileFragment.InitializeProfileFragmentSubcomponent.Factory get() {
          return new InitializeProfileFragmentSubcomponentFactory(null);
        }
      };
      // Each assignment overwrites its field. If initialize ran a second time on the same
      // subcomponent, all forty fields would point to new anonymous providers, and any Provider
      // reference read earlier would still be the old instance.
      verifyPhoneNumberFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneNumberFragmentSubcomponent.Factory get() {
          // A bare null literal matches any reference parameter type. If this factory class gained
          // a second one-argument constructor taking an unrelated reference type, this call would
          // become ambiguous and stop compiling.
          return new VerifyPhoneNumberFragmentSubcomponentFactory(null);
        }
      };
      registerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Factory get() {
          return new RegisterFragmentSubcomponentFactory(null);
        }
      };
      // InfoProfile is the fifth assignment, three statements after its sibling InitializeProfile.
      infoProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeInfoProfileFragment.InfoProfileFragmentSubcomponent.Factory get() {
          return new InfoProfileFragmentSubcomponentFactory(null);
        }
      };
      newPerToPerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNewPerToPerFragment.NewPerToPerFragmentSubcomponent.Factory get() {
          return new NewPerToPerFragmentSubcomponentFactory(null);
        }
      };
      // NewGroup and NewGroupInfo, assigned further down, are distinct bindings; each needs its
      // own entry when either is renamed or removed.
      newGroupFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent.Factory get() {
          return new NewGroupFragmentSubcomponentFactory(null);
        }
      };
      // Welcome is assigned between NewGroup and Rooms. No statement here depends on its
      // neighbours, so it could move without effect.
      welcomeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
          return new WelcomeFragmentSubcomponentFactory(null);
        }
      };
      roomsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRoomsFragment.RoomsFragmentSubcomponent.Factory get() {
          return new RoomsFragmentSubcomponentFactory(null);
        }
      };
      newGroupInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent.Factory get() {
          return new NewGroupInfoFragmentSubcomponentFactory(null);
        }
      };
      settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(null);
        }
      };
      profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory(null);
        }
      };
      helpFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeHelpFragment.HelpFragmentSubcomponent.Factory get() {
          return new HelpFragmentSubcomponentFactory(null);
        }
      };
      chatFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory get() {
          return new ChatFragmentSubcomponentFactory(null);
        }
      };
      // This provider only supplies a factory. Whether anything gets injected is decided by the
      // subcomponent that factory creates, not here.
      infoAppFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeInfoAppFragment.InfoAppFragmentSubcomponent.Factory get() {
          return new InfoAppFragmentSubcomponentFactory(null);
        }
      };
      perToPerInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent.Factory get() {
          return new PerToPerInfoFragmentSubcomponentFactory(null);
        }
      };
      // GroupInfo is assigned immediately after PerToPerInfo. The two are independent fields even
      // though their statements are adjacent.
      groupInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent.Factory get() {
          return new GroupInfoFragmentSubcomponentFactory(null);
        }
      };
      // RoomItemDialog and RoomDetailsDialog, assigned further down, are separate subcomponents
      // with separate factories.
      roomItemDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent.Factory get() {
          return new RoomItemDialogFragmentSubcomponentFactory(null);
        }
      };
      messageItemListDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent.Factory get() {
          return new MessageItemListDialogFragmentSubcomponentFactory(null);
        }
      };
      // MembersItemListDialog and MessageItemListDialog, assigned just above, differ in one word
      // but are distinct bindings.
      membersItemListDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent.Factory get() {
          return new MembersItemListDialogFragmentSubcomponentFactory(null);
        }
      };
      // The field is named after the subcomponent, memberList, while the module class is
      // ContributeAddMember; both names refer to this single binding.
      memberListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent.Factory get() {
          return new MemberListFragmentSubcomponentFactory(null);
        }
      };
      // SendTo follows MemberList. Both providers are built the same way and neither one refers to
      // the other.
      sendToFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSendToFragment.SendToFragmentSubcomponent.Factory get() {
          return new SendToFragmentSubcomponentFactory(null);
        }
      };
      // Module ContributeDateFragment, subcomponent EventFragmentSubcomponent: the name mismatch
      // noted on the field declaration applies here too.
      eventFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent.Factory get() {
          return new EventFragmentSubcomponentFactory(null);
        }
      };
      // WrongAuth is the twenty-fourth of the forty assignments, placed between Event and
      // VideoItemPlayer.
      wrongAuthFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeWrongAuthFragment.WrongAuthFragmentSubcomponent.Factory get() {
          return new WrongAuthFragmentSubcomponentFactory(null);
        }
      };
      // ContributeVideoFragment maps to VideoItemPlayerFragmentSubcomponent, and the field name
      // follows the latter.
      videoItemPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeVideoFragment.VideoItemPlayerFragmentSubcomponent.Factory get() {
          return new VideoItemPlayerFragmentSubcomponentFactory(null);
        }
      };
      // QrRead and QrPayRead, assigned below, are separate bindings, each with its own provider
      // and factory.
      qrReadFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeQrReadFragment.QrReadFragmentSubcomponent.Factory get() {
          return new QrReadFragmentSubcomponentFactory(null);
        }
      };
      // PayMethodList opens a run of four consecutive assignments: PayMethodList, Charge,
      // QrPayRead and PayCharge, in that order.
      payMethodListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributePayMethodListFragment.PayMethodListFragmentSubcomponent.Factory get() {
          return new PayMethodListFragmentSubcomponentFactory(null);
        }
      };
      // Assigned under the ChargeFragment name even though the module is
      // ContributeChargeSaldoFragment. PayCharge, assigned below, is an unrelated binding.
      chargeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeChargeSaldoFragment.ChargeFragmentSubcomponent.Factory get() {
          return new ChargeFragmentSubcomponentFactory(null);
        }
      };
      qrPayReadFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeQrPayReadFragment.QrPayReadFragmentSubcomponent.Factory get() {
          return new QrPayReadFragmentSubcomponentFactory(null);
        }
      };
      payChargeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributePayChargeFragment.PayChargeFragmentSubcomponent.Factory get() {
          return new PayChargeFragmentSubcomponentFactory(null);
        }
      };
      // ShareLinkGroupInfo has its own factory type, separate from GroupInfo and NewGroupInfo, so
      // its provider cannot be put into either of those fields.
      shareLinkGroupInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeShareLinkGroupInfoFragment.ShareLinkGroupInfoFragmentSubcomponent.Factory get() {
          return new ShareLinkGroupInfoFragmentSubcomponentFactory(null);
        }
      };
      roomDetailsDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent.Factory get() {
          return new RoomDetailsDialogFragmentSubcomponentFactory(null);
        }
      };
      // NewChannelInfo and ChannelInfo, assigned next, are separate subcomponents; editing one
      // does not change the other.
      newChannelInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent.Factory get() {
          return new NewChannelInfoFragmentSubcomponentFactory(null);
        }
      };
      channelInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.Factory get() {
          return new ChannelInfoFragmentSubcomponentFactory(null);
        }
      };
      textEditFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTextEditFragment.TextEditFragmentSubcomponent.Factory get() {
          return new TextEditFragmentSubcomponentFactory(null);
        }
      };
      // Map is assigned after TextEdit. Like every other statement here, it captures nothing from
      // the activity parameter.
      mapFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent.Factory get() {
          return new MapFragmentSubcomponentFactory(null);
        }
      };
      markDownEditorFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent.Factory get() {
          return new MarkDownEditorFragmentSubcomponentFactory(null);
        }
      };
      // AddStickerDialog is first in the alphabetical declarations but is assigned third from
      // last.
      addStickerDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeAddStickerDialogFragment.AddStickerDialogFragmentSubcomponent.Factory get() {
          return new AddStickerDialogFragmentSubcomponentFactory(null);
        }
      };
      nearFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeNearFragment.NearFragmentSubcomponent.Factory get() {
          return new NearFragmentSubcomponentFactory(null);
        }
      };
      // Last assignment in initialize. Any fragment added later needs a field declared in the
      // class and a matching provider assigned here, or its lookup reads null.
      blockFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeBlockFragment.BlockFragmentSubcomponent.Factory get() {
          // Example: reading blockFragmentSubcomponentFactoryProvider before initialize yields
          // null, so calling get() on it throws NullPointerException. After initialize, get()
          // reaches this return and hands back a new BlockFragment factory.
          return new BlockFragmentSubcomponentFactory(null);
        }
      };
    }
  }
}
