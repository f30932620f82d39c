/*
 * Builds one set of app-wide dependencies from a Context: two databases, a contact repository and
 * a Markwon renderer, and exposes shortcuts to the DAOs of both databases. Creating the container
 * registers an observer that, on the IO dispatcher, deletes messages reported as deleted and then
 * points each affected room's last-message reference at its newest remaining message. It also
 * offers an installation check that ends the process when the files path, package name or signing
 * certificate hash do not match fixed values.
 */
package unnamed

import timber.log.Timber

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import cu.todus.android.db.InternalDatabase
import cu.todus.android.db.ToDusDatabase
import cu.todus.android.db.entity.Message
import io.noties.markwon.Markwon
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * AppContainer class, get instances of values singleton
 */
class AppContainer(val context: Context) {

    /**
     * Instances come from the companion holder, which is given this class's constructor and a
     * Context argument.
     */
    companion object : AppInstanceHolder<AppContainer, Context>(::AppContainer)

    private val logger = Timber.tag(AppContainer::class.java.simpleName)

    val internalDatabase: InternalDatabase = InternalDatabase.create(context)
    val database: ToDusDatabase = ToDusDatabase.create(context)
    val helper = ContactRepository(context)

    /**
     * Markdown renderer with strikethrough, tables, inline HTML, autolinked URLs and the
     * inline-parser plugin.
     */
    val markwon: Markwon = Markwon.builder(context)
        .usePlugin(StrikethroughPlugin.create())
        .usePlugin(TablePlugin.create(context))
        .usePlugin(HtmlPlugin.create())
        .usePlugin(LinkifyPlugin.create(true))
        .usePlugin(MarkwonInlineParserPlugin.create())
        .build()


    /**
     * Runs after the property initializers above, so database is already set when the observer is
     * registered.
     */
    init {
        observeDeletedMessages()
    }

    fun verifyInstallation(app: Activity) {
        // Closes the app when the files path, package name or signing certificate hash differ from the expected ones.
        val filesDirPath = app.filesDir.path

        if(filesDirPath.contains("999")) exitApp(app)

        // countDots stops counting at three, so this only tells whether the path has more than two
        // dots.
        if(filesDirPath.countDots() > 2) exitApp(app)

        if(app.packageName != "cu.todus.android") exitApp(app)

        // Any value other than the fixed hash ends the process, including the 0 that
        // getSignatureHash returns on failure.
        if(!isSignatureMatch(app, 90821921)) exitApp(app)

        if(app.packageName.hashCode() != 749922476) exitApp(app)
    }

    fun isSignatureMatch(context: Context, expectedHash: Int): Boolean {
        return getSignatureHash(context) == expectedHash
    }

    /**
     * Multiplies the hashCode of every signer, wrapping on Int overflow; with no signers or a null
     * array the result is 1, and an exception yields 0. On API 28 and above it reads
     * signing-certificate info first and falls back to the legacy signatures field when that
     * lookup throws or gives null.
     */
    fun getSignatureHash(context: Context): Int {
        return try {
            val signaturesToCheck: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val cert = try {
                    context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES)
                        .signingInfo?.apkContentsSigners
                } catch (ex: Throwable) {
                    null
                }
                cert ?: context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures
            } else {
                context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures
            }
            var signature = 1
            signaturesToCheck?.forEach {
                signature *= it.hashCode()
            }
            return signature
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Example: "a.b.c.d.e" yields 3, because once count exceeds two every further character is
     * skipped.
     */
    fun String.countDots(): Int {
        var count = 0
        this.forEach { char ->
            if(count > 2) return@forEach
            if (char == '.') count++
        }

        return count
    }


    /**
     * finish() closes the activity, then killProcess ends the whole process.
     */
    fun exitApp(activity: Activity) {
        activity.finish()
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    fun observeDeletedMessages(){
        database.messageDao.getDeletedMessages().observeForever { messages ->
            GlobalScope.launch(Dispatchers.IO) {
                // The whole batch is deleted in one DAO call before any room is updated, so the
                // last-message lookups run after the deletion.
                messageDao.deleteMessages(messages.map { it.message!!.id }.toTypedArray())
                messages.forEach {
                    removeDeletedMessage(it.message!!)
                }
            }
        }
    }

    /**
     * Only when the room currently points at this message id does it fetch the room's latest
     * message and store its id and creation time on the room; if no message is returned, the room
     * is left unchanged.
     */
    fun removeDeletedMessage(message: Message) {
        if (roomDao.existsWithMsgId(message.id, message.roomId)) {
            getInstance().messageDao.getLastMessage(message.roomId)?.let {
                roomDao.updateMsgId(it.roomId, it.id, it.createAt)
            }
        }
    }

    val messageDao get() = database.messageDao

    val userRoomJoinDao get() = database.userRoomJoinDao

    val roomDao get() = database.roomDao

    val chatMarkerDao get() = database.chatMarkerDao

    val markerActionDao get() = database.markerActionDao

    val attachmentDao get() = database.attachmentDao

    val internalDao get() = internalDatabase.ownerDao

}
