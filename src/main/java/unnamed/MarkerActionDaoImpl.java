/*
 * Implements MarkerActionDao on top of Room for the `marker` table, whose rows hold uid, msg, room
 * and marker. insertAll writes a list in one transaction, replacing rows on conflict. deleteAll
 * removes rows by uid in one transaction. getAll returns a Flowable that re-reads the whole table
 * whenever Room reports that `marker` changed. All three share the one RoomDatabase passed to the
 * constructor.
 */
package unnamed;

import io.reactivex.Flowable;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cu.todus.android.db.entity.MarkerAction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MarkerActionDaoImpl implements MarkerActionDao {
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that hits a unique or primary-key conflict overwrites the
   * existing row instead of failing the batch.
   */
  public final EntityInsertionAdapter<MarkerAction> __insertionAdapterOfMarkerAction;

  public final EntityDeletionOrUpdateAdapter<MarkerAction> __deletionAdapterOfMarkerAction;

  public MarkerActionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarkerAction = new EntityInsertionAdapter<MarkerAction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `marker` (`uid`,`msg`,`room`,`marker`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkerAction value) {
        // Each nullable string column binds SQL NULL when its getter returns null. The int marker
        // is always bound, as a long at position 4.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsg());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoom());
        }
        stmt.bindLong(4, value.getMarker());
      }
    };
    // Created but not kept; no method of this DAO uses it.
    new EntityInsertionAdapter<MarkerAction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `marker` (`uid`,`msg`,`room`,`marker`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkerAction value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsg());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoom());
        }
        stmt.bindLong(4, value.getMarker());
      }
    };
    // Matches on uid alone and ignores the other fields of the passed object. A null uid binds
    // NULL, and `uid = NULL` is never true in SQL, so such an entry deletes nothing.
    this.__deletionAdapterOfMarkerAction = new EntityDeletionOrUpdateAdapter<MarkerAction>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `marker` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkerAction value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    // Created but not kept; no method of this DAO uses it.
    new EntityDeletionOrUpdateAdapter<MarkerAction>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `marker` SET `uid` = ?,`msg` = ?,`room` = ?,`marker` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarkerAction value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsg());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoom());
        }
        stmt.bindLong(4, value.getMarker());
        // uid is bound twice: position 1 is the new value in SET, and position 5 selects the row
        // in WHERE.
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUid());
        }
      }
    };
  }

  @Override
  public void insertAll(List<MarkerAction> markerAction) {
    // Room's guard against running this blocking transaction inside a suspending one; it throws
    // instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped, and endTransaction in finally rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarkerAction.insert(markerAction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<MarkerAction> markerActions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows removed; the count is discarded here, and an
      // empty list removes nothing.
      __deletionAdapterOfMarkerAction.handleMultiple(markerActions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<MarkerAction>> getAll() {
    final String _sql = "SELECT * FROM marker";
    // One statement with no bind arguments is acquired once and reused by every re-query of the
    // Flowable. It goes back to Room's pool only in the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Not run in a transaction, and tied to the `marker` table only. Room calls the Callable again
    // after each invalidation of that table and emits the fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"marker"}, new Callable<List<MarkerAction>>() {
      @Override
      public List<MarkerAction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each query; a missing column throws instead
          // of reading the wrong index.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfMarker = CursorUtil.getColumnIndexOrThrow(_cursor, "marker");
          // The list is presized to the cursor's row count; an empty table yields an empty list,
          // not null.
          final List<MarkerAction> _result = new ArrayList<MarkerAction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MarkerAction _item;
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final String _tmpMsg;
            _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            final String _tmpRoom;
            _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            final int _tmpMarker;
            _tmpMarker = _cursor.getInt(_cursorIndexOfMarker);
            _item = new MarkerAction(_tmpUid,_tmpMsg,_tmpRoom,_tmpMarker);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a row read throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs only when the Callable is garbage-collected, returning the shared statement to
        // Room's pool.
        _statement.release();
      }
    });
  }
}
