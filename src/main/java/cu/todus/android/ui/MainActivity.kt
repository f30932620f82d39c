/*
 * Starts the session in ToDusAuth, registers a push token, and turns incoming intents
 * (notification taps, shares, deep links and a time-error action) into navigation. Intents from
 * launch and from onNewIntent both pass through processExtras, which first requires a stored token
 * and otherwise resets to the start destination. Share intents are dispatched by MIME prefix to
 * type-specific handlers, which build SendToParams and hand them to goToSendTo. goToSendTo opens
 * either a specific chat or the recipient picker. Before building params, the stream handlers pass
 * each URI through isExternalStream.
 */
package cu.todus.android.ui

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.navigation.findNavController
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import cu.todus.android.R
import cu.todus.android.ui.common.AbstractActivity
import cu.todus.android.ui.common.handlers.Send
import cu.todus.android.ui.common.params.ChatParams
import cu.todus.android.ui.common.params.SendToParams
import cu.todus.android.ui.rooms.RoomDetailsDialogFragment
import cu.todus.android.ui.rooms.chat.ChatFragment
import cu.todus.android.ui.sendto.SendToFragment
import dagger.android.AndroidInjection
import java.io.File
import javax.inject.Inject
import unnamed.Logger
import unnamed.NotificationActions
import unnamed.TimeFormatter
import unnamed.ToDusAuth

class MainActivity : AbstractActivity() {

    @Inject
    lateinit var toDusAuth: ToDusAuth

    override fun layout(): Int = R.layout.activity_main

    override fun inject() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are processed before ToDusAuth is set up and started below, so checkCurrent sees
        // whatever token is already stored at this point.
        intent?.let { processExtras(it) }

        // The listener may be invoked off the main thread, so the navigation back to the start
        // destination is posted with runOnUiThread.
        toDusAuth.setOnSessionEndListener {
            runOnUiThread {
                val nav = findNavController(R.id.navHostFragment)
                nav.navigate(nav.graph.startDestination)
            }
        }

        // The calls run in a fixed order: setup, then the beta setup (only for beta testers), then
        // start, after all configuration is done.
        toDusAuth.setup(this)

        if (toDusStorage.isBetaTester()) {
            toDusAuth.setupBeta(this)
        }

        toDusAuth.start()

        clearNotification()

        // Fetching the messaging token is asynchronous; TokenListener stores the result once the
        // task completes.
        val fbMessaging = FirebaseMessaging.getInstance()
        fbMessaging.token.addOnCompleteListener(
            TokenListener
        )
    }

    override fun onResume() {
        super.onResume()
        val notificationManager = NotificationManagerCompat.from(this)
        // Clears the notification with id 1 on every resume, while clearNotification cancels id 0
        // only once, from onCreate.
        notificationManager.cancel(1)
    }

    private fun clearNotification() {
        // Any failure from the system service lookup or the cancel is logged and swallowed, so
        // onCreate continues.
        try {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(0)
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Deep link handling runs first, so processExtras may then navigate somewhere else.
        findNavController(R.id.navHostFragment).handleDeepLink(intent)
        intent?.let { processExtras(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> return true
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)

        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }

        return true
    }

    private fun checkCurrent(): Boolean =
        if (toDusAuth.getToken() == null) {
            Toast.makeText(applicationContext, getString(R.string.logged_out), Toast.LENGTH_LONG)
                .show()
            false
        } else {
            true
        }

    private fun processExtras(intent: Intent) {
        // ACTION_MAIN skips all handling. Any other action needs a token; without one, the user is
        // returned to the start destination and the action is dropped.
        if (intent.action != Intent.ACTION_MAIN) {
            if (!checkCurrent()) {
                findNavController(R.id.navHostFragment).let {
                    it.navigate(it.graph.startDestination)
                }
            } else {
                // Actions not listed here fall through with no effect.
                when (intent.action) {
                    NotificationActions.openChatAction() -> {
                        actionClick(intent)
                    }
                    Intent.ACTION_SEND -> {
                        actionSend(intent)
                    }
                    Intent.ACTION_SEND_MULTIPLE -> {
                        // Sharing several items at once is ignored
                    }
                    ACTION_SSL_TIME_ERROR -> {
                        findNavController(R.id.navHostFragment).navigate(R.id.showTimeFragment)
                    }
                    Intent.ACTION_VIEW -> {
                        intent.data?.let {
                            // Only URIs with exactly one path segment are treated as a room: a
                            // path of /abc yields room "abc", while /a/b or an empty path is
                            // ignored.
                            if (it.pathSegments != null && it.pathSegments.size == 1) {
                                val room = it.lastPathSegment
                                room?.let { room ->
                                    RoomDetailsDialogFragment.newInstance(room).show(
                                        supportFragmentManager,
                                        "RoomDetailsDialogFragment"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun actionClick(intent: Intent) {
        intent.extras?.let {
            // Only the extra action "open_chat_from_notification" is acted on. A missing id
            // becomes an empty string, and a missing ROOM_TYPE reads as 0 from the Bundle.
            if (it.containsKey("action")) {
                when (it.getString("action")) {
                    "open_chat_from_notification" -> {
                        val id = it.getString("id").orEmpty()
                        val roomType = it.getInt("ROOM_TYPE")
                        val params = ChatParams(id, roomType)
                        findNavController(R.id.navHostFragment).navigate(
                            R.id.chatFragment,
                            ChatFragment.createArguments(params)
                        )
                    }
                }
            }
        }
    }

    fun actionSend(intent: Intent) {
        // Checks run in order and the first matching MIME prefix wins; a null type, or a type
        // matching no prefix, sends nothing.
        when {
            intent.type?.startsWith(TimeFormatter.textMimePrefix()) == true -> {
                actionSendText(intent)
            }
            intent.type?.startsWith(TimeFormatter.videoMimePrefix()) == true -> {
                actionSendVideo(intent)
            }
            intent.type?.startsWith(TimeFormatter.audioMimePrefix()) == true -> {
                actionSendAudio(intent)
            }
            intent.type?.startsWith(TimeFormatter.imageMimePrefix()) == true -> {
                actionSendImage(intent)
            }
            intent.type?.startsWith(TimeFormatter.fileMimePrefix()) == true -> {
                actionSendFile(intent)
            }
        }
    }

    private fun actionSendText(intent: Intent) {
        // A UID extra routes the share straight into that chat. With no extras at all, uuid falls
        // back to "" and type to -1; with extras that lack TYPE, getInt returns 0 instead.
        val withUid = intent.extras?.containsKey("UID") ?: false
        val uuid = intent.extras?.getString("UID") ?: ""
        val type = intent.extras?.getInt("TYPE") ?: -1
        var txt: String? = null
        // Direct replies from a notification carry their text in the RemoteInput results rather
        // than in EXTRA_TEXT; a null text sends nothing.
        if (intent.extras?.containsKey("FROM_DIRECT_REPLY") == true) {
            val remoteInput = RemoteInput.getResultsFromIntent(intent)
            txt = remoteInput?.getCharSequence(Intent.EXTRA_TEXT)?.toString()
        } else {
            txt = intent.getStringExtra(Intent.EXTRA_TEXT)
        }
        txt?.let {
            // Send type 1 carries plain text
            val params = SendToParams(arrayListOf(Send(1, it)))
            goToSendTo(params, withUid, uuid, type)
        }
    }

    private fun actionSendVideo(intent: Intent) {
        val withUid = intent.extras?.containsKey("UID") ?: false
        val uuid = intent.extras?.getString("UID") ?: ""
        val type = intent.extras?.getInt("TYPE") ?: -1
        // A missing stream extra, or a stream rejected by isExternalStream, ends the handler
        // without navigating; the audio, file and image handlers follow the same pattern.
        val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            ?: return
        if (!isExternalStream(uri)) return
        // Send type 4 carries a video
        val video = arrayListOf(Send(4, uri.toString()))
        val params = SendToParams(video)
        goToSendTo(params, withUid, uuid, type)
    }

    private fun actionSendAudio(intent: Intent) {
        val withUid = intent.extras?.containsKey("UID") ?: false
        val uuid = intent.extras?.getString("UID") ?: ""
        val type = intent.extras?.getInt("TYPE") ?: -1
        val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            ?: return
        if (!isExternalStream(uri)) return
        // Send type 5 carries an audio clip
        val audio = arrayListOf(Send(5, uri.toString()))
        val params = SendToParams(audio)
        goToSendTo(params, withUid, uuid, type)
    }

    private fun actionSendFile(intent: Intent) {
        val withUid = intent.extras?.containsKey("UID") ?: false
        val uuid = intent.extras?.getString("UID") ?: ""
        val type = intent.extras?.getInt("TYPE") ?: -1
        val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            ?: return
        if (!isExternalStream(uri)) return
        // Send type 6 carries a generic file
        val file = arrayListOf(Send(6, uri.toString()))
        val params = SendToParams(file)
        goToSendTo(params, withUid, uuid, type)
    }

    private fun actionSendImage(intent: Intent) {
        val withUid = intent.extras?.containsKey("UID") ?: false
        val uuid = intent.extras?.getString("UID") ?: ""
        val type = intent.extras?.getInt("TYPE") ?: -1
        val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            ?: return
        if (!isExternalStream(uri)) return
        // Send type 2 carries an image
        val image = arrayListOf(Send(2, uri.toString()))
        val params = SendToParams(image)
        goToSendTo(params, withUid, uuid, type)
    }

    /**
     * Accepts a URI only when it does not point into this app's own storage. File URIs are
     * canonicalized, resolving ".." and symlinks, then rejected if equal to or under the data
     * directory. Content URIs are rejected when their authority resolves to a provider in this
     * package. Other schemes pass.
     */
    private fun isExternalStream(uri: Uri): Boolean =
        when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> uri.path?.let { path ->
                val file = File(path).canonicalFile
                val dataDir = File(applicationInfo.dataDir).canonicalFile
                // Appending the separator keeps a sibling directory from matching: with dataDir
                // /d/app, /d/app/f is rejected but /d/appx/f is accepted.
                file != dataDir && !file.path.startsWith(dataDir.path + File.separator)
            } ?: false
            // An authority that resolves to no provider gives a null package name, which differs
            // from packageName, so the URI is accepted. A missing authority or missing path yields
            // false.
            ContentResolver.SCHEME_CONTENT -> uri.authority?.let { authority ->
                packageManager.resolveContentProvider(authority, 0)?.packageName != packageName
            } ?: false
            else -> true
        }

    /**
     * With withUid set, the items are attached to ChatParams for the given chat id and type;
     * otherwise SendToFragment lets the user choose a recipient.
     */
    private fun goToSendTo(params: SendToParams, withUid: Boolean = false, uuid: String = "", type: Int = -1) {
        if (withUid) {
            findNavController(R.id.navHostFragment).navigate(
                R.id.chatFragment,
                ChatFragment.createArguments(ChatParams(uuid, type, params.toSend))
            )
        } else {
            findNavController(R.id.navHostFragment).navigate(
                R.id.sendToFragment,
                SendToFragment.createArguments(params)
            )
        }

    }

    /**
     * As a stateless singleton it holds no activity reference, so it reaches ToDusAuth through
     * getInstance instead of the injected field.
     */
    private object TokenListener : OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            // A failed token fetch is only logged, and no push token is set.
            if (!task.isSuccessful) {
                Logger.logError(task.exception)
                return
            }
            ToDusAuth.getInstance().setPushToken(task.result!!)
        }
    }

    companion object {
        /**
         * Matched in processExtras to open showTimeFragment.
         */
        const val ACTION_SSL_TIME_ERROR = "ACTION_SSL_TIME_ERROR"
    }

}
