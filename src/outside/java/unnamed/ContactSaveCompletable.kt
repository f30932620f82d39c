package unnamed

import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.User
import unnamed.CompletableEmitter
import unnamed.CompletableOnSubscribe

class ContactSaveCompletable(val user: User) : CompletableOnSubscribe {
    /**
     * Inserts the user, then a room keyed by the user's uid and named after the user.
     */
    override fun subscribe(it: CompletableEmitter) {
        AppContainer.getInstance().getSettingsDao().insert(user)
        // The two inserts are separate, so if this one fails the user row stays saved.
        AppContainer.getInstance().getAttachmentDao().insert(
            Room(user.uid, user.name, 0)
        )
        it.onComplete()
    }

}
