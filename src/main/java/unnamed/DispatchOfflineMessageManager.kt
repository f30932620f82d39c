/*
 * Sends stored messages that carry upload attachments in the background, one coroutine per message
 * id, as the message DAO emits its attachment lists. The flowable prunes finished jobs, splits
 * each list into single views, keeps those that pass isUploadAttachment and have no pending job,
 * and launches a send for each. pendingJobs is keyed by message id and shared by the stream, the
 * send coroutines, cancelJob and clearJobs. Nothing is sent until subscribeToFlowable is called. A
 * successful send sets the message's state to 1 unless the stored copy changed while it was being
 * sent.
 */
package unnamed

import cu.todus.android.db.pojo.MessageAttachmentsView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

class DispatchOfflineMessageManager(var toDusXMPP: () -> XmppClient,
                                    var toDusApp: AppContainer,
                                    var channelClient: ChannelClient) {
    val logger = Timber.tag(this::class.java.simpleName)
    /**
     * A concurrent map, because the io stream, the Dispatchers.IO coroutines and callers of
     * cancelJob all read and write it.
     */
    private val pendingJobs = ConcurrentHashMap<String, Job>()
    /**
     * Holds the single stream subscription, so it can be disposed before resubscribing or on
     * clearJobs.
     */
    private val disposables = CompositeDisposable()

    /**
     * Every emission is a whole list from the DAO. Pruning runs before the filters, so a message
     * whose job has ended can pass again and be resent.
     */
    var flowable = toDusApp.messageDao
            .observeAttachments()
            .doOnNext {
                // drop jobs that already finished or were cancelled
                pendingJobs.filter { j ->
                    j.value.isCompleted || j.value.isCancelled
                }.keys.forEach { key ->
                    pendingJobs.remove(key)
                }
            }
            .flatMapIterable(ListToIterableMapper)
            .filter(UploadAttachmentFilter)
            .filter {
                !pendingJobs.containsKey(it.message!!.id)
            }.doOnNext {
                sendMessageAsync(it)
            }

    /**
     * An unknown id does nothing, and a job that is already done is only removed from the map.
     */
    fun cancelJob(it: String) {
        pendingJobs[it]?.let {

            if (it.isActive) {
                it.cancel()
            }

        }
        pendingJobs.remove(it)
    }

    fun subscribeToFlowable() {
        // Disposes any earlier subscription, so calling this twice does not send each message
        // twice.
        disposables.clear()
        // An error is logged and ends the subscription, and nothing more is sent until this is
        // called again.
        flowable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(NoOpConsumer, object: Consumer<Throwable> {
                    override fun accept(it: Throwable) {
                        logger.w(it)
                    }
                })
                .addTo(disposables)
    }

    /**
     * The ids are dropped without cancelling their coroutines, so sends already running still
     * finish and may still store state 1.
     */
    fun clearJobs() {
        pendingJobs.clear()
        disposables.clear()
    }

    private fun sendMessageAsync(it: MessageAttachmentsView?) {

        it?.let {

            // A null view, or a view with no message, starts no job.
            val message = it.message ?: return

            pendingJobs[message.id] = GlobalScope.launch(Dispatchers.IO) {

                // Non-room ids are sent through the XMPP client, which reports success; room ids
                // go through channelClient.
                val res = if (!UserIdentity.isRoom(message.roomId)) {
                    toDusXMPP().sendMessageWithAttachments(message, it.attachments)
                } else {
                    try {
                        val stanza = MessageStanzaBuilder.toStanza(message, it.attachments)
                        // Passes this coroutine's continuation to sendMessage and suspends until
                        // it is resumed. The value is ignored, and getting past this line counts
                        // as success.
                        suspendCoroutineUninterceptedOrReturn<Any?> { channelClient.sendMessage(UserIdentity.roomKey(message.roomId), "channel.im.messenger.example", stanza.toXML(null).toString(), it) }
                        true
                    } catch (ex: Exception) {
                        // Any exception from building or sending counts as failure. Kotlin's
                        // CancellationException is an Exception, so cancelling the job here also
                        // takes this branch.
                        false
                    }
                }

                if (res) {
                    // A message changed while it was being sent (an edit, a deletion: the same id back in state 0)
                    // is not marked sent: the emission that brought the change found this job and was skipped, so
                    // the new version is sent now.
                    val stored = toDusApp.messageDao.getMessageAttachments(message.id)
                    // Example: text A is being sent and the user edits it to B, back in state 0.
                    // The stored copy differs, so B is sent by a fresh job, and that job replaces
                    // this id's entry in pendingJobs.
                    if (stored?.message?.state == 0 && (stored.message != message || stored.attachments != it.attachments)) {
                        sendMessageAsync(stored)
                        return@launch
                    }
                    message.state = 1
                    toDusApp.messageDao.updateMessage(message)
                    // forgotten once stored as sent: an emission before that still finds the job and sends it no second time
                    pendingJobs.remove(message.id)
                    NotificationManager2.getInstance().updateNotifications()
                } else {
                    // On failure the id is forgotten, so the next DAO emission retries the message
                    // if it still passes the filters.
                    pendingJobs.remove(message.id)
                }

            }

        }

    }

    /**
     * Returns the list unchanged, typed as an Iterable for flatMapIterable.
     */
    private object ListToIterableMapper: Function<List<MessageAttachmentsView>, Iterable<MessageAttachmentsView>> {
        override fun apply(it: List<MessageAttachmentsView>): Iterable<MessageAttachmentsView> {
            return it
        }
    }

    private object UploadAttachmentFilter: Predicate<MessageAttachmentsView> {
        override fun test(it: MessageAttachmentsView): Boolean  = it.isUploadAttachment()
    }

    /**
     * All the work happens in doOnNext upstream, so the subscriber ignores each item.
     */
    private object NoOpConsumer: Consumer<MessageAttachmentsView> {
        override fun accept(it: MessageAttachmentsView) {
            // do nothing
        }
    }

}
