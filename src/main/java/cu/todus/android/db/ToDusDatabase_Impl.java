/*
 * Builds the SQLite side of ToDusDatabase with Room for seven tables at schema version 14: user,
 * rooms, user_room_join, attachments, messages, marker and chat_marker. createOpenHelper hands
 * Room's open helper a delegate that creates, drops, opens and validates these tables, and wraps
 * it in a helper from the configured factory. Each open switches on foreign-key enforcement, so
 * the CASCADE rules on memberships, attachments and markers take effect. It also starts
 * invalidation tracking over the table names listed in createInvalidationTracker. clearAllTables
 * empties every table with foreign-key checks deferred or disabled, then compacts the file. Six
 * DAO getters each build their DAO lazily, once per database object.
 */
package cu.todus.android.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import unnamed.ChatMarkerDao;
import unnamed.ChatMarkerDao_Impl;
import unnamed.MarkerActionDao;
import unnamed.MarkerActionDaoImpl;
import unnamed.MessageDao;
import unnamed.MessageDao_Impl;
import unnamed.MessagesDao;
import unnamed.MessagesDao_Impl;
import unnamed.RoomDao;
import unnamed.RoomDaoImpl;
import unnamed.UserRoomJoinDao;
import unnamed.UserRoomJoinDaoImpl;


/**
 * Room implementation of ToDusDatabase (schema version 14), written in the style of Room 2.2's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ToDusDatabase_Impl extends ToDusDatabase {
  // Lazily filled DAO caches, one per getter; volatile lets the getters read them safely outside
  // the lock.
  private volatile MessagesDao _messagesDao;

  private volatile RoomDao _roomDao;

  private volatile UserRoomJoinDao _userRoomJoinDao;

  private volatile MessageDao _messageDao;

  private volatile MarkerActionDao _markerActionDao;

  private volatile ChatMarkerDao _chatMarkerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 14 is the schema version compared with the file's stored version on open; a file at a lower
    // version goes through migrations or, where the builder allows, through dropAllTables followed
    // by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // phone, fName, phoneType and photoUri are the only nullable columns of user; validation
        // marks exactly these four with a false not-null flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`uid` TEXT NOT NULL, `username` TEXT NOT NULL, `alias` TEXT NOT NULL, `pictureUrl` TEXT NOT NULL, `description` TEXT NOT NULL, `version` INTEGER NOT NULL, `expired` INTEGER NOT NULL, `picture_thumbnail_url` TEXT NOT NULL, `phone` TEXT, `fName` TEXT, `phoneType` TEXT, `photoUri` TEXT, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rooms` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL, `version` TEXT NOT NULL, `subject` TEXT NOT NULL, `config` TEXT NOT NULL, `lastUpdate` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `msgId` TEXT NOT NULL, `blocked` INTEGER NOT NULL, `pined` INTEGER NOT NULL, `expired` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The index lists pined before lastUpdate, and validation compares index column order, so
        // swapping them in either place breaks the open.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `rooms_pined_lastUpdate_index` ON `rooms` (`pined`, `lastUpdate`)");
        // Deleting a room removes its membership rows through ON DELETE CASCADE, but only while
        // foreign keys are enabled on the connection, which onOpen does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_room_join` (`userId` TEXT NOT NULL, `roomId` TEXT NOT NULL, `affiliation` TEXT NOT NULL, PRIMARY KEY(`userId`, `roomId`), FOREIGN KEY(`roomId`) REFERENCES `rooms`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_room_join_roomId` ON `user_room_join` (`roomId`)");
        // The reference to messages comes before that table is created, which SQLite accepts
        // because references are only checked when rows change. Changing a message id updates its
        // attachments, and deleting a message deletes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`id` TEXT NOT NULL, `msg` TEXT NOT NULL, `content` TEXT NOT NULL, `state` INTEGER NOT NULL, `type` INTEGER NOT NULL, `persistent` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`msg`) REFERENCES `messages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attachments_msg` ON `attachments` (`msg`)");
        // payload is the only nullable column of messages.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `roomId` TEXT NOT NULL, `userSender` TEXT NOT NULL, `content` TEXT NOT NULL, `createAt` INTEGER NOT NULL, `state` INTEGER NOT NULL, `payload` TEXT, `messageEntities` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `messages_createAt_index` ON `messages` (`createAt`)");
        // Markers follow their message on update and delete, just like attachments, and have their
        // own index on msg.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marker` (`uid` TEXT NOT NULL, `msg` TEXT NOT NULL, `room` TEXT NOT NULL, `marker` INTEGER NOT NULL, PRIMARY KEY(`uid`), FOREIGN KEY(`msg`) REFERENCES `messages`(`id`) ON UPDATE CASCADE ON DELETE CASCADE)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_marker_msg` ON `marker` (`msg`)");
        // chat_marker has a three-column primary key and no foreign key, so its rows stay when the
        // message they name is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_marker` (`msg` TEXT NOT NULL, `user` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`msg`, `user`, `type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stored string must equal the first string passed to RoomOpenHelper at the end of
        // this method, because Room compares the two on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8754cc53a8db5701720d472e4d85190')");
      }

      // Runs on the destructive path: it drops all seven tables, then notifies each callback
      // through onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `rooms`");
        _db.execSQL("DROP TABLE IF EXISTS `user_room_join`");
        _db.execSQL("DROP TABLE IF EXISTS `attachments`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `marker`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_marker`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a newly created file and just forwards to the builder's callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite starts each connection with foreign-key enforcement off, so it is switched on at
        // every open. Without it, the CASCADE rules declared above would not fire and orphan
        // attachments, markers and memberships could remain.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Invalidation tracking starts on this connection before the builder's callbacks run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before migrations; none of these tables is full-text, so
        // this only affects files that already hold such triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Validates the seven tables in creation order and returns at the first mismatch. A false
      // result carries the expected and found descriptions, and RoomOpenHelper treats it as a
      // failed open or migration.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 12 matches the twelve user columns. Each entry gives name, SQL type, not-null
        // flag, primary key position, default value (none here) and a marker that it comes from
        // the entity.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(12);
        _columnsUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("alias", new TableInfo.Column("alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("expired", new TableInfo.Column("expired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("picture_thumbnail_url", new TableInfo.Column("picture_thumbnail_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here matches the missing NOT NULL in createAllTables; a flag that disagrees with
        // the file fails validation.
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fName", new TableInfo.Column("fName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phoneType", new TableInfo.Column("phoneType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("photoUri", new TableInfo.Column("photoUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // Any difference in columns, foreign keys or indices between the expected and the live
        // table stops validation here, with both descriptions in the message.
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(cu.todus.android.db.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsRooms = new HashMap<String, TableInfo.Column>(12);
        _columnsRooms.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRooms.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // version is TEXT in rooms but INTEGER in user, and each table's check expects its own
        // type.
        _columnsRooms.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRooms.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRooms.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRooms.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRooms.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRooms.put("unreadMessages", new TableInfo.Column("unreadMessages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRooms.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRooms.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRooms.put("pined", new TableInfo.Column("pined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRooms.put("expired", new TableInfo.Column("expired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRooms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRooms = new HashSet<TableInfo.Index>(1);
        // false marks the index as not unique, matching the CREATE INDEX without UNIQUE.
        _indicesRooms.add(new TableInfo.Index("rooms_pined_lastUpdate_index", false, Arrays.asList("pined","lastUpdate")));
        final TableInfo _infoRooms = new TableInfo("rooms", _columnsRooms, _foreignKeysRooms, _indicesRooms);
        final TableInfo _existingRooms = TableInfo.read(_db, "rooms");
        if (! _infoRooms.equals(_existingRooms)) {
          return new RoomOpenHelper.ValidationResult(false, "rooms(cu.todus.android.db.entity.Room).\n"
                  + " Expected:\n" + _infoRooms + "\n"
                  + " Found:\n" + _existingRooms);
        }
        final HashMap<String, TableInfo.Column> _columnsUserRoomJoin = new HashMap<String, TableInfo.Column>(3);
        // Composite key worked through: PRIMARY KEY(userId, roomId) gives userId position 1,
        // roomId position 2 and affiliation 0. Declaring the key as (roomId, userId) would swap
        // these positions and fail the check.
        _columnsUserRoomJoin.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRoomJoin.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRoomJoin.put("affiliation", new TableInfo.Column("affiliation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRoomJoin = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments run: referenced table, ON DELETE action, ON UPDATE action, local columns,
        // referenced columns; here that is CASCADE on delete and NO ACTION on update, as the
        // CREATE statement declares.
        _foreignKeysUserRoomJoin.add(new TableInfo.ForeignKey("rooms", "CASCADE", "NO ACTION",Arrays.asList("roomId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUserRoomJoin = new HashSet<TableInfo.Index>(1);
        _indicesUserRoomJoin.add(new TableInfo.Index("index_user_room_join_roomId", false, Arrays.asList("roomId")));
        final TableInfo _infoUserRoomJoin = new TableInfo("user_room_join", _columnsUserRoomJoin, _foreignKeysUserRoomJoin, _indicesUserRoomJoin);
        final TableInfo _existingUserRoomJoin = TableInfo.read(_db, "user_room_join");
        if (! _infoUserRoomJoin.equals(_existingUserRoomJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "user_room_join(cu.todus.android.db.entity.UserRoomJoin).\n"
                  + " Expected:\n" + _infoUserRoomJoin + "\n"
                  + " Found:\n" + _existingUserRoomJoin);
        }
        final HashMap<String, TableInfo.Column> _columnsAttachments = new HashMap<String, TableInfo.Column>(6);
        _columnsAttachments.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("persistent", new TableInfo.Column("persistent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachments = new HashSet<TableInfo.ForeignKey>(1);
        // Here both actions are CASCADE, matching ON UPDATE CASCADE ON DELETE CASCADE on
        // attachments.msg.
        _foreignKeysAttachments.add(new TableInfo.ForeignKey("messages", "CASCADE", "CASCADE",Arrays.asList("msg"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAttachments = new HashSet<TableInfo.Index>(1);
        _indicesAttachments.add(new TableInfo.Index("index_attachments_msg", false, Arrays.asList("msg")));
        final TableInfo _infoAttachments = new TableInfo("attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments);
        final TableInfo _existingAttachments = TableInfo.read(_db, "attachments");
        if (! _infoAttachments.equals(_existingAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "attachments(cu.todus.android.db.entity.Attachment).\n"
                  + " Expected:\n" + _infoAttachments + "\n"
                  + " Found:\n" + _existingAttachments);
        }
        // messages declares no foreign key of its own, although attachments and marker point to
        // it.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(8);
        _columnsMessages.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("userSender", new TableInfo.Column("userSender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("messageEntities", new TableInfo.Column("messageEntities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(1);
        _indicesMessages.add(new TableInfo.Index("messages_createAt_index", false, Arrays.asList("createAt")));
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(cu.todus.android.db.entity.Message).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, TableInfo.Column> _columnsMarker = new HashMap<String, TableInfo.Column>(4);
        _columnsMarker.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarker.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarker.put("room", new TableInfo.Column("room", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarker.put("marker", new TableInfo.Column("marker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarker = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMarker.add(new TableInfo.ForeignKey("messages", "CASCADE", "CASCADE",Arrays.asList("msg"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMarker = new HashSet<TableInfo.Index>(1);
        _indicesMarker.add(new TableInfo.Index("index_marker_msg", false, Arrays.asList("msg")));
        final TableInfo _infoMarker = new TableInfo("marker", _columnsMarker, _foreignKeysMarker, _indicesMarker);
        final TableInfo _existingMarker = TableInfo.read(_db, "marker");
        if (! _infoMarker.equals(_existingMarker)) {
          return new RoomOpenHelper.ValidationResult(false, "marker(cu.todus.android.db.entity.MarkerAction).\n"
                  + " Expected:\n" + _infoMarker + "\n"
                  + " Found:\n" + _existingMarker);
        }
        final HashMap<String, TableInfo.Column> _columnsChatMarker = new HashMap<String, TableInfo.Column>(3);
        // Key positions follow the declared order msg, user, type, giving 1, 2 and 3.
        _columnsChatMarker.put("msg", new TableInfo.Column("msg", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMarker.put("user", new TableInfo.Column("user", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMarker.put("type", new TableInfo.Column("type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMarker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMarker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMarker = new TableInfo("chat_marker", _columnsChatMarker, _foreignKeysChatMarker, _indicesChatMarker);
        final TableInfo _existingChatMarker = TableInfo.read(_db, "chat_marker");
        if (! _infoChatMarker.equals(_existingChatMarker)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_marker(cu.todus.android.db.entity.ChatMarker).\n"
                  + " Expected:\n" + _infoChatMarker + "\n"
                  + " Found:\n" + _existingChatMarker);
        }
        // Reached only when all seven tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b8754cc53a8db5701720d472e4d85190", "f708c314788837e15c257aa6ae555bf9");
    // The file name comes from the configuration. The factory's helper opens the file, while the
    // RoomOpenHelper callback decides creation, migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Room's change observers are keyed by these seven names, so a new table must be listed here
    // too. There are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","rooms","user_room_join","attachments","messages","marker","chat_marker");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API level 21 or later, foreign-key checks are deferred inside the transaction; on older
    // levels, enforcement is switched off around it.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // SQLite ignores a change to foreign_keys inside a transaction, so it must run before
        // beginTransaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferral postpones constraint checks until commit, when all seven tables are empty, so
        // the order of the deletes below cannot fail a constraint halfway.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Rows are deleted while tables and indices stay in place.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `rooms`");
      _db.execSQL("DELETE FROM `user_room_join`");
      _db.execSQL("DELETE FROM `attachments`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `marker`");
      _db.execSQL("DELETE FROM `chat_marker`");
      // If any delete throws, this is skipped, and endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Enforcement is restored in finally, whether or not the deletes succeeded.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The full checkpoint moves write-ahead log pages into the main file before VACUUM; the
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller holds an
      // outer transaction and endTransaction only closed the nested level.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Creates its DAO once under the database's lock and returns that same object on every later
  // call; the unlocked read serves every call after the first. The other DAO getters repeat this
  // pattern.
  @Override
  public MessagesDao getMessageDao() {
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        if(_messagesDao == null) {
          _messagesDao = new MessagesDao_Impl(this);
        }
        return _messagesDao;
      }
    }
  }

  @Override
  public RoomDao getRoomDao() {
    if (_roomDao != null) {
      return _roomDao;
    } else {
      synchronized(this) {
        if(_roomDao == null) {
          _roomDao = new RoomDaoImpl(this);
        }
        return _roomDao;
      }
    }
  }

  @Override
  public UserRoomJoinDao getUserRoomJoinDao() {
    if (_userRoomJoinDao != null) {
      return _userRoomJoinDao;
    } else {
      synchronized(this) {
        if(_userRoomJoinDao == null) {
          _userRoomJoinDao = new UserRoomJoinDaoImpl(this);
        }
        return _userRoomJoinDao;
      }
    }
  }

  // This getter fills _messageDao, a field separate from the _messagesDao that getMessageDao
  // fills, so each getter keeps its own instance.
  @Override
  public MessageDao getAttachmentDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public MarkerActionDao getMarkerActionDao() {
    if (_markerActionDao != null) {
      return _markerActionDao;
    } else {
      synchronized(this) {
        if(_markerActionDao == null) {
          _markerActionDao = new MarkerActionDaoImpl(this);
        }
        return _markerActionDao;
      }
    }
  }

  // The last lazy getter; like the others, it synchronizes on the database object itself, so all
  // six share one lock.
  @Override
  public ChatMarkerDao getChatMarkerDao() {
    if (_chatMarkerDao != null) {
      return _chatMarkerDao;
    } else {
      synchronized(this) {
        if(_chatMarkerDao == null) {
          _chatMarkerDao = new ChatMarkerDao_Impl(this);
        }
        return _chatMarkerDao;
      }
    }
  }
}
