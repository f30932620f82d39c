package cu.todus.android.storage

import java.util.Date

/**
 * Simple class wrapping the {@link Storage} in order to provide some
 * structure to it.
 */
class ToDusLastViewByRoomStorage
constructor(private val storage: Storage) {

    companion object {
        const val KEY_LAST_VIEW = "key_last_view"

        const val SHARED_PREFERENCES_NAME = "cu.todus.android.last_view_by_room"
    }

    fun getStorage(): Storage {
        return storage
    }

    // The key is "key_last_view-" plus uid. Returns 0 for a room never viewed.
    fun getLastViewByRoom(uid: String): Long {
        return storage.retrieveLong(KEY_LAST_VIEW+"-"+uid, 0L)
    }
    // Records the current time in epoch milliseconds.
    fun setLastViewByRoom(uid: String) {
        storage.store(KEY_LAST_VIEW+"-"+uid, Date().time)
    }

}
