/*
 * Reads and writes notification settings in the heritage table, one row per tag. It maps a Config,
 * a tag plus a Values of alert, sound, priority and color, to five columns. Every write method
 * wraps its adapter call in a transaction that commits only if the call returns normally, and both
 * reads go through one shared cursor converter. bindConfig fixes the parameter order used by both
 * insert statements and the update statement, so it must change together with those SQL strings.
 */
package cu.todus.android.notifications.persistence;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cu.todus.android.notifications.persistence.entity.Values;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the heritage table (notification settings per tag), written in the style of Room 2.2's
 * generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
  private final RoomDatabase __db;

  // Used by insertAll: IGNORE skips any row that would violate a constraint and keeps the stored
  // row.
  private final EntityInsertionAdapter<Config> __insertionAdapterOfConfig;

  // Used by insert: REPLACE deletes a conflicting row and writes the new one in its place.
  private final EntityInsertionAdapter<Config> __insertionAdapterOfConfig_1;

  // Deletes by tag only; the other fields of the passed Config are not read.
  private final EntityDeletionOrUpdateAdapter<Config> __deletionAdapterOfConfig;

  private final EntityDeletionOrUpdateAdapter<Config> __updateAdapterOfConfig;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `heritage` (`tag`,`alert`,`sound`,`priority`,`color`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        bindConfig(stmt, value);
      }
    };
    this.__insertionAdapterOfConfig_1 = new EntityInsertionAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `heritage` (`tag`,`alert`,`sound`,`priority`,`color`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        bindConfig(stmt, value);
      }
    };
    this.__deletionAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `heritage` WHERE `tag` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        if (value.getTag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTag());
        }
      }
    };
    this.__updateAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        // Parameter 6 is the WHERE tag. Because parameter 1 binds the same tag, the row keeps its
        // key while its other columns are rewritten.
        return "UPDATE OR REPLACE `heritage` SET `tag` = ?,`alert` = ?,`sound` = ?,`priority` = ?,`color` = ? WHERE `tag` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        bindConfig(stmt, value);
        if (value.getTag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTag());
        }
      }
    };
  }

  // Binds placeholders 1 to 5 in column order. For example, tag "a" with alert true, sound null
  // and priority 2 binds "a", 1, NULL, 2 and then the color. When values is null, columns 2 to 5
  // all get NULL.
  private static void bindConfig(SupportSQLiteStatement stmt, Config value) {
    if (value.getTag() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getTag());
    }
    final Values _tmpValues = value.getValues();
    if(_tmpValues != null) {
      // SQLite has no boolean type, so alert is stored as 1 or 0.
      final int _tmp = _tmpValues.getAlert() ? 1 : 0;
      stmt.bindLong(2, _tmp);
      if (_tmpValues.getSound() == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindString(3, _tmpValues.getSound());
      }
      stmt.bindLong(4, _tmpValues.getPriority());
      stmt.bindLong(5, _tmpValues.getColor());
    } else {
      stmt.bindNull(2);
      stmt.bindNull(3);
      stmt.bindNull(4);
      stmt.bindNull(5);
    }
  }

  @Override
  public void insertAll(final List<Config> configs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so an exception rolls back rows already written;
      // an empty list commits with no change.
      __insertionAdapterOfConfig.insert(configs);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful has not run, endTransaction rolls back; placing it in finally
      // also ends the transaction when insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Config configs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfig_1.insert(configs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Config> configs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Config is deleted by its tag; tags that are not present match no row.
      __deletionAdapterOfConfig.handleMultiple(configs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Config configs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConfig.handle(configs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Config> configs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfConfig.handleMultiple(configs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Config configs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Config whose tag has no row updates nothing.
      __updateAdapterOfConfig.handle(configs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Config>> allNotificationRx() {
    final String _sql = "SELECT * FROM heritage";
    // Acquired once and released only when the callable is finalized, because the Flowable re-runs
    // the same query every time heritage changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room which table's invalidation triggers a new emission of the full
    // list.
    return RxRoom.createFlowable(__db, false, new String[]{"heritage"}, new Callable<List<Config>>() {
      @Override
      public List<Config> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sized to the row count; an empty table emits an empty list, not null.
          final List<Config> _result = new ArrayList<Config>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_cuTodusAndroidNotificationsPersistenceConfig(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Config getConfig(final String tag) {
    final String _sql = "SELECT * FROM heritage WHERE tag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag binds NULL, and tag = NULL is never true in SQL, so the method then returns null.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Config _result;
      // Only the first matching row is used; no row yields null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_cuTodusAndroidNotificationsPersistenceConfig(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here, unlike the Flowable's statement, because this statement serves one call
      // only.
      _statement.release();
    }
  }

  // Looks up column indexes by name for every row and throws if a column is missing. It always
  // builds a Values, so a stored row never comes back with null values.
  private Config __entityCursorConverter_cuTodusAndroidNotificationsPersistenceConfig(Cursor cursor) {
    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
    final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(cursor, "alert");
    final int _cursorIndexOfSound = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
    final String _tmpTag = cursor.getString(_cursorIndexOfTag);
    // Any nonzero alert reads as true: 1 gives true and 0 gives false.
    final Values _tmpValues = new Values(cursor.getInt(_cursorIndexOfAlert) != 0, cursor.getString(_cursorIndexOfSound),
        cursor.getInt(_cursorIndexOfPriority), cursor.getInt(_cursorIndexOfColor));
    return new Config(_tmpTag, _tmpValues);
  }
}
