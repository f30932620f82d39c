package unnamed

class DeleteRoomSubscribe(private val roomId: String): CompletableOnSubscribe {

    override fun subscribe(it: CompletableEmitter) {

        // Deletes by roomId through attachmentDao, then completes once delete returns.
        AppContainer.instance.attachmentDao.delete(roomId)

        it.onComplete()
    }
}
