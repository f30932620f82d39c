/*
 * Defines the Room database, which holds only the Config entity and is stored in notifications.db.
 */
package cu.todus.android.notifications.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [(Config::class)], version = 1, exportSchema = false)
abstract class ConfigDataBase : RoomDatabase() {

    abstract fun configDao(): ConfigDao

    companion object {
        /**
         * Each call builds a new database object. On a version change with no migration, the
         * tables are dropped and recreated, so stored configs are lost.
         */
        fun createInstance(context: Context) = Room.databaseBuilder(context, ConfigDataBase::class.java, "notifications.db")
                .fallbackToDestructiveMigrationFrom(1)
                .fallbackToDestructiveMigration()
                .build()
    }

}
