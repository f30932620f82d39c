package cu.todus.android.ui.rooms.info

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.protobuf.MessageLite
import cu.todus.android.R
import cu.todus.android.db.entity.Message
import cu.todus.android.host.ChatWithAnaTest
import cu.todus.android.ui.MainActivity
import cu.todus.proto.ApiProto
import org.jivesoftware.smack.StanzaCollector
import org.jivesoftware.smack.filter.StanzaFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException
import stubs.api.StubApiServer
import stubs.xmpp.StubChannelPosts
import unnamed.ApiRepository
import unnamed.MessageStanzaBuilder
import unnamed.ToDusAuth
import unnamed.ToDusAuthService
import unnamed.UserIdentity
import unnamed.renameChannel
import java.net.HttpURLConnection
import java.net.URL
import org.jivesoftware.smack.packet.Message as Stanza

/**
 * Channels, against the API and chat server stand-ins (the chat server hands the posts to the subscribers):
 * I create one from the new chat screen and post to it; I join Ana's by its link, get her posts, am refused her
 * edits, follow her changes when the channel is synced, and after unsubscribing get no more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class ChannelScreensTest : ChatWithAnaTest(ME, ANA) {
    private val api = StubApiServer(accounts).start(0).also {
        System.setProperty(ApiRepository.BASE_URL_PROPERTY, it.url())
        it.setChannelPostListener(StubChannelPosts(server))
    }
    private lateinit var posts: StanzaCollector

    @Before
    fun apiToken() {
        io { ToDusAuthService().login(ME, "pw-$ME").blockingAwait() }
        posts = ana.createStanzaCollector(StanzaFilter { it is Stanza && it.from?.domain?.toString() == StubChannelPosts.DOMAIN })
    }

    @After
    fun stopApi() {
        api.stop()
        ApiRepository.authToken = null
        System.clearProperty(ApiRepository.BASE_URL_PROPERTY)
    }

    /** Ana's call to the API server with her token, as the app's client makes one; the answer's bytes. */
    private fun anaCalls(path: String, request: MessageLite): ByteArray {
        val login = ApiProto.ProtoUserAuthTokenRequest.newBuilder().setUsername(ANA).setPassword("pw-$ANA").build()
        return post(path, request, ApiProto.ProtoUserAuthTokenResponse.parseFrom(post("v1/auth/token", login, null)).tokenString)
    }

    private fun post(path: String, request: MessageLite, token: String?): ByteArray = io {
        val http = URL(api.url() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/x-protobuf")
        token?.let { http.setRequestProperty("Authorization", "Bearer $it") }
        http.outputStream.use { request.writeTo(it) }
        check(http.responseCode == 200) { "HTTP ${http.responseCode}" }
        http.inputStream.use { it.readBytes() }
    }

    /** Ana posts to her channel as the app does: the message stanza's XML. */
    private fun anaPosts(channel: String, id: String, text: String) = anaCalls("v1/channels/send",
        ApiProto.ChannelsSendMessageReq.newBuilder().setChannelUsername(channel).setMessage(
            MessageStanzaBuilder.toStanza(Message.Builder().id(id).roomId(channel).content(text).build(), emptyList()).toXML(null).toString()
        ).build())

    private fun tap(id: Int) {
        assertTrue(host.findViewById<View>(id).performClick())
        settle { true }
    }

    private fun stored(id: String) = io { app.messageDao.findById(id) }

    @Test
    fun aChannelCreatedFromTheNewChatScreenTakesMyPostsToItsSubscribers() {
        tap(R.id.fabNewRoom)
        settle { screen() == R.id.newPerToPerFragment }
        assertTrue(host.findViewById<Toolbar>(R.id.default_toolbar).menu.performIdentifierAction(R.id.itemCreateChannel, 0))
        settle { screen() == R.id.newChannelInfoFragment }
        host.findViewById<TextView>(R.id.name).text = "Noticias"
        tap(R.id.fabCreate)
        settle { screen() == R.id.chatFragment }
        // the channel is on the API server, mine
        val (id, config) = api.channels().entries.single()
        assertEquals("Noticias", config["roomname"])
        assertEquals(mapOf(ME to "owner"), api.channelAffiliations(id))

        // Ana subscribes; what I write in the channel's chat reaches her as the channel's post
        anaCalls("v1/channels/subscribe", ApiProto.SubscribeToChannelReq.newBuilder().setChannelUsername(id).build())
        host.findViewById<TextView>(R.id.embedded_text_editor).text = "Hola a todos"
        tap(R.id.send_button)
        val received = posts.nextResult<Stanza>(10_000) ?: error("no post")
        assertEquals("Hola a todos", received.body)
        assertEquals("$id@${StubChannelPosts.DOMAIN}/$me", received.from.toString())
        // back from the new channel's chat is the conversation list, not the filled form
        host.onBackPressed()
        settle { screen() == R.id.roomsFragment }
    }

    @Test
    fun aChannelJoinedByItsLinkBringsItsPostsAndChangesUntilIUnsubscribe() {
        val id = ApiProto.CreateChannelResp.parseFrom(anaCalls("v1/channels/create",
            ApiProto.CreateChannelReq.newBuilder().putConfig("roomname", "Vecinos").build())).channelUsername
        val channel = UserIdentity.toChannelJid(id)
        // the channel's link opens its details; Join subscribes me and opens its chat, where Ana's post shows
        host = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://im.messenger.example/$channel"))).setup().get()
        val details = { host.supportFragmentManager.findFragmentByTag("RoomDetailsDialogFragment")?.view }
        settle { details()?.findViewById<View>(R.id.actionJoin)?.isShown == true }
        assertTrue(details()!!.findViewById<View>(R.id.actionJoin).performClick())
        settle { screen() == R.id.chatFragment }
        assertEquals("member", api.channelAffiliations(id)[ME])
        anaPosts(channel, "p1", "Primera")
        settle { texts(host.findViewById(R.id.messages)).contains("Primera") }

        // a subscriber is refused the owner's edit: the name stays, on the server and here
        val refused = io { ToDusAuth.getInstance().currentSession()!!.renameChannel(channel, "Mío").blockingGet() }
        assertEquals(403, (refused as HttpException).code())
        assertEquals("Vecinos", api.channels()[id]!!["roomname"])

        // Ana renames it; the sync (each start of the database marks the channels for it) brings the new name
        anaCalls("v1/channels/config", ApiProto.EditConfigChannelReq.newBuilder().setChannelUsername(id)
            .putNewConfig("roomname", "Vecinos del barrio").build())
        io { app.roomDao.update(app.roomDao.getRoom(channel)!!.apply { expired = true }) }
        settle { io { app.roomDao.getRoom(channel)!!.run { !expired && name == "Vecinos del barrio" } } }

        // unsubscribing in the channel's info: the server has me out, the screen says so, Ana's next post stays away
        assertTrue(host.findViewById<View>(R.id.toolbar).performClick())
        settle { screen() == R.id.channelInfoFragment }
        tap(R.id.actionLeave)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { ME !in api.channelAffiliations(id) && host.findViewById<View>(R.id.notInRoomHint).isShown }
        anaPosts(channel, "p2", "Segunda")
        // Ana's direct message after it comes on the same way, in order
        ana.sendStanza(MessageStanzaBuilder.toStanza(Message.Builder().id("d1").roomId(me).content("¿sigues?").build(), emptyList()))
        settle { stored("d1") != null }
        assertNull(stored("p2"))
    }

    companion object {
        const val ME = "5350000041"
        const val ANA = "5350000042"
    }
}
