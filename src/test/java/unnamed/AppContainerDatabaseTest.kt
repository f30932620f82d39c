/*
 * Drives AppContainer's Room databases directly, writing rows through the DAOs and reading them
 * back through the queries the screens use. Blocking DAO calls go through io, which runs each on
 * its own single-thread executor and waits at most five seconds. LiveData results go through
 * await, which pumps the main looper until a value passes a check. Where a column's content can't
 * be built from the test's entities, rows are written by raw SQL. One test shows a deleted-message
 * attachment removing its message and rolling the room back to the previous message.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.paging.LimitOffsetDataSource
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.DeletedContent
import cu.todus.android.db.pojo.content.ImageContent
import cu.todus.android.db.pojo.info.ConfigChangeInGroup
import cu.todus.android.db.pojo.messageentity.Link
import cu.todus.android.db.pojo.messageentity.MentionName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppContainerDatabaseTest {

  /** Room refuses queries on the main thread (the test's): DAO calls run on a worker. */
  private fun <T> io(block: () -> T): T {
    // A fresh executor per call, shut down in finally, so no worker threads outlive the call. get
    // throws TimeoutException after 5 s.
    val executor = Executors.newSingleThreadExecutor()
    try {
      return executor.submit(Callable(block)).get(5, TimeUnit.SECONDS)
    } finally {
      executor.shutdown()
    }
  }

  /**
   * Idles the main looper on each round so posted work, such as LiveData deliveries, runs before
   * the condition is checked again. Fails with "timed out" after 5 s.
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
   * Observes forever, because the test has no lifecycle owner, and keeps the latest value. It
   * returns once until accepts a non-null value, and removes the observer even on timeout.
   */
  private fun <T> LiveData<T>.await(until: (T) -> Boolean): T {
    var value: T? = null
    val observer = Observer<T> { value = it }
    observeForever(observer)
    try {
      waitFor { value?.let(until) == true }
    } finally {
      removeObserver(observer)
    }
    return value!!
  }

  /**
   * Returns the builder, not the message, so tests can add entities or a payload before build.
   * Every message comes from the same sender with state 2.
   */
  private fun message(id: String, roomId: String, createAt: Long) =
    Message.Builder().id(id).roomId(roomId).userSender("ana@im.chat.example").content("text $id").createAt(createAt).state(2)

  @Test
  fun roomMessagesReadBackNewestFirstWithContentAndEntities() {
    val app = AppContainer(RuntimeEnvironment.getApplication())
    val mention = MentionName("ana@im.chat.example").apply { offset = 0; length = 4 }
    val link = Link().apply { offset = 5; length = 10; url = "https://example.org" }
    val image = ImageContent("thumb", 640, 480, "a.jpg", "/files/a.jpg", "https://files.example/a.jpg", 2048, "h1")
    io {
      app.roomDao.insert(Room("g1@muclight.im.chat.example", "Group", 1))
      // The mention covers characters 0 to 3 and the link 5 to 14. Both are stored with m1 and
      // must read back equal and in this order.
      app.messageDao.insertMessage(message("m1", "g1@muclight.im.chat.example", 1000).messageEntities(listOf(mention, link)).build())
      app.messageDao.insertMessage(message("m2", "g1@muclight.im.chat.example", 2000)
        .messagePayload(ConfigChangeInGroup("1", "2", "New name", null, hashMapOf("picture" to "-1"))).build())
      app.messageDao.insertMessage(message("m3", "g1@muclight.im.chat.example", 3000).build())
      app.attachmentDao.insert(Attachment("a1", "m3", image, 2, Attachment.TYPE_IMAGE))
    }

    // The factory's DataSource is cast to LimitOffsetDataSource so that loadRange can be called
    // directly on a worker, fetching rows 0 to 9.
    val source = app.messageDao.getMessagesByRoom("g1@muclight.im.chat.example").create()
    val items: List<MessageItemListView> = io { (source as LimitOffsetDataSource<MessageItemListView>).loadRange(0, 10) }

    // createAt values of 3000, 2000 and 1000 put m3 first, so rows come newest first. m3 carries
    // the image attachment.
    assertEquals(listOf("m3", "m2", "m1"), items.map { it.message!!.id })
    assertEquals(image, items[0].attachments.single().content)
    assertEquals("New name", (items[1].message!!.payload as ConfigChangeInGroup).roomName)
    // The payload's customConfigs map survives storage, including the "-1" value under "picture".
    assertEquals("-1", (items[1].message!!.payload as ConfigChangeInGroup).customConfigs!!["picture"])
    val entities = items[2].message!!.messageEntities
    assertEquals(listOf(mention, link), entities)
    assertEquals("ana@im.chat.example", (entities[0] as MentionName).userId)
  }

  @Test
  fun anEntityOfAnotherTypeReadsBackWithItsPlace() {
    val app = AppContainer(RuntimeEnvironment.getApplication())
    io {
      app.messageDao.insertMessage(message("e1", "bob@im.chat.example", 1000).build())
      // Raw SQL stores an entity of type 3 that the test builds no class for. It must still read
      // back with type 3, offset 5 and length 4.
      app.database.openHelper.writableDatabase.execSQL("UPDATE messages SET messageEntities = ? WHERE id = 'e1'", arrayOf("""[{"type":3,"offset":5,"length":4}]"""))
    }
    val entity = io { app.messageDao.findById("e1") }!!.messageEntities.single()
    assertEquals(listOf(3, 5, 4), listOf(entity.type, entity.offset, entity.length))
  }

  @Test
  fun deletingTheLastMessageMakesThePreviousOneTheRoomsLast() {
    val app = AppContainer.createInstance(RuntimeEnvironment.getApplication())
    val roomId = "bob@im.chat.example"
    io {
      app.roomDao.insert(Room(roomId, "bob", 0))
      app.messageDao.insertMessage(message("d1", roomId, 1000).build())
      app.messageDao.insertMessage(message("d2", roomId, 2000).build())
      // d2, at 2000, is made the room's last message before the deletion arrives.
      app.roomDao.updateMsgId(roomId, "d2", 2000)
      // the peer deleted d2: it arrives as an attachment of type 16
      app.attachmentDao.insert(Attachment("del-d2", "d2", DeletedContent(), 5, Attachment.TYPE_DELETED))
    }

    // The room is polled until its last message becomes d1. d2 is then gone, and lastUpdate falls
    // back to d1's createAt of 1000.
    waitFor { io { app.roomDao.getRoom(roomId)!!.msgId } == "d1" }
    assertNull(io { app.messageDao.findById("d2") })
    assertEquals(1000L, io { app.roomDao.getRoom(roomId)!!.lastUpdate })
  }

  @Test
  fun blockedUsersRoomIsListedWithItsUser() {
    val app = AppContainer(RuntimeEnvironment.getApplication())
    io {
      // The user row is written by SQL with empty picture fields, version 1 and expired 0, so that
      // the blocked-rooms query has a user to join.
      app.database.openHelper.writableDatabase.execSQL(
        "INSERT INTO user (uid, username, alias, pictureUrl, description, version, expired, picture_thumbnail_url) VALUES (?, ?, ?, '', '', 1, 0, '')",
        arrayOf("carl@im.chat.example", "carl", "Carl"))
      app.roomDao.insert(Room("carl@im.chat.example", "carl", 0))
      app.roomDao.insert(Room("dora@im.chat.example", "dora", 0))
      // Only carl's room is blocked, so dora's is left out. The listed name "Carl" is the user's
      // alias, not the room's "carl".
      app.roomDao.setBlocked("carl@im.chat.example", true)
    }

    val blocked = app.roomDao.getBlockedRooms().await { it.isNotEmpty() }

    assertEquals(listOf("carl@im.chat.example"), blocked.map { it.room!!.id })
    assertEquals("Carl", blocked.single().name)
  }

  @Test
  fun ownerCredentialIsReadBackThroughTheCurrentOwner() {
    val app = AppContainer(RuntimeEnvironment.getApplication())
    // Credential fields as given: username, a second number, password, token and expiry. The test
    // reads back all but the second number.
    val credential = Credential("5355512345", "5355512345", "secret", "token-1", 1_700_000_000_000)
    io {
      app.internalDao.insert(Owner("5355512345@im.chat.example", "Me", credential = credential))
      app.internalDatabase.credentialDao.insert(Current(udi = "5355512345@im.chat.example"))
    }

    // The current owner is resolved through the Current row's udi, which matches the owner
    // inserted above.
    val owner = app.internalDatabase.credentialDao.get().blockingFirst()

    assertEquals("Me", owner.displayName)
    assertEquals(listOf("5355512345", "secret", "token-1", 1_700_000_000_000),
      owner.credential.let { listOf(it.username, it.password, it.token, it.expire) })
    // Exactly one owner was inserted, so the count must be 1.
    assertEquals(1, io { app.internalDatabase.credentialDao.countOwners().blockingGet() })
  }
}
