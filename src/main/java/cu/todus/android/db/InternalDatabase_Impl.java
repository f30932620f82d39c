/*
 * Builds the SQLite side of InternalDatabase with Room for the credential, current and owner
 * tables at schema version 4. createOpenHelper hands Room's open helper a delegate that creates,
 * drops, opens and checks those tables, and wraps it in a helper from the configured factory. On
 * every open the delegate stores the connection and starts invalidation tracking over the same
 * three table names that createInvalidationTracker lists. clearAllTables empties the tables in one
 * transaction and then compacts the file. The two DAO getters create their DAO lazily, once per
 * database object, under the object's monitor.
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
import unnamed.CurrentDao;
import unnamed.CurrentDao2;
import unnamed.OwnerDao;
import unnamed.OwnerDao_Impl;


/**
 * Room implementation of InternalDatabase (schema version 4), written in the style of Room 2.2's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InternalDatabase_Impl extends InternalDatabase {
  // Cached DAO instances; volatile so that a thread reading a non-null value outside the lock sees
  // a fully built object.
  private volatile CurrentDao _currentDao;

  private volatile OwnerDao _ownerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 4 is the schema version Room compares with the file's stored version on open. A lower stored
    // version leads to migrations or, where the builder allows, to the destructive path through
    // dropAllTables and createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and each table has a one-column text primary key;
        // onValidateSchema must describe exactly these definitions, so a change here needs the
        // matching change there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `credential` (`uid` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `token` TEXT NOT NULL, `expire` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `current` (`index` TEXT NOT NULL, `udi` TEXT NOT NULL, PRIMARY KEY(`index`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `owner` (`uid` TEXT NOT NULL, `displayName` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, `version` INTEGER NOT NULL, `credential` TEXT NOT NULL, `info` TEXT NOT NULL, `picture_thumbnail_url` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The string written here must equal the first string passed to RoomOpenHelper at the end
        // of this method, because Room compares the stored value with it on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '92c22bdb0ce97e983553d351f8aed9bc')");
      }

      // Runs on the destructive path: it drops the three tables, then notifies each registered
      // callback of the lost data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `credential`");
        _db.execSQL("DROP TABLE IF EXISTS `current`");
        _db.execSQL("DROP TABLE IF EXISTS `owner`");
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

      // mDatabase is set and invalidation tracking is started on this same connection before any
      // builder callback sees the database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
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
        // Removes full-text sync triggers before migrations; none of these tables is full-text, so
        // this only affects files that already hold such triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the file table by table and returns at the first mismatch; a false result carries
      // the expected and found descriptions, and RoomOpenHelper treats it as a failed open or
      // migration.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCredential = new HashMap<String, TableInfo.Column>(5);
        // Arguments are name, SQL type, not-null flag, and position in the primary key (1 for the
        // only key column, 0 for columns outside it). They end with no default value and a marker
        // that the column comes from the entity.
        _columnsCredential.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredential.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredential.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredential.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredential.put("expire", new TableInfo.Column("expire", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCredential = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCredential = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCredential = new TableInfo("credential", _columnsCredential, _foreignKeysCredential, _indicesCredential);
        // TableInfo.read loads the live table's columns, foreign keys and indices, and equals
        // compares all three; for example, an INTEGER expire stored as TEXT in the file fails
        // here.
        final TableInfo _existingCredential = TableInfo.read(_db, "credential");
        if (! _infoCredential.equals(_existingCredential)) {
          return new RoomOpenHelper.ValidationResult(false, "credential(cu.todus.android.db.entity.internal.Credential).\n"
                  + " Expected:\n" + _infoCredential + "\n"
                  + " Found:\n" + _existingCredential);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrent = new HashMap<String, TableInfo.Column>(2);
        _columnsCurrent.put("index", new TableInfo.Column("index", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrent.put("udi", new TableInfo.Column("udi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrent = new TableInfo("current", _columnsCurrent, _foreignKeysCurrent, _indicesCurrent);
        final TableInfo _existingCurrent = TableInfo.read(_db, "current");
        if (! _infoCurrent.equals(_existingCurrent)) {
          return new RoomOpenHelper.ValidationResult(false, "current(cu.todus.android.db.entity.internal.Current).\n"
                  + " Expected:\n" + _infoCurrent + "\n"
                  + " Found:\n" + _existingCurrent);
        }
        final HashMap<String, TableInfo.Column> _columnsOwner = new HashMap<String, TableInfo.Column>(7);
        _columnsOwner.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwner.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwner.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwner.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwner.put("credential", new TableInfo.Column("credential", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwner.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwner.put("picture_thumbnail_url", new TableInfo.Column("picture_thumbnail_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOwner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOwner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOwner = new TableInfo("owner", _columnsOwner, _foreignKeysOwner, _indicesOwner);
        final TableInfo _existingOwner = TableInfo.read(_db, "owner");
        if (! _infoOwner.equals(_existingOwner)) {
          return new RoomOpenHelper.ValidationResult(false, "owner(cu.todus.android.db.entity.internal.Owner).\n"
                  + " Expected:\n" + _infoOwner + "\n"
                  + " Found:\n" + _existingOwner);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "92c22bdb0ce97e983553d351f8aed9bc", "888ad1e7b30623817f1831f3c3aecf7c");
    // The file name comes from the configuration. The callback is the RoomOpenHelper above, so the
    // factory's helper opens the file while Room's delegate decides creation, migration and
    // validation.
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
    // Room's change observers are keyed by these table names, so a table added to the schema must
    // be added here too. There are no full-text shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "credential","current","owner");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM below can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any delete throws, setTransactionSuccessful is skipped, and endTransaction in the
      // finally block rolls all three back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `credential`");
      _db.execSQL("DELETE FROM `current`");
      _db.execSQL("DELETE FROM `owner`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller holds an
      // outer transaction and endTransaction above only closed the nested level.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Creates its DAO once under the database's lock and returns that same object to every later
  // caller; the unlocked read is the fast path after the first call. getOwnerDao follows the same
  // pattern.
  @Override
  public CurrentDao getCredentialDao() {
    if (_currentDao != null) {
      return _currentDao;
    } else {
      synchronized(this) {
        if(_currentDao == null) {
          _currentDao = new CurrentDao2(this);
        }
        return _currentDao;
      }
    }
  }

  @Override
  public OwnerDao getOwnerDao() {
    if (_ownerDao != null) {
      return _ownerDao;
    } else {
      synchronized(this) {
        if(_ownerDao == null) {
          _ownerDao = new OwnerDao_Impl(this);
        }
        return _ownerDao;
      }
    }
  }
}
