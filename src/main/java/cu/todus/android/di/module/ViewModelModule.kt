/*
 * Dagger bindings that expose MapViewModelFactory as the app's ViewModelProvider.Factory and
 * register each screen ViewModel into a multibound map keyed by the class named in its
 * @ViewModelKey. Every method is an abstract @Binds, so Dagger generates the code and each entry
 * only aliases the ViewModel's own injectable type; no instance is built here. The module must be
 * installed in a @Singleton-scoped component, since two bindings carry that scope.
 */
package cu.todus.android.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cu.todus.android.ui.rooms.chat.ChatViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import unnamed.AddStickerViewModel
import unnamed.AuthViewModel
import unnamed.BlockViewModel
import unnamed.ChannelInfoViewModel
import unnamed.EventViewModel
import unnamed.GroupCreateViewModel
import unnamed.GroupInfoViewModel
import unnamed.InfoProfileViewModel
import unnamed.InitializeProfileViewModel
import unnamed.LaunchViewModel
import unnamed.LocationViewModel
import unnamed.MapViewModel
import unnamed.MapViewModelFactory
import unnamed.MarkDownViewModel
import unnamed.MemberListViewModel
import unnamed.MembersItemViewModel
import unnamed.NewPerToPerViewModel
import unnamed.PerToPerInfoViewModel
import unnamed.PhoneAuthViewModel
import unnamed.ProfileViewModel
import unnamed.RoomsViewModel
import unnamed.SendToViewModel
import unnamed.SettingsViewModel
import unnamed.TextEditViewModel
import unnamed.WalletViewModel

@Module
abstract class ViewModelModule {

    @Singleton
    @Binds
    abstract fun bindViewModelFactory(factory: MapViewModelFactory): ViewModelProvider.Factory

    /**
     * The only scoped map entry: its provider yields one shared ChatViewModel for the component's
     * lifetime, while unscoped entries build a new instance per request unless the class itself is
     * scoped.
     */
    @Binds
    @IntoMap
    @Singleton
    @ViewModelKey(ChatViewModel::class)
    abstract fun bindChatViewModel(chatViewModel: ChatViewModel): ViewModel

    /**
     * Dagger reads only the parameter type, return type and key here; the method and parameter
     * names have no effect on the binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EventViewModel::class)
    abstract fun bindDateViewModel(sendToViewModel: EventViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MapViewModel::class)
    abstract fun bindMapViewModel(mapViewModel: MapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MemberListViewModel::class)
    abstract fun bindAddMemberViewModel(addMemberViewModel: MemberListViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(RoomsViewModel::class)
    abstract fun bindRoomsViewModel(roomsViewModel: RoomsViewModel): ViewModel



    @Binds
    @IntoMap
    @ViewModelKey(SendToViewModel::class)
    abstract fun bindSendToViewModel(sendToViewModel: SendToViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MarkDownViewModel::class)
    abstract fun bindMarkDownViewModel(markDownViewModel: MarkDownViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TextEditViewModel::class)
    abstract fun bindTextEditViewModel(textEditViewModel: TextEditViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChannelInfoViewModel::class)
    abstract fun bindChannelInfoViewModel(channelInfoViewModel: ChannelInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlockViewModel::class)
    abstract fun bindBlockViewModel(blockViewModel: BlockViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(profileViewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MembersItemViewModel::class)
    abstract fun bindMembersItemViewModel(membersItemViewModel: MembersItemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupInfoViewModel::class)
    abstract fun bindGroupInfoViewModel(groupInfoViewModel: GroupInfoViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(LaunchViewModel::class)
    abstract fun bindLaunchViewModel(launchViewModel: LaunchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhoneAuthViewModel::class)
    abstract fun bindAuthenticationViewModel(authenticationViewModel: PhoneAuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuthViewModel::class)
    abstract fun bindNewChannelViewModel(newChannelViewModel: AuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupCreateViewModel::class)
    abstract fun bindNewGroupViewModel(newGroupViewModel: GroupCreateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewPerToPerViewModel::class)
    abstract fun bindNewPerToPerViewModel(newPerToPerViewModel: NewPerToPerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PerToPerInfoViewModel::class)
    abstract fun bindPerToPerInfoViewModel(perToPerInfoViewModel: PerToPerInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddStickerViewModel::class)
    abstract fun bindAddStickerViewModel(addStickerViewModel: AddStickerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(settingsViewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InfoProfileViewModel::class)
    abstract fun bindInfoProfileViewModel(infoProfileViewModel: InfoProfileViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(InitializeProfileViewModel::class)
    abstract fun bindInitializeProfileViewModel(initializeProfileViewModel: InitializeProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WalletViewModel::class)
    abstract fun bindWalletViewModel(walletViewModel: WalletViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LocationViewModel::class)
    abstract fun bindNearViewModel(nearViewModel: LocationViewModel): ViewModel
}
