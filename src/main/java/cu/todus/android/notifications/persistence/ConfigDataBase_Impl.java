/*
 * Opens the notification settings database through Room and keeps its single `heritage` table, one
 * row per `tag`. createOpenHelper gives Room a delegate that creates, drops and checks that table,
 * and the configured factory builds the SQLite helper around it. createInvalidationTracker tells
 * Room to watch `heritage`, so observers hear about writes to it. clearAllTables deletes every row
 * inside a transaction, then checkpoints the log and vacuums the file. configDao builds one
 * ConfigDao_Impl per database the first time it is asked for, and later calls share it.
 */
package cu.todus.android.notifications.persistence;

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


/**
 * Room implementation of ConfigDataBase (schema version 1), written in the style of Room 2.2's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDataBase_Impl extends ConfigDataBase {
  // Volatile so that a DAO written under the lock in configDao is seen by threads that read this
  // field without taking the lock.
  private volatile ConfigDao _configDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version. The two hash strings passed after the delegate are
    // the expected identity hash and the legacy hash, which RoomOpenHelper checks against the hash
    // stored in an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `tag` is the primary key, so a second insert for the same tag meets the key constraint.
        // These column types and NOT NULL flags must match onValidateSchema exactly, or validation
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `heritage` (`tag` TEXT NOT NULL, `alert` INTEGER NOT NULL, `sound` TEXT NOT NULL, `priority` INTEGER NOT NULL, `color` INTEGER NOT NULL, PRIMARY KEY(`tag`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's identity hash, the same string passed to RoomOpenHelper below, so
        // a later open sees the file as the current schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e07c27ce8cf24decabaa996d77644c0a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `heritage`");
        // mCallbacks is null when no callback was added to the database builder, so each loop here
        // is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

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
        // mDatabase is set before the invalidation tracker starts, because the tracker works on
        // the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room removes its FTS sync triggers before a migration. This schema declares no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHeritage = new HashMap<String, TableInfo.Column>(5);
        // The boolean is the not-null flag. The number is the column's position in the primary
        // key: 1 for `tag`, the only key column, and 0 for every other column.
        _columnsHeritage.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeritage.put("alert", new TableInfo.Column("alert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeritage.put("sound", new TableInfo.Column("sound", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeritage.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeritage.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeritage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeritage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeritage = new TableInfo("heritage", _columnsHeritage, _foreignKeysHeritage, _indicesHeritage);
        final TableInfo _existingHeritage = TableInfo.read(_db, "heritage");
        // TableInfo equality compares columns, foreign keys and indices. On a mismatch the result
        // carries both descriptions, and RoomOpenHelper rejects the open with that message.
        if (! _infoHeritage.equals(_existingHeritage)) {
          return new RoomOpenHelper.ValidationResult(false, "heritage(cu.todus.android.notifications.persistence.Config).\n"
                  + " Expected:\n" + _infoHeritage + "\n"
                  + " Found:\n" + _existingHeritage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e07c27ce8cf24decabaa996d77644c0a", "925964d5eb350376740820fa3dcb33b7");
    // A null configuration.name gives an in-memory database with no file.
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
    // There are no FTS shadow tables and no views, so `heritage` is the only table observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "heritage");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `heritage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after endTransaction so the write-ahead log is moved into the main
      // file first. VACUUM cannot run inside a transaction, so it is skipped while a caller's
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ConfigDao configDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      // The second null check under the lock stops two threads that both saw null from each
      // building a DAO.
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }
}
