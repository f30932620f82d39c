package unnamed

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class DeleteRoomSubscribe(private val roomId: String): CompletableOnSubscribe {

    override fun subscribe(it: CompletableEmitter) {

        // Deletes by roomId through roomDao, then completes once delete returns.
        AppContainer.getInstance().roomDao.delete(roomId)

        it.onComplete()
    }
}
