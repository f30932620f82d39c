/*
 * Defines the main Room database, toDus.db, at schema version 14, covering users, rooms, their
 * joins, attachments, messages and marker tables. create chains five migrations that step the
 * schema from 9 up to 14 and falls back to destructive recreation for any other path. Three onOpen
 * callbacks run each time the database is opened, each in its own transaction: they reset
 * attachment state, clear user expiry and mark rooms as expired.
 */
package cu.todus.android.db

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.ChatMarker
import cu.todus.android.db.entity.Data
import cu.todus.android.db.entity.MarkerAction
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.User
import cu.todus.android.db.entity.UserRoomJoin
import unnamed.ChatMarkerDao
import unnamed.Converters
import unnamed.DataConverter
import unnamed.MarkerActionDao
import unnamed.MessageDao
import unnamed.MessagesDao
import unnamed.RoomDao
import unnamed.UserRoomJoinDao

@Database(
    entities = [User::class, Room::class, UserRoomJoin::class, Attachment::class, Message::class
        , MarkerAction::class, ChatMarker::class],
    version = 14, exportSchema = false
)
/**
 * Room uses these three converter classes for any entity field type that it cannot store directly.
 */
@TypeConverters(Converters::class, Data::class, DataConverter::class)
abstract class ToDusDatabase : RoomDatabase() {
    abstract val messageDao: MessagesDao
    abstract val roomDao: RoomDao
    abstract val userRoomJoinDao: UserRoomJoinDao
    abstract val attachmentDao: MessageDao
    abstract val markerActionDao: MarkerActionDao
    abstract val chatMarkerDao: ChatMarkerDao

    companion object {
        /**
         * An upgrade from version 9 runs all five migrations in order. Starting from a version
         * below 9, or downgrading, drops and recreates every table.
         */
        fun create(context: Context) = androidx.room.Room.databaseBuilder(
            context,
            ToDusDatabase::class.java, "toDus.db"
        ).addCallback(attachmentStateResetCallback())
            .addCallback(roomExpiryCallback())
            .addCallback(userExpiryResetCallback())
            .fallbackToDestructiveMigrationOnDowngrade().fallbackToDestructiveMigration()
            .addMigrations(
                messageEntitiesMigrationEntry,
                userThumbnailMigrationEntry,
                attachmentPersistentMigrationEntry,
                messagesIndexMigrationEntry,
                roomsIndexMigrationEntry
            )
            .build()

        private fun attachmentStateResetCallback(): Callback =
            object : Callback() {
                override fun onOpen(db: SupportSQLiteDatabase) {
                    super.onOpen(db)
                    // The transaction makes each callback all-or-nothing; if execSQL throws,
                    // setTransactionSuccessful is never reached, so endTransaction in the finally
                    // block rolls the changes back.
                    db.beginTransaction()
                    try {
                        // Any attachment left in state 1 from the last session returns to state 0
                        // on every open.
                        db.execSQL("UPDATE attachments SET state=0 WHERE state=1")
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()

                    }
                }

            }


        private fun userExpiryResetCallback(): Callback =
            object : Callback() {
                override fun onOpen(db: SupportSQLiteDatabase) {
                    super.onOpen(db)
                    db.beginTransaction()
                    try {
                        // Clears the expired flag on every user row, with no condition.
                        db.execSQL("UPDATE user SET expired = 0")
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()

                    }
                }

            }

        private fun roomExpiryCallback(): Callback =
            object : Callback() {
                override fun onOpen(db: SupportSQLiteDatabase) {
                    super.onOpen(db)
                    db.beginTransaction()
                    try {
                        // Marks rooms of type 1 or 2 that have fewer than two joined users.
                        // Example: a type 1 room with one user_room_join row counts 1, so it is
                        // marked. A room with no join rows is dropped by the inner join and left
                        // unchanged by this statement.
                        db.execSQL(
                            "update rooms set expired = 1 where id in  " +
                                    "(select rooms.id from rooms join user_room_join urj on rooms.id = urj.roomId where type in (1,2) group by rooms.id having  " +
                                    "count(urj.userId) <2)"
                        )
                        // Next, every type 2 room is marked whatever its member count, so for type
                        // 2 the first statement has no extra effect.
                        db.execSQL(
                            "UPDATE rooms SET expired = 1 where type = 2"
                        )
                        // Both statements commit together, so a failure in either leaves the rooms
                        // table as it was before the open.
                        db.setTransactionSuccessful()
                    } finally {
                        db.endTransaction()

                    }
                }

            }

        private val userThumbnailMigrationEntry =
            object : Migration(10, 11) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Existing users get an empty thumbnail URL.
                    database.execSQL("ALTER TABLE user ADD COLUMN picture_thumbnail_url TEXT NOT NULL DEFAULT '';")
                }
            }

        private val attachmentPersistentMigrationEntry =
            object : Migration(11, 12) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Existing attachments get persistent set to 0.
                    database.execSQL("ALTER TABLE attachments ADD COLUMN persistent INTEGER DEFAULT 0 NOT NULL;")
                }
            }

        private val messagesIndexMigrationEntry =
            object : Migration(12, 13) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("create index messages_createAt_index on messages (createAt);")
                }
            }

        private val roomsIndexMigrationEntry =
            object : Migration(13, 14) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("create index rooms_pined_lastUpdate_index on rooms (pined,lastUpdate);")
                }
            }

        private val messageEntitiesMigrationEntry =
            object : Migration(9, 10) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Existing messages get the text '[]' as their messageEntities.
                    database.execSQL("ALTER TABLE messages ADD COLUMN messageEntities TEXT NOT NULL DEFAULT '[]';")
                }
            }
        private val markerMigrationEntry =
            object : Migration(5, 6) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Creates a marker table keyed by message id; deleting a message or changing
                    // its id cascades to its marker row.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS 'marker' ('msg' TEXT NOT NULL, 'room' " +
                                "TEXT NOT NULL, 'marker' INTEGER NOT NULL, PRIMARY KEY('msg'), " +
                                "FOREIGN KEY('msg') REFERENCES 'messages'('id') ON UPDATE CASCADE " +
                                "ON DELETE CASCADE )"
                    )
                }
            }


    }

}
