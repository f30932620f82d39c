package cu.todus.android.host

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.RemoteInput
import android.app.Service
import android.content.Intent
import android.os.Bundle
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The device's notification shade for the start command: what the app posts (Robolectric's NotificationManager keeps
 * it) is printed as it comes and goes; a tap sends its content intent, an action's button its PendingIntent (a Reply
 * with the typed text as RemoteInput results, as the system UI fills them in); the services these start run.
 */
object Notifications {
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(NotificationManager::class.java)
    private var shown = mapOf<String, Notification>()
    private val running = HashMap<Class<*>, ServiceController<out Service>>()
    private var starts = 0

    private fun title(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""

    /** Prints the notifications posted (again) and taken away since the last call. */
    fun show() {
        val now = manager.activeNotifications.associate { "${it.tag}/${it.id}" to it.notification }
        now.forEach { (key, n) ->
            if (shown[key] !== n) println("(notification [${n.channelId}] ${title(n)}: ${n.extras.getCharSequence(Notification.EXTRA_TEXT) ?: ""}" +
                "${n.actions.orEmpty().joinToString("") { " | ${it.title}" }})")
        }
        (shown.keys - now.keys).forEach { println("(notification gone: ${title(shown.getValue(it))})") }
        shown = now
    }

    /** `notification <title>` taps it, `reply <title> <text>` types the text into its Reply, `read <title>` taps Mark as read. */
    fun command(verb: String, rest: String) {
        val n = manager.activeNotifications.map { it.notification }.sortedByDescending { title(it).length }
            .firstOrNull { title(it) == rest || verb == "reply" && rest.startsWith(title(it) + " ") } ?: error("no notification $rest")
        when (verb) {
            "notification" -> send(n.contentIntent)
            "read" -> send(action(n, Notification.Action.SEMANTIC_ACTION_MARK_AS_READ).actionIntent)
            "reply" -> action(n, Notification.Action.SEMANTIC_ACTION_REPLY).let { reply ->
                val fill = Intent()
                val results = Bundle().apply { reply.remoteInputs.forEach { putCharSequence(it.resultKey, rest.removePrefix(title(n) + " ")) } }
                RemoteInput.addResultsToIntent(reply.remoteInputs, fill, results)
                RemoteInput.setResultsSource(fill, RemoteInput.SOURCE_FREE_FORM_INPUT)
                send(reply.actionIntent, fill)
            }
        }
    }

    private fun action(n: Notification, semantic: Int) =
        checkNotNull(n.actions?.firstOrNull { it.semanticAction == semantic }) { "no such action on ${title(n)}" }

    /** Sends the PendingIntent as the system UI does; the services it starts run (Robolectric only records a start):
     * a running one gets the new start, else one is created. */
    private fun send(intent: PendingIntent, fill: Intent? = null) {
        val before = shadowOf(app).allStartedServices.size
        intent.send(app, 0, fill)
        shadowOf(app).allStartedServices.drop(before).forEach { start ->
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(start.component!!.className) as Class<out Service>
            val service = running[cls]?.takeIf { !shadowOf(it.get()).isStoppedBySelf }
                ?: Robolectric.buildService(cls, start).create().also { running.put(cls, it)?.destroy() }
            service.withIntent(start).startCommand(0, ++starts)
        }
    }
}
