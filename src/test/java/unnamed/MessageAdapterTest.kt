/*
 * Messages and attachments are inserted through the DAOs and paged out of getMessagesByRoom newest
 * first. The pages are handed to a MessageAdapter, and each position is created and bound by hand,
 * without layout. Assertions check the holder type for each row kind, its texts and visibilities,
 * top padding for grouping, and the callbacks logged by a recording listener.
 */
package unnamed

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.User
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.ImageContent
import cu.todus.android.db.pojo.content.ReplyMsgContent
import cu.todus.android.db.pojo.info.ConfigChangeInGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MessageAdapterTest {
  private val me = "me@im.messenger.example"
  private val ana = "ana@im.messenger.example"
  private val room = "g1@muclight.im.messenger.example"
  /**
   * The listener appends to this list. It is shared by all binds in a test and is cleared between
   * checks.
   */
  private val clicks = ArrayList<String>()

  /**
   * Only some callbacks are recorded, each as a verb plus an id, for example "download a3".
   */
  private val listener = object : MessageActionListener {
    override fun onDownloadClick(attachment: Attachment) { clicks += "download ${attachment.id}" }
    override fun onCancelClick(attachment: Attachment) { clicks += "cancel ${attachment.id}" }
    override fun onAttachmentClick(attachment: Attachment, position: Int) { clicks += "open ${attachment.id}" }
    override fun onReplyClick(item: MessageItemListView) { clicks += "reply ${item.message?.id}" }
    override fun onRetryClick(attachment: Attachment) {}
    override fun onUploadClick(attachment: Attachment) { clicks += "upload ${attachment.id}" }
    override fun onSaveClick(attachment: Attachment) {}
    override fun onMentionClick(user: String) {}
    override fun onHolderBound(holder: RecyclerView.ViewHolder, messageId: String) {}
    override fun onResendClick(messageItemListView: MessageItemListView) {}
    override fun onUserClick(user: User) { clicks += "user ${user.uid}" }
    override fun onExportClick(first: Attachment) {}
    override fun onVideoClick(uri: String) {}
    override fun onItemClick(item: MessageItemListView, position: Int, v: View) { clicks += "item ${item.message?.id}" }
    override fun onItemLongClick(item: MessageItemListView, position: Int) {}
  }

  /**
   * Same polling as elsewhere, but with a 5 s limit and idling the main looper on each pass.
   */
  private fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
      check(System.currentTimeMillis() < end) { "timed out" }
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }

  /**
   * Room queries may not run on the main test thread, so the inserts run on a separate thread and
   * are awaited for up to 5 s.
   */
  private fun io(block: () -> Unit) {
    val executor = Executors.newSingleThreadExecutor()
    try { executor.submit(block).get(5, TimeUnit.SECONDS) } finally { executor.shutdown() }
  }

  /**
   * The builder is returned unbuilt so a caller can add more, as m5 adds a payload. State 2 marks
   * the message as received.
   */
  private fun message(id: String, from: String, at: Long, text: String = "") =
    Message.Builder().id(id).roomId(room).userSender(from).content(text).createAt(at).state(2)

  /** The room's rows as the chat pages them (newest first), in an adapter bound to a list of the app's theme. */
  private fun listOfRoom(): Pair<MessageAdapter, RecyclerView> {
    val db = AppContainer.getInstance()
    var paged: PagedList<MessageItemListView>? = null
    // A page size of 20 covers every room here, which hold at most five rows, so one load holds
    // them all.
    val live = LivePagedListBuilder(db.messageDao.getMessagesByRoom(room), 20).build()
    live.observeForever(Observer { paged = it })
    // The wait stops at the first loaded page, so an empty room would time out.
    waitFor { paged?.loadedCount ?: 0 > 0 }
    val adapter = MessageAdapter(me, true, listener, MultiSelector(100))
    // The app theme lets theme attributes resolve when the row layouts inflate.
    val list = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    list.layoutManager = LinearLayoutManager(list.context)
    adapter.submitList(paged)
    // Idling lets the adapter finish handling the submitted list before any bind.
    shadowOf(Looper.getMainLooper()).idle()
    return adapter to list
  }

  /**
   * The holder is created for the view type of its position and then bound directly, with no
   * layout pass.
   */
  private fun MessageAdapter.bind(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
    val holder = createViewHolder(list, getItemViewType(position))
    bindViewHolder(holder, position)
    return holder
  }

  @Test
  fun rowsOfTheDatabaseBindIntoTheirViewTypes() {
    val db = AppContainer.getInstance()
    // The local path points at no file, which is why binding m3 asks for a download.
    val image = ImageContent("", 640, 480, "a.jpg", "/nowhere/a.jpg", "", 2048, "h1")
    io {
      db.roomDao.insert(Room(room, "Group", 1))
      db.messageDao.insertMessage(message("m1", ana, 1_000, "hello from ana").build())
      db.messageDao.insertMessage(message("m2", me, 120_000, "right back").build())
      // The reply attachment names m1, so m2's bubble shows m1's text once it loads.
      db.attachmentDao.insert(Attachment("r2", "m2", ReplyMsgContent("m1"), 2, Attachment.TYPE_REPLY))
      db.messageDao.insertMessage(message("m3", me, 240_000).build())
      db.attachmentDao.insert(Attachment("a3", "m3", image, 2, Attachment.TYPE_IMAGE))
      db.messageDao.insertMessage(message("m4", ana, 360_000).build())
      db.attachmentDao.insert(Attachment("a4", "m4", FileContent("report.pdf", "/nowhere/report.pdf", "", 4096), 3, Attachment.TYPE_FILE))
      db.messageDao.insertMessage(message("m5", ana, 480_000).messagePayload(ConfigChangeInGroup("1", "2", "Trip", null, hashMapOf())).build())
    }
    // Newest first, the times 480_000, 360_000, 240_000, 120_000 and 1_000 put m5 at position 0,
    // m4 at 1, m3 at 2, m2 at 3 and m1 at 4.
    val (adapter, list) = listOfRoom()

    val info = adapter.bind(list, 0) as TextViewHolder
    assertEquals(0, adapter.getItemViewType(0))
    assertTrue(info.textView.text.contains("Trip"))

    val file = adapter.bind(list, 1) as IncomingFileViewHolder
    assertEquals("report.pdf", file.nameView.text.toString())
    // The received file has attachment state 3, and its row shows the progress view.
    assertEquals(View.VISIBLE, file.progressView.visibility)

    val picture = adapter.bind(list, 2) as OutgoingImageViewHolder
    assertEquals(View.VISIBLE, picture.statusIcon.visibility)
    // an own attachment whose local file is gone is fetched again; a received one not yet downloaded is not
    assertEquals(listOf("download a3"), clicks)
    clicks.clear()

    val reply = adapter.bind(list, 3) as BubbleViewHolder
    assertEquals("right back", reply.messageText.text.toString())
    // The quoted text fills in after the bind, so the test polls for it.
    waitFor { reply.itemView.findViewById<android.widget.TextView>(R.id.replyText).text.isNotEmpty() }
    assertEquals("hello from ana", reply.itemView.findViewById<android.widget.TextView>(R.id.replyText).text.toString())
    assertEquals(View.VISIBLE, reply.replyView!!.visibility)
    reply.replyView!!.performClick()
    assertEquals(listOf("reply m1"), clicks)

    val text = adapter.bind(list, 4) as ChatMessageViewHolder
    assertEquals("hello from ana", text.messageText.text.toString())
    // In a group room an incoming message shows its sender. The expected "ana" is the local part
    // of the sender's JID.
    assertEquals("ana", text.senderNameView().text.toString())
    assertEquals(View.VISIBLE, text.senderNameView().visibility)
  }

  @Test
  fun ownMessagesOfOneMinuteShareABubbleGroup() {
    val db = AppContainer.getInstance()
    io {
      db.roomDao.insert(Room(room, "Group", 1))
      // g1 and g2 are 30 ms apart, inside one minute; g3 comes four minutes after them.
      db.messageDao.insertMessage(message("g1", me, 60_000, "first").build())
      db.messageDao.insertMessage(message("g2", me, 60_030, "same minute").build())
      db.messageDao.insertMessage(message("g3", me, 300_000, "later").build())
    }
    val (adapter, list) = listOfRoom()
    // newest first: "later" stands alone, "same minute" joins the older "first" below it
    assertEquals(DensityUtils.dpToPx(list.context, 3f), adapter.bind(list, 0).itemView.paddingTop)
    assertEquals(DensityUtils.dpToPx(list.context, 1f), adapter.bind(list, 1).itemView.paddingTop)
    assertEquals(DensityUtils.dpToPx(list.context, 3f), adapter.bind(list, 2).itemView.paddingTop)
  }
}
