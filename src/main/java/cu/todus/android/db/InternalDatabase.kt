/*
 * Builds the Room database file internal.db, which holds credentials, the current record and
 * owners at schema version 4. create registers two column-adding migrations. When no migration
 * path exists, whether upgrading or downgrading, it drops and recreates the tables.
 */
package cu.todus.android.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import unnamed.Converters
import unnamed.CurrentDao
import unnamed.OwnerDao

@Database(
    entities = [Credential::class, Current::class, Owner::class],
    version = 4, exportSchema = false
)
@TypeConverters(Converters::class)
abstract class InternalDatabase : RoomDatabase() {
    abstract val credentialDao: CurrentDao
    abstract val ownerDao: OwnerDao


    companion object {
        /**
         * Because both destructive fallbacks are enabled, a version jump that the registered
         * migrations do not cover wipes all stored rows instead of throwing.
         */
        fun create(context: Context) = Room.databaseBuilder(
            context,
            InternalDatabase::class.java, "internal.db"
        )
            .addMigrations(credentialTokenMigrationEntry)
            .addMigrations(ownerThumbnailMigrationEntry)
            .fallbackToDestructiveMigration().fallbackToDestructiveMigrationOnDowngrade().build()
        private val credentialTokenMigrationEntry = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing credential rows receive an empty token and an expire of -1; ALTER TABLE
                // needs these defaults to add NOT NULL columns to a table that already has rows.
                database.execSQL("ALTER TABLE credential ADD COLUMN token TEXT NOT NULL DEFAULT '';")
                database.execSQL("ALTER TABLE credential ADD COLUMN expire NUMERIC NOT NULL DEFAULT -1;")
            }
        }
        private val ownerThumbnailMigrationEntry = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing owners get an empty thumbnail URL.
                database.execSQL("ALTER TABLE owner ADD COLUMN picture_thumbnail_url TEXT NOT NULL DEFAULT '';")
            }
        }
    }

}
