package unnamed

import android.graphics.Bitmap
import android.os.Looper
import cu.todus.android.AttachmentStorage
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.ImageContent
import cu.todus.android.xmpp.connection.ConnectionState
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.files.StubFileStore
import stubs.xmpp.StubAccounts
import stubs.xmpp.StubXmppServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Attachments through the file store stand-in as the app joins them: the session's attachment queue uploads to a
 * slot the chat server hands out, and the session's download manager fetches a received file back.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentTransferTest {
  private val accounts = StubAccounts()
  private val store = StubFileStore()
  private lateinit var server: StubXmppServer
  private val app get() = AppContainer.getInstance()

  @Before
  fun startServers() {
    accounts.register(ME, "pw")
    store.start(0)
    server = StubXmppServer(accounts, store.url()).start(0)
    store.verifyWith(server.fileUrls)
    System.setProperty(ConnectionConfigFactory.PORT, server.port.toString())
  }

  @After
  fun stopServers() {
    ToDusAuth.getInstance().currentSession()?.close()
    server.stop()
    store.stop()
  }

  private fun <T> io(block: () -> T): T {
    val executor = Executors.newSingleThreadExecutor()
    try { return executor.submit(Callable(block)).get(10, TimeUnit.SECONDS) } finally { executor.shutdown() }
  }

  private fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition()) {
      check(System.currentTimeMillis() < end) { "timed out" }
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
  }

  private fun attachment(message: String) = io { app.messageDao.getMessageAttachments(message) }!!.attachments.single()

  private fun connected(): ClientSession {
    io {
      app.internalDatabase.ownerDao.insert(Owner(ME, "Me", credential = Credential(ME, ME, "pw")))
      app.internalDatabase.credentialDao.insert(Current(udi = ME))
    }
    ToDusAuth.getInstance().start()
    val session = ToDusAuth.getInstance().currentSession()!!
    waitFor { session.connectionState == ConnectionState.CONNECTED }
    return session
  }

  @Test
  fun aFileGoesUpToTheStoreAndComesBackDown() {
    val session = connected()

    val bytes = ByteArray(40_000) { (it * 7).toByte() }
    val local = File(AttachmentStorage.getInstance().cacheDir, "notes.pdf").apply { parentFile?.mkdirs(); writeBytes(bytes) }
    val peer = "5350000001@" + server.domain
    // the chat screen's send: stored with the file's attachment waiting (state 0) and queued for upload
    io { session.sendFileMessage(peer, local, null, false) }
    val sent = io { app.messageDao.getLastMessage(peer) }!!.id
    waitFor { attachment(sent).state == Attachment.UPLOADED }
    val url = (attachment(sent).content as FileContent).url
    assertTrue(url.startsWith(store.url() + "/f/"))
    assertArrayEquals(bytes, store.file(URL(url).path))
    // the store keeps its files to itself: the plain URL (unsigned) is refused
    assertEquals(403, (URL(url).openConnection() as HttpURLConnection).responseCode)
    // with its attachment uploaded, the message goes out
    waitFor { io { app.messageDao.findById(sent) }!!.state >= 1 }

    // the same file received: the row the chat server's message makes (to be downloaded), fetched by the session
    io { app.messageDao.insertMessage(Message.Builder().id("f2").roomId(peer).userSender(peer).state(2).build()) }
    val received = Attachment("d1", "f2", FileContent("notes.pdf", "", url, bytes.size.toLong()), Attachment.DOWNLOADING, Attachment.TYPE_FILE)
    io { app.attachmentDao.insert(received) }
    session.downloadManager().download(received)
    waitFor { attachment("f2").state == Attachment.DOWNLOADED }
    val path = (attachment("f2").content as FileContent).path
    assertArrayEquals(bytes, File(path).readBytes())
  }

  @Test
  fun twoPicturesOfOneNameFromTwoFoldersEachKeepTheirOwnPicture() {
    val session = connected()
    val peer = "5350000001@" + server.domain
    // two photo.png of different shapes, padded past the 500 KB above which a picture is made smaller before it goes up
    val sent = listOf(640 to 480, 480 to 640).mapIndexed { i, (width, height) ->
      val picture = File(AttachmentStorage.getInstance().cacheDir, "folder$i/photo.png").apply { parentFile?.mkdirs() }
      picture.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it); it.write(ByteArray(600_000)) }
      io { session.sendImageFile(peer, picture, null, false).blockingAwait() }
      io { app.messageDao.getLastMessage(peer) }!!.id
    }
    sent.forEach { waitFor { attachment(it).state == Attachment.UPLOADED } }
    // each message's own file is the picture that went up for it, and the two differ
    val uploaded = sent.map { store.file(URL((attachment(it).content as ImageContent).url).path) }
    sent.forEachIndexed { i, id -> assertArrayEquals(uploaded[i], File((attachment(id).content as ImageContent).path).readBytes()) }
    assertFalse(uploaded[0].contentEquals(uploaded[1]))
  }

  companion object {
    const val ME = "5350000002"
  }

  @Test
  fun anUploadTheStoreRefusesPutsTheAttachmentBackToNotSent() {
    val session = connected()
    // the slot is asked for the recorded size; the file has grown since, so the store refuses it
    val local = File(AttachmentStorage.getInstance().cacheDir, "grown.bin").apply { parentFile?.mkdirs(); writeBytes(ByteArray(5_000)) }
    val peer = "5350000001@" + server.domain
    val message = Message.Builder().id("g1").roomId(peer).userSender(session.userJid()).state(0).build()
    val upload = Attachment("u2", "g1", FileContent("grown.bin", local.path, "", 1_000), 1, Attachment.TYPE_FILE)
    io { app.database.runInTransaction { session.sendMessage(peer, message); app.attachmentDao.insert(upload) } }

    session.attachmentManager.addAttachment(upload)
    waitFor { attachment("g1").state == 0 }
    assertEquals("", (attachment("g1").content as FileContent).url)
    assertEquals(0, io { app.messageDao.findById("g1") }!!.state)
  }

  @Test
  fun anUploadTheUserCancelsIsLeftNotSent() {
    val session = connected()
    val peer = "5350000001@" + server.domain
    val message = Message.Builder().id("c1").roomId(peer).userSender(session.userJid()).state(0).build()
    val upload = Attachment("u3", "c1", FileContent("big.bin", "", "", 1_000), Attachment.UPLOADING, Attachment.TYPE_FILE)
    io { app.database.runInTransaction { session.sendMessage(peer, message); app.attachmentDao.insert(upload) } }
    // the row's cancel, as the chat screen hands it on (ChatViewModel.cancelDownload)
    io { session.cancelAttachment(attachment("c1")) }
    assertEquals(Attachment.NOT_UPLOAD, attachment("c1").state)
  }
}
