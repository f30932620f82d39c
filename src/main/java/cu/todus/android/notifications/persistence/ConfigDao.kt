/*
 * Gives Room access to the heritage table: a reactive stream of all rows, a lookup by tag, and
 * insert, delete and update calls that match rows on the tag primary key.
 */
package cu.todus.android.notifications.persistence

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ConfigDao {

    /**
     * Room re-emits the full list whenever the heritage table changes.
     */
    @Query("SELECT * FROM heritage")
    fun allNotificationRx(): io.reactivex.Flowable<List<Config>>

    /**
     * Runs synchronously and returns null when no row has this tag.
     */
    @Query("SELECT * FROM heritage WHERE tag = :tag")
    fun getConfig(tag: String): Config?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(configs: List<Config>)

    /**
     * REPLACE overwrites any existing row with the same tag, unlike insertAll, which skips rows
     * whose tag already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(configs: Config)

    @Delete()
    fun deleteAll(configs: List<Config>)

    @Delete()
    fun delete(configs: Config)

    /**
     * Rows are matched by tag, and configs with no matching row are skipped without error.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(configs: List<Config>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(configs: Config)



}
