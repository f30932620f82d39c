package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import cu.todus.android.R
import cu.todus.android.ui.common.AbstractActivity
import cu.todus.android.ui.common.params.ChatParams
import cu.todus.android.ui.rooms.chat.ChatFragment
import cu.todus.android.ui.rooms.info.pertoper.PerToPerInfoFragment

/** Opens screens of the main navigation graph from outside a fragment of it (dialogs over the activity). */
object Navigator {
    /** Back to the conversation list (the screens over it close). */
    fun openRooms(fragment: Fragment) {
        fragment.findNavController().popBackStack(R.id.roomsFragment, false)
    }

    /** A user's info (a group member's). */
    fun openPerToPerInfo(fragment: Fragment, params: PerToPerInfoFragment.PerToPerInfoParams) {
        fragment.findNavController().navigate(R.id.perToPerInfoFragment, PerToPerInfoFragment.toBundle(params))
    }

    /** A chat over the conversation list (the graph's chat_fragment action: back leaves it to the list, as a new group's). */
    fun openChat(fragment: Fragment, params: ChatParams) {
        fragment.findNavController().navigate(R.id.chat_fragment, ChatFragment.createArguments(params))
    }

    fun navigateToChat(activity: AbstractActivity, params: ChatParams) {
        activity.findNavController(R.id.navHostFragment).navigate(R.id.chat_fragment, ChatFragment.createArguments(params))
    }
}
