/*
 * Shows a bottom sheet that looks up a room by the share id passed in its arguments, displays the
 * room's picture, title, member count and admin, and lets the user join it or open its chat.
 * onViewCreated shows the loading state, wires the buttons and starts loadRoomInfo. On success,
 * bindRoom fills the room view and roomInfo is cached, and the join button does nothing until that
 * cache is set. Every Rx subscription goes into one CompositeDisposable that is cleared in onStop,
 * so results arriving after stop are dropped. An "@" in the argument string marks a shared room,
 * and only the text before it is sent to the view model as the id.
 */
package cu.todus.android.ui.rooms

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.vanniktech.emoji.EmojiTextView

import cu.todus.android.R
import cu.todus.android.rest.model.response.pojo.MucInfo
import cu.todus.android.ui.common.AbstractActivity
import cu.todus.android.ui.common.params.ChatParams

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.AvatarLoader
import retrofit2.HttpException
import unnamed.Logger
import unnamed.MapViewModelFactory
import unnamed.Navigator
import unnamed.MucLightManager2
import unnamed.RoomsViewModel
import unnamed.UserIdentity

class RoomDetailsDialogFragment : BottomSheetDialogFragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach, before any view callback reads it.
     */
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private lateinit var viewModel: RoomsViewModel

    private val disposables = CompositeDisposable()

    /**
     * Stays null until loadRoomInfo succeeds; the join click checks it so joining can only start
     * once a room has been bound.
     */
    private var roomInfo: MucInfo? = null

    override fun onAttach(context: Context) {
        // Injection must run before super.onAttach so the factory is ready by the time
        // onViewCreated builds the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_room_details, container, false)
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes pending lookups and joins but leaves the container usable, so later
        // subscriptions can still be added to it.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = viewModelFactory.create(RoomsViewModel::class.java)

        // Starts in the loading state; bindRoom or showError later switches to the room or error
        // view.
        requireView().findViewById<LinearLayout>(R.id.loadingView).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.errorView).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.roomView).visibility = View.GONE

        requireView().findViewById<MaterialButton>(R.id.actionOK).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<MaterialButton>(R.id.actionCancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<MaterialButton>(R.id.actionJoin).setOnClickListener {
            val info = roomInfo
            if (info != null) {
                // Swaps the join button for a progress bar while the request runs.
                showJoinProgress()
                disposables.add(
                    viewModel.joinToRoom(getRoomId(), isSharedRoom())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            when (result) {
                                // Only these three results change the UI; any other result leaves
                                // the progress bar showing.
                                MucLightManager2.JoinResult.JOINED -> openChat(info)
                                MucLightManager2.JoinResult.FAIL_JOIN -> showError(getString(R.string.join_room_error))
                                MucLightManager2.JoinResult.FAIL -> showDefaultError()
                                else -> {
                                }
                            }
                        }, { err ->
                            Logger.e(err)
                            // Stream errors show the generic network message rather than the
                            // join-specific one.
                            showDefaultError()
                        })
                )
            }
        }

        loadRoomInfo()
    }

    private fun getRoomId(): String {
        // Keeps the text before the first "@", e.g. "abc@x" gives "abc" and "abc" gives "abc"; a
        // missing argument gives an empty id.
        return requireArguments().getString(ARG_ROOM_SHARE_ID).orEmpty().substringBefore("@")
    }

    private fun isSharedRoom(): Boolean {
        // True only when the argument contains "@", so "abc@x" is shared and "abc" is a group.
        return requireArguments().getString(ARG_ROOM_SHARE_ID).orEmpty().contains("@")
    }

    private fun loadRoomInfo() {
        disposables.add(
            viewModel.getRoomInfoByShareId(
                getRoomId(),
                isSharedRoom()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ roomInfo ->
                    bindRoom(roomInfo)
                    // Cached after binding, so the join button acts only on a room that is already
                    // displayed.
                    this.roomInfo = roomInfo
                }, { err ->
                    Logger.e(err)
                    // A 404 means the room was not found; every other failure is reported as a
                    // network error.
                    val message = if (err is HttpException && err.code() == 404) {
                        isSharedRoom()
                        getString(R.string.notice_room_not_found)
                    } else {
                        getString(R.string.NETWORK_ERROR)
                    }
                    showError(message)
                })
        )
    }

    private fun openChat(roomInfo: MucInfo) {
        // Shared rooms open with a shared JID and type 2, groups with a group JID and type 1, both
        // built from roomInfo.luser.
        Navigator.navigateToChat(
            (activity as AbstractActivity),
            if (isSharedRoom()) ChatParams(
                UserIdentity.toSharedJid(roomInfo.luser),
                2
            ) else ChatParams(
                UserIdentity.toGroupJid(roomInfo.luser),
                1
            )
        )
        // The sheet closes once navigation has been requested.
        dismiss()
    }

    private fun bindRoom(roomInfo: MucInfo) {
        requireView().findViewById<MaterialButton>(R.id.actionJoin)
            .setText(getString(if (isSharedRoom()) R.string.join_shared_room_button else R.string.join_group_button))
        requireView().findViewById<LinearLayout>(R.id.errorView).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.loadingView).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.roomView).visibility = View.VISIBLE
        // If the room's JID is reported online, only the view button is offered; otherwise cancel
        // and join are shown instead.
        if (viewModel.isOnline(if (isSharedRoom()) UserIdentity.toSharedJid(roomInfo.luser) else UserIdentity.toGroupJid(roomInfo.luser))) {
            requireView().findViewById<MaterialButton>(R.id.actionView).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.actionCancel).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.actionJoin).visibility = View.GONE
        } else {
            requireView().findViewById<MaterialButton>(R.id.actionView).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.actionCancel).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.actionJoin).visibility = View.VISIBLE
        }
        // Missing or null config entries become empty strings; the title also serves as the avatar
        // placeholder.
        val roomImageUrl =
            roomInfo.config["picture"] as String? ?: ""
        val roomTitle =
            roomInfo.config["roomname"] as String? ?: ""
        AvatarLoader.loadImage(
            requireContext(),
            requireView().findViewById<AppCompatImageView>(R.id.roomImage),
            roomImageUrl,
            placeholderOrError = roomTitle,
            signature = roomInfo.version
        )
        requireView().findViewById<EmojiTextView>(R.id.roomTitle).text = roomTitle
        // The member count cant_affs is formatted into the shared or group wording.
        requireView().findViewById<EmojiTextView>(R.id.roomMembers).text = getString(
            if (isSharedRoom()) R.string.room_members_shared else R.string.room_members,
            roomInfo.cant_affs
        )
        // Shared rooms hide the admin line, but the admin lookup below still runs.
        if (isSharedRoom()) {
            requireView().findViewById<EmojiTextView>(R.id.roomAdmin).visibility = View.GONE
        } else {
            requireView().findViewById<EmojiTextView>(R.id.roomAdmin).visibility = View.VISIBLE
        }
        // Admin JIDs are turned into usernames and looked up; the first user's name is shown, else
        // the first admin's username, else an empty name when there are no admins. On failure the
        // error is only logged and the admin text is left unchanged.
        disposables.add(
            viewModel.getUsersByIds(
                roomInfo.admins.map { UserIdentity.toUsername(it) }.toTypedArray()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ users ->
                    requireView().findViewById<EmojiTextView>(R.id.roomAdmin).text =
                        getString(
                            R.string.room_admin_value,
                            users.firstOrNull()?.name ?: UserIdentity.toUsername(
                                roomInfo.admins.firstOrNull().orEmpty()
                            )
                        )
                }, { err ->
                    Logger.e(err)
                })
        )
        // Set on every bind so the view button always opens the most recently bound room.
        requireView().findViewById<MaterialButton>(R.id.actionView).setOnClickListener {
            openChat(roomInfo)
        }
    }

    /**
     * Makes the error view the only visible state and shows the given message in it.
     */
    private fun showError(errorMessage: String) {
        requireView().findViewById<LinearLayout>(R.id.errorView).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.loadingView).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.roomView).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.errorText).text = errorMessage
    }

    private fun showJoinProgress() {
        requireView().findViewById<ProgressBar>(R.id.progressJoin).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.actionJoin).visibility = View.GONE
    }

    /**
     * Defaults to the network error text when no message is given.
     */
    private fun showDefaultError(errorMessage: String = getString(R.string.NETWORK_ERROR)) {
        showError(errorMessage)
    }

    companion object {
        /**
         * The argument key is "room_id", and it holds the full share id, including any "@" suffix.
         */
        private const val ARG_ROOM_SHARE_ID = "room_id"

        /**
         * The roomId is stored unchanged; getRoomId and isSharedRoom later split it at "@".
         */
        fun newInstance(roomId: String): RoomDetailsDialogFragment {
            val fragment = RoomDetailsDialogFragment()

            val args = Bundle().apply {
                putString(ARG_ROOM_SHARE_ID, roomId)
            }
            fragment.arguments = args

            return fragment
        }
    }
}
