/*
 * Shows a channel's info screen and offers actions that depend on the current user's affiliation.
 * The view model gets the room id from the fragment arguments and sends back room-with-affiliates
 * data, notification config and navigation requests as LiveData, all observed on the view
 * lifecycle. Each affiliates update rebinds the toolbar, subject and member count, then the
 * role-dependent layout: admins and owners can edit name, info and picture and share a link,
 * members can leave, and users missing from the list get delete plus a hint. Picture changes go
 * from a source dialog through permissions and then camera or gallery into setToolbarImage, which
 * shows the image and asks the view model to upload it. Destructive actions pass through
 * confirmation dialogs before reaching the view model.
 */
package cu.todus.android.ui.rooms.info.channel

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.card.MaterialCardView
import com.vanniktech.emoji.EmojiTextView
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import cu.todus.android.R
import cu.todus.android.db.pojo.RoomAffiliatesView
import cu.todus.android.notifications.persistence.Config
import cu.todus.android.ui.camera.CameraActivity
import cu.todus.android.ui.common.NavigationRequest
import cu.todus.android.ui.common.params.ChatParams
import cu.todus.android.ui.common.params.GroupInfoParams
import cu.todus.android.ui.common.text.TextEditFragment
import cu.todus.android.ui.rooms.info.group.memberactions.MembersItemListDialogFragment
import cu.todus.android.ui.rooms.info.group.share.ShareLinkGroupInfoFragment
import cu.todus.android.ui.rooms.info.pertoper.PerToPerInfoFragment
import com.yanzhenjie.album.Album
import unnamed.AvatarLoader
import unnamed.BaseFragment
import unnamed.ChannelInfoViewModel
import io.reactivex.disposables.CompositeDisposable
import unnamed.IntentUtils
import unnamed.DialogHelper
import com.orhanobut.dialogplus.DialogPlus
import unnamed.MapViewModelFactory
import unnamed.Navigator
import unnamed.Permissions
import unnamed.showClearHistoryConfirmation
import unnamed.showDeleteRoomConfirmation
import unnamed.showLeaveRoomConfirmation
import unnamed.showRemoveMemberConfirmation
import unnamed.largePicture
import unnamed.ToDusAuth
import unnamed.UserIdentity
import javax.inject.Inject

/**
 * Also acts as the action listener of the member list dialog; those callbacks navigate or open
 * dialogs and leave this screen's layout alone.
 */
class ChannelInfoFragment : BaseFragment(), MembersItemListDialogFragment.ActionListener {

    private val disposables = CompositeDisposable()
    private lateinit var viewModel: ChannelInfoViewModel
    private var imagePicker: DialogPlus? = null
    /**
     * Set only by showNotInRoomLayout and never reset to false here; forwarded to deleteChannel.
     */
    private var notInRoom: Boolean = false
    /**
     * Called with a local file path after the image is shown in the toolbar, and uploads it for
     * the room in the arguments. As a property initializer it reads groupArgs and the context only
     * when invoked, not at construction.
     */
    private var onImagePicked: (String) -> Unit = {
        viewModel.updateChannelImage(groupArgs.uid, it,
            DialogHelper.LoadingController(requireContext(), this))
    }

    @Inject
    lateinit var toDusAuth: ToDusAuth

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    override val layoutId: Int = R.layout.fragment_channel_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before anything below, because every listener and observer
        // reads it.
        viewModel = viewModelFactory.create(ChannelInfoViewModel::class.java)
        // Setting the room id is what feeds the affiliates stream observed next.
        viewModel.roomIdTrigger.value = groupArgs.uid

        // Fires on every change, so bindRoom has to be repeatable: it resets menu visibility and
        // listeners each time. Null values are ignored.
        viewModel.affiliates.observe(viewLifecycleOwner, Observer { affiliates ->
            affiliates?.let {
                bindRoom(it)
            }
        })

        // Bound to the view's lifecycle. Only CHAT requests are acted on.
        viewModel.dialogEvents.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it.target) {
                    NavigationRequest.Screen.CHAT ->
                        openChat(it.options as ChatParams)

                    else -> Unit
                }
            }
        })

        setupToolbar()
        view.findViewById<RelativeLayout>(R.id.actionLeave).setOnClickListener {
            showLeaveDialog()
        }

        view.findViewById<RelativeLayout>(R.id.actionDelete).setOnClickListener {
            showDeleteDialog()
        }

        // Checked means alerts are enabled. updateMuteSwitch later sets isChecked from the loaded
        // config, so a config that differs from the switch's default also fires this listener and
        // writes the same value back.
        view.findViewById<SwitchCompat>(R.id.actionMuteNotifications).setOnCheckedChangeListener { _, isChecked ->
            viewModel.setNotificationsEnabled(groupArgs.uid, isChecked)
        }

        view.findViewById<RelativeLayout>(R.id.actionShareLink).setOnClickListener {
            findNavController().navigate(R.id.openShareLinkDialog, ShareLinkGroupInfoFragment.createArgs(groupArgs))
        }

        // Registered before loadNotificationConfig, so the switch is updated from the loaded
        // result.
        observeConfig()

        view.findViewById<AppCompatImageView>(R.id.editRoomNameAction).setOnClickListener {
            navigateToEditName()
        }
        viewModel.loadNotificationConfig(groupArgs.uid)
        hideKeyboard(view)
    }

    private fun showViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * GONE, unlike INVISIBLE, also frees the view's space in the layout.
     */
    private fun hideViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.GONE
        }
    }

    /**
     * Only delete stays available: leave, the room actions card, name editing and both admin menu
     * items are hidden.
     */
    private fun showNotInRoomLayout() {
        notInRoom = true
        showViews(requireView().findViewById<LinearLayout>(R.id.action_delete_view))
        showViews(requireView().findViewById<AppCompatTextView>(R.id.notInRoomHint))
        hideViews(
            requireView().findViewById<RelativeLayout>(R.id.actionLeave),
            requireView().findViewById<MaterialCardView>(R.id.room_actions),
            requireView().findViewById<AppCompatImageView>(R.id.editRoomNameAction))
        requireView().findViewById<Toolbar>(R.id.toolbar).let {
            it.menu.findItem(R.id.action_change_room_name).isVisible = false
            it.menu.findItem(R.id.action_change_room_picture).isVisible = false
        }
    }

    /**
     * Member layout: leave and the room actions card are shown and every admin-only control is
     * hidden. Admins pass through here first, so showAdminLayout only flips what differs.
     */
    private fun hideAdminViews() {
        hideViews(requireView().findViewById<LinearLayout>(R.id.action_delete_view))
        hideViews(requireView().findViewById<AppCompatImageView>(R.id.editRoomNameAction))
        hideViews(requireView().findViewById<RelativeLayout>(R.id.actionShareLinkView))
        hideViews(requireView().findViewById<AppCompatTextView>(R.id.notInRoomHint))
        showViews(
            requireView().findViewById<RelativeLayout>(R.id.actionLeave),
            requireView().findViewById<MaterialCardView>(R.id.room_actions))
        requireView().findViewById<Toolbar>(R.id.toolbar).let {
            it.menu.findItem(R.id.action_change_room_name).isVisible = false
            it.menu.findItem(R.id.action_change_room_picture).isVisible = false
        }
    }

    /**
     * Replaces the toolbar image click listener set in bindRoom, so for admins a tap opens the
     * image source dialog instead of the full-size preview. It also makes the info row open the
     * editor.
     */
    private fun showAdminLayout() {
        view!!.findViewById<Toolbar>(R.id.toolbar).let {
            it.menu.findItem(R.id.action_change_room_name).isVisible = true
            it.menu.findItem(R.id.action_change_room_picture).isVisible = true
        }
        showViews(view!!.findViewById<AppCompatImageView>(R.id.editRoomNameAction))
        showViews(view!!.findViewById<RelativeLayout>(R.id.actionShareLinkView))
        showViews(view!!.findViewById<LinearLayout>(R.id.action_delete_view))
        hideViews(view!!.findViewById<AppCompatTextView>(R.id.notInRoomHint))
        hideViews(view!!.findViewById<RelativeLayout>(R.id.actionLeave))

        view!!.findViewById<AppCompatImageView>(R.id.toolbarImage).setOnClickListener {
            showImagePicker()
        }

        view!!.findViewById<RelativeLayout>(R.id.actionInfoView).setOnClickListener {
            navigateToEditInfo()
        }
    }

    // Picks the layout from the current user's affiliation; no session means nothing changes
    private fun updateRoleActions(roomAffiliatesView: RoomAffiliatesView) {
        val session = toDusAuth.currentSession() ?: return
        // Builds the session user's id from the credential username and looks for it in the
        // affiliate list; no match gives null, which falls through to the not-in-room layout.
        val me = findAffiliate(UserIdentity.fromUsername(session.owner().credential.username), roomAffiliatesView)
        if (me != null) {
            // Cases: "member" keeps the member layout; "admin" or "owner" runs hideAdminViews then
            // showAdminLayout, leaving leave hidden and delete plus share link shown; "none"
            // breaks out of the when and reaches showNotInRoomLayout like a missing entry; any
            // other value returns and leaves the layout as it was.
            when (me.affiliation) {
                "member" -> {
                    hideAdminViews()
                    return
                }
                "none" -> {
                }
                "admin",
                "owner" -> {
                    // Order matters: hideAdminViews shows the room actions card, which
                    // showAdminLayout never touches.
                    hideAdminViews()
                    showAdminLayout()
                    return
                }
                else -> return
            }
        }
        showNotInRoomLayout()
    }

    private fun updateMembersCount(roomAffiliatesView: RoomAffiliatesView) {
        requireView().findViewById<FrameLayout>(R.id.listMembersParentView).setVisibility(View.VISIBLE)
        // aff_count is read through toString, so a stored 12 or "12" both give 12. A missing key,
        // config or room gives 0, and a non-numeric value throws NumberFormatException.
        val membersCount = roomAffiliatesView.room?.config?.let { (it["aff_count"] ?: "0").toString().toInt() } ?: 0
        requireView().findViewById<TextView>(R.id.membersCounts).text = context!!.resources.getString(R.string.invited_label, membersCount)
    }

    private fun updateMuteSwitch(config: Config) {
        // Reflects the stored alert flag; see the switch listener in onViewCreated for the
        // write-back this causes.
        view!!.findViewById<SwitchCompat>(R.id.actionMuteNotifications).isChecked = config.values.alert
    }

    /**
     * Shared end point of camera and gallery picks: shows the local file at once, then passes the
     * same path to onImagePicked for upload.
     */
    private fun setToolbarImage(imagePath: String) {
        AvatarLoader.loadImage(requireContext(), requireView().findViewById<AppCompatImageView>(R.id.toolbarImage), imagePath)
        onImagePicked(imagePath)
    }

    private fun bindRoom(f: RoomAffiliatesView) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = f.room?.name
        // Admin menu items start hidden on every bind; updateRoleActions turns them back on only
        // for admins and owners.
        toolbar.menu.findItem(R.id.action_change_room_name).isVisible = false
        toolbar.menu.findItem(R.id.action_change_room_picture).isVisible = false

        val toolbar_image = requireView().findViewById<AppCompatImageView>(R.id.toolbarImage)
        // Default tap opens a read-only, single-image gallery of the current large picture. The
        // AlbumFile carries the room name in thumbPath and the version in bucketName. For admins,
        // showAdminLayout replaces this listener.
        toolbar_image.setOnClickListener {
            val imagePath = AlbumFile().apply {
                path = f.room?.largePicture
                thumbPath = f.room?.name
                bucketName = f.room?.version ?: ""
            }
            // Skipped when the fragment has no context.
            context?.let {
                Album.galleryAlbum(this)
                    .widget(
                        Widget.newLightBuilder(it)
                            .title(f.room?.name ?: "")
                            .build())
                    .checkable(false)
                    .checkedList(arrayListOf(imagePath))
                    .start()
            }
        }

        f.room?.run {
            (requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)).setTitle(name)
            // The room name is passed as placeholder or error content and the version as the
            // signature.
            val toolbarImageUrl = largePicture
            AvatarLoader.loadImage(requireContext(), requireView().findViewById<AppCompatImageView>(R.id.toolbarImage), toolbarImageUrl,
                    placeholderOrError = name, signature = version)

            // A blank subject leaves whatever the info text view already shows.
            if (!subject.isBlank()) {
                requireView().findViewById<EmojiTextView>(R.id.infoTextView).let {
                    it.text = subject
                }
            }

        }
        // Runs after the room binding so that its menu visibility and toolbar image listener
        // override the defaults set above.
        updateRoleActions(f)
        updateMembersCount(f)
    }

    /**
     * Opens the per-to-per info screen for the given user; no affiliation is changed here.
     */
    override fun makeAdmin(userId: String) {
        Navigator.openPerToPerInfo(this, PerToPerInfoFragment.PerToPerInfoParams(userId))
    }

    override fun banMember(roomId: String, userId: String) {
        // Removal runs only after confirmation, with a loading dialog shown while the view model
        // works.
        DialogHelper.factory.showRemoveMemberConfirmation(requireContext()) {
            viewModel.removeMembers(roomId, arrayListOf(userId), this, DialogHelper.LoadingController(requireContext(), this))
        }
    }

    override fun mentionMember(displayName: String, number: String) {
        // Adds the user as a device contact under the given display name and number.
        IntentUtils.addContact(requireContext(), displayName, number)
    }

    override fun removeMember(roomId: String) {
        // Opens the chat of the given room.
        Navigator.openChat(this, ChatParams(roomId, 0))
    }

    /**
     * Linear search that returns the first match if ids repeat, or null if the user is absent.
     */
    private fun findAffiliate(userId: String, roomAffiliatesView: RoomAffiliatesView) = roomAffiliatesView.affiliates
        .firstOrNull { it.userId == userId }

    /**
     * Read again from the arguments on every access. It throws if the fragment was not created
     * with newArguments, because the value is force-unwrapped.
     */
    private val groupArgs: GroupInfoParams
        get() = arguments?.getParcelable<GroupInfoParams>(ARG_GROUP)!!

    private fun openChat(params: ChatParams) {
        Navigator.openChat(this, params)
        hideKeyboard(view)
    }

    private fun openRoomSettings() {
        findNavController().navigate(R.id.openRoomSettings)
    }

    private fun observeConfig() {
        viewModel.configEvents.observe(viewLifecycleOwner, Observer {
            it?.let {
                updateMuteSwitch(it)
            }
        })
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_navigate_back)
        // The back arrow navigates up in the navigation graph.
        toolbar.setNavigationOnClickListener {
            Navigation.findNavController(toolbar).navigateUp()
        }
        toolbar.inflateMenu(R.menu.channel_info)
        // setOptionalIconsVisible lets menu items show their icons in the overflow; only
        // MenuBuilder menus support it.
        if (toolbar.menu is MenuBuilder) {
            (toolbar.menu as MenuBuilder).setOptionalIconsVisible(true)
        }
        // The R.id.leave item opens the clear-history confirmation. Every click, handled or not,
        // is reported as consumed.
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_change_room_name -> navigateToEditName()
                R.id.action_change_room_picture -> showImagePicker()
                R.id.leave -> showClearHistoryDialog()
            }
            true
        }
    }

    private fun removeImage() {
        // Removal needs no permission or picker: the dialog is closed and the view model clears
        // the picture.
        imagePicker?.dismiss()
        viewModel.removeChannelImage(groupArgs.uid, DialogHelper.LoadingController(requireContext(), this))
    }

    private fun createImagePicker() {
        // Builds a new dialog on each request and replaces the old reference; the three callbacks
        // map to camera, gallery and removal.
        imagePicker = DialogHelper.factory.showImageSourceDialog(requireContext(),
            getString(R.string.group_pick_image_source),
            ::pickImageFromCamera, ::pickImageFromGallery, ::removeImage)
    }

    private fun showImagePicker() {
        hideKeyboard(view)
        createImagePicker()
        imagePicker?.show()
    }

    private fun pickImageFromCamera() {
        imagePicker?.dismiss()
        // The camera needs both storage and camera permission; startCamera runs only once both are
        // granted.
        Permissions.with(this)
            .request(READ_EXTERNAL_STORAGE, CAMERA)
            .ask()
            .onGranted { startCamera() }
            .execute()
    }

    private fun pickImageFromGallery() {
        imagePicker?.dismiss()
        // The gallery needs only storage permission.
        Permissions.with(this)
            .request(READ_EXTERNAL_STORAGE)
            .ask()
            .onGranted { openGallery() }
            .execute()
    }

    private fun startCamera() {
        // The result comes back through onActivityResult under CAMERA_REQUEST_CODE.
        CameraActivity.start(this, true, requestCode = CAMERA_REQUEST_CODE)
    }

    private fun openGallery() {
        // Multiple selection is enabled, but only the first picked file's path is used.
        Album.image(this) // Image options.
            .multipleChoice()
            .widget(
                Widget.newDarkBuilder(requireContext())
                    .statusBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    .toolBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                    .build())
            .camera(false)
            .onResult {
                setToolbarImage(it.first().path)
            }
            .start()
    }

    companion object {
        const val ARG_GROUP = "arg_group"
        /**
         * Must match the check in onActivityResult.
         */
        private const val CAMERA_REQUEST_CODE = 101

        /**
         * Builds the arguments that groupArgs reads; the fragment needs them before any use of
         * groupArgs.
         */
        fun newArguments(params: GroupInfoParams) = Bundle().apply {
            putParcelable(ARG_GROUP, params)
        }
    }

    /**
     * Lambda bodies read groupArgs and the context when the dialog confirms, not when the fragment
     * is built.
     */
    private val leaveAction: () -> Unit = {
        viewModel.removeUser(this, groupArgs.uid, DialogHelper.LoadingController(requireContext(), this))
    }

    /**
     * Forwards notInRoom as set by showNotInRoomLayout and gives the loading controller
     * openRoomSettings as a callback.
     */
    private val deleteAction: () -> Unit = {
        viewModel.deleteChannel(this, groupArgs.uid, notInRoom,
            DialogHelper.LoadingController(requireContext(), this, true, "", "",
                { openRoomSettings() }, {}, {}))
    }

    private fun showClearHistoryDialog() {
        // History is cleared only on confirm; cancel does nothing.
        DialogHelper.factory.showClearHistoryConfirmation(requireContext(), { viewModel.clearHistory(groupArgs.uid) }, {})
    }

    private fun showLeaveDialog() {
        // Does nothing until the first affiliates value has arrived; a loaded value without a room
        // throws on room!!.
        viewModel.affiliates.value?.let {
            val room = it.room!!
            DialogHelper.factory.showLeaveRoomConfirmation(requireContext(), room.name, leaveAction, {})
        }
    }

    private fun showDeleteDialog() {
        viewModel.affiliates.value?.let {
            // Same guard as showLeaveDialog, but confirming runs deleteAction.
            val room = it.room!!
            DialogHelper.factory.showDeleteRoomConfirmation(requireContext(), room.name, deleteAction, {})
        }
    }

    private fun navigateToEditName() {
        // Prefills the current name as a single line of at most 300 characters; action code 105
        // and the room id travel to the editor with it.
        findNavController().navigate(R.id.nav_edit_text, TextEditFragment.newBuilder()
            .setTitle(getString(R.string.edit_channel_name_title))
            .setText2(viewModel.affiliates.value?.room?.name ?: "")
            .setTextHint(getString(R.string.hint_new_group_title))
            .setSingleLine()
            .setMaxLength(300)
            .setAction(105)
            .setRoomId(groupArgs.uid).toBundle())
    }

    private fun navigateToEditInfo() {
        // Same editor as for the name, but multiline, prefilled with the subject and sent with
        // action code 106.
        findNavController().navigate(R.id.nav_edit_text, TextEditFragment.newBuilder()
            .setTitle(getString(R.string.edit_channel_info_title))
            .setText2(viewModel.affiliates.value?.room?.subject ?: "")
            .setTextHint(getString(R.string.hint_new_group_info))
            .setMaxLength(300)
            .setSingleLine(false)
            .setAction(106)
            .setRoomId(groupArgs.uid).toBundle())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful camera results are handled. A missing result_image extra updates
        // nothing, but the picker is dismissed either way.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CAMERA_REQUEST_CODE -> {
                    data?.getStringExtra("result_image")?.let { setToolbarImage(it) }
                    imagePicker?.dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
