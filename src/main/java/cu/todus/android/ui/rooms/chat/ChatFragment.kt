/*
 * Runs one chat screen: it shows a room's messages in a paged list with date and unread headers,
 * takes text, voice, media, stickers and shares from the input panel, and turns taps, long presses
 * and swipes on rows into dialogs, navigation, multi-selection or a reply target. The view model
 * holds the shared state that ties the parts together: the message key marks the reply target, the
 * draft text drives edit mode, the message events hold selected or highlighted rows, and the toast
 * message carries the id of a file to save. onViewCreated wires the input panel, sends pending
 * shares and builds the list through setupRecycler. onResume subscribes through observeViewModel
 * and onStop removes those subscriptions and observers, so each resume starts from a clean set.
 * Picked or captured content comes back through onActivityResult, which the attach popup, the
 * gallery picker and keyboard content also call directly with request code 1.
 */
package cu.todus.android.ui.rooms.chat

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.arch.convert.LifecycleConvert
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.text.Editable
import android.text.InputFilter
import android.util.Base64
import android.util.TypedValue
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.loader.app.LoaderManager
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.otaliastudios.autocomplete.Autocomplete
import cu.todus.android.view.input.Mention
import com.otaliastudios.autocomplete.CharPolicy
import com.vanniktech.emoji.EmojiUtils
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import cu.todus.android.AttachmentStorage
import cu.todus.android.R
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.User
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.AudioContent
import cu.todus.android.db.pojo.content.ContactContent
import cu.todus.android.db.pojo.content.EmojiContent
import cu.todus.android.db.pojo.content.EventContent
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.GifContent
import cu.todus.android.db.pojo.content.ImageContent
import cu.todus.android.db.pojo.content.LocationContent
import cu.todus.android.db.pojo.content.PayChargeContent
import cu.todus.android.db.pojo.content.PublicationContent
import cu.todus.android.db.pojo.content.StickerContent
import cu.todus.android.db.pojo.content.VideoContent
import cu.todus.android.db.pojo.content.VoiceContent
import cu.todus.android.db.pojo.messageentity.MessageEntity
import cu.todus.android.glide.GlideApp
import cu.todus.android.notifications.persistence.entity.Heritage
import cu.todus.android.ui.camera.CameraActivity
import cu.todus.android.ui.common.WrapContentLinearLayoutManager
import cu.todus.android.ui.common.handlers.Send
import cu.todus.android.ui.common.params.ChatParams
import cu.todus.android.ui.common.params.SendToParams
import cu.todus.android.ui.location.MapFragment
import cu.todus.android.ui.rooms.chat.video.VideoItemPlayerFragment
import cu.todus.android.ui.sendto.SendToFragment
import cu.todus.android.ui.sticker.AddStickerDialogFragment
import cu.todus.android.ui.wallet.saldo.ChargeFragment
import cu.todus.android.utils.DateUtils2 as DateUtils
import cu.todus.android.utils.parseMessageEntities
import cu.todus.android.utils.parseEntities
import cu.todus.android.view.input.AttachPopup
import cu.todus.android.view.text.CommitEditText
import cu.todus.android.wallet.model.PayMethod
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.fragment_chat.*
import kotlinx.android.synthetic.main.input_panel.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import unnamed.AppContainer
import unnamed.AudioRecorder
import unnamed.ColorGenerator
import unnamed.MessageAdapter
import unnamed.MessageActionListener
import unnamed.NotificationManager2
import unnamed.StickyHeaderDecoration
import unnamed.DialogHelper
import unnamed.DensityUtils
import unnamed.EmojiSets
import unnamed.Logger
import unnamed.HeaderFooterAdapter
import unnamed.RoomKeys
import unnamed.IncomingAudioViewHolder
import unnamed.IncomingFileViewHolder
import unnamed.IncomingGifViewHolder
import unnamed.IncomingImageViewHolder
import unnamed.IncomingVideoViewHolder
import unnamed.IncomingVoiceViewHolder
import unnamed.IntentUtils
import unnamed.UserIdentity
import unnamed.TimeFormatter
import unnamed.MentionPresenter
import unnamed.OutgoingAudioViewHolder
import unnamed.OutgoingFileViewHolder
import unnamed.OutgoingGifViewHolder
import unnamed.OutgoingImageViewHolder
import unnamed.OutgoingVideoViewHolder
import unnamed.OutgoingVoiceViewHolder
import unnamed.Permissions
import unnamed.MultiSelectActionModeCallback
import unnamed.ToDusAuth
import unnamed.ObservableLiveData
import unnamed.SwipeListener
import unnamed.SwipeToReplyCallback
import unnamed.StickyHeaderDecoration2
import unnamed.UploadProgressTracker
import android.os.Vibrator
import io.reactivex.schedulers.Schedulers

/**
 * The fragment must be started with a ChatParams bundle from createArguments; chatParams.uid is
 * the room id used by nearly every call to the view model below.
 */
class ChatFragment : AbstractChatFragment() {

    @Inject
    lateinit var audioRecorder: AudioRecorder

    @Inject
    lateinit var notificationManager: NotificationManager2

    /**
     * The contextual toolbar shown while rows are selected; it is null whenever nothing is
     * selected, and taps check it to decide between selecting a row and opening it.
     */
    private var actionMode: ActionMode? = null
    /**
     * Mirrors whether the go-to-bottom button is shown, so hideFab and showFab only animate on a
     * real change and repeated scroll events do not restart the animation.
     */
    private var fabVisible = true
    private lateinit var chatAdapter: MessageAdapter
    private lateinit var layoutManager: WrapContentLinearLayoutManager
    private var messageItemDialog: MessageItemListDialogFragment? = null
    /**
     * Stays false until the first paged list arrives, so rows inserted before any list is shown
     * never force a scroll to the bottom.
     */
    private var scrollToBottomOnInsert = false
    /**
     * Draws the unread-messages banner; it is built in setupRecycler and added to the list only
     * when the room had unread messages at that moment.
     */
    lateinit var unreadItemDecorator: StickyHeaderDecoration2
    /**
     * Kept so loadMessages can detach the previous paged source before it observes a new one;
     * without that, two sources would feed the same adapter.
     */
    private var pagedMessages: LiveData<PagedList<MessageItemListView>>? = null

    /**
     * Holds the subscriptions started in onResume; onStop clears it, so those streams live only
     * while the screen is visible.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Maps a message id to the view holder that currently shows it, so upload and download
     * progress can reach the right row without rebinding it; it is a concurrent map because
     * progress and binding may be reported from different paths.
     */
    private val viewHolderMap = ConcurrentHashMap<String, RecyclerView.ViewHolder>()

    /**
     * Built lazily because it needs a context and a loader manager, which exist only once the
     * fragment is attached.
     */
    private val attachPopup: AttachPopup by lazy {
        AttachPopup(
            requireContext(),
            LoaderManager.getInstance(this),
            object : AttachPopup.Listener {
                override fun onMediaSelected(uri: Uri) {
                    val intent = Intent()
                    intent.data = uri
                    // A picked media item goes through the same code-1 path as gallery and
                    // keyboard content, so onActivityResult sends it by its MIME type.
                    onActivityResult(1, Activity.RESULT_OK, intent)
                }

                override fun onMenuAction(action: Int) {
                    handleMenuAction(action)
                }
            },
        )
    }

    /**
     * Sends a preview text with the selected ids through the view model and then posts true, which
     * ends the selection mode. The exception observer here is only registered.
     */
    private val deleteCallback: (List<String>) -> Unit = { elements: List<String> ->
        val defaultTimedMessage = ObservableLiveData<Boolean>()
        defaultTimedMessage.observe(
            this,
            Observer { sentOk: Boolean? ->
                if (sentOk != null && sentOk) {
                    hideActionMode()
                }
            },
        )
        ObservableLiveData<Exception>().observe(
            this,
            Observer { ex: Exception? ->
                if (ex != null) {
                    hideActionMode()
                    DialogHelper.factory.showErrorToast(requireContext(), ex)
                }
            },
        )
        val deletingText = requireContext().getString(R.string.deleting)
        viewModel.sendText(
            deletingText,
            roomUID = chatParams.uid,
            preview = true,
            messageList = elements,
        )
        defaultTimedMessage.postValue(true)
    }

    /**
     * Starts the view model's deleteMessage with the selected ids in a coroutine; the view model
     * reports through the two live data objects, and either outcome ends the selection mode, with
     * an error also shown as a toast.
     */
    private val forwardCallback: (List<String>) -> Unit = { elements: List<String> ->
        val defaultTimedMessage = ObservableLiveData<Boolean>()
        defaultTimedMessage.observe(
            this,
            Observer { sentOk: Boolean? ->
                if (sentOk != null && sentOk) {
                    hideActionMode()
                }
            },
        )
        val exceptionLiveData = ObservableLiveData<Exception>()
        exceptionLiveData.observe(
            this,
            Observer { ex: Exception? ->
                if (ex != null) {
                    hideActionMode()
                    DialogHelper.factory.showErrorToast(requireContext(), ex)
                }
            },
        )
        lifecycleScope.launch { viewModel.deleteMessage(client, elements, defaultTimedMessage, exceptionLiveData) }
    }

    /**
     * One listener is given to the adapter for every row; it routes clicks on rows and attachments
     * to the view model, navigation or selection.
     */
    val attachmentListener: MessageActionListener =
        object : MessageActionListener {
            override fun onDownloadClick(attachment: Attachment) {
                viewModel.downloadAttachment(attachment)
            }

            override fun onCancelClick(attachment: Attachment) {
                viewModel.cancelDownload(client, attachment)
            }

            override fun onAttachmentClick(
                attachment: Attachment,
                position: Int,
            ) {
                // While rows are being selected, a tap on an attachment only toggles its row
                // instead of opening it.
                if (actionMode != null) {
                    selectMessageAt(position)
                    return
                }
                // Each content kind opens its own screen or system intent; kinds not listed here,
                // and charges not paid by SALDO, do nothing on tap.
                when (attachment.content) {
                    is ImageContent -> {
                        val image = attachment.content as ImageContent
                        // Loads all image contents of the room off the main thread and opens the
                        // gallery on them; an empty room list is filtered out, so no gallery
                        // opens, and errors are ignored.
                        viewModel
                            .getRoomContents(chatParams.uid)
                            .map(ImageContentsToAlbumFiles)
                            .filter { it.isNotEmpty() }
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ pathList ->
                                val file = AlbumFile()
                                file.path = image.path
                                // The result may arrive after the fragment has lost its context,
                                // so the gallery is only started while one is still present.
                                val ctx = context
                                if (ctx != null) {
                                    val title =
                                        getToolbar()?.findViewById<TextView>(R.id.toolbar_title)?.text?.toString() ?: ""
                                    val widget =
                                        Widget.newDarkBuilder(ctx)
                                            .title(title)
                                            .build()
                                    // Starts at the index that indexOf finds for an AlbumFile
                                    // carrying this image's path; the toolbar title, or an empty
                                    // string, is used as the gallery title.
                                    Album.galleryAlbum(this@ChatFragment).checkable(false)
                                        .checkedList(ArrayList(pathList))
                                        .widget(widget)
                                        .currentPosition(pathList.indexOf(file))
                                        .start()
                                }
                            }, {})
                            .addTo(compositeDisposable)
                    }
                    is ContactContent -> {
                        val contact = attachment.content as ContactContent
                        IntentUtils.addContact(requireContext(), contact.fName, contact.phone)
                    }
                    is EventContent -> {
                        val event = attachment.content as EventContent
                        IntentUtils.addEvent(requireContext(), event)
                    }
                    is LocationContent -> {
                        hideKeyboard(view)
                        val locationContent = attachment.content as LocationContent
                        findNavController()
                            .navigate(
                                R.id.action_chatFragment_to_mapFragment,
                                MapFragment.newInstance(chatParams.uid, locationContent),
                            )
                    }
                    is PayChargeContent -> {
                        val pay = attachment.content as PayChargeContent
                        // The charge screen gets the current account's username, or an empty
                        // string when there is no session, along with the charge's method, title
                        // and amount.
                        when (pay.payMethod.type) {
                            PayMethod.Type.SALDO -> {
                                findNavController()
                                    .navigate(
                                        R.id.action_chatFragment_to_chargeFragment,
                                        ChargeFragment.createArguments(
                                            pay.payMethod,
                                            ToDusAuth.getInstance().currentSession()?.account?.credential?.username ?: "",
                                            getString(R.string.phone_number),
                                            pay.title,
                                            pay.amount.toString(),
                                        ),
                                    )
                            }
                            else -> {
                            }
                        }
                    }
                }
            }

            override fun onReplyClick(item: MessageItemListView) {
                // The quoted message is looked up in the loaded page; when it is not there the
                // index is -1 and nothing happens.
                val index = chatAdapter.currentList?.indexOf(item) ?: -1
                if (index >= 0) {
                    // The row is scrolled to with an offset of half the list's width, so it is not
                    // left at the very edge.
                    val middle = messages.width / 2
                    (messages.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, middle)
                    val current = chatAdapter.currentList!![index]
                    if (current != null) {
                        // The row is added to the message events in highlight mode, which marks it
                        // without opening the selection toolbar, because the selection observer
                        // ignores changes while highlight mode is on.
                        viewModel.getMessageEvents().add(
                            Triple(
                                current.message?.id ?: "",
                                index,
                                current.message?.state ?: 0,
                            ),
                        )
                        viewModel.getMessageEvents().setHighlightMode(true)
                    }
                    // After one second the highlight is turned off and the events are cleared,
                    // which restores the row's normal look.
                    Handler().postDelayed({
                        viewModel.getMessageEvents().setHighlightMode(false)
                        viewModel.getMessageEvents().clear()
                    }, 1000L)
                }
            }

            override fun onRetryClick(attachment: Attachment) {
                viewModel.retryAttachment(attachment)
            }

            override fun onUploadClick(attachment: Attachment) {
                viewModel.saveAttachment(attachment)
            }

            override fun onSaveClick(attachment: Attachment) {
                // Once storage permission is granted, the message id is posted as the toast
                // message; the observer set in onViewCreated reads it as a file id and saves that
                // message's file.
                Permissions.with(this@ChatFragment)
                    .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                    .ask()
                    .onGranted {
                        // The same id-through-toast-message path is used by onExportClick below.
                        viewModel.getToastMessage().postValue(attachment.msg)
                    }
                    .execute()
            }

            override fun onMentionClick(user: String) {
                navigateToPerToPerInfo(UserIdentity.toJid(user))
            }

            override fun onHolderBound(
                holder: RecyclerView.ViewHolder,
                messageId: String,
            ) {
                // A recycled holder may still be filed under the message it showed before, so any
                // old entry for it is dropped before the new id is mapped.
                viewHolderMap.values.removeAll { it === holder }
                viewHolderMap[messageId] = holder
            }

            override fun onResendClick(messageItemListView: MessageItemListView) {
                viewModel.resend(messageItemListView.message!!)
            }

            override fun onUserClick(user: User) {
                navigateToPerToPerInfo(user.uid)
            }

            override fun onExportClick(first: Attachment) {
                viewModel.getToastMessage().postValue(first.msg)
            }

            override fun onVideoClick(uri: String) {
                val fragment = VideoItemPlayerFragment.newInstance(uri)
                // The player dialog gets this fragment as its target with code 99, the same code
                // the message dialogs use.
                fragment.setTargetFragment(this@ChatFragment, 99)
                fragment.show(parentFragmentManager, "MessageItemListDialogFragment")
            }

            override fun onItemClick(
                item: MessageItemListView,
                position: Int,
                v: View,
            ) {
                // A tap toggles selection while the selection toolbar is open; otherwise it opens
                // the message's options dialog.
                if (actionMode != null) {
                    selectMessageAt(position)
                } else {
                    showMessageDialog(item)
                }
            }

            override fun onItemLongClick(
                item: MessageItemListView,
                position: Int,
            ) {
                selectMessageAt(position)
            }

            // A message from the other side shown before it was read: its sender is told it was read.
            override fun onPendingMessage(item: MessageItemListView) {
                item.message?.let { viewModel.sendDisplayMessage(it) }
            }
        }

    /**
     * Prepares the recorder with the voice attachment directory and starts it; onRecordStarted
     * calls this inside a try block, so a failure is logged instead of crashing.
     */
    val recordAction: () -> Unit = {
        audioRecorder.prepare(1, 1, 1, AttachmentStorage.instance.directoryFor(AttachmentStorage.FileKind.VOICE))
        audioRecorder.start()
    }

    /**
     * Shows the pinned message text in a dialog; it does nothing while the fragment is detached or
     * the room has not loaded yet.
     */
    private fun copyPinnedMessage() {
        if (context != null && viewModel.getRoomLiveData().value != null) {
            val text: CharSequence = pinnedMessageResume?.text ?: ""
            DialogHelper.factory.showPinnedMessage(requireContext(), text)
        }
    }

    override fun onSendText(
        msg: String,
        messageEntities: List<MessageEntity>,
    ) {
        // The whole send is wrapped so a blocked room first asks to be unblocked; sending also
        // hides the reply bar and leaves edit mode by clearing the draft.
        runIfNotBlocked {
            replyMsgView.visibility = View.GONE
            if (viewModel.getDraftText().value != null) {
                viewModel.getDraftText().postValue(null)
            }
            // Short all-emoji messages are sent as emoji content. For one large-set emoji the size
            // value is 100, for two to nine large-set emojis it is 50, and for emojis outside the
            // large set it is 30; ten or more emojis go out as plain text.
            val mc = EmojiUtils.emojisCount(msg)
            if (EmojiUtils.isOnlyEmojis(msg) && mc < 10) {
                val emojis = EmojiUtils.emojis(msg)
                val bigEmoji = EmojiSets.Large.containsOnly(emojis)
                val codePoints = if (bigEmoji) if (mc == 1) 100 else 50 else 30
                viewModel.sendEmoji(chatParams.uid, EmojiContent(bigEmoji, mc, codePoints), msg, messageEntities)
            } else {
                viewModel.sendText(msg, messageEntities, chatParams.uid)
            }
        }
    }

    override fun onRecordFinished() {
        // stop returns the recorded file and two more values that are passed on unchanged to
        // sendVoice; the keep-screen-on flag set in onRecordStarted is cleared here whatever the
        // outcome.
        val record = audioRecorder.stop()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val file = record.first
        // A missing or absent file means nothing usable was recorded, so no voice message is sent.
        if (file != null && file.exists()) {
            runIfNotBlocked {
                viewModel.sendVoice(
                    chatParams.uid,
                    record.first!!,
                    record.second,
                    record.third,
                )
            }
        }
    }

    override fun onTypingChanged(toShow: Boolean) {
        viewModel.setTyping(toShow, chatParams.uid)
    }

    /**
     * Action numbers come from the attach popup; 1 to 7 ask for permissions or open the camera,
     * and 8 to 10 open compose screens that take the room and the current reply target.
     */
    private fun handleMenuAction(action: Int) {
        when (action) {
            1 -> openCameraPermission()
            2 -> requestFilePermission()
            3 -> requestGalleryPermission()
            4 -> requestContactPermission()
            5 -> onOpenCamera()
            6 -> requestLocationPermission()
            7 -> requestVideoPermission()
            8 -> {
                findNavController()
                    .navigate(
                        R.id.action_chatFragment_to_shareMonneyFragment,
                        bundleOf(
                            "ROOM_ID" to chatParams.uid,
                            "replyMsg" to viewModel.getMessages().value?.message?.id,
                        ),
                    )
                // The reply target has been handed to the next screen, so it is cleared here and
                // the reply bar is not shown again on return.
                viewModel.getMessageKey().postValue("")
            }
            9 -> {
                // the event screen takes the room and the reply target the same way
                findNavController().navigate(
                    R.id.action_chatFragment_to_eventFragment,
                    bundleOf("ROOM_ID" to chatParams.uid, "replyMsg" to viewModel.getMessages().value?.message?.id),
                )
                viewModel.getMessageKey().postValue("")
            }
            10 -> {
                // the publication editor takes the room under the name it reads
                findNavController().navigate(
                    R.id.action_chatFragment_to_markDownFragment,
                    bundleOf("room_id" to chatParams.uid, "replyMsg" to viewModel.getMessages().value?.message?.id),
                )
                viewModel.getMessageKey().postValue("")
            }
        }
    }

    /**
     * Runs f at once when the room exists and is not blocked. When the room is blocked, or is not
     * found, a dialog is shown whose confirm action toggles the blocked state and then runs f.
     */
    fun runIfNotBlocked(f: () -> Unit) {
        val r = viewModel.getRoom(chatParams.uid)
        if (r != null && !r.blocked) {
            f()
        } else {
            DialogHelper.factory.showBlockedDialog(requireContext()) {
                toggleBlockedState()
                f()
            }
        }
    }

    /**
     * Called by the pinned bar's close button; it passes the view model's current room-id value
     * and an empty text to sendReply, and does nothing while that value is null.
     */
    private fun sendEditedMessage() {
        val pinned = viewModel.getRoomId().value
        if (pinned != null) {
            viewModel.sendReply(pinned, "")
        }
    }

    /**
     * Records and other edits pass fromEdit = true, which hides the bar but keeps the reply
     * target, so onRecordCanceled can show it again.
     */
    fun hideReplyView(fromEdit: Boolean = false) {
        replyMsgView.visibility = View.GONE
        if (!fromEdit) {
            viewModel.getMessageKey().postValue("")
        }
    }

    private fun copyText(msg: String) {
        viewModel.sendMessage(msg, this.requireContext())
    }

    override fun onChatHidden() {
        super.onChatHidden()
        hideActionMode()
        notificationManager.unregister(this)
    }

    /**
     * Counts on the io thread how many of the selected messages come from other users. The dialog
     * then offers the two callbacks above plus a no-op, and is told whether every selected message
     * is the user's own.
     */
    private fun checkAllMyMessages(elements: List<String>) {
        Single.create<Boolean> {
            val dao = AppContainer.getInstance().messageDao
            it.onSuccess(
                dao.countFromOthers(elements, client.userJid()) == 0,
            )
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe { allMy ->
                DialogHelper.factory.showYesToAllDialog(
                    requireContext(),
                    elements.size,
                    { forwardCallback.invoke(elements) },
                    { deleteCallback.invoke(elements) },
                    {},
                    allMy,
                )
            }
            .addTo(disposables)
    }

    /**
     * Registering with the notification manager while the chat is visible, and unregistering in
     * onChatHidden, pairs with getHeritage and matchesHeritage; the room is also marked as viewed
     * each time it is shown.
     */
    override fun onChatShown() {
        super.onChatShown()
        notificationManager.register(this)
        viewModel.markRoomViewed(chatParams.uid)
    }

    private fun editMessage(msg: String) {
        viewModel.getDraftText().postValue(msg)
    }

    private fun shareMessage(msg: String) {
        findNavController().navigate(
            R.id.action_chatFragment_to_sendToFragment,
            SendToFragment.createArguments(SendToParams(listOf(Send(3, msg)))),
        )
    }

    /**
     * Scrolls smoothly to position 0, which the reversed layout places at the bottom of the list,
     * and snaps it to the start edge.
     */
    private fun createBottomScroller(): LinearSmoothScroller {
        val scroller =
            object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }
        scroller.targetPosition = 0
        return scroller
    }

    private fun scrollToPosition(pos: Int) {
        messages.layoutManager?.scrollToPosition(pos)
    }

    private fun hideFab() {
        if (fabVisible) {
            fabVisible = false
            _fabGoToDown.hide()
        }
    }

    private fun showFab() {
        if (!fabVisible) {
            fabVisible = true
            _fabGoToDown.show()
        }
    }

    @SuppressLint("CheckResult")
    fun setupRecycler() {
        val account = client.account

        // The adapter is created only once per fragment instance, so a recreated view keeps the
        // same adapter and its list; the layout manager below is rebuilt every time.
        if (!::chatAdapter.isInitialized) {
            val me = UserIdentity.toJid(account.credential.username)
            val isGroupRoom = chatParams.type == 1

            chatAdapter = MessageAdapter(me, isGroupRoom, attachmentListener, viewModel.getMessageEvents())
        }

        // Reverse layout puts position 0, the newest row, at the bottom. When rows are added while
        // one of the first three positions is visible, the list jumps back to 0, so new messages
        // stay in view; further up, the reading position is kept.
        layoutManager =
            object : WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true) {
                override fun onItemsAdded(
                    recyclerView: RecyclerView,
                    positionStart: Int,
                    itemCount: Int,
                ) {
                    super.onItemsAdded(recyclerView, positionStart, itemCount)
                    val pos = this@ChatFragment.layoutManager.findFirstVisibleItemPosition()

                    if (pos in 0..2 && scrollToBottomOnInsert) {
                        this@ChatFragment.scrollToPosition(0)
                    }
                }
            }

        viewModel.getUnreadCount(chatParams.uid)

        messages.layoutManager = layoutManager
        // The header and footer wrapper is also created once and wraps the chat adapter; the list
        // shows the wrapper, not the chat adapter itself.
        if (bannerPanel == null) {
            bannerPanel = HeaderFooterAdapter(chatAdapter)
        }

        // Channel rooms get no footer banner, so the calls on footerView below act through
        // null-safe access only when a footer exists.
        if (!UserIdentity.isChannel(chatParams.uid)) {
            bannerPanel?.setFooter(
                LayoutInflater.from(requireContext()).inflate(
                    R.layout.layout_ac_banner,
                    messages,
                    false,
                ),
            )
        }
        // The banner starts hidden; its buttons toggle the blocked state and add the contact to a
        // group.
        bannerPanel?.footerView?.visibility = View.GONE
        bannerPanel?.footerView?.findViewById<View>(R.id.removeBannerIV)?.setOnClickListener {
            toggleBlockedState()
        }
        bannerPanel?.footerView?.findViewById<View>(R.id.addToGroupBtn)?.setOnClickListener {
            addToGroup()
        }
        messages.adapter = bannerPanel
        // When the list recycles a holder, it is dropped from the id map so progress updates are
        // not written to a row that now shows another message.
        messages.setRecyclerListener { holder -> viewHolderMap.values.removeAll { it === holder } }
        hideFab()

        _fabGoToDown.setOnClickListener {
            // Marks every message of the current room as read off the main thread before it moves
            // the list, so the unread state is updated first.
            Completable
                .create { emitter ->
                    val dao = AppContainer.getInstance().messageDao
                    val roomId = viewModel.getCurrentRoom()?.id ?: ""
                    dao.markAllAsRead(roomId, client.userJid())
                    emitter.onComplete()
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A short jump is animated: with at most 50 unread messages and the first
                    // visible row at position 50 or less, the list scrolls smoothly. With, for
                    // example, 120 unread messages it shows loading and reloads the paged list,
                    // which then jumps to the bottom.
                    if (viewModel.getUnreadCount(chatParams.uid) <= 50) {
                        val manager = messages.layoutManager as LinearLayoutManager?
                        if ((manager?.findFirstVisibleItemPosition() ?: 0) <= 50) {
                            messages.layoutManager?.startSmoothScroll(createBottomScroller())
                            return@subscribe
                        }
                    }
                    viewModel.getLoadingState().postValue(true)
                    loadMessages(true)
                }
                .addTo(disposables)
        }
        messages.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A positive dy while position 0 is not the first visible row shows the
                    // button. A dy of -5 to 0 is ignored, so small reverse drifts do not make it
                    // flicker; any other case hides it.
                    if (dy >= -5) {
                        if (dy <= 0) {
                            return
                        }
                        if (layoutManager.findFirstVisibleItemPosition() != 0) {
                            showFab()
                            return
                        }
                    }
                    hideFab()
                }
            },
        )

        // Both guards keep a second options dialog from opening while one is shown or still
        // attached.
        buttonShareChannel.setOnClickListener {
            if (messageItemDialog != null && messageItemDialog!!.isVisible) {
                return@setOnClickListener
            }
            if (messageItemDialog != null && messageItemDialog!!.isAdded) {
                return@setOnClickListener
            }
            // Fetches the room status off the main thread; the result is tied to this fragment's
            // lifecycle so it is not delivered after the fragment is gone.
            val shareLink =
                viewModel
                    .getRoomStatus(chatParams.uid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // A failure hides loading, shows a toast and leaves the chat. A success builds the
            // share text from the second value of the result and opens the options dialog with
            // only that text and the room-id value set.
            disposables +=
                LifecycleConvert.bindLifecycle(shareLink, this).subscribeBy(
                    onError = {
                        Logger.logError(it)
                        viewModel.getLoadingState().value = false
                        Toast.makeText(requireContext(), getString(R.string.rooms_leave_error), Toast.LENGTH_SHORT).show()
                        findNavController().popBackStack()
                    },
                    onSuccess = {
                        val groupText = getString(R.string.channel_share_link, it.second)
                        viewModel.getLoadingState().value = false
                        messageItemDialog =
                            MessageItemListDialogFragment.newInstance(
                                "",
                                false,
                                false,
                                false,
                                false,
                                "",
                                viewModel.getRoomId().value,
                                groupText,
                                isEditMessage = false,
                            ).apply {
                                setTargetFragment(this@ChatFragment, 99)
                            }
                        hideReplyView()
                        messageItemDialog?.show(parentFragmentManager, "MessageItemListDialogFragment")
                    },
                )
        }
        // Date separators use 25 dp of padding; this decoration's callback is reused by the unread
        // banner to find where a day starts.
        val padding = DensityUtils.dpToPx(requireContext(), 25f)
        val emojiSearchDecorator =
            StickyHeaderDecoration(
                padding,
                false,
                object : StickyHeaderDecoration.StickyHeaderCallback {
                    // The oldest loaded row, the last position, always gets a date header; any
                    // other row gets one when the next position, which holds the older message,
                    // falls on another day. For example, a row sent today directly after one from
                    // yesterday gets a header.
                    override fun isStickyHeader(position: Int): Boolean {
                        var header = false
                        if (chatAdapter.currentList != null) {
                            if (position < chatAdapter.currentList!!.size && position >= 0) {
                                if (chatAdapter.currentList!!.size == position + 1) {
                                    return true
                                }
                                val current = chatAdapter.currentList!![position]
                                val previous = chatAdapter.currentList!![position + 1]
                                if (current != null && previous != null) {
                                    // Positions outside the loaded list, and rows not loaded yet,
                                    // give no header.
                                    if (!DateUtils.isSameDay(Date(current.message!!.createAt), Date(previous.message!!.createAt))) {
                                        header = true
                                    }
                                }
                            }
                        }
                        return header
                    }

                    override fun getHeaderText(position: Int): CharSequence {
                        var text = ""
                        if (chatAdapter.currentList != null) {
                            val curr = chatAdapter.currentList!![position]
                            if (curr != null) {
                                val uTC = curr.message!!.createAt
                                // The header reads today, yesterday, day and month within the
                                // current year, or day, month and year for older messages; a
                                // detached fragment gives an empty label for the first two.
                                text =
                                    if (DateUtils.isToday(Date(uTC))) {
                                        context?.resources?.getString(R.string.recycler_date_today) ?: ""
                                    } else if (DateUtils.isYesterday(Date(uTC))) {
                                        context?.resources?.getString(R.string.recycler_date_yesterday) ?: ""
                                    } else {
                                        val format =
                                            if (DateUtils.isThisYear(Date(uTC))) {
                                                DateUtils.Pattern.STRING_DAY_MONTH
                                            } else {
                                                DateUtils.Pattern.STRING_DAY_MONTH_YEAR
                                            }
                                        DateUtils.format(Date(uTC), format)
                                    }
                            }
                        }
                        return text
                    }
                },
            )
        messages.addItemDecoration(emojiSearchDecorator)
        val unreadCount = viewModel.getUnreadCount(chatParams.uid)
        val lastReadId = viewModel.lastReadMessageId(chatParams.uid)
        val nMsgPadding = DensityUtils.dpToPx(requireContext(), 46f)
        // The unread count and last-read id are read once here, so the banner keeps the count from
        // when the list was set up even as messages are later read.
        unreadItemDecorator =
            StickyHeaderDecoration2(
                nMsgPadding,
                false,
                object : StickyHeaderDecoration2.StickyHeaderCallback {
                    private val count: Int = unreadCount

                    override fun getHeaderText(p: Int): CharSequence =
                        context?.resources?.getQuantityString(R.plurals.recycler_unread_messages, count, count) ?: ""

                    override fun isGroupStart(p: Int): Boolean = emojiSearchDecorator.callback?.isStickyHeader(p) ?: false

                    // Inside the loaded list, the banner sits on the row whose id matches the
                    // last-read id. Past the end it falls back to the count: with 3 unread
                    // messages and a shorter list, position 2 gets the banner.
                    override fun isHeaderPosition(p: Int): Boolean =
                        if (p < 0) {
                            false
                        } else if ((chatAdapter.currentList?.size ?: 0) > p) {
                            chatAdapter.currentList?.get(p)?.message?.id == lastReadId
                        } else {
                            count > 0 && p == count - 1
                        }
                },
            )
        // With no unread messages the banner decoration is never added.
        if (unreadCount != 0) {
            messages.addItemDecoration(unreadItemDecorator)
        }
        loadMessages()
        // A swipe on a row sets it as the reply target. In group rooms the user's affiliation is
        // looked up on the io thread first.
        val deleteItemTouchHelperCallback =
            SwipeToReplyCallback(
                requireContext(),
                object : SwipeListener {
                    override fun onSwiped(position: Int) {
                        var role: String? = null
                        Completable
                            .create { emitter ->
                                if (UserIdentity.isGroup(chatParams.uid)) {
                                    role = viewModel.findUserRoomJoin(chatParams.uid)?.affiliation
                                }
                                emitter.onComplete()
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    val currentRole = role
                                    // Group members who are neither admin nor owner get a toast
                                    // and no reply target. Outside groups role stays null, so the
                                    // check is skipped.
                                    if (currentRole != null && currentRole != "admin" && currentRole != "owner") {
                                        val appContext = AppContainer.getInstance().context
                                        Toast
                                            .makeText(
                                                appContext,
                                                appContext.getString(R.string.messages_delete_group_not_allow),
                                                Toast.LENGTH_LONG,
                                            )
                                            .show()
                                    } else {
                                        val currentList = chatAdapter.currentList
                                        if (currentList != null && currentList.size > position) {
                                            val curr = currentList[position]
                                            // Only rows without a payload, and positions still
                                            // inside the loaded list, can become a reply target;
                                            // posting the id triggers the reply bar through the
                                            // message-key observers.
                                            if (curr != null && curr.message?.payload == null) {
                                                viewModel.getMessageKey().postValue(curr.message?.id ?: "")
                                            }
                                        }
                                    }
                                },
                                {
                                    getLogger().e(it)
                                },
                            )
                            .addTo(disposables)
                    }
                },
            )
        // The swipe callback is attached to the list once per setupRecycler call.
        ItemTouchHelper(deleteItemTouchHelperCallback).attachToRecyclerView(messages)
    }

    @SuppressLint("CheckResult")
    fun observeViewModel() {
        // Changes to selected or highlighted rows redraw only the affected position, the second
        // value of each event.
        LifecycleConvert.bindLifecycle(viewModel.getMessageEvents().addedItems(), this)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = getLogger()::e,
                onNext = {
                    chatAdapter.notifyItemChanged(it.second)
                },
            ).addTo(compositeDisposable)

        LifecycleConvert.bindLifecycle(viewModel.getMessageEvents().removedItems(), this)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = getLogger()::e,
                onNext = {
                    chatAdapter.notifyItemChanged(it.second)
                },
            ).addTo(compositeDisposable)

        // Progress observation is started here, so it is also rebuilt on every resume after onStop
        // removes it.
        observeUploadProgress()

        viewModel.getMessageEvents().selectedItems().observe(
            viewLifecycleOwner,
            Observer {
                    // Highlight mode, used by reply jumps, changes the same items without opening
                    // the selection toolbar; an empty selection closes it.
                    if (!it.isEmpty() && !viewModel.getMessageEvents().isHighlightMode()) {
                        if (actionMode == null) {
                            actionMode =
                                getToolbar()?.startActionMode(
                                    object :
                                        MultiSelectActionModeCallback(
                                            viewModel.getMessageEvents(),
                                            this@ChatFragment,
                                        ) {
                                        override fun onCopyRequested(message: String) {
                                            copyText(message)
                                            hideActionMode()
                                        }

                                        override fun onShareRequested(elements: List<String>) {
                                            checkAllMyMessages(elements)
                                        }

                                        override fun onSecondaryAction(message: String) {
                                            editMessage(message)
                                            hideActionMode()
                                        }

                                        override fun onForwardRequested(message: String) {
                                            shareMessage(message)
                                        }

                                        override fun onDestroyActionMode(mode: ActionMode?) {
                                            super.onDestroyActionMode(mode)
                                            hideActionMode()
                                        }
                                    },
                                )
                        }
                    } else {
                        hideActionMode()
                    }
                    // The toolbar title shows how many rows are selected; it is not set while no
                    // toolbar is open.
                    actionMode?.title = it.size.toString()
            },
        )
        // Holds the last content-building task, so a later null draft can dispose of it before its
        // result overwrites the cleared editor.
        var currentTask: Disposable? = null
        viewModel.getDraftText().observe(
            viewLifecycleOwner,
            Observer { editedMessage ->
                if (editedMessage != null) {
                    // Builds the displayable text of the edited message off the main thread, then
                    // puts it both into the edit preview and into the editor.
                    currentTask =
                        Single.create(MessageContentSubscriber(editedMessage))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { m, _ ->
                                messageToEdit.text = m
                                embedded_text_editor.setText(m)
                                var visibility = View.GONE
                                val maxLength: Int
                                // A non-empty text enters edit mode: the reply bar is hidden, the
                                // cursor goes to the end and input is limited to 4000 characters.
                                // An empty text removes the limit and keeps the edit bar hidden.
                                if (m.isNotEmpty()) {
                                    replyMsgView.visibility = View.GONE
                                    showKeyboard(embedded_text_editor)
                                    embedded_text_editor.setSelection(embedded_text_editor.text?.length ?: 0)
                                    maxLength = 4000
                                    visibility = View.VISIBLE
                                } else {
                                    maxLength = Int.MAX_VALUE
                                }
                                editMessageView.visibility = visibility
                                embedded_text_editor.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
                            }.addTo(disposables)
                } else {
                    // Leaving edit mode clears the editor only when an edited text was shown, so
                    // text typed outside edit mode is kept.
                    currentTask?.dispose()
                    editMessageView.visibility = View.GONE
                    if (!messageToEdit.text.isBlank()) {
                        embedded_text_editor.setText(null)
                    }
                    messageToEdit.text = ""
                }
            },
        )
    }

    /**
     * Builds the mention popup on the editor; it is called from onInputReady, because the editor
     * must exist first.
     */
    fun setupMentionInput() {
        val backgroundSpan = TypedValue()
        val theme = requireContext().theme
        theme.resolveAttribute(R.attr.colorChipBackground, backgroundSpan, true)
        val backgroundColor = ColorDrawable(backgroundSpan.data)
        // Typing '@' opens the popup, which is drawn with 6 as elevation on the theme's chip
        // background colour.
        val policy = CharPolicy('@')
        val adapter = MentionPresenter(requireContext(), viewModel, chatParams.uid)
        // A picked user replaces the query with a mention span (its name, its user id).
        val spanCallback = MentionInputFilter(this, theme, TypedValue())
        Autocomplete
            .on<Mention>(embedded_text_editor)
            .with(6f)
            .with(backgroundColor)
            .with(policy)
            .with(adapter)
            .with(spanCallback)
            .build()
    }

    override fun onInputReady() {
        super.onInputReady()
        setupMentionInput()
    }

    /**
     * Takes a map of message id to progress. A row missing from the id map is searched for in the
     * loaded list and taken from the visible holder at that position. Rows not on screen are
     * skipped.
     */
    fun observeUploadProgress() {
        UploadProgressTracker.progress().observe(
            viewLifecycleOwner,
            Observer { progressMap ->
                for (value in progressMap.entries) {
                    if (!viewHolderMap.containsKey(value.key)) {
                        val itemPosition =
                            chatAdapter.currentList?.indexOfFirst { it.message?.id == value.key } ?: -1
                        if (itemPosition != -1) {
                            val vh = messages.findViewHolderForAdapterPosition(itemPosition)
                            if (vh != null) {
                                viewHolderMap[value.key] = vh
                            }
                        }
                    }
                    // Outgoing holders show the value on their upload bar and incoming ones on
                    // their download bar; holders of other kinds are left alone.
                    val holder = viewHolderMap[value.key] ?: continue
                    when (holder) {
                        is OutgoingImageViewHolder -> holder.uploadProgress().progress = value.value
                        is OutgoingVideoViewHolder -> holder.uploadProgress().progress = value.value
                        is OutgoingFileViewHolder -> holder.uploadProgress().progress = value.value
                        is OutgoingVoiceViewHolder -> holder.uploadProgress().progress = value.value
                        is OutgoingAudioViewHolder -> holder.uploadProgress().progress = value.value
                        is OutgoingGifViewHolder -> holder.uploadProgress().progress = value.value
                        is IncomingImageViewHolder -> holder.downloadProgress().progress = value.value
                        is IncomingVideoViewHolder -> holder.downloadProgress().progress = value.value
                        is IncomingFileViewHolder -> holder.downloadProgress().progress = value.value
                        is IncomingVoiceViewHolder -> holder.downloadProgress().progress = value.value
                        is IncomingAudioViewHolder -> holder.downloadProgress().progress = value.value
                        is IncomingGifViewHolder -> holder.downloadProgress().progress = value.value
                    }
                }
            },
        )
    }

    override fun onChatReady() {
        super.onChatReady()
        onChatLoaded()
    }

    /**
     * True only for rooms of type 1 where either the current user or the room's own id is listed
     * among the affiliates as "owner"; every other room gives false.
     */
    fun isCurrentUserOwner(): Boolean {
        val room = viewModel.getRoomLiveData().value
        val isGroup = room != null && room.type == 1

        val members = viewModel.getRoomAffiliates(chatParams.uid).affiliates
        val isCurrentUserOwner =
            members.any {
                it.userId == client.userJid() && it.affiliation == "owner"
            }
        val isRoomOwner =
            members.any {
                it.userId == chatParams.uid && it.affiliation == "owner"
            }
        if (isGroup && (isCurrentUserOwner || isRoomOwner)) {
            return true
        } else {
            return false
        }
    }

    /**
     * Works out each option flag from the message and its attachments and opens the options
     * dialog; rows with no message are ignored.
     */
    private fun showMessageDialog(item: MessageItemListView) {
        val m = item.message ?: return
        if (messageItemDialog != null && messageItemDialog!!.isVisible) {
            return
        }
        if (messageItemDialog != null && messageItemDialog!!.isAdded) {
            return
        }
        // Reactions are offered only for messages without attachments or whose attachments all
        // have type 9, 14 or 15.
        val showEmojiReaction =
            item.attachments.isEmpty() ||
                item.attachments.all { it.type == 15 || it.type == 9 || it.type == 14 }
        val editable = m.userSender == client.userJid()
        val cid = m.id
        // Messages that are your own can be edited, and a state above 0 is passed to the dialog as
        // the file flag.
        val hasFile = m.state > 0
        // When the first attachment's state is 0 or 1, the flag is false; otherwise it follows
        // whether the room has no pinned message.
        val isPlain =
            if (item.attachments.isNotEmpty() &&
                (item.attachments.firstOrNull()?.state == 0 || item.attachments.firstOrNull()?.state == 1)
            ) {
                false
            } else {
                !isPinned()
            }
        val isCurrentUserOwner = isCurrentUserOwner()
        val currentText = item.message!!.content
        val pinMessage = viewModel.getRoomId().value
        // A type-17 attachment is read as PayChargeContent and passed to the dialog as JSON; if
        // that cast or serialising fails, the error is logged and an empty string is passed.
        val content =
            if (item.attachments.isNotEmpty() && item.attachments.any { it.type == 17 }) {
                try {
                    Gson().toJson(item.attachments.firstOrNull { it.type == 17 }?.content as PayChargeContent)
                } catch (ex: Exception) {
                    getLogger().e(ex)
                    ""
                }
            } else {
                ""
            }
        val isSticker = item.attachments.isNotEmpty() && item.attachments.firstOrNull()?.type == 13
        val stickerFolder =
            if (item.attachments.isNotEmpty()) {
                val sticker = item.attachments.firstOrNull()
                if (sticker != null && sticker.type == 13) {
                    (item.attachments.firstOrNull()?.content as StickerContent).folder
                } else {
                    ""
                }
            } else {
                ""
            }
        // Saving is offered only when the first attachment of a type other than 9, 14 and 15 holds
        // FileContent and its state is 2 or 5.
        val canUpload =
            if (item.attachments.isNotEmpty()) {
                val fileAttachment = item.attachments.firstOrNull { it.type != 15 && it.type != 9 && it.type != 14 }
                if (fileAttachment?.content is FileContent) {
                    val saved = item.attachments.firstOrNull { it.type != 15 && it.type != 9 && it.type != 14 }
                    arrayOf(5, 2).contains(saved?.state)
                } else {
                    false
                }
            } else {
                false
            }
        // The dialog gets this fragment as its target with code 99, and the reply bar is hidden
        // before the dialog is shown.
        messageItemDialog =
            MessageItemListDialogFragment.newInstance(
                cid,
                editable,
                hasFile,
                isPlain,
                isCurrentUserOwner,
                currentText,
                pinMessage,
                addSticker = isSticker,
                stickerPack = stickerFolder,
                isEditMessage = showEmojiReaction,
                saveInExternal = canUpload,
                paymentCharge = content,
            ).apply {
                setTargetFragment(this@ChatFragment, 99)
            }
        hideReplyView()
        messageItemDialog?.show(parentFragmentManager, "MessageItemListDialogFragment")
    }

    /**
     * Toggles the row at position in the message events; the observer in observeViewModel then
     * opens, updates or closes the selection toolbar.
     */
    private fun selectMessageAt(position: Int) {
        if (chatAdapter.currentList != null) {
            chatAdapter.currentList!![position]?.apply {
                viewModel.getMessageEvents().toggle(
                    Triple(
                        this.message?.id ?: "",
                        position,
                        this.message?.state ?: 0,
                    ),
                )
            }
        }
    }

    /**
     * Undoes what onRecordStarted set: the recorder stops and the screen may sleep again. A reply
     * target kept through the recording brings its bar back.
     */
    override fun onRecordCanceled(error: Boolean) {
        audioRecorder.stop()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (error) {
            Toast.makeText(requireContext(), getString(R.string.chat_record_failed), Toast.LENGTH_SHORT).show()
        }
        if (!viewModel.getMessageKey().value.isNullOrEmpty()) {
            replyMsgView.visibility = View.VISIBLE
        }
    }

    fun requestGalleryPermission() {
        Permissions.with(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            .ask()
            .onGranted {
                IntentUtils.pickFile(this, 3)
            }
            .execute()
    }

    fun onChatLoaded() {
    }

    /**
     * Sends every item queued in the chat params by its type: 1 text with parsed entities, 2
     * images, 3 forwards, 4 videos with their duration, 5 audio, 6 GIFs and 7 payment charges with
     * the current input text.
     */
    fun sendPendingShares() {
        for (send in chatParams.toSend) {
            when (send.type) {
                1 ->
                    viewModel.sendText(send.toSend, parseEntities(send.toSend), chatParams.uid)
                2 -> {
                    val mimeType = TimeFormatter.getMimeType(requireContext(), Uri.parse(send.toSend))
                    if (TimeFormatter.isImage(mimeType)) {
                        val path = TimeFormatter.getPath(requireContext(), Uri.parse(send.toSend))
                        viewModel.sendImage(chatParams.uid, File(path!!))
                    }
                }
                3 ->
                    viewModel.forward(client, send.toSend, chatParams.uid)
                4 -> {
                    val mimeType = TimeFormatter.getMimeType(requireContext(), Uri.parse(send.toSend))
                    if (TimeFormatter.isVideo(mimeType)) {
                        val path = TimeFormatter.getPath(requireContext(), Uri.parse(send.toSend))
                        viewModel.sendVideo(
                            chatParams.uid,
                            File(path!!),
                            TimeFormatter.getDuration(requireContext(), File(path!!)),
                        )
                    }
                }
                5 -> {
                    val mimeType = TimeFormatter.getMimeType(requireContext(), Uri.parse(send.toSend))
                    if (TimeFormatter.isAudio(mimeType)) {
                        val path = TimeFormatter.getPath(requireContext(), Uri.parse(send.toSend))
                        viewModel.sendAudio(
                            chatParams.uid,
                            File(path!!),
                            TimeFormatter.getDuration(requireContext(), File(path!!)),
                        )
                    }
                }
                6 -> {
                    val mimeType = TimeFormatter.getMimeType(requireContext(), Uri.parse(send.toSend))
                    val path = TimeFormatter.getPath(requireContext(), Uri.parse(send.toSend))
                    // Unlike types 2, 4 and 5, a GIF is only sent when its path resolves to an
                    // existing file.
                    if (TimeFormatter.isGif(mimeType) && path != null && File(path).exists()) {
                        viewModel.sendGif(chatParams.uid, File(path!!))
                    }
                }
                7 ->
                    viewModel.sendPaymentCharge(chatParams.uid, send.toSend, inputPanel.currentMsg)
            }
        }
        // The queue is cleared after it has been sent, so a recreated view, which calls this again
        // from onViewCreated, does not resend it.
        chatParams.clearToSend()
    }

    override fun onRequestPermissions() {
        Permissions.with(this)
            .request(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            .ask()
            .execute()
    }

    /**
     * Saves an attachment outside the app on an IO coroutine. On SDK 19 and up it opens the system
     * create-document picker, whose result comes back with code 110 and goes to
     * ActivityResultHandler.
     */
    fun saveToPublicFolder(first: Attachment) {
        GlobalScope.launch(Dispatchers.IO) {
            val fileManager = AttachmentStorage.instance
            val originalFile = File(fileManager.filePathOf(first))
            val mimeType = fileManager.mimePatternFor(first)
            // Type-3 attachments are named after their AudioContent name; others keep the stored
            // file's name.
            val fileName =
                if (first.type != 3) {
                    originalFile.name
                } else {
                    (first.content as AudioContent).name
                }
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 19) {
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.putExtra(Intent.EXTRA_TITLE, fileName)
                intent.type = mimeType
                startActivityForResult(intent, 110)
            } else {
                try {
                    // Older systems copy the file into the destination folder, overwriting any
                    // file of the same name, unless it already lives in that folder. The path, or
                    // an error, is shown as a toast on the main thread.
                    var target = fileManager.destinationFor(first)
                    if (originalFile.parentFile?.absolutePath != target.parentFile?.absolutePath) {
                        File((first.content as FileContent).path).copyTo(target, true)
                    } else {
                        target = originalFile
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(
                            requireContext(),
                            requireContext().getString(R.string.move_chat_path, target.absolutePath),
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                    if (sdk >= 19) {
                        MediaScannerConnection.scanFile(requireContext(), arrayOf(target.absolutePath), null, null)
                    } else {
                        requireContext().sendBroadcast(Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + target)))
                    }
                } catch (e: IOException) {
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(
                            requireContext(),
                            requireContext().getString(R.string.move_chat_chanel_error),
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                    getLogger().e(e)
                }
            }
        }
    }

    private fun hideActionMode() {
        // finish() runs onDestroyActionMode, which calls this method again. The mode is forgotten
        // before it finishes, so the nested call finds none.
        actionMode?.also { actionMode = null }?.finish()
        if (actionMode != null) {
            actionMode = null
        }
    }

    /**
     * A 20 ms vibration marks the start when the vibrate permission is granted, using
     * VibrationEffect on SDK 26 and up; the screen is then kept on until the recording ends.
     */
    override fun onRecordStarted() {
        if (Permissions.isGranted(requireContext(), Manifest.permission.VIBRATE)) {
            val vibrator = ContextCompat.getSystemService(requireContext(), Vibrator::class.java)!!
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(20L)
            }
        }
        try {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            recordAction.invoke()
        } catch (e: Exception) {
            getLogger().e(e)
        }
        // The reply target is kept (fromEdit = true) and edit mode is left, so a recording never
        // stays mixed with a text being edited.
        hideReplyView(true)
        if (viewModel.getDraftText().value != null) {
            viewModel.getDraftText().postValue(null)
        }
    }

    /**
     * Opens the map in select mode with the current reply target, then clears the reply target,
     * like the compose actions in handleMenuAction.
     */
    fun requestLocationPermission() {
        hideKeyboard(view)
        Permissions.with(this)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            .ask()
            .onGranted {
                findNavController()
                    .navigate(
                        R.id.action_chatFragment_to_mapFragment,
                        MapFragment.newInstance(
                            chatParams.uid,
                            readOnly = false,
                            select = true,
                            replyMsgId = viewModel.getMessages().value?.message?.id,
                        ),
                    )
                viewModel.getMessageKey().postValue("")
            }
            .execute()
    }

    /**
     * Contacts permission shows a rationale text; once granted, the contact picker result comes
     * back with code 4.
     */
    fun requestContactPermission() {
        val request =
            Permissions.with(this)
                .request(Manifest.permission.READ_CONTACTS)
                .ask()
                .onGranted {
                    IntentUtils.pickContact(this, 4)
                }
        request.rationale(getString(R.string.chat_contacts_rationale)).execute()
    }

    fun requestFilePermission() {
        Permissions.with(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            .ask()
            .onGranted {
                IntentUtils.pickMedia(this, 2)
            }
            .execute()
    }

    /**
     * Rooms of type 1 and other rooms build their heritage through different RoomKeys calls;
     * matchesHeritage compares by this room's id.
     */
    override fun getHeritage(): Heritage {
        return if (chatParams.type == 1) {
            RoomKeys.getMuclightHeritage(chatParams.uid)
        } else {
            RoomKeys.getRoomHeritage(chatParams.uid)
        }
    }

    /**
     * Opens multi-choice image selection and hands each chosen file to onActivityResult with code
     * 1, then dismisses the attach popup.
     */
    private fun openGalleryPicker() {
        hideKeyboard(view)
        val gallery = Album.image(this).multipleChoice()
        // Theme 0 is light, 1 is dark, and any other value follows the system night mode.
        val builder =
            when (toDusStorage.theme()) {
                0 -> Widget.newLightBuilder(requireContext())
                1 -> Widget.newDarkBuilder(requireContext())
                else -> {
                    val nightModeFlags =
                        requireActivity().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    if (nightModeFlags != Configuration.UI_MODE_NIGHT_YES) {
                        Widget.newLightBuilder(requireContext())
                    } else {
                        Widget.newDarkBuilder(requireContext())
                    }
                }
            }
        gallery.widget(
            builder
                .title(R.string.ac_title_gallery)
                .statusBarColor(ContextCompat.getColor(requireContext(), R.color.albumMainScheme))
                .toolBarColor(ContextCompat.getColor(requireContext(), R.color.albumMainSchemeDark))
                .build(),
        ).camera(false)
            .onResult(
                object : com.yanzhenjie.album.Action<ArrayList<AlbumFile>> {
                    override fun onAction(it: ArrayList<AlbumFile>) {
                        for (f in it) {
                            val intent = Intent()
                            intent.data = Uri.parse(f.path)
                            this@ChatFragment.onActivityResult(1, Activity.RESULT_OK, intent)
                        }
                    }
                },
            )
            .start()
        attachPopup.dismiss()
    }

    override fun onAttachClick() {
        Permissions.with(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            .ask()
            .onGranted {
                attachPopup.show(
                    requireActivity(),
                    inputPanel.findViewById<AppCompatImageButton>(R.id.attach_button),
                )
            }
            .execute()
    }

    private fun openCamera() {
        CameraActivity.start(
            this,
            false,
            getToolbar()?.findViewById<TextView>(R.id.toolbar_title)?.text?.toString() ?: "",
            true,
            requestCode = 6,
        )
    }

    fun requestVideoPermission() {
        Permissions.with(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            .ask()
            .onGranted {
                IntentUtils.pickVideo(this, 9)
            }
            .execute()
    }

    /**
     * Requires an OK result with data. The whole handling runs through runIfNotBlocked, so a
     * blocked room asks to be unblocked before anything is sent.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (resultCode == Activity.RESULT_OK && data != null) {
                runIfNotBlocked {
                    val uri = data.data
                    // Picked files, contacts, the camera's capture and the save-to document go to
                    // ActivityResultHandler; the gallery's and the video picker's picks (3, 9) and code 1 (album,
                    // recent photos, keyboard content) are sent by their type below.
                    if (requestCode in listOf(2, 4, 6, 110)) {
                        ActivityResultHandler(this, requestCode, data).invoke()
                    } else if (uri != null) {
                        // Types are tested in order, so a GIF is sent as a GIF even though it is
                        // also an image; a URI of any other type is not sent.
                        val mimeType = TimeFormatter.getMimeType(requireContext(), uri)
                        val path = TimeFormatter.getPath(requireContext(), uri)
                        when {
                            TimeFormatter.isGif(mimeType) -> viewModel.sendGif(chatParams.uid, File(path!!))
                            TimeFormatter.isImage(mimeType) -> viewModel.sendImage(chatParams.uid, File(path!!))
                            TimeFormatter.isVideo(mimeType) ->
                                viewModel.sendVideo(
                                    chatParams.uid,
                                    File(path!!),
                                    TimeFormatter.getDuration(requireContext(), File(path!!)),
                                )
                            TimeFormatter.isAudio(mimeType) ->
                                viewModel.sendAudio(
                                    chatParams.uid,
                                    File(path!!),
                                    TimeFormatter.getDuration(requireContext(), File(path!!)),
                                )
                        }
                    }
                }
            } else {
                // A failed or cancelled result, or any exception, posts null to the toast message,
                // which its observer ignores; exceptions are also logged.
                viewModel.getToastMessage().postValue(null)
            }
        } catch (ex: Exception) {
            viewModel.getToastMessage().postValue(null)
            getLogger().e(ex)
        }
    }

    override fun onResume() {
        super.onResume()
        observeViewModel()
    }

    /**
     * Clears the resume subscriptions and removes the observers added in observeViewModel, so the
     * next onResume does not attach duplicates.
     */
    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
        viewModel.getMessageEvents().selectedItems().removeObservers(viewLifecycleOwner)
        viewModel.getDraftText().removeObservers(viewLifecycleOwner)
        UploadProgressTracker.progress().removeObservers(viewLifecycleOwner)
    }

    /**
     * Wires the input panel, the reply, pinned and edit bars, then sends queued shares before the
     * list is built.
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        inputPanel.setupStickerPanel(view)
        inputPanel.isEnabled = true
        inputPanel.setListener(this)
        // Content committed from the keyboard, such as images, takes the same code-1 path as
        // picked media.
        inputPanel.setCommitListener(
            object : CommitEditText.CommitListener {
                override fun onCommitContent(uri: Uri) {
                    val intent = Intent()
                    intent.data = uri
                    onActivityResult(1, Activity.RESULT_OK, intent)
                }
            },
        )
        replyCancel.setOnClickListener {
            hideReplyView()
        }
        pinnedMessageClose.setOnClickListener {
            sendEditedMessage()
        }
        pinnedView.setOnClickListener {
            copyPinnedMessage()
        }
        sendPendingShares()
        hideReplyView()

        // A non-null reply target from the view model shows the reply bar; null or a message from
        // another room hides it.
        viewModel.getMessages().observe(
            viewLifecycleOwner,
            Observer {
                showReply(it)
            },
        )
        cancelEdit.setOnClickListener {
            viewModel.getDraftText().postValue(null)
        }
        setupRecycler()
        // The posted value is a message id: its message is loaded on an IO coroutine and its first
        // attachment of a type other than 9, 14 and 15 is saved; null values are skipped.
        viewModel.getToastMessage().observe(
            viewLifecycleOwner,
            Observer { fileId ->
                if (fileId != null) {
                    GlobalScope.launch(Dispatchers.IO) {
                        val message = viewModel.getAttachments(fileId)
                        if (message != null) {
                            val att =
                                message.attachments.firstOrNull {
                                    it.type != 14 && it.type != 9 && it.type != 15
                                }
                            if (att != null) {
                                saveToPublicFolder(att)
                            }
                        }
                    }
                }
            },
        )
        val backStackEntry = findNavController().currentBackStackEntry
        if (backStackEntry != null) {
            backStackEntry.savedStateHandle.getLiveData<Float>("RESULT_CHARGE").observe(
                backStackEntry,
                Observer { },
            )
        }
    }

    /**
     * Shows the reply bar for a message of this room; reply and edit are exclusive, so any draft
     * is cleared first.
     */
    private fun showReply(item: MessageItemListView?) {
        if (item != null && item.message?.roomId == chatParams.uid) {
            if (viewModel.getDraftText().value != null) {
                viewModel.getDraftText().postValue(null)
            }
            replyMsgImage.visibility = View.GONE
            replyMsgResume.text = item.message!!.content
            val tv = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.colorOnAccent, tv, true)
            val userNameColor = ColorStateList.valueOf(tv.data)
            val entities = item.message?.messageEntities ?: emptyList()
            replyMsgResume.parseMessageEntities(entities, userNameColor) { prefix ->
                attachmentListener.onMentionClick(prefix)
            }
            if (item.lastMessageUser.isNotEmpty()) {
                val u = item.lastMessageUser.first()
                replyMsgUserName.text = u.name
                replyMsgUserName.setTextColor(ColorGenerator.colorFor(u.uid))
            }
            // The first attachment that is not type 9 decides the label shown instead of the text
            // and whether a thumbnail is loaded.
            if (item.attachments.isNotEmpty() && item.attachments.any { it.type != 9 }) {
                val attachment = item.attachments.first { it.type != 9 }
                val thumbnail =
                    when (attachment.content) {
                        is ImageContent -> {
                            replyMsgResume.text = getString(R.string.preview_image)
                            (attachment.content as ImageContent).thumbnail
                        }
                        is VideoContent -> {
                            replyMsgResume.text = getString(R.string.preview_video)
                            (attachment.content as VideoContent).thumbnail
                        }
                        is GifContent -> {
                            replyMsgResume.text = getString(R.string.preview_gif)
                            (attachment.content as GifContent).thumbnail
                        }
                        is VoiceContent -> {
                            replyMsgResume.text = getString(R.string.preview_voice)
                            ""
                        }
                        is AudioContent -> {
                            replyMsgResume.text = getString(R.string.preview_audio)
                            ""
                        }
                        is StickerContent -> {
                            replyMsgResume.text = getString(R.string.preview_sticker)
                            ""
                        }
                        is ContactContent -> {
                            replyMsgResume.text = getString(R.string.preview_contact)
                            ""
                        }
                        is EventContent -> {
                            replyMsgResume.text = getString(R.string.preview_event)
                            ""
                        }
                        is LocationContent -> {
                            replyMsgResume.text = getString(R.string.preview_location)
                            ""
                        }
                        is PublicationContent -> {
                            replyMsgResume.text = getString(R.string.room_list_article_message)
                            ""
                        }
                        is PayChargeContent -> {
                            // Charges show their amount as currency with at most two fraction
                            // digits, using the charge method's currency, followed by the title.
                            val format = NumberFormat.getCurrencyInstance()
                            format.maximumFractionDigits = 2
                            format.currency =
                                Currency.getInstance((attachment.content as PayChargeContent).payMethod.currency.name)
                            replyMsgResume?.text =
                                "${format.format((attachment.content as PayChargeContent).amount)} ${(attachment.content as PayChargeContent).title}"
                            ""
                        }
                        is FileContent -> {
                            replyMsgResume.text = getString(R.string.preview_file)
                            ""
                        }
                        else -> ""
                    }
                if (!thumbnail.isNullOrBlank()) {
                    // A thumbnail may be an https URL, a whole number used as a colour, or Base64
                    // image bytes; the placeholder is chosen by the same test.
                    val image: Any? =
                        if (URLUtil.isHttpsUrl(thumbnail)) {
                            Uri.parse(thumbnail)
                        } else if (thumbnail.toIntOrNull() != null) {
                            ColorDrawable(Integer.parseInt(thumbnail))
                        } else {
                            val bytes = Base64.decode(thumbnail, Base64.DEFAULT)
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        }
                    val glide = GlideApp.with(this).load(image)
                    if (thumbnail.toIntOrNull() != null) {
                        glide.placeholder(ColorDrawable(Integer.parseInt(thumbnail)))
                    } else if (thumbnail.isBlank() || URLUtil.isHttpsUrl(thumbnail)) {
                        glide.placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.ic_default_avatar))
                    } else {
                        val dec = Base64.decode(thumbnail, Base64.DEFAULT)
                        BitmapFactory.decodeByteArray(dec, 0, dec.size)
                        glide.placeholder(BitmapDrawable(null, BitmapFactory.decodeByteArray(dec, 0, dec.size)))
                    }
                    glide.centerCrop().into(replyMsgImage)
                    replyMsgImage.visibility = View.VISIBLE
                }
            }
            // Showing the reply bar leaves edit mode, clearing the editor if an edit was shown,
            // and opens the keyboard for the answer.
            replyMsgView.visibility = View.VISIBLE
            if (editMessageView.visibility == View.VISIBLE) {
                embedded_text_editor.setText("")
            }
            editMessageView.visibility = View.GONE
            showKeyboard(embedded_text_editor)
            return
        }
        replyMsgView.visibility = View.GONE
    }

    fun openCameraPermission() {
        Permissions.with(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            )
            .ask()
            .onGranted {
                openGalleryPicker()
            }
            .execute()
    }

    /**
     * Swaps in a new paged source for the room, sized by the unread count, and detaches the old
     * one first. scrollToBottom jumps to the newest row once the first list arrives.
     */
    private fun loadMessages(scrollToBottom: Boolean = false) {
        var pendingScroll = scrollToBottom
        val currentRoomId = chatParams.uid
        val currentAll = viewModel.getUnreadCount(chatParams.uid)
        pagedMessages?.removeObservers(viewLifecycleOwner)
        pagedMessages = viewModel.getMessagesPaged(currentRoomId, currentAll)
        pagedMessages?.observe(
            viewLifecycleOwner,
            Observer { list ->
                chatAdapter.submitList(list)
                // pendingScroll is consumed by the first emission only, and scrollToBottomOnInsert
                // is on from the first list on (new rows are followed near the bottom). Loading is
                // switched off here because the fab path switched it on.
                scrollToBottomOnInsert = true
                if (pendingScroll) {
                    pendingScroll = false
                    scrollToPosition(0)
                    viewModel.getLoadingState().postValue(false)
                }
            },
        )
    }

    override fun onStickerSelected(sticker: File) {
        viewModel.sendSticker(chatParams.uid, sticker)
    }

    override fun matchesHeritage(heritage: Heritage): Boolean = Heritage.Companion.contains(chatParams.uid, heritage)

    override fun onAddSticker() {
        AddStickerDialogFragment().show(parentFragmentManager, "AddStickerDialogFragment")
    }

    /**
     * The camera needs both storage read and camera permission; without them nothing opens.
     */
    override fun onOpenCamera() {
        Permissions.with(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            )
            .ask()
            .onGranted {
                openCamera()
            }
            .execute()
    }

    companion object {
        /**
         * The room's ChatParams is stored under "arg_room", where the fragment later reads it as
         * chatParams.
         */
        fun createArguments(chatParams: ChatParams): Bundle =
            Bundle().also { bundle ->
                bundle.putParcelable("arg_room", chatParams)
            }
    }
}
