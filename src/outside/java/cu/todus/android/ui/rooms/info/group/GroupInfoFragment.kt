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
import unnamed.AuthManager
import unnamed.AvatarLoader
import unnamed.BaseFragment
import unnamed.DialogHelper
import unnamed.GroupInfoViewModel
import unnamed.MessageClickHandler
import unnamed.Navigator
import unnamed.RoomUserAdapter
import unnamed.UrlLauncher
import unnamed.UserIdUtils
import unnamed.ViewModelFactory
import unnamed.ab3
import unnamed.af0
import unnamed.at3
import unnamed.c7
import unnamed.fg0
import unnamed.jr3
import unnamed.kz
import unnamed.r2
import unnamed.s3
import unnamed.wq2
import unnamed.wy3
import unnamed.yu

class GroupInfoFragment : BaseFragment(), MembersItemListDialogFragment.ActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var toDusAuth: AuthManager
    lateinit var viewModel: GroupInfoViewModel
    lateinit var membersListAdapter: RoomUserAdapter
    private var imagePickerDialog: af0? = null
    private val disposables = kz()
    private var notInRoom = false
    private val memberListener = object : MessageClickHandler<User> {
        override fun onItemClick(item: User, position: Int, ignored: View) = showMemberDialog(item)
        override fun onItemLongClick(item: User, position: Int) {}
    }
    private val selectMemberListener = object : MessageClickHandler<User> {
        override fun onItemClick(item: User, position: Int, ignored: View) = selectMember(item)
        override fun onItemLongClick(item: User, position: Int) {
            DialogHelper.factory.showRemoveMemberConfirmation(
                context = requireContext(),
                onPrimaryActionClicked = {}
            )
        }
    }
    private val onImageSelected: (String) -> Unit = { path ->
        viewModel.updateRoomPicture(
            roomId = groupParams.uid,
            path = path,
            loadingController = DialogHelper.LoadingController(requireContext(), this)
        )
    }
    /**
     * The blocked flag is read when the lambda runs, not when it is built, so a confirmation
     * dialog toggles the state current at the moment of confirming. The trailing Unit makes this a
     * () -> Unit, as the dialog callbacks expect.
     */
    private val onToggleBlock = {
        viewModel.affiliates2.value!!.room!!.run {
            viewModel.setRoomBlocked(
                roomId = id,
                block = blocked.not(),
                fragment = this@GroupInfoFragment,
                loadingController = DialogHelper.LoadingController(requireContext(), this@GroupInfoFragment)
            )
        }
        Unit
    }
    private val onLeaveRoom = {
        viewModel.leaveRoom(
            fragment = this@GroupInfoFragment,
            roomId = groupParams.uid,
            loadingController = DialogHelper.LoadingController(requireContext(), this@GroupInfoFragment)
        )
        Unit
    }
    private val onDeleteRoom = {
        viewModel.deleteRoom(
            fragment = this@GroupInfoFragment,
            roomId = groupParams.uid,
            notInRoom = notInRoom,
            loadingController = DialogHelper.LoadingController(
                context = requireContext(),
                listener = this,
                onClearHistory = { navigateToAddMembers() }
            )
        )
        Unit
    }

    companion object {
        private const val ARG_GROUP = "arg_group"
        private const val REQUEST_SELECT_IMAGE_UPDATE_GROUP = 101
        private const val REQUEST_EDIT_NAME = 103
        private const val REQUEST_EDIT_SUBJECT = 104

        /**
         * groupParams reads ARG_GROUP with a non-null assertion, so this fragment must be opened
         * with arguments built here, or the first access throws.
         */
        fun createArguments(params: GroupInfoParams): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(ARG_GROUP, params)
            return bundle
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.group_info_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned first because every observer and click handler below reads this lateinit
        // property, and reading it before assignment throws UninitializedPropertyAccessException.
        viewModel = viewModelFactory.create(GroupInfoViewModel::class.java)

        super.onViewCreated(view, savedInstanceState)

        // transitionName exists only from API 21. It uses the room uid so the shared element can
        // match a source view given the same name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbarImage.transitionName = groupParams.uid
        }

        setupMembersList()
        setupToolbar()
        // Starts in the non-member layout. bindUserRole replaces it once an affiliation for the
        // current user arrives.
        showNonMemberState()
        // Observing after setting the id still delivers the latest value, because LiveData replays
        // its current value to a newly active observer.
        viewModel.roomId.value = groupParams.uid

        viewModel.affiliates2.observe(viewLifecycleOwner, Observer { room: RoomAffiliatesView? ->
            room?.let(this@GroupInfoFragment::bindRoomInfo)
        })

        // Only CHAT requests are acted on; every other screen is ignored.
        viewModel.navigation.observe(this) {
            when (it?.screen) {
                NavigationRequest.Screen.CHAT -> navigateToChat(it.params as ChatParams)
                else -> null
            }
        }
        actionLeave.setOnClickListener { confirmLeaveRoom() }
        actionDelete.setOnClickListener { showDeleteRoomDialog() }
        actionMuteNotifications.setOnCheckedChangeListener { _, checked ->
            viewModel.setNotificationAlert(groupParams.uid, checked)
        }
        actionShareLink.setOnClickListener {
            findNavController().navigate(
                R.id.action_groupInfo_to_shareLinkGroup,
                ShareLinkGroupInfoFragment.createArguments(groupParams)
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
                // MenuBuilder is an appcompat class that overflow menus may or may not be. The
                // type check lets icons show in the overflow only when that call is available.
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
                    // Returns true for every item, including unknown ids, so no click falls
                    // through to other handlers.
                    true
                }
            }
    }

    private fun setupMembersList() {
        // Requires a logged-in session; a null session throws here before the list is set up.
        membersListAdapter = RoomUserAdapter(toDusAuth.session!!.account.credential.username, memberListener)
        membersListAdapter.setClickListener(memberListener)
        listMembers.adapter = membersListAdapter
        // Forwards each fling to the nested-scrolling parent so the collapsing toolbar reacts as
        // well. Returning false lets the list still run its own fling.
        listMembers.setOnFlingListener(object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                listMembers.dispatchNestedFling(velocityX, velocityY, false)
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

    private fun openGalleryPicker() {
        s3.d(this).b()
            .b(
                Widget.newDarkBuilder(requireContext())
                    .t(ContextCompat.getColor(requireContext(), R.color.majorPrimaryWarp))
                    .q(ContextCompat.getColor(requireContext(), R.color.majorPrimaryText))
                    .k()
            )
            .c(false)
            .a(r2<ArrayList<AlbumFile>> {
                val albumFile: AlbumFile = yu.S(it)
                dispatchImagePath(albumFile.path)
            })
            .d()
    }

    private fun openCamera() {
        CameraActivity.startForResult(
            this,
            true,
            allowVideo = false,
            requestCode = REQUEST_SELECT_IMAGE_UPDATE_GROUP
        )
    }

    private fun handleRoomUpdate() {
        if (viewModel.canEditRoom(groupParams.uid)) {
            hideKeyboard(view)
            showImagePickerDialog()
            imagePickerDialog?.w()
        }
    }

    private fun pickImageFromGallery() {
        imagePickerDialog?.l()
        wq2.b.m(this)
            .l(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .g()
            .h { openGalleryPicker() }
            .b()
    }

    private fun pickImageFromCamera() {
        imagePickerDialog?.l()
        wq2.b.m(this)
            .l(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .g()
            .h { openCamera() }
            .b()
    }

    private fun showImagePickerDialog() {
        imagePickerDialog = DialogHelper.factory.showImageSourceDialog(
            context = requireContext(),
            title = getString(R.string.group_pick_image_source),
            onSelectCamera = this::pickImageFromCamera,
            onSelectGallery = this::pickImageFromGallery,
            onSelectRemove = this@GroupInfoFragment::removeImage
        )
    }

    private fun removeImage() {
        imagePickerDialog?.l()
        viewModel.removeRoomPicture(
            roomId = groupParams.uid,
            loadingController = DialogHelper.LoadingController(requireContext(), this)
        )
    }

    private fun dispatchImagePath(path: String) {
        onImageSelected(path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the camera result arrives here; the gallery path delivers its file through its own
        // callback. A missing intent or "result_image" extra skips the update silently.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_IMAGE_UPDATE_GROUP) {
            val path = data?.getStringExtra("result_image")
            path?.let(::dispatchImagePath)
            imagePickerDialog?.l()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Move transition for the shared toolbar image, matched through the transitionName set
            // in onViewCreated.
            sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onShow() {
        super.onShow()
        // Runs on every show, so the room is reloaded each time the screen returns to the front.
        viewModel.refreshRoom(groupParams.uid)
        hideKeyboard(view)
    }

    private fun bindRoomInfo(roomInfo: RoomAffiliatesView) {
        toolbar.title = roomInfo.room?.name
        // Both edit items start hidden on every bind. showOwnerActions turns them back on only for
        // owners.
        toolbar.menu.findItem(R.id.action_change_room_name).isVisible = false
        toolbar.menu.findItem(R.id.action_change_room_picture).isVisible = false
        roomInfo.room?.blocked.let { blocked ->
            toolbar.menu.findItem(R.id.action_block)
                .setTitle(if (blocked!!) R.string.action_unblock_user else R.string.action_block_user)
        }
        // This opens the picture viewer for everyone. Because bindUserRole runs later in this
        // method, owners get this listener replaced by the image-update handler.
        toolbarImage.setOnClickListener {
            // The viewer gets the large picture path. The room name and version travel in
            // thumbPath and bucketName, and a null version becomes an empty string.
            val file = AlbumFile().apply {
                this.path = roomInfo.room?.largePicture
                thumbPath = roomInfo.room?.name
                bucketName = roomInfo.room?.version ?: ""
            }
            context?.let {
                val widget = Widget.newLightBuilder(it)
                    .s(roomInfo.room?.name ?: "")
                    .p(false)
                    .o(false)
                    .k()

                s3.b(this)
                    .b(
                        widget
                    )
                    .c(false)
                    .d(arrayListOf(file))
                    .f()
            }
        }
        roomInfo.room?.run {
            requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title = name
            AvatarLoader.loadAvatar(
                requireContext(),
                toolbarImage,
                largePicture,
                displayName = name,
                version = version
            )
            if (jr3.v(subject).not()) {
                infoTextView.text = subject
            }
        }
        bindUserRole(roomInfo)
        bindMembers(roomInfo)
    }

    private fun bindMembers(roomInfo: RoomAffiliatesView) {
        // With no affiliates at all, the whole members section is hidden.
        if (roomInfo.affiliates.isEmpty()) {
            listMembersParentView.visibility = View.GONE
        } else {
            listMembersParentView.visibility = View.VISIBLE
            // Affiliates marked "none" are not counted. For example, 2 owners, 3 members and 1
            // "none" give 5, and "view all" shows only when the count is above 1.
            val membersCount = roomInfo.affiliates.filter { it.affiliation != "none" }.size
            membersViewMore.run {
                text = requireContext().resources.getString(R.string.view_all_members, membersCount)
                visibility = if (membersCount > 1) View.VISIBLE else View.GONE
            }

            viewModel.members.observe(viewLifecycleOwner, Observer {
                membersListAdapter.submitList(it)
            })
        }
    }

    private fun observeConfig() {
        viewModel.configs.observe(this, Observer { config: Config? ->
            config?.let(this::bindMuteSetting)
        })
    }

    private fun bindMuteSetting(config: Config) {
        actionMuteNotifications.isChecked = config.values.alert
    }

    private fun bindUserRole(room: RoomAffiliatesView) {
        toDusAuth.session?.let { sessionManager ->
            val affiliation = findAffiliation(
                UserIdUtils.fromUsername(sessionManager.account.credential.username),
                room
            )
            // Other affiliations leave the current state untouched
            when (affiliation?.affiliation) {
                "owner" -> {
                    // Order matters here. hideAdminActions shows leave and room actions but hides
                    // the edit, share and delete views, and showOwnerActions then re-shows those
                    // for owners.
                    hideAdminActions()
                    showOwnerActions()
                }
                "member" -> hideAdminActions()
                "none", null -> showNonMemberState()
            }
        }
    }

    /**
     * If the user id appears more than once, the first entry decides the role.
     */
    private fun findAffiliation(userId: String, room: RoomAffiliatesView): UserRoomJoin? =
        room.affiliates.firstOrNull { it.userId == userId }

    private fun showOwnerActions() {
        toolbar.menu.findItem(R.id.action_change_room_name).isVisible = true
        toolbar.menu.findItem(R.id.action_change_room_picture).isVisible = true
        showViews(editRoomNameAction, actionShareLinkView, action_delete_view)
        hideViews(notInRoomHint)
        // Replaces the viewer listener from bindRoomInfo, so owners tapping the image get the
        // picture options instead.
        toolbarImage.setOnClickListener { handleRoomUpdate() }
        actionInfoView.setOnClickListener { editRoomInfo() }
    }

    private fun hideAdminActions() {
        hideViews(action_delete_view, editRoomNameAction, actionShareLinkView, notInRoomHint)
        showViews(actionLeave, room_actions)
        toolbar.menu.findItem(R.id.action_change_room_name).isVisible = false
        toolbar.menu.findItem(R.id.action_change_room_picture).isVisible = false
    }

    private fun showNonMemberState() {
        // Read by onDeleteRoom and passed to deleteRoom.
        notInRoom = true
        showViews(action_delete_view)
        showViews(notInRoomHint)
        hideViews(actionLeave, room_actions, editRoomNameAction)
        toolbar.menu.findItem(R.id.action_change_room_name).isVisible = false
        toolbar.menu.findItem(R.id.action_change_room_picture).isVisible = false
    }

    private fun editRoomName() {
        // Both edit entries route through the same canEditRoom check as the picture update, so
        // hiding the menu item is not the only gate.
        if (viewModel.canEditRoom(groupParams.uid)) {
            findNavController().navigate(
                R.id.action_groupInfo_to_textEdit,
                TextEditFragment.builder()
                    .title(getString(R.string.edit_room_name_title))
                    .text(viewModel.affiliates2.value?.room?.name ?: "")
                    .hint(getString(R.string.hint_new_group_title))
                    .singleLine()
                    .maxLength(300)
                    .requestCode(REQUEST_EDIT_NAME)
                    .roomId(groupParams.uid)
                    .build()
            )
        }
    }

    private fun editRoomInfo() {
        if (viewModel.canEditRoom(groupParams.uid)) {
            findNavController().navigate(
                R.id.action_groupInfo_to_textEdit,
                TextEditFragment.builder()
                    .title(getString(R.string.edit_room_info_title))
                    .text(viewModel.affiliates2.value?.room?.subject ?: "")
                    .hint(getString(R.string.hint_new_group_info))
                    .maxLength(300)
                    .allowEmpty(false)
                    .requestCode(REQUEST_EDIT_SUBJECT)
                    .roomId(groupParams.uid)
                    .build()
            )
        }
    }

    private fun showDeleteRoomDialog() {
        viewModel.affiliates2.value?.let {
            DialogHelper.factory.showDeleteRoomConfirmation(
                context = requireContext(),
                roomAlias = it.room!!.name,
                onPrimaryActionClicked = onDeleteRoom,
                onSecondaryActionClicked = {}
            )
        }
    }

    private fun confirmLeaveRoom() {
        viewModel.affiliates2.value?.let {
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
            onPrimaryActionClicked = { viewModel.clearRoom(groupParams.uid) },
            onSecondaryActionClicked = {}
        )
    }

    /**
     * Blocking asks for confirmation first; unblocking runs at once. Both paths assert that the
     * room is already loaded.
     */
    private fun toggleBlock() {
        viewModel.affiliates2.value!!.room!!.run {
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
     * Re-read from the arguments on every access rather than cached. It throws if the fragment was
     * created without createArguments.
     */
    private val groupParams: GroupInfoParams
        get() = arguments?.getParcelable<GroupInfoParams>(ARG_GROUP)!!

    override fun mentionMember(displayName: String, number: String) {
        UrlLauncher.openContact(context = requireContext(), name = displayName, number = number)
    }

    override fun makeAdmin(userId: String) =
        Navigator.openPerToPerInfo(this, PerToPerInfoFragment.PerToPerInfoParams(userId = userId))

    override fun removeMember(roomId: String) {
        findNavController().navigate(R.id.action_groupInfo_to_chatInfo, ChatFragment.createArguments(ChatParams(roomId, 0)))
    }

    override fun banMember(roomId: String, userId: String) {
        DialogHelper.factory.showRemoveMemberConfirmation(
            context = requireContext(),
            onPrimaryActionClicked = {
                viewModel.removeMembers(
                    roomId = roomId,
                    users = arrayListOf(userId),
                    fragment = this,
                    loadingController = DialogHelper.LoadingController(requireContext(), this)
                )
            }
        )
    }

    private fun selectMember(user: User) {
        viewModel.selectMember(user)
    }

    private fun showMemberDialog(user: User) {
        fg0.a(
            at3.k(
                ab3.c(viewModel.loadMemberDialog(user), this)
                    .p(c7.a()),
                { wy3.c(it) },
                {},
                {
                    MembersItemListDialogFragment
                        .newInstance(it, this)
                        .show(requireFragmentManager(), MembersItemListDialogFragment::class.java.name)
                }
            ),
            disposables
        )
    }

    private fun navigateToAddMembers() = findNavController().navigate(R.id.action_groupInfo_to_addMembers)

    /**
     * GONE rather than INVISIBLE, so hidden actions take no layout space.
     */
    private fun hideViews(vararg views: View) {
        views.forEach { it.visibility = View.GONE }
    }

    private fun showViews(vararg views: View) {
        views.forEach { it.visibility = View.VISIBLE }
    }

    private fun showAllMembers() {
        findNavController().navigate(
            R.id.action_groupInfo_to_memberList,
            MemberListFragment.createArguments(
                groupParams.uid,
                viewModel.affiliates2.value?.room?.name ?: "",
                viewModel.affiliates2.value?.affiliates?.filter { it.affiliation != "none" }?.size
                    ?: 1
            )
        )
    }
}
