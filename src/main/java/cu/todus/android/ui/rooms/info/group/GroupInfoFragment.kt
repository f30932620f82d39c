/*
 * Shows a group room's details screen (title, picture, subject, members, mute switch and room
 * actions) and changes which actions are visible based on the current user's affiliation.
 * onViewCreated builds the view model, sets up the list and toolbar, and starts in the non-member
 * state. It then sets the room id and observes affiliates. Each emission runs bindRoomInfo, which
 * binds the toolbar, avatar and subject, then the user's role, then the members. User actions go
 * through confirmation dialogs or navigation and end in view model calls that carry a loading
 * controller. New group pictures come from the album picker callback or from onActivityResult for
 * the camera, and both feed onImageSelected.
 */
package cu.todus.android.ui.rooms.info.group

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.orhanobut.dialogplus.DialogPlus
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import cu.todus.android.R
import cu.todus.android.db.entity.User
import cu.todus.android.db.entity.UserRoomJoin
import cu.todus.android.db.pojo.RoomAffiliatesView
import cu.todus.android.notifications.persistence.Config
import cu.todus.android.ui.camera.CameraActivity
import cu.todus.android.ui.common.NavigationRequest
import cu.todus.android.ui.common.params.ChatParams
import cu.todus.android.ui.common.params.GroupInfoParams
import cu.todus.android.ui.common.text.TextEditFragment
import cu.todus.android.ui.rooms.chat.ChatFragment
import cu.todus.android.ui.rooms.info.group.addmember.MemberListFragment
import cu.todus.android.ui.rooms.info.group.memberactions.MembersItemListDialogFragment
import cu.todus.android.ui.rooms.info.group.share.ShareLinkGroupInfoFragment
import cu.todus.android.ui.rooms.info.pertoper.PerToPerInfoFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.group_info_fragment.*
import android.arch.convert.bindLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import unnamed.ToDusAuth
import unnamed.AvatarLoader
import unnamed.BaseFragment
import unnamed.DialogHelper
import unnamed.GroupInfoViewModel
import unnamed.IntentUtils
import unnamed.MessageActions
import unnamed.Navigator
import unnamed.Permissions
import unnamed.RoomUserAdapter
import unnamed.UserIdentity
import unnamed.MapViewModelFactory
import unnamed.largePicture
import unnamed.showBlockRoomConfirmation
import unnamed.showClearHistoryConfirmation
import unnamed.showDeleteRoomConfirmation
import unnamed.showLeaveRoomConfirmation
import unnamed.showRemoveMemberConfirmation

/**
 * Implements the member dialog's ActionListener, so the dialog opened from showMemberDialog calls
 * back into the four override methods near the end.
 */
class GroupInfoFragment : BaseFragment(), MembersItemListDialogFragment.ActionListener {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    @Inject
    lateinit var toDusAuth: ToDusAuth
    /**
     * Assigned at the start of onViewCreated, before super.onViewCreated, so it is already set
     * when the base class code runs.
     */
    lateinit var viewModel: GroupInfoViewModel
    lateinit var membersListAdapter: RoomUserAdapter
    /**
     * Holds the last image source dialog so that each pick path (camera, gallery, remove, activity
     * result) can dismiss it; null until showImagePickerDialog runs.
     */
    private var imagePickerDialog: DialogPlus? = null
    /**
     * Collects the subscriptions made by showMemberDialog.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set to true by showNonMemberState and to false by hideAdminActions, then passed to
     * deleteRoom so the view model knows whether the user still belongs to the room.
     */
    private var notInRoom = false
    /**
     * Used for the member list rows: a tap opens the member action dialog and a long press is
     * ignored.
     */
    private val memberListener = object : MessageActions<User>() {
        override fun onItemClick(item: User, position: Int, ignored: View?) = showMemberDialog(item)
        override fun onItemLongClick(item: User, position: Int) {}
    }
    /**
     * A tap on a member row through this listener starts a private chat with that user via
     * selectMember.
     */
    private val selectMemberListener = object : MessageActions<User>() {
        override fun onItemClick(item: User, position: Int, ignored: View?) = selectMember(item)
        override fun onItemLongClick(item: User, position: Int) {
            DialogHelper.factory.showRemoveMemberConfirmation(
                context = requireContext(),
                onPrimaryActionClicked = {}
            )
        }
    }
    /**
     * Shared sink for a new group picture path from either the gallery picker or the camera
     * result; the upload runs in the view model behind a loading dialog.
     */
    private val onImageSelected: (String) -> Unit = { path ->
        viewModel.updateGroupImage(
            roomId = groupParams.uid,
            path = path,
            dialog = DialogHelper.LoadingController(requireContext(), this)
        )
    }
    /**
     * Sends the inverse of the room's current blocked flag, so the same lambda both blocks and
     * unblocks. The two !! throw if affiliates has not loaded or has no room. The trailing Unit
     * makes the lambda's type () -> Unit for the dialog callback.
     */
    private val onToggleBlock = {
        viewModel.affiliates.value!!.room!!.run {
            viewModel.setUserBlocked(
                uid = id,
                blocked = blocked.not(),
                lco = this@GroupInfoFragment,
                dialog = DialogHelper.LoadingController(requireContext(), this@GroupInfoFragment)
            )
        }
        Unit
    }
    /**
     * Leaving is requested through removeMember, with the room's uid passed as uid.
     */
    private val onLeaveRoom = {
        viewModel.removeMember(
            lco = this@GroupInfoFragment,
            uid = groupParams.uid,
            dialog = DialogHelper.LoadingController(requireContext(), this@GroupInfoFragment)
        )
        Unit
    }
    /**
     * Passes the current notInRoom flag. The loading controller is built with true, two empty
     * strings and navigateToAddMembers as its first callback, followed by two empty callbacks.
     */
    private val onDeleteRoom = {
        viewModel.deleteRoom(
            fragment = this@GroupInfoFragment,
            roomId = groupParams.uid,
            notInRoom = notInRoom,
            loadingController = DialogHelper.LoadingController(
                requireContext(),
                this, true, "", "",
                { navigateToAddMembers() }, {}, {}
            )
        )
        Unit
    }

    companion object {
        private const val ARG_GROUP = "arg_group"
        /**
         * Passed to CameraActivity.start and matched again in onActivityResult to recognise the
         * camera's result.
         */
        private const val REQUEST_SELECT_IMAGE_UPDATE_GROUP = 101
        /**
         * REQUEST_EDIT_NAME and REQUEST_EDIT_SUBJECT are handed to the text editor as its action,
         * which tells it which room field is being edited.
         */
        private const val REQUEST_EDIT_NAME = 103
        private const val REQUEST_EDIT_SUBJECT = 104

        /**
         * Packs the params under ARG_GROUP, the same key that groupParams reads back on every
         * access.
         */
        fun createArguments(params: GroupInfoParams): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(ARG_GROUP, params)
            return bundle
        }
    }

    override val layoutId: Int = R.layout.group_info_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = viewModelFactory.create(GroupInfoViewModel::class.java)

        super.onViewCreated(view, savedInstanceState)

        // The image's transition name is the room uid, so the shared-element enter transition
        // inflated in onCreate can pair it with a source view of the same name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbarImage.transitionName = groupParams.uid
        }

        setupMembersList()
        setupToolbar()
        // The non-member state is applied first, so until the first affiliates value arrives no
        // leave or owner actions are visible.
        showNonMemberState()
        viewModel.roomId.value = groupParams.uid

        // A null value is skipped. Because LiveData sends its current value when an observer
        // becomes active, a value already loaded when the roomId is set is still delivered here.
        viewModel.affiliates.observe(viewLifecycleOwner, Observer { room: RoomAffiliatesView? ->
            room?.let(this@GroupInfoFragment::bindRoomInfo)
        })

        // Only the CHAT target is handled; any other request is ignored.
        viewModel.navigation.observe(viewLifecycleOwner) {
            when (it?.target) {
                NavigationRequest.Screen.CHAT -> navigateToChat(it.options as ChatParams)
                else -> null
            }
        }
        actionLeave.setOnClickListener { confirmLeaveRoom() }
        actionDelete.setOnClickListener { showDeleteRoomDialog() }
        // The switch means "alerts on", matching bindMuteSetting, so the muted flag is its
        // inverse. For example, checking the switch calls setRoomMuted(uid, false).
        actionMuteNotifications.setOnCheckedChangeListener { _, checked ->
            viewModel.setRoomMuted(groupParams.uid, !checked)
        }
        actionShareLink.setOnClickListener {
            findNavController().navigate(
                R.id.action_groupInfo_to_shareLinkGroup,
                ShareLinkGroupInfoFragment.createArgs(groupParams)
            )
        }
        observeConfig()
        editRoomNameAction.setOnClickListener { editRoomName() }
        membersViewMore.setOnClickListener { showAllMembers() }
    }

    private fun setupToolbar() {
        toolbar
            .run {
                setNavigationIcon(R.drawable.ic_action_back)
                setNavigationOnClickListener { findNavController().popBackStack() }
                inflateMenu(R.menu.group_info_toolbar_menu)
                // The menu is cast to MenuBuilder to enable setOptionalIconsVisible, so the items'
                // icons appear in the overflow menu.
                if (menu is MenuBuilder) {
                    (menu as MenuBuilder).setOptionalIconsVisible(true)
                }
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.action_block -> toggleBlock()
                        R.id.action_change_room_name -> editRoomName()
                        R.id.action_change_room_picture -> handleRoomUpdate()
                        R.id.action_clear_history -> confirmClearRoom()
                        else -> {}
                    }
                    // Every click is reported as handled, including ids that match no branch.
                    true
                }
            }
    }

    private fun setupMembersList() {
        // The !! throws if there is no current session. The signed-in username is passed to the
        // adapter along with the row listener.
        membersListAdapter = RoomUserAdapter(toDusAuth.currentSession()!!.account.credential.username, memberListener)
        membersListAdapter.setClickListener(memberListener)
        listMembers.adapter = membersListAdapter
        // Forwards each fling to the nested-scrolling parent, so the collapsing toolbar moves
        // along with the list. Returning false lets the RecyclerView still run its own fling.
        listMembers.setOnFlingListener(object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                listMembers.dispatchNestedFling(velocityX.toFloat(), velocityY.toFloat(), false)
                return false
            }
        })
    }

    private fun navigateToChat(params: ChatParams) {
        findNavController().navigate(
            R.id.action_groupInfo_to_chatInfo,
            ChatFragment.createArguments(params)
        )
        hideKeyboard(view)
    }

    /**
     * Allows a single image with the in-picker camera turned off, so first() takes the only chosen
     * file.
     */
    private fun openGalleryPicker() {
        Album.image(this).singleChoice()
            .widget(
                Widget.newDarkBuilder(requireContext())
                    .statusBarColor(ContextCompat.getColor(requireContext(), R.color.majorPrimaryWarp))
                    .toolBarColor(ContextCompat.getColor(requireContext(), R.color.majorPrimaryText))
                    .build()
            )
            .camera(false)
            .onResult {
                val albumFile: AlbumFile = it.first()
                dispatchImagePath(albumFile.path)
            }
            .start()
    }

    private fun openCamera() {
        CameraActivity.start(
            this,
            true,
            requestCode = REQUEST_SELECT_IMAGE_UPDATE_GROUP
        )
    }

    private fun handleRoomUpdate() {
        // Does nothing unless the view model allows this room to be edited.
        if (viewModel.canEditRoom(groupParams.uid)) {
            hideKeyboard(view)
            showImagePickerDialog()
            imagePickerDialog?.show()
        }
    }

    private fun pickImageFromGallery() {
        imagePickerDialog?.dismiss()
        // The gallery opens only after read-storage permission is granted.
        Permissions.with(this)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE)
            .ask()
            .onGranted { openGalleryPicker() }
            .execute()
    }

    private fun pickImageFromCamera() {
        imagePickerDialog?.dismiss()
        // The camera path asks for storage as well as camera permission before starting
        // CameraActivity.
        Permissions.with(this)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .ask()
            .onGranted { openCamera() }
            .execute()
    }

    private fun showImagePickerDialog() {
        // Callbacks are passed in the order camera, gallery, remove. Each of them dismisses the
        // dialog stored here.
        imagePickerDialog = DialogHelper.factory.showImageSourceDialog(
            requireContext(),
            getString(R.string.group_pick_image_source),
            this::pickImageFromCamera,
            this::pickImageFromGallery,
            this@GroupInfoFragment::removeImage
        )
    }

    private fun removeImage() {
        imagePickerDialog?.dismiss()
        viewModel.removeGroupImage(
            roomId = groupParams.uid,
            dialog = DialogHelper.LoadingController(requireContext(), this)
        )
    }

    private fun dispatchImagePath(path: String) {
        onImageSelected(path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful camera results are handled. A missing data intent or a missing
        // "result_image" extra leaves the path null, so no upload starts, but the picker dialog is
        // still dismissed.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_IMAGE_UPDATE_GROUP) {
            val path = data?.getStringExtra("result_image")
            path?.let(::dispatchImagePath)
            imagePickerDialog?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Refreshes this room's notification settings each time the screen is shown.
     */
    override fun onShow() {
        super.onShow()
        viewModel.updateNotifications(groupParams.uid)
        hideKeyboard(view)
    }

    private fun bindRoomInfo(roomInfo: RoomAffiliatesView) {
        toolbar.title = roomInfo.room?.name
        // The rename and picture items are hidden here on every bind; only showOwnerActions,
        // reached later through bindUserRole, turns them back on.
        toolbar.menu.findItem(R.id.action_change_room_name).isVisible = false
        toolbar.menu.findItem(R.id.action_change_room_picture).isVisible = false
        roomInfo.room?.blocked?.let { blocked ->
            toolbar.menu.findItem(R.id.action_block)
                .setTitle(if (blocked) R.string.action_unblock_user else R.string.action_block_user)
        }
        // Tapping the header image opens a read-only gallery preview of the large picture. For
        // owners, showOwnerActions runs later in the same bind and replaces this with the
        // picture-change flow.
        toolbarImage.setOnClickListener {
            // The room's large picture, name and version go into the AlbumFile's path, thumbPath
            // and bucketName fields, with an empty string when the version is null.
            val file = AlbumFile().apply {
                this.path = roomInfo.room?.largePicture
                thumbPath = roomInfo.room?.name
                bucketName = roomInfo.room?.version ?: ""
            }
            context?.let {
                val widget = Widget.newLightBuilder(it)
                    .title(roomInfo.room?.name ?: "")
                    .build()

                Album.galleryAlbum(this)
                    .widget(
                        widget
                    )
                    .checkable(false)
                    .checkedList(arrayListOf(file))
                    .start()
            }
        }
        roomInfo.room?.run {
            requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title = name
            AvatarLoader.loadAvatar(
                requireContext(),
                toolbarImage,
                largePicture,
                name = name,
                version = version
            )
            // A blank subject leaves whatever text the view already had.
            if (subject.isBlank().not()) {
                infoTextView.text = subject
            }
        }
        // Role binding runs after the toolbar and image are set, so the owner-only click listeners
        // and menu items are applied last.
        bindUserRole(roomInfo)
        bindMembers(roomInfo)
    }

    private fun bindMembers(roomInfo: RoomAffiliatesView) {
        // An empty affiliates list hides the whole members section.
        if (roomInfo.affiliates.isEmpty()) {
            listMembersParentView.visibility = View.GONE
        } else {
            listMembersParentView.visibility = View.VISIBLE
            // Entries with affiliation "none" are excluded from the count. For example, three
            // affiliates with one "none" give 2, so the "view all" button shows with the number 2;
            // with a count of 1 it is hidden.
            val membersCount = roomInfo.affiliates.filter { it.affiliation != "none" }.size
            membersViewMore.run {
                text = requireContext().resources.getString(R.string.view_all_members, membersCount)
                visibility = if (membersCount > 1) View.VISIBLE else View.GONE
            }

            // The adapter gets its rows from the separate members LiveData, not from the
            // affiliates list used for the count.
            viewModel.members.observe(viewLifecycleOwner, Observer {
                membersListAdapter.submitList(it)
            })
        }
    }

    private fun observeConfig() {
        viewModel.configs.observe(viewLifecycleOwner, Observer { config: Config? ->
            config?.let(this::bindMuteSetting)
        })
    }

    private fun bindMuteSetting(config: Config) {
        // Only the alert value is bound; a null config is filtered out in observeConfig.
        actionMuteNotifications.isChecked = config.values.alert
    }

    private fun bindUserRole(room: RoomAffiliatesView) {
        // Without a current session no role is applied and the visible actions stay as they were.
        toDusAuth.currentSession()?.let { sessionManager ->
            val affiliation = findAffiliation(
                UserIdentity.fromUsername(sessionManager.account.credential.username),
                room
            )
            // Other affiliations leave the current state untouched
            when (affiliation?.affiliation) {
                "owner" -> {
                    // Owners get the member layout first, which includes the leave button and room
                    // actions, and then the owner-only views and menu items are added on top.
                    hideAdminActions()
                    showOwnerActions()
                }
                "member" -> hideAdminActions()
                "none", null -> showNonMemberState()
            }
        }
    }

    /**
     * Returns the first entry whose userId matches, or null if the user is not listed, which
     * bindUserRole treats like "none".
     */
    private fun findAffiliation(userId: String, room: RoomAffiliatesView): UserRoomJoin? =
        room.affiliates.firstOrNull { it.userId == userId }

    /**
     * Besides showing the rename, share-link and delete views, this makes the header image open
     * the picture picker and the info row open the subject editor.
     */
    private fun showOwnerActions() {
        toolbar.menu.findItem(R.id.action_change_room_name).isVisible = true
        toolbar.menu.findItem(R.id.action_change_room_picture).isVisible = true
        showViews(editRoomNameAction, actionShareLinkView, action_delete_view)
        hideViews(notInRoomHint)
        toolbarImage.setOnClickListener { handleRoomUpdate() }
        actionInfoView.setOnClickListener { editRoomInfo() }
    }

    private fun hideAdminActions() {
        // This clears the notInRoom flag, so a later delete is sent as a member's delete.
        notInRoom = false
        hideViews(action_delete_view, editRoomNameAction, actionShareLinkView, notInRoomHint)
        showViews(actionLeave, room_actions)
        toolbar.menu.findItem(R.id.action_change_room_name).isVisible = false
        toolbar.menu.findItem(R.id.action_change_room_picture).isVisible = false
    }

    private fun showNonMemberState() {
        // Non-members see the delete action and the not-in-room hint, but no leave button, room
        // actions or rename control.
        notInRoom = true
        showViews(action_delete_view)
        showViews(notInRoomHint)
        hideViews(actionLeave, room_actions, editRoomNameAction)
        toolbar.menu.findItem(R.id.action_change_room_name).isVisible = false
        toolbar.menu.findItem(R.id.action_change_room_picture).isVisible = false
    }

    private fun editRoomName() {
        // The editor is prefilled with the current name, or empty if nothing has loaded yet. It is
        // single-line, capped at 300 characters, and tagged with REQUEST_EDIT_NAME.
        if (viewModel.canEditRoom(groupParams.uid)) {
            findNavController().navigate(
                R.id.action_groupInfo_to_textEdit,
                TextEditFragment.newBuilder()
                    .setTitle(getString(R.string.edit_room_name_title))
                    .setText2(viewModel.affiliates.value?.room?.name ?: "")
                    .setTextHint(getString(R.string.hint_new_group_title))
                    .setSingleLine()
                    .setMaxLength(300)
                    .setAction(REQUEST_EDIT_NAME)
                    .setRoomId(groupParams.uid)
                    .toBundle()
            )
        }
    }

    private fun editRoomInfo() {
        // Same editor as for the name but multi-line, prefilled with the subject and tagged with
        // REQUEST_EDIT_SUBJECT.
        if (viewModel.canEditRoom(groupParams.uid)) {
            findNavController().navigate(
                R.id.action_groupInfo_to_textEdit,
                TextEditFragment.newBuilder()
                    .setTitle(getString(R.string.edit_room_info_title))
                    .setText2(viewModel.affiliates.value?.room?.subject ?: "")
                    .setTextHint(getString(R.string.hint_new_group_info))
                    .setSingleLine(false)
                    .setMaxLength(300)
                    .setAction(REQUEST_EDIT_SUBJECT)
                    .setRoomId(groupParams.uid)
                    .toBundle()
            )
        }
    }

    private fun showDeleteRoomDialog() {
        // Does nothing until affiliates has loaded. The !! on room throws if the loaded value has
        // no room.
        viewModel.affiliates.value?.let {
            DialogHelper.factory.showDeleteRoomConfirmation(
                context = requireContext(),
                roomAlias = it.room!!.name,
                onPrimaryActionClicked = onDeleteRoom,
                onSecondaryActionClicked = {}
            )
        }
    }

    private fun confirmLeaveRoom() {
        viewModel.affiliates.value?.let {
            DialogHelper.factory.showLeaveRoomConfirmation(
                context = requireContext(),
                roomAlias = it.room!!.name,
                onPrimaryActionClicked = onLeaveRoom,
                onSecondaryActionClicked = {}
            )
        }
    }

    private fun confirmClearRoom() {
        DialogHelper.factory.showClearHistoryConfirmation(
            context = requireContext(),
            onPrimaryActionClicked = { viewModel.clearHistory(groupParams.uid) },
            onSecondaryActionClicked = {}
        )
    }

    private fun toggleBlock() {
        // Blocking asks for confirmation first, while unblocking calls onToggleBlock straight
        // away. The !! calls throw if no room is loaded.
        viewModel.affiliates.value!!.room!!.run {
            if (blocked.not()) {
                DialogHelper.factory.showBlockRoomConfirmation(
                    context = requireContext(),
                    onPrimaryActionClicked = onToggleBlock
                )
            } else {
                onToggleBlock()
            }
        }
    }

    /**
     * Read from arguments on every access; the !! throws if the fragment was created without
     * createArguments.
     */
    private val groupParams: GroupInfoParams
        get() = arguments?.getParcelable<GroupInfoParams>(ARG_GROUP)!!

    override fun mentionMember(displayName: String, number: String) {
        // Forwards the member's display name and number to IntentUtils.addContact.
        IntentUtils.addContact(requireContext(), displayName, number)
    }

    /**
     * Opens the person-to-person info screen for the given user id.
     */
    override fun makeAdmin(userId: String) =
        Navigator.openPerToPerInfo(this, PerToPerInfoFragment.PerToPerInfoParams(uid = userId))

    override fun removeMember(roomId: String) {
        // Opens the chat screen for the given room id, with 0 as the second ChatParams value.
        findNavController().navigate(R.id.action_groupInfo_to_chatInfo, ChatFragment.createArguments(ChatParams(roomId, 0)))
    }

    override fun banMember(roomId: String, userId: String) {
        // After confirmation, removes just this one user by wrapping the id in a single-element
        // list.
        DialogHelper.factory.showRemoveMemberConfirmation(
            context = requireContext(),
            onPrimaryActionClicked = {
                viewModel.removeMembers(
                    roomId = roomId,
                    members = arrayListOf(userId),
                    lco = this,
                    dialog = DialogHelper.LoadingController(requireContext(), this)
                )
            }
        )
    }

    private fun selectMember(user: User) {
        viewModel.createPrivateChat(user)
    }

    private fun showMemberDialog(user: User) {
        // Errors are only logged and an empty completion does nothing; a loaded value opens the
        // member action dialog with this fragment as its listener.
        viewModel.loadMemberDialog(user).bindLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                { Timber.e(it) },
                {},
                {
                    MembersItemListDialogFragment
                        .newInstance(it, this)
                        .show(requireFragmentManager(), MembersItemListDialogFragment::class.java.name)
                }
            ).addTo(disposables)
    }

    /**
     * Opens the add-members screen.
     */
    private fun navigateToAddMembers() = findNavController().navigate(R.id.action_groupInfo_to_addMembers)

    /**
     * GONE also removes the views from layout, unlike INVISIBLE.
     */
    private fun hideViews(vararg views: View) {
        views.forEach { it.visibility = View.GONE }
    }

    private fun showViews(vararg views: View) {
        views.forEach { it.visibility = View.VISIBLE }
    }

    /**
     * Passes the room id, name and member count, where the count excludes "none" affiliations. If
     * affiliates has not loaded, the name falls back to an empty string and the count to 1.
     */
    private fun showAllMembers() {
        findNavController().navigate(
            R.id.action_groupInfo_to_memberList,
            MemberListFragment.createArgs(
                groupParams.uid,
                viewModel.affiliates.value?.room?.name ?: "",
                viewModel.affiliates.value?.affiliates?.filter { it.affiliation != "none" }?.size
                    ?: 1
            )
        )
    }
}
