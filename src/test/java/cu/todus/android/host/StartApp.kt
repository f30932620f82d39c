package cu.todus.android.host

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowToast
import stubs.xmpp.StubAccounts
import stubs.xmpp.StubChannelPosts
import stubs.xmpp.StubMucDirectory
import stubs.api.StubApiServer
import stubs.files.StubFileStore
import stubs.xmpp.StubXmppServer
import cu.todus.android.ui.rooms.call.VoIPActivity
import unnamed.ConnectionConfigFactory
import unnamed.ToDusAuth
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.zip.GZIPOutputStream

/**
 * The start command (README): the stand-ins, then the app as Android starts it (App, then the manifest's launcher),
 * the screen printed, and stdin's lines relayed as a device would: `type <field id or text> <text>` (or the id of the
 * view the field is in), `tap <view text or id>` (as a finger there: the clickable view it hits, nothing if that is disabled; a toolbar's
 * menu item, the overflow's too, by its title), `hold <view text or id>` (a long press there), `back` (the back key, to
 * the topmost window), `start <activity class> [action] [name=value ...]` (like
 * am start), `allow` / `deny` (the permission the app asks for), `sms <text>` (a text message from the sign-in service's
 * sender, for the code's auto-read), `contact <name> <number>` (a new phone-book entry), `position <lat> <lon>` (the
 * device's GPS and network position, [Position]), `notification <title>`,
 * `reply <title> <text>`, `read <title>` (a tap on a notification, its Reply and Mark as read: host/Notifications),
 * `network off` / `network on` (the device's connectivity: host/Network), `scan <text>` (a QR code of the
 * text, `\n` a line break, before the camera: [DeviceCamera.show]), an empty line (the screen again), `quit`.
 * The device has a camera ([DeviceCamera]).
 * Pickers and the gallery ([Pickers], [Gallery]): `pick <path or phone-book name>` / `cancel` answer the picker the app
 * opened, `photo <path>` puts a picture in the device's media store; `start` takes `type=<mime>`, `stream=<path>` and `data=<uri>`
 * (a share's type and file, a link's address), and a running singleTask activity gets its intent (onNewIntent). The other apps' screens
 * the app opens are printed ([Pickers]); a video plays on the device's media framework ([Videos]).
 * An open dialog and popup windows are shown and tapped over the activity (the topmost first); toasts are printed as
 * they come, notifications too; the soft keyboard opens when the app asks for it. The clock runs with real time.
 * Run only by that command (excluded from the test suite).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Videos.Retriever::class, PictureDecoder::class, DeviceCamera.Sensor::class, DeviceCamera.Surface::class, DeviceCamera.Texture::class, DeviceCamera.Recorder::class])
class StartApp {
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** What `start` opened, as from another app: its caller below gets no result from it. */
    private val fromOutside = HashSet<ActivityController<out Activity>>()
    private var toasts = 0
    private var permissionRequest: Intent? = null
    private var clock = System.nanoTime()

    @Test
    fun run() {
        val accounts = StubAccounts()
        val api = StubApiServer(accounts).start(0)
        System.setProperty("app.api.url", api.url())
        System.setProperty("app.stickers.url", api.url().trimEnd('/') + "/stickers/")
        // a sticker pack that the sticker panel's add button offers (one animated sticker: gzipped Lottie JSON)
        api.addStickerPack("dogs", "Dogs", "dogs/dog.tgs", mapOf("dog.tgs" to ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use {
            it.write("""{"v":"5.5.2","fr":24,"ip":0,"op":45,"w":64,"h":64,"layers":[]}""".toByteArray()) } }.toByteArray()))
        System.getProperty("start.release")?.let { api.setLastRelease(it, "A newer version", api.url() + "app.apk") }
        println("API stand-in on ${api.url()}")
        val files = StubFileStore().start(0)
        val chat = StubXmppServer(accounts, files.url()).start(0)
        files.verifyWith(chat.fileUrls)
        api.setChannelPostListener(StubChannelPosts(chat))
        api.setMucDirectory(StubMucDirectory(chat))
        System.setProperty(ConnectionConfigFactory.PORT, chat.port.toString())
        println("Chat server stand-in on 127.0.0.1:${chat.port}")
        println("File store stand-in on ${files.url()}")
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        Robolectric.setupContentProvider(Pickers.Documents::class.java, Pickers.Documents.AUTHORITY)
        Videos.install()
        DeviceCamera.install()
        try {
            val app = RuntimeEnvironment.getApplication()
            println("App started: ${app.javaClass.name}")
            val launcher = app.packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
            if (launcher.isEmpty()) println("The manifest names no launcher activity")
            else launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, launcher[0].activityInfo.name))
            show()
            val input = System.`in`.bufferedReader()
            while (true) {
                print("> "); System.out.flush()
                val line = input.readLine()?.trim() ?: break
                if (line == "quit") break
                tick()
                try { command(line) } catch (e: Throwable) { println("! ${e.javaClass.simpleName}: ${e.message}") }
                show()
            }
        } finally {
            ToDusAuth.getInstance().currentSession()?.close()
            chat.stop()
            files.stop()
            api.stop()
        }
    }

    private fun launch(intent: Intent, outside: Boolean = false) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        if (cls == VoIPActivity::class.java) CallService.ready()  // the call screen binds to the running call service
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (stack.isNotEmpty()) stack.removAt().pause().stop().destroy()  // a new task
        // a singleTask activity that runs is brought forward with the intent (onNewIntent), as Android does
        val running = stack.lastOrNull { it.get().javaClass == cls && singleTask(cls) }
        if (running != null) { while (stack.last() !== running) stack.removAt().pause().stop().destroy(); running.newIntent(intent) }
        else stack.add(Robolectric.buildActivity(cls, intent).setup().also { if (outside) fromOutside += it })
        settle()
    }

    private fun singleTask(cls: Class<*>) = RuntimeEnvironment.getApplication().let { app ->
        app.packageManager.getActivityInfo(ComponentName(app, cls), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK }

    /** Runs what is due (waiting a little for answers from the stand-ins), then starts what the app started and drops
     * what finished, as the system would. */
    private fun settle() {
        while (true) {
            repeat(10) { tick(); Thread.sleep(30) }
            val top = stack.lastOrNull()?.get()
            if (top != null && keyboard(top)) continue
            // a finishing activity is dropped before what was started meanwhile opens (over its caller, which gets its result)
            val next = top?.takeUnless { it.isFinishing && stack.size > 1 }?.let { shadowOf(it).nextStartedActivityForResult }
            when {
                next != null && next.intent.component == null && !next.intent.hasExtra(PERMISSION_NAMES) -> Pickers.opened(next)  // pick/cancel
                next != null && next.intent.component == null -> permissionRequest = next.intent  // answered by allow/deny
                next != null -> {
                    println("(started ${next.intent.component?.shortClassName})")
                    launch(next.intent)
                }
                top != null && top.isFinishing && stack.size > 1 -> {
                    val done = stack.removAt()
                    val result = shadowOf(done.get())
                    done.pause().stop().destroy()
                    val caller = stack.last()
                    if (!fromOutside.remove(done)) shadowOf(caller.get()).receiveResult(done.intent, result.resultCode, result.resultIntent)
                    caller.resume()
                }
                else -> return
            }
        }
    }

    /** The soft keyboard: while the app has it shown it covers the bottom third of the screen (what the window's
     * visible frame leaves out: Robolectric gives the display's size for that frame), and the window is laid out again,
     * as on a device; true when it changed. */
    private var keyboard = 0
    private fun keyboard(activity: Activity): Boolean {
        val shown = shadowOf(activity.getSystemService(InputMethodManager::class.java)).isSoftInputVisible
        if ((keyboard > 0) == shown) return false
        val display = shadowOf(ShadowDisplay.getDefaultDisplay())
        val height = ShadowDisplay.getDefaultDisplay().height + keyboard
        keyboard = if (shown) height / 3 else 0
        display.setHeight(height - keyboard)
        activity.window.decorView.requestLayout()
        return true
    }

    /** The device's clock moves on by the real time since the last tick, running what fell due. */
    private fun tick() {
        val now = System.nanoTime()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - clock)).also { clock = now }
    }

    private fun ArrayList<ActivityController<out Activity>>.removAt() = removeAt(size - 1)

    /** `name=value` words as the intent's extras (true and false as booleans). */
    private fun extras(intent: Intent, words: List<String>) = intent.apply {
        words.map { it.split("=", limit = 2) }.filter { it.size == 2 }.forEach { (name, value) ->
            if (name == "type") setDataAndType(data, value) else if (name == "data") setDataAndType(Uri.parse(value), type) else if (name == "stream") putExtra(Intent.EXTRA_STREAM, Pickers.file(value)) else
            if (value == "true" || value == "false") putExtra(name, value.toBoolean()) else putExtra(name, value)
        }
    }

    private fun command(line: String) {
        val activity = stack.lastOrNull()?.get()
        val (verb, rest) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "start" -> { rest.split(" ").let { launch(extras(Intent(it.getOrNull(1)?.takeUnless { a -> '=' in a }).setClassName(RuntimeEnvironment.getApplication(), it[0]), it.drop(1)), outside = true) }; return }
            "back" -> windows(activity!!).last().let { top ->  // the back key, to the topmost window
                listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            }
            "tap" -> find(activity!!, rest)?.let { hit(it) } ?: check(menuTap(top(activity), rest)) { "no $rest" }
            "hold" -> hold(checkNotNull(find(activity!!, rest)) { "no $rest" })
            "contact" -> rest.substringBeforeLast(" ").let { name ->
                PhoneBook.entries.add(name to rest.substringAfterLast(" "))
                RuntimeEnvironment.getApplication().contentResolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null)
            }
            "type" -> {
                val (target, text) = rest.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                checkNotNull(find(activity!!, target)?.let(::field)) { "no field $target" }.setText(text)
            }
            "allow", "deny" -> {
                val request = permissionRequest?.also { permissionRequest = null } ?: return println("(the app asks for nothing)")
                val perms = request.getStringArrayExtra(PERMISSION_NAMES)!!
                if (verb == "allow") shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*perms)
                else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(*perms)
                val result = if (verb == "allow") PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                stack.last().pause()  // the system's permission screen was over it, so it resumes after the answer
                shadowOf(activity!!).receiveResult(request, Activity.RESULT_OK,
                    Intent().putExtra(PERMISSION_NAMES, perms).putExtra(PERMISSION_RESULTS, IntArray(perms.size) { result }))
                stack.last().resume()
            }
            "sms" -> Sms.deliver(activity!!, "EXAMPLE", rest)
            "pick", "cancel" -> Pickers.answer(activity!!, rest.takeIf { verb == "pick" })
            "photo" -> Gallery.add(rest)
            "position" -> rest.split(" ").let { Position.set(it[0].toDouble(), it[1].toDouble()) }
            "notification", "reply", "read" -> Notifications.command(verb, rest)
            "network" -> Network.command(rest)
            "scan" -> DeviceCamera.show(rest.replace("\\n", "\n"))
            "" -> {}  // an empty line: the screen again, with what came meanwhile
            else -> println("? type <field> <text> | tap <text or id> | hold <text or id> | back | allow | deny | sms <text> | contact <name> <number> | pick <path or name> | cancel | photo <path> | position <lat> <lon> | notification <title> | reply <title> <text> | read <title> | network off|on | scan <text> | start <activity class> [action] [name=value ...] | quit")
        }
        settle()
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id ushr 24 != 0x7f) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** The view with this text, hint, description or id in the windows a finger reaches, the topmost first (not the
     * activity's under an open dialog). */
    private fun find(activity: Activity, key: String): View? = windows(activity).reversed()
        .filter { it !== activity.window.decorView || dialog() == null }.firstNotNullOfOrNull { find(it, key) }

    private fun find(v: View, key: String): View? {
        if (v.isShown && (idName(v) == key || v.contentDescription?.toString() == key || Gallery.shown(v) == key ||
                (v is TextView && (v.text.toString() == key || v.text.isEmpty() && v.hint?.toString() == key)))) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), key)?.let { return it }
        return null
    }

    /** The field a view (a search bar) holds. */
    private fun field(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }

    /** What a finger on [v] taps: the first clickable view from it up (nothing if disabled), or the list row it is in. */
    private fun hit(v: View) {
        val parent = v.parent
        when {
            v.isClickable -> if (v.isEnabled) v.performClick()
            parent is AdapterView<*> -> parent.getPositionForView(v).let { if (v.isEnabled) parent.performItemClick(v, it, parent.getItemIdAtPosition(it)) }
            parent is View -> hit(parent)
        }
    }

    /** A long press of a finger on [v]: the first long-clickable view from it up, or the list row it is in. */
    private fun hold(v: View) {
        val parent = v.parent
        when {
            v.isLongClickable -> if (v.isEnabled) v.performLongClick()
            parent is AdapterView<*> -> parent.getPositionForView(v).let { parent.onItemLongClickListener?.onItemLongClick(parent, v, it, parent.getItemIdAtPosition(it)) }
            parent is View -> hold(parent)
        }
    }

    /** A shown toolbar's menu item (the overflow's too) with this title, run as a tap on it in the open menu would. */
    private fun menuTap(v: View, title: String): Boolean = v.isShown && when (v) {
        is Toolbar -> v.menu.let { m -> (0 until m.size()).map(m::getItem)
            .firstOrNull { it.isVisible && it.isEnabled && it.title.toString() == title }?.let { m.performIdentifierAction(it.itemId, 0) } } == true
        is ViewGroup -> (0 until v.childCount).any { menuTap(v.getChildAt(it), title) }
        else -> false
    }

    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The activity's window, then the open dialog and the popup windows shown over either, in the order they came. */
    private fun windows(activity: Activity): List<View> {
        val decor = activity.window.decorView
        val dialog = dialog()?.window?.decorView
        val owners = listOfNotNull(decor.windowToken, dialog?.windowToken)
        return listOf(decor) + WindowManagerGlobal.getInstance().windowViews.filter {
            it === dialog || isPopup(it) && it.isShown && (it.layoutParams as WindowManager.LayoutParams).token in owners
        }
    }

    /** The open dialog's views, else the activity's. */
    private fun top(activity: Activity): View = dialog()?.window?.decorView ?: activity.window.decorView

    private fun show() {
        val activity = stack.lastOrNull()?.get() ?: return println("[no activity]")
        ShadowToast.shownToastCount().let { n -> if (n > toasts) { println("(toast: ${ShadowToast.getTextOfLatestToast()})"); toasts = n } }
        Notifications.show()
        println("[${activity.javaClass.simpleName}${if (activity.isFinishing) ", finishing" else ""}]")
        windows(activity).forEachIndexed { i, window ->
            if (i > 0) println(if (isPopup(window)) "[popup]" else "[dialog]")
            print(window, if (i > 0) "  " else "")
        }
        permissionRequest?.getStringArrayExtra(PERMISSION_NAMES)?.let {
            println("(the app asks for ${it.joinToString { p -> p.substringAfterLast('.') }}: allow or deny)")
        }
    }

    private fun print(v: View, indent: String) {
        if (!v.isShown) return
        if (v is TextView && (v.text.isNotEmpty() || v is EditText)) {
            val text = v.text.toString().ifEmpty { v.hint?.let { "($it)" } ?: "" }
            val kind = if (v is EditText) "field" else if (v.isClickable) "button" else "text"
            println("$indent$kind${idName(v)?.let { " #$it" } ?: ""}${if (v.isEnabled) "" else " (disabled)"}: $text")
        } else if (v.isClickable && !hasText(v) && (idName(v) != null || !v.contentDescription.isNullOrEmpty()))
            println("${indent}button${idName(v)?.let { " #$it" } ?: ""}${if (v.isEnabled) "" else " (disabled)"}${v.contentDescription?.let { ": $it" } ?: ""}")
        Gallery.shown(v)?.let { println("${indent}picture: $it") }
        if (v is Toolbar) v.menu.let { m -> (0 until m.size()).map(m::getItem).filter { it.isVisible }
            .takeIf { it.isNotEmpty() }?.let { println("${indent}menu: ${it.joinToString(" | ") { i -> i.title }}") } }
        if (v is ViewGroup) for (i in 0 until v.childCount) print(v.getChildAt(i), indent)
    }

    /** Whether a text is shown in [v] (its label). */
    private fun hasText(v: View): Boolean = v.isShown && when (v) {
        is TextView -> v.text.isNotEmpty()
        is ViewGroup -> (0 until v.childCount).any { hasText(v.getChildAt(it)) }
        else -> false
    }

    /** The device's phone book (the contacts app's provider): each entry one contact with one mobile number. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(p).apply {
            val phones = uri.pathSegments.getOrNull(1) == "phones"
            entries.forEachIndexed { i, (name, number) ->
                if (uri.lastPathSegment?.toIntOrNull()?.let { it != i + 1 } == true) return@forEachIndexed  // one entry's row
                val row = mapOf("_id" to i + 1, "contact_id" to i + 1, "display_name" to name,
                    "data1" to if (phones) number else name, "data2" to if (phones) 2 else name)
                addRow(p!!.map { row[it] })
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        companion object { val entries = ArrayList<Pair<String, String>>() }
    }

    private companion object {
        const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
    }
}
