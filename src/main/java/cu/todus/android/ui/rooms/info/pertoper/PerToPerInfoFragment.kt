/*
 * Shows the profile screen for the other member of a one-to-one chat, identified by a uid carried
 * in a parcelable argument bundle. onCreate builds the view model and pushes that uid into its
 * trigger. onViewCreated observes the user, room and config live data to fill the labels, the
 * toolbar title and avatar, the block texts and the mute switch, then subscribes to the room.
 * Clicks on buttons and menu items lead to navigation, calls, blocking or unblocking, and clearing
 * history, each reading the uid back from the arguments.
 */
package cu.todus.android.ui.rooms.info.pertoper

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import cu.todus.android.BuildConfig
import cu.todus.android.R
import cu.todus.android.db.entity.User
import cu.todus.android.notifications.persistence.Config
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.ui.common.params.ChatParams
import cu.todus.android.ui.rooms.chat.ChatFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_per_to_per_info.*
import timber.log.Timber
import unnamed.AvatarLoader
import unnamed.BaseFragment
import unnamed.ColorGenerator
import unnamed.ContactDialog
import unnamed.show
import unnamed.DialogHelper
import unnamed.MapViewModelFactory
import unnamed.Parcelable2
import unnamed.Permissions
import unnamed.PerToPerInfoViewModel

class PerToPerInfoFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var toDusStorage: ToDusInstanceStateStorage

    companion object {
        private const val ARG_PER_TO_PER_INFO = "arg_per_to_per"

        /**
         * Stores the params under the same key that getParams reads, so every caller must build
         * this fragment's arguments through here.
         */
        fun toBundle(params: PerToPerInfoParams): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(ARG_PER_TO_PER_INFO, params)

            return bundle
        }
    }

    private lateinit var viewModel: PerToPerInfoViewModel

    init {
        Timber.tag(this::class.java.simpleName)
    }

    /**
     * Reads the current user and room values with !!, so it throws if either has not been
     * delivered yet. It passes the negation of the current blocked flag, which makes it a toggle:
     * a room with blocked = false leads to loadUser(uid, true, ...).
     */
    private var blockAction: () -> Unit = {
        val user = viewModel.userLiveData.value!!
        viewModel.loadUser(
            user.uid,
            viewModel.roomLiveData.value!!.blocked.not(),
            this,
            DialogHelper.LoadingController(requireContext(), this)
        )
    }

    override val layoutId: Int = R.layout.fragment_per_to_per_info

    override fun onShow() {
        super.onShow()
        hideKeyboard(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The shared-element move transition exists only from API 21. It pairs with the
        // toolbarImage transitionName set in onViewCreated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharedElementEnterTransition = TransitionInflater.from(context)
                .inflateTransition(android.R.transition.move)
        }

        viewModel = viewModelFactory.create(PerToPerInfoViewModel::class.java)
        // The uid is written to the trigger in onCreate, before any view observer is attached in
        // onViewCreated.
        viewModel.userIdTrigger.value = getParams().uid
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Blocking needs confirmation through a dialog, while unblocking runs at once. Nothing happens
     * while the room value is still null.
     */
    private fun confirmBlockRoom() {
        viewModel.roomLiveData.value?.let {
            if (!it.blocked) {
                DialogHelper.factory.showConfirmDialog(requireContext()) {
                    blockAction()
                }
            } else {
                blockAction()
            }
        }
    }

    /**
     * The second lambda is the "no" branch and does nothing, so history is cleared only on "yes".
     */
    private fun confirmDeleteChat() {
        DialogHelper.factory.showYesNoPromptDialog(
            requireContext(),
            {
                viewModel.clearHistory(getParams().uid)
            },
            {}
        )
    }

    private fun getParams(): PerToPerInfoParams {
        // The !! throws if the fragment was created without arguments from toBundle.
        return requireArguments().getParcelable<PerToPerInfoParams>(ARG_PER_TO_PER_INFO)!!
    }

    private fun startCall() {
        // In the "develop" flavor the call goes through ContactDialog. Other flavors first request
        // CALL_PHONE and call startChat only from the onGranted callback.
        if (BuildConfig.FLAVOR.equals("develop")) {
            ContactDialog.show(requireContext(), getParams().uid)
        } else {
            Permissions.with(this)
                .request(Manifest.permission.CALL_PHONE)
                .ask()
                .onGranted {
                    viewModel.startChat(requireContext(), getParams().uid)
                }.execute()
        }


    }

    private fun openChat() {
        findNavController().navigate(
            R.id.go_to_chat,
            ChatFragment.createArguments(ChatParams(getParams().uid, 0))
        )
    }

    /**
     * Video calls, reached by a long press on the phone action, act only in the "develop" flavor.
     */
    private fun startVideoCall() {
        if (BuildConfig.FLAVOR.equals("develop")) {
            ContactDialog.show(requireContext(), getParams().uid, isVideoCall = true)
        }

    }

    private fun bindUser(user: User) {
        // The phone action is shown only when the user is a friend.
        action_phone.visibility = if (user.isFriend) View.VISIBLE else View.GONE
        phoneUser.text = user.username
        // The watcher is attached after the first assignment, so only the "+username" text set
        // next passes through phone-number formatting.
        phoneUser.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        phoneUser.text = "+${user.username}"
        aliasUser.text = user.displayName
        infoUser.text = if (user.description.isEmpty()) "" else user.description
    }

    private fun bindConfig(config: Config) {
        actionMuteNotifications.isChecked = config.values.alert
    }

    /**
     * Holds both the toolbar and the owning fragment. The click listener it creates reaches the
     * fragment and toolbar through these fields.
     */
    private class ToolbarUserObserver(
        private val toolbar: Toolbar,
        private val fragment: PerToPerInfoFragment
    ) : Observer<User> {

        override fun onChanged(user: User?) {
            if (user != null) {
                fragment.toolbar.title = user.name
                AvatarLoader.loadImageWithPlaceholders(
                    fragment.requireContext(),
                    fragment.toolbarImage,
                    user.largePicture,
                    placeholderOrError = user.name,
                    backgroundColor = ColorGenerator.colorFor(user.uid),
                    signature = user.version
                )
                // A new listener is made on each non-null emission, so a click opens the picture
                // of the most recently observed user.
                fragment.toolbarImage.setOnClickListener(
                    ToolBarLargePictureListener(
                        user,
                        this
                    )
                )
            }
        }

        private class ToolBarLargePictureListener(
            private val user: User,
            private val observer: ToolbarUserObserver
        ) : View.OnClickListener {

            override fun onClick(v: View?) {
                // Packs the user into an AlbumFile. The path gets the large picture, thumbPath
                // gets the name and bucketName gets the version as text, then the file is shown as
                // the single entry of a gallery that cannot be checked.
                val img = AlbumFile()
                img.path = user.largePicture
                img.thumbPath = user.name
                img.bucketName = user.version.toString()
                observer.toolbar.context?.let {
                    val widget = Widget.newLightBuilder(it)
                        .title(user.displayName)
                        .build()
                    Album.galleryAlbum(observer.fragment)
                        .widget(widget)
                        .checkable(false)
                        .checkedList(arrayListOf(img))
                        .start()
                }
            }

        }

    }

    private fun setupToolbar() {
        toolbar.inflateMenu(R.menu.menu_main_chats)
        // The optional-icon switch exists only on MenuBuilder, so the cast is guarded by a type
        // check.
        if (toolbar.menu is MenuBuilder) {
            val m = toolbar.menu as MenuBuilder
            m.setOptionalIconsVisible(true)
        }
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_block_room -> confirmBlockRoom()
                R.id.delete_chat -> confirmDeleteChat()
            }
            // Returns true for every item, including ids not matched above, marking the click as
            // handled.
            true
        }
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.navigationContentDescription = toolbar.context.getString(R.string.navigate_up)
        toolbar.setNavigationOnClickListener {
            navigateBack()
        }
        viewModel.userLiveData.observe(viewLifecycleOwner, ToolbarUserObserver(toolbar, this))
        viewModel.roomLiveData.observe(viewLifecycleOwner, Observer { room ->
            room?.let {
                // When the profile is the user's own, both the menu entry and the block button are
                // hidden. Otherwise both labels follow the room's blocked flag, showing "unblock"
                // while it is true.
                if (viewModel.isOwnUser(getParams().uid)) {
                    toolbar.menu.findItem(R.id.action_block_room).isVisible = false
                    actionBlock.visibility = View.GONE
                } else {
                    if (room.blocked) {
                        toolbar.menu.findItem(R.id.action_block_room).setTitle(R.string.unblock_user)
                    } else {
                        toolbar.menu.findItem(R.id.action_block_room).setTitle(R.string.block_user)
                    }
                    if (room.blocked) {
                        actionBlockText.setText(R.string.unblock_user)
                    } else {
                        actionBlockText.setText(R.string.block_user)
                    }
                }
            }
        })
    }

    /**
     * Null config emissions are ignored, so the switch keeps its last state.
     */
    private fun observeConfig() {
        viewModel.configLiveData.observe(viewLifecycleOwner, Observer { config ->
            if (config != null) {
                bindConfig(config)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbarImage.transitionName = getParams().uid
        }

        // User data is observed twice: here for the text fields, and in setupToolbar for the title
        // and avatar.
        viewModel.userLiveData.observe(viewLifecycleOwner, Observer { user ->
            if (user != null) {
                bindUser(user)
            }
        })

        setupToolbar()

        goToChat.setOnClickListener {
            openChat()
        }

        action_phone.setOnClickListener {
            startCall()
        }
        action_phone.setOnLongClickListener {
            startVideoCall()
            true
        }

        actionBlock.setOnClickListener {
            confirmBlockRoom()
        }

        // CompoundButton calls this listener on programmatic changes as well. When bindConfig sets
        // isChecked from config.values.alert and the value differs, for example true while the
        // switch is off, setRoomNotifications(uid, true) is called too.
        actionMuteNotifications.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setRoomNotifications(getParams().uid, isChecked)
        }
        // Tapping the row toggles the switch, which in turn fires the checked-change listener
        // above.
        action_notification.setOnClickListener {
            actionMuteNotifications.toggle()
        }

        // Called after all observers are registered on viewLifecycleOwner.
        viewModel.subscribeToRoom(getParams().uid)

        observeConfig()
    }

    /**
     * Carries only the uid. It is written and read as one string, and a null read becomes an empty
     * string.
     */
    class PerToPerInfoParams(
        var uid: String
    ) : Parcelable2(), Parcelable {

        /**
         * Reads a single string, matching the single writeString in writeToParcel. Both sides must
         * change together.
         */
        constructor(parcel: Parcel) : this(parcel.readString() ?: "")

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uid)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up the Parcelable creator through the static CREATOR field, which this
         * named companion provides.
         */
        companion object CREATOR : Parcelable.Creator<PerToPerInfoParams> {
            override fun createFromParcel(parcel: Parcel): PerToPerInfoParams {
                return PerToPerInfoParams(parcel)
            }

            override fun newArray(size: Int): Array<PerToPerInfoParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
