package unnamed

import androidx.room.Dao

/**
 * chat_marker table (implemented by ChatMarkerDao_Impl); nothing queries it yet.
 */
@Dao
interface ChatMarkerDao
