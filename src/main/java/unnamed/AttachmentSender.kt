/*
 * Uploads queued attachments one at a time. addAttachment queues an item, skipping ids already
 * queued, and calls sendNext. sendNext starts an upload of the queue head only when no upload
 * subscription is live. When an upload finishes or fails, the item leaves the queue, its state is
 * saved through the attachment DAO, and sendNext runs again to start the next item. The queue, the
 * current disposable and the composite are shared by all methods, and the guard in sendNext
 * depends on disposable being reset after each upload.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import android.os.Handler
import android.os.Looper
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import timber.log.Timber

class AttachmentSender(private val toDusXMPP: ()->XmppClient, private val toDusApp: AppContainer) {

    private val logger = Timber.tag(AttachmentSender::class.java.simpleName)

    private val disposables = CompositeDisposable()
    private var disposable : Disposable? = null

    private val queue = LinkedBlockingQueue<Attachment>()

    /**
     * Only the queue head, the item sendNext is uploading, is cancelled and dropped. An id further
     * back stays queued.
     */
    fun removeAttachment(id: String) {
        val attachment = queue.peek()
        if (attachment?.id == id) {
            disposable?.dispose()
            disposable = null
            queue.remove()
        }
        sendNext()
    }

    fun clear() {

    }

    /**
     * The queue is left intact. disposable stays set but disposed, so a later sendNext passes its
     * guard and restarts from the head.
     */
    fun cancelAll() {
        disposable?.dispose()
        disposables.clear()
    }

    @Synchronized
    fun enqueue(attachment: Attachment) {
        // Duplicates are matched by id, so re-adding an attachment that is waiting or uploading
        // does nothing.
        val exists = queue.firstOrNull {
            it.id == attachment.id
        }
        if (exists == null) {
            queue.add(attachment)
        }
    }

    fun addAttachment(attachment: Attachment) {
        enqueue(attachment)
        sendNext()
    }

    @Synchronized
    fun sendNext() {

        // only one upload runs at a time
        if (disposable == null || disposable!!.isDisposed) {
            // Drops the finished subscription before a new one is added to the composite.
            disposables.clear()
        }else {
            return
        }

        // peek, not poll: the item stays at the head while uploading, so removeAttachment can
        // recognise it and enqueue still rejects it as a duplicate.
        val attachment = queue.peek()
        if (attachment != null) {

            disposable = AttachmentUploader(toDusXMPP()).uploadAttachment(attachment)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnComplete {
                    queue.removeAll { it.id == attachment.id }
                    // State 2 is stored after a successful upload. The error branch stores 0
                    // instead.
                    attachment.state = 2
                    toDusApp.attachmentDao.update(attachment)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    queue.removeAll {
                        it.id == attachment.id
                    }
                    disposable = null
                    sendNext()
                }, { e->
                    logger.d(e)
                    queue.removeAll {
                        it.id == attachment.id
                    }
                    attachment.state = 0
                    toDusApp.attachmentDao.update(attachment)
                    // The callbacks run on an io thread, so the toast is posted to the main
                    // looper.
                    Handler(Looper.getMainLooper()).post {
                        DialogHelper.factory.showErrorToast(AppContainer.getInstance().context, e as Exception)
                    }
                    // Resetting disposable before recursing lets the nested sendNext pass its
                    // guard.
                    disposable = null
                    sendNext()
                })
                .addTo(disposables)
        }
    }
}
