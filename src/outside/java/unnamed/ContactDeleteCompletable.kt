/*
 * On subscribe, deletes by contactId through the attachment DAO and then completes the emitter.
 */
package unnamed

import unnamed.CompletableEmitter
import unnamed.CompletableOnSubscribe

class ContactDeleteCompletable(val contactId: String) : CompletableOnSubscribe {
    override fun subscribe(it: CompletableEmitter) {
        AppContainer.getInstance().getAttachmentDao().delete(contactId)
        it.onComplete()
    }

}
