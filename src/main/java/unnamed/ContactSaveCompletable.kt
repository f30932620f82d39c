/*
 * On subscribe, stores the user and a Room named after it, then completes the emitter.
 */
package unnamed

import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.User
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class ContactSaveCompletable(val user: User) : CompletableOnSubscribe {
    override fun subscribe(it: CompletableEmitter) {
        AppContainer.getInstance().userRoomJoinDao.insertUser(user)
        // The room is keyed by the user's uid, so its id matches the stored user.
        AppContainer.getInstance().roomDao.insert(
            Room(user.uid, user.name, 0)
        )
        it.onComplete()
    }

}
