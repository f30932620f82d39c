package cu.todus.android.ui.rooms.chat

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.github.piasy.rxandroidaudio.RxAudioPlayer
import cu.todus.android.R
import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.User
import cu.todus.android.db.pojo.messageentity.MessageEntity
import cu.todus.android.notifications.persistence.entity.Heritage
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.ui.common.params.ChatParams
import cu.todus.android.ui.common.params.GroupInfoParams
import cu.todus.android.ui.rooms.info.group.GroupInfoFragment
import cu.todus.android.ui.rooms.info.channel.ChannelInfoFragment
import cu.todus.android.ui.rooms.info.pertoper.PerToPerInfoFragment
import cu.todus.android.view.input.InputPanel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber
import unnamed.AppContainer
import unnamed.BaseFragment
import unnamed.ClientSession
import unnamed.HeaderFooterAdapter
import unnamed.MapViewModelFactory
import unnamed.NotificationManager2
import unnamed.SessionTracker
import unnamed.ToDusAuth
import unnamed.UserIdentity
import unnamed.observeUser

/**
 * What every chat screen shares (ChatFragment is the one in use): the room from the arguments ("arg_room"), the
 * chat's view model and session, the toolbar (the room's name, who is typing), the pinned message bar, the
 * unknown-contact banner's actions, and the input panel's events, which it hands to the on* methods the screen
 * overrides. While the screen is shown, its room gets no notifications (NotificationManager2.register).
 */
abstract class AbstractChatFragment : BaseFragment(), InputPanel.Listener, NotificationManager2.ChatScreen {

    @Inject
    lateinit var toDusAuth: ToDusAuth

    @Inject
    lateinit var audioPlayer: RxAudioPlayer

    @Inject
    lateinit var toDusStorage: ToDusInstanceStateStorage

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    lateinit var viewModel: ChatViewModel

    val disposables = CompositeDisposable()

    /** The list's adapter with the unknown-contact banner as its header (made by the screen). */
    var bannerPanel: HeaderFooterAdapter? = null

    /** The other user of a one-to-one chat (null until read, and for groups and channels). */
    private var user: User? = null

    private val logger = Timber.tag(AbstractChatFragment::class.java.simpleName)

    override val layoutId: Int
        get() = R.layout.fragment_chat

    val chatParams: ChatParams by lazy { requireArguments().getParcelable<ChatParams>("arg_room")!! }

    /** The signed-in session; a chat screen is only reached while there is one. */
    val client: ClientSession
        get() = toDusAuth.currentSession()!!

    fun getLogger(): Timber.Tree = logger

    fun getToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = viewModelFactory.create(ChatViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRoomId().value = chatParams.uid
        getToolbar()?.apply {
            setNavigationIcon(R.drawable.ic_chevron_left_24)
            setNavigationOnClickListener { findNavController().popBackStack() }
            setOnClickListener { openRoomInfo() }
        }
        viewModel.getRoomLiveData().observe(viewLifecycleOwner, Observer { room -> room?.let { showRoom(it) } })
        if (!UserIdentity.isGroup(chatParams.uid) && !UserIdentity.isChannel(chatParams.uid)) {
            AppContainer.getInstance().observeUser(chatParams.uid).observe(viewLifecycleOwner, Observer {
                user = it
                viewModel.getRoomLiveData().value?.let { room -> showRoom(room) }
            })
        }
        viewModel.getTypingUsers().observe(viewLifecycleOwner, Observer { showTyping(it ?: emptyList()) })
        SessionTracker.typing
            .map { it[chatParams.uid] ?: emptySet() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.notifyTyping(it) }
            .addTo(disposables)
        onInputReady()
        onChatReady()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onShow() {
        super.onShow()
        onChatShown()
    }

    override fun onHide() {
        super.onHide()
        if (view != null) onChatHidden()
    }

    /**
     * The toolbar's title (a one-to-one chat's as the conversation list names it: the user's name), the pinned message
     * bar and the banner (a user who is not a contact) for a room changed in the database.
     */
    private fun showRoom(room: Room) {
        val root = view ?: return
        val name = if (room.type == 0) user?.name ?: room.name else room.name
        root.findViewById<TextView>(R.id.toolbar_title).text = name.ifEmpty { UserIdentity.toUsername(room.id) }
        root.findViewById<View>(R.id.blockedText).visibility = if (room.blocked) View.VISIBLE else View.GONE
        bannerPanel?.footerView?.visibility = if (room.type == 0 && user?.isFriend != true) View.VISIBLE else View.GONE
        // The pinned message's text is a room setting that every member gets; an empty one means none is pinned.
        val pinned = room.config[PINNED_MESSAGE].orEmpty()
        root.findViewById<TextView>(R.id.pinnedMessageResume).text = pinned
        root.findViewById<View>(R.id.pinnedView).visibility = if (pinned.isEmpty()) View.GONE else View.VISIBLE
    }

    /** The toolbar's subtitle names who is typing in this room. */
    private fun showTyping(names: List<String>) {
        val subtitle = view?.findViewById<TextView>(R.id.toolbar_subtitle) ?: return
        subtitle.text = if (names.isEmpty()) "" else resources.getQuantityString(R.plurals.chat_typing, names.size, names.joinToString(", "))
    }

    /** Whether the room has a pinned message. */
    fun isPinned(): Boolean = !viewModel.getRoomLiveData().value?.config?.get(PINNED_MESSAGE).isNullOrEmpty()

    fun navigateToPerToPerInfo(uid: String) {
        findNavController().navigate(R.id.perToPerInfoFragment, PerToPerInfoFragment.toBundle(PerToPerInfoFragment.PerToPerInfoParams(uid)))
    }

    /** A tap on the toolbar opens the room's info: the group's, the channel's, or the contact's for a chat with one person. */
    open fun openRoomInfo() {
        if (UserIdentity.isGroup(chatParams.uid)) {
            findNavController().navigate(R.id.groupInfoFragment, GroupInfoFragment.createArguments(GroupInfoParams(chatParams.uid)))
        } else if (UserIdentity.isChannel(chatParams.uid)) {
            findNavController().navigate(R.id.action_chatFragment_to_channelInfoFragment, ChannelInfoFragment.newArguments(GroupInfoParams(chatParams.uid)))
        } else navigateToPerToPerInfo(chatParams.uid)
    }

    /** Blocks the chat, or unblocks it when it is blocked. */
    fun toggleBlockedState() {
        val room = viewModel.getRoom(chatParams.uid)
        viewModel.setBlocked(!(room?.blocked ?: false), chatParams.uid)
        room?.blocked = !(room?.blocked ?: false)
    }

    /** The banner's "add to group": a new group starting from this contact. */
    fun addToGroup() {
        findNavController().navigate(R.id.newGroupFragment, bundleOf("arg_uid" to chatParams.uid))
    }

    open fun onChatShown() {
        viewModel.getRoomId().value = chatParams.uid
    }

    open fun onChatHidden() {
        viewModel.setTyping(false, chatParams.uid)
    }

    /** The input panel is bound: the screen may add to it (mentions). */
    open fun onInputReady() {}

    /** The list and the room are set up. */
    open fun onChatReady() {}

    override fun matchesHeritage(heritage: Heritage): Boolean = false

    abstract fun getHeritage(): Heritage

    // What the input panel reports, under the names the screen overrides.

    abstract fun onSendText(msg: String, messageEntities: List<MessageEntity>)

    abstract fun onRecordFinished()

    abstract fun onTypingChanged(toShow: Boolean)

    abstract fun onRecordCanceled(error: Boolean)

    abstract override fun onAddSticker()

    abstract fun onOpenCamera()

    abstract fun onRequestPermissions()

    override fun onSendMessage(text: String, entities: List<MessageEntity>) = onSendText(text, entities)

    override fun onRecordSent() = onRecordFinished()

    override fun onTypingStateChanged(typing: Boolean) = onTypingChanged(typing)

    override fun onRecordCancel(willStart: Boolean) = onRecordCanceled(willStart)

    override fun onRecordLock() {}

    override fun onStickerPanelDismissed() {}

    /** The microphone button: recording needs its permissions. */
    override fun onRecordButtonClick() = onRequestPermissions()

    companion object {
        /** The room setting that holds the pinned message's text. */
        const val PINNED_MESSAGE = "pinned_msg"
    }
}
