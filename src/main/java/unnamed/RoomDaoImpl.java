/*
 * Reads and writes the rooms table through a Room database, and builds room objects together with
 * their related users, last message, attachments and user_room_join rows. Writes go through
 * adapters and shared statements created once in the constructor, and each write runs in a
 * transaction of its own. Reads either return plain values or wrap a query in LiveData, RxJava,
 * coroutine Flow or paging sources, which re-run the query when any of their listed tables
 * changes. Reads that carry relations walk the cursor twice. The first pass collects keys into
 * ArrayMaps, the fetch helpers at the end fill the lists held in those maps with batched IN
 * queries, and the second pass builds the result objects from the filled lists.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cu.todus.android.db.entity.Attachment;
import cu.todus.android.db.entity.Contact;
import cu.todus.android.db.entity.Message;
import cu.todus.android.db.entity.Room;
import cu.todus.android.db.entity.User;
import cu.todus.android.db.entity.UserRoomJoin;
import cu.todus.android.db.pojo.MessageAttachmentsView;
import cu.todus.android.db.pojo.MessageItemView;
import cu.todus.android.db.pojo.RoomAffiliatesView;
import cu.todus.android.db.pojo.RoomAndUser;
import cu.todus.android.db.pojo.RoomItemView;
import cu.todus.android.db.pojo.content.Content;
import cu.todus.android.db.pojo.info.MessagePayload;
import cu.todus.android.db.pojo.messageentity.MessageEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements RoomDao over one RoomDatabase. Every query and statement is bound to the database
 * passed to the constructor, and the shared statements are used by all callers of one instance,
 * each through an acquire and release pair.
 */
@SuppressWarnings("unchecked")
public final class RoomDaoImpl implements RoomDao {
  /**
   * The database that every statement, cursor and transaction here goes through. The fetch helpers
   * open no transaction of their own, so they read inside whatever transaction their caller holds
   * on this database.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter. When a row with the same id already exists, the old row is removed
   * and the new one inserted, so every column takes the new value, including unreadMessages and
   * the flags.
   */
  private final EntityInsertionAdapter<Room> __insertionAdapterOfRoom;

  /**
   * One converter instance, shared by every bind and read in this class. It turns the config map,
   * attachment content, message payload and message entity values to and from the text that the
   * bind and read calls use.
   */
  private final Converters __converters = new Converters();

  /**
   * INSERT OR IGNORE adapter. An insert whose id already exists leaves the stored row unchanged
   * and raises no error, so callers can't tell from this call whether a row was written.
   */
  private final EntityInsertionAdapter<Room> __insertionAdapterOfRoom_1;

  /**
   * Rewrites all twelve columns of the row whose id matches the entity's id. With OR ABORT, a
   * constraint conflict undoes only this statement and throws.
   */
  private final EntityDeletionOrUpdateAdapter<Room> __updateAdapterOfRoom;

  /**
   * Deletes one room by id. It is acquired and released around each use so that the compiled
   * statement can be reused by later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Sets msgId and lastUpdate of one room in a single statement, so the two never disagree after a
   * commit.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsgId;

  /**
   * Resets the last message state of one room: msgId becomes an empty string and unreadMessages
   * becomes 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearMsgId;

  /**
   * Flips the pined flag of one room inside SQL, so no read of the current value is needed first.
   */
  private final SharedSQLiteStatement __preparedStmtOfTogglePinned;

  /**
   * Sets the blocked flag of one room to a bound 0 or 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBlocked;

  /**
   * Clears blocked on every room that has it set, with no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfUnblockAll;

  /**
   * Clears expired on every room that has it set, with no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfUnexpireAll;

  /**
   * Builds every adapter and shared statement against the given database. SharedSQLiteStatement
   * compiles its SQL lazily on the first acquire, so construction runs no SQL.
   */
  public RoomDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoom = new EntityInsertionAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders in column order. The bind positions 1 to 12 below must follow this
        // list exactly, so adding or moving a column means changing the query and every bind
        // position together.
        return "INSERT OR REPLACE INTO `rooms` (`id`,`name`,`type`,`version`,`subject`,`config`,`lastUpdate`,`unreadMessages`,`msgId`,`blocked`,`pined`,`expired`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        // Nullable text columns bind SQL NULL explicitly, because bindString rejects a null value.
        // The same test-and-bind pattern repeats for name, version, subject, msgId and the
        // converted config.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // type is a primitive int, so it always binds as an integer and never as NULL.
        stmt.bindLong(3, value.getType());
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersion());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubject());
        }
        // The config map becomes text through the shared converter, and a null result is stored as
        // NULL. The readers below pass the stored text back through toConfig.
        final String _tmp = __converters.fromConfig(value.getConfig());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // lastUpdate and unreadMessages are primitives, so they always bind as integers.
        stmt.bindLong(7, value.getLastUpdate());
        stmt.bindLong(8, value.getUnreadMessages());
        if (value.getMsgId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMsgId());
        }
        // Booleans are stored as 1 or 0. The readers turn any nonzero value back into true, so the
        // two directions round-trip.
        final int _tmp_1 = value.getBlocked() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2 = value.getPined() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3 = value.getExpired() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
      }
    };
    this.__insertionAdapterOfRoom_1 = new EntityInsertionAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        // The binding below is identical to the replace adapter's, and only the conflict clause in
        // this SQL differs. Both bind methods must follow the same column list.
        return "INSERT OR IGNORE INTO `rooms` (`id`,`name`,`type`,`version`,`subject`,`config`,`lastUpdate`,`unreadMessages`,`msgId`,`blocked`,`pined`,`expired`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersion());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubject());
        }
        final String _tmp = __converters.fromConfig(value.getConfig());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getLastUpdate());
        stmt.bindLong(8, value.getUnreadMessages());
        if (value.getMsgId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMsgId());
        }
        final int _tmp_1 = value.getBlocked() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2 = value.getPined() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3 = value.getExpired() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
      }
    };
    new EntityDeletionOrUpdateAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `rooms` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfRoom = new EntityDeletionOrUpdateAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders. The first twelve set the columns and the last one selects the row
        // by id, and it is bound with the same id as position 1, so an update never moves a row to
        // a new id.
        return "UPDATE OR ABORT `rooms` SET `id` = ?,`name` = ?,`type` = ?,`version` = ?,`subject` = ?,`config` = ?,`lastUpdate` = ?,`unreadMessages` = ?,`msgId` = ?,`blocked` = ?,`pined` = ?,`expired` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getType());
        if (value.getVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersion());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubject());
        }
        final String _tmp = __converters.fromConfig(value.getConfig());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getLastUpdate());
        stmt.bindLong(8, value.getUnreadMessages());
        if (value.getMsgId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMsgId());
        }
        final int _tmp_1 = value.getBlocked() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2 = value.getPined() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3 = value.getExpired() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        // Position 13 feeds the WHERE clause. With a null id, id = NULL is never true in SQL, so
        // no row is updated and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder for the room id. A null id binds NULL, which matches no row.
        final String _query = "DELETE FROM rooms WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is msgId, then lastUpdate, then id. updateMsgId binds in this order,
        // whatever the order of its own parameters.
        final String _query = "UPDATE rooms SET msgId = ? , lastUpdate = ? where id = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE rooms SET unreadMessages = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearMsgId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes an empty string rather than NULL. The list queries test both msgId is not null
        // and not msgId = '', so after this the room fails their msgId branch and stays listed
        // only through the type and version branch.
        final String _query = "UPDATE rooms SET msgId = '', unreadMessages = 0  where id = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE rooms SET unreadMessages = ?";
        return _query;
      }
    };
    this.__preparedStmtOfTogglePinned = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // NOT turns 1 into 0 and 0 into 1. A NULL pined stays NULL, because NOT NULL is NULL in
        // SQL.
        final String _query = "UPDATE rooms SET pined = NOT pined  where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlocked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the flag and placeholder 2 the id, matching the bind order in
        // setBlocked.
        final String _query = "UPDATE rooms SET blocked = ?  where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnblockAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause limits the write to rows that are currently blocked, so rows already at
        // 0 are not rewritten and don't count as changed.
        final String _query = "UPDATE rooms SET blocked = 0  where blocked = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUnexpireAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same pattern as the unblock statement, applied to the expired column.
        final String _query = "UPDATE rooms SET expired = 0  where expired = 1";
        return _query;
      }
    };
  }

  /**
   * Inserts or overwrites one room inside its own transaction. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the work back.
   */
  @Override
  public void insertOrReplace(final Room room) {
    // Room throws here when the call carries a suspending transaction's context but runs on a
    // thread that isn't inside that transaction. Every blocking method in this class starts with
    // this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoom.insert(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds a room only when its id is new. A duplicate id leaves the stored row as it was, and the
   * transaction still commits.
   */
  @Override
  public void insert(final Room room) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoom_1.insert(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle binds the room and runs the UPDATE. A room whose id isn't stored changes nothing and
   * raises no error.
   */
  @Override
  public void update(final Room room) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoom.handle(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binding happens before beginTransaction, and release happens in finally after endTransaction.
   * The shared statement is therefore returned to its owner even when execution throws, so the
   * next caller can reuse it.
   */
  @Override
  public void delete(final String roomId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    if (roomId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, roomId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * The query is bound once here, and the callable re-runs it each time the rooms table is
   * invalidated. While no row has this id, the LiveData emits null.
   */
  @Override
  public LiveData<Room> observeRoom(final String roomId) {
    final String _sql = "SELECT * FROM rooms WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    // false means the callable runs outside a transaction, which is enough because it makes a
    // single query with no relation lookups.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rooms"}, false, new Callable<Room>() {
      @Override
      public Room call() throws Exception {
        // false disallows copying the cursor. The cursor is walked once, and only its first row is
        // used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run. getColumnIndexOrThrow fails at once
          // if a column is missing, rather than returning a position that would read the wrong
          // value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfPined = CursorUtil.getColumnIndexOrThrow(_cursor, "pined");
          final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
          final Room _result;
          // moveToFirst is false on an empty result, and that gives null. Only the first row is
          // read, even if more rows were returned.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final HashMap<String, String> _tmpConfig;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfConfig);
            // The stored text is handed to the converter to rebuild the config map. Whatever
            // toConfig returns for NULL text becomes the Room's config.
            _tmpConfig = __converters.toConfig(_tmp);
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final boolean _tmpBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            // Any nonzero stored integer reads as true, so stored values of 1 or 2 both become
            // true and only 0 reads as false.
            _tmpBlocked = _tmp_1 != 0;
            final boolean _tmpPined;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPined);
            _tmpPined = _tmp_2 != 0;
            final boolean _tmpExpired;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfExpired);
            _tmpExpired = _tmp_3 != 0;
            _result = new Room(_tmpId,_tmpName,_tmpType,_tmpVersion,_tmpSubject,_tmpConfig,_tmpLastUpdate,_tmpUnreadMessages,_tmpMsgId,_tmpBlocked,_tmpPined,_tmpExpired);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each run because the LiveData runs the query again on every
      // invalidation. It is released only when the callable is finalized by the garbage collector.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking one-shot read of one room by id. It returns null when no row matches, and it releases
   * the pooled query in finally because the query runs exactly once.
   */
  @Override
  public Room getRoom(final String roomId) {
    final String _sql = "SELECT * FROM rooms WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    // The check runs after binding but before the query, so a misuse throws before any cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfPined = CursorUtil.getColumnIndexOrThrow(_cursor, "pined");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final Room _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpVersion;
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final HashMap<String, String> _tmpConfig;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfConfig);
        _tmpConfig = __converters.toConfig(_tmp);
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        final int _tmpUnreadMessages;
        _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        final boolean _tmpBlocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_1 != 0;
        final boolean _tmpPined;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPined);
        _tmpPined = _tmp_2 != 0;
        final boolean _tmpExpired;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp_3 != 0;
        _result = new Room(_tmpId,_tmpName,_tmpType,_tmpVersion,_tmpSubject,_tmpConfig,_tmpLastUpdate,_tmpUnreadMessages,_tmpMsgId,_tmpBlocked,_tmpPined,_tmpExpired);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists type 0 rooms that have a non-empty msgId, pinned rooms first and then by newest
   * lastUpdate, each with its last message and users. unreadMessages is the constant 0 for every
   * item, whatever the stored column holds.
   */
  @Override
  public List<RoomItemView> getTypeZeroRoomItems() {
    // INDEXED BY makes SQLite refuse to prepare the statement if rooms_pined_lastUpdate_index
    // doesn't exist or can't be used, rather than silently scanning the table. Renaming or
    // dropping that index breaks this query and the other list queries.
    final String _sql = "SELECT id,name,type,version,subject,config,lastUpdate,msgId,blocked,pined,expired, 0 AS unreadMessages FROM rooms r INDEXED BY rooms_pined_lastUpdate_index where (r.msgId is not null and not r.msgId ='') and ( r.type = 0) order by r.pined desc, r.lastUpdate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The main query and the relation queries run in one transaction, so all of them read the same
    // state of the database.
    __db.beginTransaction();
    try {
      // true lets DBUtil copy the cursor when it needs to. It is passed wherever rows are walked
      // twice around relation queries, as they are here.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
        final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
        final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
        final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
        final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
        final int _cursorIndexOfPined = CursorUtil.getColumnIndexOrThrow(_cursor, "pined");
        final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
        final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
        // Keyed by the room's msgId. fetchMessageItems fills each list with the messages whose id
        // equals the key.
        final ArrayMap<String, ArrayList<MessageItemView>> _collectionLastMessage = new ArrayMap<String, ArrayList<MessageItemView>>();
        // Keyed by room id. fetchUsers matches these keys against user.uid, so a room's user list
        // holds the user whose uid equals the room id, if there is one.
        final ArrayMap<String, ArrayList<User>> _collectionRoomUser = new ArrayMap<String, ArrayList<User>>();
        // The first pass only registers keys. A key met twice reuses its list, so two rooms with
        // the same msgId m1 end up holding one shared list object.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMsgId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfMsgId);
            ArrayList<MessageItemView> _tmpRelation = _collectionLastMessage.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<MessageItemView>();
              _collectionLastMessage.put(_tmpKey, _tmpRelation);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            ArrayList<User> _tmpRelation_1 = _collectionRoomUser.get(_tmpKey_1);
            if (_tmpRelation_1 == null) {
              _tmpRelation_1 = new ArrayList<User>();
              _collectionRoomUser.put(_tmpKey_1, _tmpRelation_1);
            }
          }
        }
        // Rewinds to before the first row, so the second loop's moveToNext starts at row 0.
        _cursor.moveToPosition(-1);
        // Both fetches fill the lists already stored in the maps. The second pass then only looks
        // the lists up by the same keys, and no further queries run.
        fetchMessageItems(_collectionLastMessage);
        fetchUsers(_collectionRoomUser);
        // Sized to the row count. The result has one item per row, in query order.
        final List<RoomItemView> _result = new ArrayList<RoomItemView>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RoomItemView _item;
          final Room _tmpRoom;
          // A Room is built unless every selected column is NULL, so any row with a non-null id
          // produces a Room. Only a row made entirely of NULLs gives a null room.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfMsgId) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfPined) && _cursor.isNull(_cursorIndexOfExpired) && _cursor.isNull(_cursorIndexOfUnreadMessages))) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final HashMap<String, String> _tmpConfig;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfConfig);
            _tmpConfig = __converters.toConfig(_tmp);
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final boolean _tmpBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            _tmpBlocked = _tmp_1 != 0;
            final boolean _tmpPined;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPined);
            _tmpPined = _tmp_2 != 0;
            final boolean _tmpExpired;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfExpired);
            _tmpExpired = _tmp_3 != 0;
            final int _tmpUnreadMessages;
            // This value comes from the SELECT's constant 0 AS unreadMessages, so the Room's
            // stored unread count is never read here.
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            _tmpRoom = new Room(_tmpId,_tmpName,_tmpType,_tmpVersion,_tmpSubject,_tmpConfig,_tmpLastUpdate,_tmpUnreadMessages,_tmpMsgId,_tmpBlocked,_tmpPined,_tmpExpired);
          }  else  {
            _tmpRoom = null;
          }
          final ArrayList<MessageItemView> _tmpLastMessageCollection;
          // A NULL msgId was never registered in the map, so the lookup is skipped. The item then
          // gets a fresh empty list instead.
          if (!_cursor.isNull(_cursorIndexOfMsgId)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfMsgId);
            _tmpLastMessageCollection = _collectionLastMessage.get(_tmpKey_2);
          } else {
            _tmpLastMessageCollection = null;
          }
          ArrayList<MessageItemView> _tmpLastMessage = _tmpLastMessageCollection;
          // The setters below never receive a null list. A missing relation becomes an empty list.
          if(_tmpLastMessage == null) {
              _tmpLastMessage = new ArrayList<MessageItemView>();
          }
          final ArrayList<User> _tmpRoomUserCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
            _tmpRoomUserCollection = _collectionRoomUser.get(_tmpKey_3);
          } else {
            _tmpRoomUserCollection = null;
          }
          ArrayList<User> _tmpRoomUser = _tmpRoomUserCollection;
          if(_tmpRoomUser == null) {
              _tmpRoomUser = new ArrayList<User>();
          }
          _item = new RoomItemView();
          _item.setRoom(_tmpRoom);
          _item.setLastMessage(_tmpLastMessage);
          _item.setRoomUser(_tmpRoomUser);
          _result.add(_item);
        }
        // The transaction is marked successful only after every item is built. An exception skips
        // this step, and endTransaction then rolls back the read transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released here, unlike the observable queries, because this method runs the query exactly
        // once.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * SELECT EXISTS yields one row holding 0 or 1, and nonzero means a room with this id exists. The
   * false fallback covers a cursor with no row.
   */
  @Override
  public boolean exists(final String id) {
    final String _sql = "SELECT EXISTS (SELECT * FROM rooms WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The SQL tests id first and msgId second, so roomId binds to position 1 and msgId to position
   * 2, even though msgId is the first parameter. A null msgId makes msgId = NULL never true, so
   * the result is false.
   */
  @Override
  public boolean existsWithMsgId(final String msgId, final String roomId) {
    final String _sql = "SELECT EXISTS (SELECT * FROM rooms WHERE id = ? AND msgId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The query runs on each subscription, not when this method is called. Maybe.fromCallable
   * completes without a value when the callable returns null, so a missing room gives an empty
   * Maybe rather than an error.
   */
  @Override
  public Maybe<Room> findRoomMaybe(final String id) {
    final String _sql = "SELECT * FROM rooms WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<Room>() {
      @Override
      public Room call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfPined = CursorUtil.getColumnIndexOrThrow(_cursor, "pined");
          final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
          final Room _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpVersion;
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final HashMap<String, String> _tmpConfig;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfConfig);
            _tmpConfig = __converters.toConfig(_tmp);
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final int _tmpUnreadMessages;
            _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
            final String _tmpMsgId;
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            final boolean _tmpBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
            _tmpBlocked = _tmp_1 != 0;
            final boolean _tmpPined;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPined);
            _tmpPined = _tmp_2 != 0;
            final boolean _tmpExpired;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfExpired);
            _tmpExpired = _tmp_3 != 0;
            _result = new Room(_tmpId,_tmpName,_tmpType,_tmpVersion,_tmpSubject,_tmpConfig,_tmpLastUpdate,_tmpUnreadMessages,_tmpMsgId,_tmpBlocked,_tmpPined,_tmpExpired);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Each subscription runs the same bound statement again, so release waits until the callable
      // itself is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists rooms with blocked = 1, each with the user whose uid equals the room id. The LiveData
   * observes both user and rooms, so a change to either table re-runs the callable.
   */
  @Override
  public LiveData<List<RoomAndUser>> getBlockedRooms() {
    final String _sql = "SELECT * FROM rooms WHERE blocked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user",
        "rooms"}, false, new Callable<List<RoomAndUser>>() {
      @Override
      public List<RoomAndUser> call() throws Exception {
        // true is passed because the rows are walked twice around fetchUsers.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfPined = CursorUtil.getColumnIndexOrThrow(_cursor, "pined");
          final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
          // One list per distinct room id. Rows with a NULL id register nothing and later get an
          // empty list.
          final ArrayMap<String, ArrayList<User>> _collectionRoomUser = new ArrayMap<String, ArrayList<User>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<User> _tmpRelation = _collectionRoomUser.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<User>();
                _collectionRoomUser.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // Rewinds so that the building loop starts again at row 0 after the user lookup has
          // filled the lists.
          _cursor.moveToPosition(-1);
          fetchUsers(_collectionRoomUser);
          final List<RoomAndUser> _result = new ArrayList<RoomAndUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomAndUser _item;
            final Room _tmpRoom;
            // The room is built unless all twelve columns are NULL, with the same rule as the
            // other relation readers.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfUnreadMessages) && _cursor.isNull(_cursorIndexOfMsgId) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfPined) && _cursor.isNull(_cursorIndexOfExpired))) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpVersion;
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
              final String _tmpSubject;
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              final HashMap<String, String> _tmpConfig;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfConfig);
              _tmpConfig = __converters.toConfig(_tmp);
              final long _tmpLastUpdate;
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
              final int _tmpUnreadMessages;
              _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
              final String _tmpMsgId;
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
              final boolean _tmpBlocked;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
              _tmpBlocked = _tmp_1 != 0;
              final boolean _tmpPined;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfPined);
              _tmpPined = _tmp_2 != 0;
              final boolean _tmpExpired;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfExpired);
              _tmpExpired = _tmp_3 != 0;
              _tmpRoom = new Room(_tmpId,_tmpName,_tmpType,_tmpVersion,_tmpSubject,_tmpConfig,_tmpLastUpdate,_tmpUnreadMessages,_tmpMsgId,_tmpBlocked,_tmpPined,_tmpExpired);
            }  else  {
              _tmpRoom = null;
            }
            final ArrayList<User> _tmpRoomUserCollection;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpRoomUserCollection = _collectionRoomUser.get(_tmpKey_1);
            } else {
              _tmpRoomUserCollection = null;
            }
            ArrayList<User> _tmpRoomUser = _tmpRoomUserCollection;
            if(_tmpRoomUser == null) {
                _tmpRoomUser = new ArrayList<User>();
            }
            _item = new RoomAndUser();
            _item.setRoom(_tmpRoom);
            _item.setRoomUser(_tmpRoomUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists a room when its msgId is non-empty, or when its type is 1 or 2 and its version is not
   * ''. For example, a type 2 room with msgId '' and version 'v' is listed, a type 0 room with
   * msgId '' is not, and a NULL version fails the test because not NULL = '' is NULL.
   */
  @Override
  public Flowable<List<RoomItemView>> observeRoomItems() {
    final String _sql = "SELECT * FROM rooms INDEXED BY rooms_pined_lastUpdate_index where (msgId is not null and not msgId ='') or ( type in (1,2) and not version ='')  order by pined desc, lastUpdate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true runs the callable in a transaction. The four tables cover the rooms query plus the
    // user, messages and attachments tables read by the fetch helpers, so a change to any of them
    // re-runs the query.
    return RxRoom.createFlowable(__db, true, new String[]{"user",
        "attachments", "messages",
        "rooms"}, new Callable<List<RoomItemView>>() {
      @Override
      public List<RoomItemView> call() throws Exception {
        // The main query and all nested relation queries share this transaction, so each emission
        // reflects one consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
            final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
            final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            final int _cursorIndexOfPined = CursorUtil.getColumnIndexOrThrow(_cursor, "pined");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
            final ArrayMap<String, ArrayList<MessageItemView>> _collectionLastMessage = new ArrayMap<String, ArrayList<MessageItemView>>();
            final ArrayMap<String, ArrayList<User>> _collectionRoomUser = new ArrayMap<String, ArrayList<User>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfMsgId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfMsgId);
                ArrayList<MessageItemView> _tmpRelation = _collectionLastMessage.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<MessageItemView>();
                  _collectionLastMessage.put(_tmpKey, _tmpRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                ArrayList<User> _tmpRelation_1 = _collectionRoomUser.get(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                  _tmpRelation_1 = new ArrayList<User>();
                  _collectionRoomUser.put(_tmpKey_1, _tmpRelation_1);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // fetchMessageItems itself loads sender users and attachments, so this one call
            // reaches the messages, user and attachments tables.
            fetchMessageItems(_collectionLastMessage);
            fetchUsers(_collectionRoomUser);
            // unreadMessages here is the stored column value, unlike the type 0 query, which
            // forces 0.
            final List<RoomItemView> _result = new ArrayList<RoomItemView>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RoomItemView _item;
              final Room _tmpRoom;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfUnreadMessages) && _cursor.isNull(_cursorIndexOfMsgId) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfPined) && _cursor.isNull(_cursorIndexOfExpired))) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                final HashMap<String, String> _tmpConfig;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfConfig);
                _tmpConfig = __converters.toConfig(_tmp);
                final long _tmpLastUpdate;
                _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                final int _tmpUnreadMessages;
                _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                final String _tmpMsgId;
                _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
                final boolean _tmpBlocked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
                _tmpBlocked = _tmp_1 != 0;
                final boolean _tmpPined;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPined);
                _tmpPined = _tmp_2 != 0;
                final boolean _tmpExpired;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfExpired);
                _tmpExpired = _tmp_3 != 0;
                _tmpRoom = new Room(_tmpId,_tmpName,_tmpType,_tmpVersion,_tmpSubject,_tmpConfig,_tmpLastUpdate,_tmpUnreadMessages,_tmpMsgId,_tmpBlocked,_tmpPined,_tmpExpired);
              }  else  {
                _tmpRoom = null;
              }
              final ArrayList<MessageItemView> _tmpLastMessageCollection;
              if (!_cursor.isNull(_cursorIndexOfMsgId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfMsgId);
                _tmpLastMessageCollection = _collectionLastMessage.get(_tmpKey_2);
              } else {
                _tmpLastMessageCollection = null;
              }
              ArrayList<MessageItemView> _tmpLastMessage = _tmpLastMessageCollection;
              if(_tmpLastMessage == null) {
                  _tmpLastMessage = new ArrayList<MessageItemView>();
              }
              final ArrayList<User> _tmpRoomUserCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                _tmpRoomUserCollection = _collectionRoomUser.get(_tmpKey_3);
              } else {
                _tmpRoomUserCollection = null;
              }
              ArrayList<User> _tmpRoomUser = _tmpRoomUserCollection;
              if(_tmpRoomUser == null) {
                  _tmpRoomUser = new ArrayList<User>();
              }
              _item = new RoomItemView();
              _item.setRoom(_tmpRoom);
              _item.setLastMessage(_tmpLastMessage);
              _item.setRoomUser(_tmpRoomUser);
              _result.add(_item);
            }
            // Marked successful only after the whole list is built. Otherwise endTransaction rolls
            // back, and the Flowable receives the exception.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * For one room, returns the content of attachments with type 1 and state 2 or 5, joined to their
   * messages by M.id = A.msg. A room with no such attachment yields an empty list.
   */
  @Override
  public Single<List<Content>> getAttachmentContents(final String roomId) {
    final String _sql = "SELECT A.content FROM messages AS M JOIN attachments AS A ON M.id = A.msg WHERE M.roomId = ? AND A.type = 1 AND (A.state = 2 or A.state = 5)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    // RxRoom.createSingle fails rather than emitting null. This callable always returns a list,
    // possibly empty.
    return RxRoom.createSingle(new Callable<List<Content>>() {
      @Override
      public List<Content> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Content> _result = new ArrayList<Content>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Content _item;
            final String _tmp;
            // Column 0 is the only selected column. Each text value goes through the converter,
            // which turns it into a Content object.
            _tmp = _cursor.getString(0);
            _item = __converters.toContent(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits one room with its user_room_join rows each time either table changes. RxRoom runs the
   * callable as a Maybe, so a null result, meaning no room with this id, emits nothing rather than
   * failing the stream.
   */
  @Override
  public Flowable<RoomAffiliatesView> observeAffiliates(final String roomId) {
    final String _sql = "SELECT * FROM rooms WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    return RxRoom.createFlowable(__db, true, new String[]{"user_room_join",
        "rooms"}, new Callable<RoomAffiliatesView>() {
      @Override
      public RoomAffiliatesView call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
            final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
            final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            final int _cursorIndexOfPined = CursorUtil.getColumnIndexOrThrow(_cursor, "pined");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
            // Keyed by room id. fetchUserRoomJoins matches the keys against user_room_join.roomId.
            final ArrayMap<String, ArrayList<UserRoomJoin>> _collectionAffiliates = new ArrayMap<String, ArrayList<UserRoomJoin>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<UserRoomJoin> _tmpRelation = _collectionAffiliates.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<UserRoomJoin>();
                  _collectionAffiliates.put(_tmpKey, _tmpRelation);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // Fills the list with every join row for this room's id, so the affiliates hold all
            // users joined to the room.
            fetchUserRoomJoins(_collectionAffiliates);
            final RoomAffiliatesView _result;
            // Only the first row is used. With no row the result is null, and the transaction
            // still commits.
            if(_cursor.moveToFirst()) {
              final Room _tmpRoom;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfUnreadMessages) && _cursor.isNull(_cursorIndexOfMsgId) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfPined) && _cursor.isNull(_cursorIndexOfExpired))) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                final HashMap<String, String> _tmpConfig;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfConfig);
                _tmpConfig = __converters.toConfig(_tmp);
                final long _tmpLastUpdate;
                _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                final int _tmpUnreadMessages;
                _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                final String _tmpMsgId;
                _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
                final boolean _tmpBlocked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
                _tmpBlocked = _tmp_1 != 0;
                final boolean _tmpPined;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPined);
                _tmpPined = _tmp_2 != 0;
                final boolean _tmpExpired;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfExpired);
                _tmpExpired = _tmp_3 != 0;
                _tmpRoom = new Room(_tmpId,_tmpName,_tmpType,_tmpVersion,_tmpSubject,_tmpConfig,_tmpLastUpdate,_tmpUnreadMessages,_tmpMsgId,_tmpBlocked,_tmpPined,_tmpExpired);
              }  else  {
                _tmpRoom = null;
              }
              final ArrayList<UserRoomJoin> _tmpAffiliatesCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                _tmpAffiliatesCollection = _collectionAffiliates.get(_tmpKey_1);
              } else {
                _tmpAffiliatesCollection = null;
              }
              ArrayList<UserRoomJoin> _tmpAffiliates = _tmpAffiliatesCollection;
              if(_tmpAffiliates == null) {
                  _tmpAffiliates = new ArrayList<UserRoomJoin>();
              }
              _result = new RoomAffiliatesView();
              _result.setRoom(_tmpRoom);
              _result.setAffiliates(_tmpAffiliates);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists rooms with expired = 1 and type = 2, each with its user_room_join rows, pushed again
   * whenever rooms or user_room_join changes.
   */
  @Override
  public Flowable<List<RoomAffiliatesView>> observeExpiredGroups() {
    final String _sql = "SELECT * FROM rooms WHERE expired = 1 and type = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, true, new String[]{"user_room_join",
        "rooms"}, new Callable<List<RoomAffiliatesView>>() {
      @Override
      public List<RoomAffiliatesView> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
            final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
            final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            final int _cursorIndexOfPined = CursorUtil.getColumnIndexOrThrow(_cursor, "pined");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
            // One list per room id, filled by a single batched join query rather than one query
            // per room.
            final ArrayMap<String, ArrayList<UserRoomJoin>> _collectionAffiliates = new ArrayMap<String, ArrayList<UserRoomJoin>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<UserRoomJoin> _tmpRelation = _collectionAffiliates.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<UserRoomJoin>();
                  _collectionAffiliates.put(_tmpKey, _tmpRelation);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // All join rows for all listed rooms arrive through one batched query. Each list holds
            // only the rows for its own room id.
            fetchUserRoomJoins(_collectionAffiliates);
            final List<RoomAffiliatesView> _result = new ArrayList<RoomAffiliatesView>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RoomAffiliatesView _item;
              final Room _tmpRoom;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfUnreadMessages) && _cursor.isNull(_cursorIndexOfMsgId) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfPined) && _cursor.isNull(_cursorIndexOfExpired))) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                final HashMap<String, String> _tmpConfig;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfConfig);
                _tmpConfig = __converters.toConfig(_tmp);
                final long _tmpLastUpdate;
                _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                final int _tmpUnreadMessages;
                _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                final String _tmpMsgId;
                _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
                final boolean _tmpBlocked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
                _tmpBlocked = _tmp_1 != 0;
                final boolean _tmpPined;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPined);
                _tmpPined = _tmp_2 != 0;
                final boolean _tmpExpired;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfExpired);
                _tmpExpired = _tmp_3 != 0;
                _tmpRoom = new Room(_tmpId,_tmpName,_tmpType,_tmpVersion,_tmpSubject,_tmpConfig,_tmpLastUpdate,_tmpUnreadMessages,_tmpMsgId,_tmpBlocked,_tmpPined,_tmpExpired);
              }  else  {
                _tmpRoom = null;
              }
              final ArrayList<UserRoomJoin> _tmpAffiliatesCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                _tmpAffiliatesCollection = _collectionAffiliates.get(_tmpKey_1);
              } else {
                _tmpAffiliatesCollection = null;
              }
              ArrayList<UserRoomJoin> _tmpAffiliates = _tmpAffiliatesCollection;
              if(_tmpAffiliates == null) {
                  _tmpAffiliates = new ArrayList<UserRoomJoin>();
              }
              _item = new RoomAffiliatesView();
              _item.setRoom(_tmpRoom);
              _item.setAffiliates(_tmpAffiliates);
              _result.add(_item);
            }
            // Marked successful only after every item is built, so a failure part-way through
            // rolls back and emits an error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same structure as observeExpiredGroups, but selects rooms with expired = 1 and type = 1.
   */
  @Override
  public Flowable<List<RoomAffiliatesView>> observeExpiredChats() {
    final String _sql = "SELECT * FROM rooms WHERE expired = 1 and type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, true, new String[]{"user_room_join",
        "rooms"}, new Callable<List<RoomAffiliatesView>>() {
      @Override
      public List<RoomAffiliatesView> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
            final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
            final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            final int _cursorIndexOfPined = CursorUtil.getColumnIndexOrThrow(_cursor, "pined");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
            final ArrayMap<String, ArrayList<UserRoomJoin>> _collectionAffiliates = new ArrayMap<String, ArrayList<UserRoomJoin>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<UserRoomJoin> _tmpRelation = _collectionAffiliates.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<UserRoomJoin>();
                  _collectionAffiliates.put(_tmpKey, _tmpRelation);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // One batched join lookup covers every listed room before the building loop runs.
            fetchUserRoomJoins(_collectionAffiliates);
            final List<RoomAffiliatesView> _result = new ArrayList<RoomAffiliatesView>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RoomAffiliatesView _item;
              final Room _tmpRoom;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfUnreadMessages) && _cursor.isNull(_cursorIndexOfMsgId) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfPined) && _cursor.isNull(_cursorIndexOfExpired))) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                final HashMap<String, String> _tmpConfig;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfConfig);
                _tmpConfig = __converters.toConfig(_tmp);
                final long _tmpLastUpdate;
                _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                final int _tmpUnreadMessages;
                _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                final String _tmpMsgId;
                _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
                final boolean _tmpBlocked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
                _tmpBlocked = _tmp_1 != 0;
                final boolean _tmpPined;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPined);
                _tmpPined = _tmp_2 != 0;
                final boolean _tmpExpired;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfExpired);
                _tmpExpired = _tmp_3 != 0;
                _tmpRoom = new Room(_tmpId,_tmpName,_tmpType,_tmpVersion,_tmpSubject,_tmpConfig,_tmpLastUpdate,_tmpUnreadMessages,_tmpMsgId,_tmpBlocked,_tmpPined,_tmpExpired);
              }  else  {
                _tmpRoom = null;
              }
              final ArrayList<UserRoomJoin> _tmpAffiliatesCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                _tmpAffiliatesCollection = _collectionAffiliates.get(_tmpKey_1);
              } else {
                _tmpAffiliatesCollection = null;
              }
              ArrayList<UserRoomJoin> _tmpAffiliates = _tmpAffiliatesCollection;
              if(_tmpAffiliates == null) {
                  _tmpAffiliates = new ArrayList<UserRoomJoin>();
              }
              _item = new RoomAffiliatesView();
              _item.setRoom(_tmpRoom);
              _item.setAffiliates(_tmpAffiliates);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Sets a room's last message id and its lastUpdate together. For example, updateMsgId("r1",
   * "m9", 1700) binds "m9" to 1, 1700 to 2 and "r1" to 3, following the SQL's order rather than
   * the parameter order.
   */
  @Override
  public void updateMsgId(final String roomId, final String msgId, final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsgId.acquire();
    int _argIndex = 1;
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    _argIndex = 2;
    // timeStamp is a primitive long, so it is always bound and never NULL.
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 3;
    if (roomId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomId);
    }
    // The statement is bound before the transaction opens, and the release in finally returns it
    // whether the update succeeds or throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMsgId.release(_stmt);
    }
  }

  /**
   * Suspending form of clearing a room's message state. CoroutinesRoom.execute runs the callable
   * on Room's transaction dispatcher, because inTransaction is true, and resumes the continuation
   * with Unit when it finishes.
   */
  @Override
  public Object clearMessageState(final String roomId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the callable, so acquisition and release happen on the thread that runs
        // the update.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMsgId.acquire();
        int _argIndex = 1;
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, roomId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit is returned inside try, so the finally block still ends the transaction and
          // releases the statement before the value reaches the caller.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearMsgId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Coroutine Flow form of getBlockedRooms. It emits the blocked rooms with their users whenever
   * user or rooms changes, and the callable runs without a transaction.
   */
  @Override
  public Flow<List<RoomAndUser>> observeBlockedRooms() {
    final String _sql = "SELECT * FROM rooms WHERE blocked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user",
        "rooms"}, new Callable<List<RoomAndUser>>() {
      @Override
      public List<RoomAndUser> call() throws Exception {
        // true is passed because the cursor is rewound and walked again after fetchUsers.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
          final int _cursorIndexOfPined = CursorUtil.getColumnIndexOrThrow(_cursor, "pined");
          final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
          final ArrayMap<String, ArrayList<User>> _collectionRoomUser = new ArrayMap<String, ArrayList<User>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<User> _tmpRelation = _collectionRoomUser.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<User>();
                _collectionRoomUser.put(_tmpKey, _tmpRelation);
              }
            }
          }
          _cursor.moveToPosition(-1);
          // Fills the user lists before the building loop, so each item gets a complete list.
          fetchUsers(_collectionRoomUser);
          final List<RoomAndUser> _result = new ArrayList<RoomAndUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomAndUser _item;
            final Room _tmpRoom;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfUnreadMessages) && _cursor.isNull(_cursorIndexOfMsgId) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfPined) && _cursor.isNull(_cursorIndexOfExpired))) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpVersion;
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
              final String _tmpSubject;
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              final HashMap<String, String> _tmpConfig;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfConfig);
              _tmpConfig = __converters.toConfig(_tmp);
              final long _tmpLastUpdate;
              _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
              final int _tmpUnreadMessages;
              _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
              final String _tmpMsgId;
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
              final boolean _tmpBlocked;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
              _tmpBlocked = _tmp_1 != 0;
              final boolean _tmpPined;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfPined);
              _tmpPined = _tmp_2 != 0;
              final boolean _tmpExpired;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfExpired);
              _tmpExpired = _tmp_3 != 0;
              _tmpRoom = new Room(_tmpId,_tmpName,_tmpType,_tmpVersion,_tmpSubject,_tmpConfig,_tmpLastUpdate,_tmpUnreadMessages,_tmpMsgId,_tmpBlocked,_tmpPined,_tmpExpired);
            }  else  {
              _tmpRoom = null;
            }
            final ArrayList<User> _tmpRoomUserCollection;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              _tmpRoomUserCollection = _collectionRoomUser.get(_tmpKey_1);
            } else {
              _tmpRoomUserCollection = null;
            }
            ArrayList<User> _tmpRoomUser = _tmpRoomUserCollection;
            if(_tmpRoomUser == null) {
                _tmpRoomUser = new ArrayList<User>();
            }
            _item = new RoomAndUser();
            _item.setRoom(_tmpRoom);
            _item.setRoomUser(_tmpRoomUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending toggle of pined for one room. Two calls restore the original value, 0 to 1 and back
   * to 0, and a missing id changes no row.
   */
  @Override
  public Object togglePinned(final String roomId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfTogglePinned.acquire();
        int _argIndex = 1;
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, roomId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfTogglePinned.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Stores blocked as 1 or 0 for one room, matching how the readers turn nonzero into true.
   */
  @Override
  public void setBlocked(final String roomId, final boolean blocked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlocked.acquire();
    int _argIndex = 1;
    final int _tmp = blocked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (roomId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBlocked.release(_stmt);
    }
  }

  /**
   * Clears blocked on every blocked room in one statement inside its own transaction.
   */
  @Override
  public void unblockAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnblockAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnblockAll.release(_stmt);
    }
  }

  /**
   * Clears expired on every expired room in one statement inside its own transaction.
   */
  @Override
  public void clearExpiredAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnexpireAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnexpireAll.release(_stmt);
    }
  }

  /**
   * Builds the SQL on each call with one placeholder per id, so three ids give where id in
   * (?,?,?). ids must be non-null, since size is read directly. An empty list gives in (), which
   * SQLite accepts and which matches nothing.
   */
  @Override
  public void clearExpiredByIds(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE rooms SET expired = 0  where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // compileStatement compiles a new statement on each call, because the placeholder count
    // changes with the list size and no shared statement can be reused.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Positions start at 1 and follow the list's iteration order. A null element binds NULL, which
    // matches no id.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * LiveData form of observeAffiliates. true runs the callable in a transaction, and changes to
   * user_room_join or rooms re-run it. The value is null while no room has this id.
   */
  @Override
  public LiveData<RoomAffiliatesView> observeRoomAffiliates(final String roomId) {
    final String _sql = "SELECT * FROM rooms WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_room_join",
        "rooms"}, true, new Callable<RoomAffiliatesView>() {
      @Override
      public RoomAffiliatesView call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
            final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
            final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            final int _cursorIndexOfPined = CursorUtil.getColumnIndexOrThrow(_cursor, "pined");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
            final ArrayMap<String, ArrayList<UserRoomJoin>> _collectionAffiliates = new ArrayMap<String, ArrayList<UserRoomJoin>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<UserRoomJoin> _tmpRelation = _collectionAffiliates.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<UserRoomJoin>();
                  _collectionAffiliates.put(_tmpKey, _tmpRelation);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // Loads the join rows of the single room found, inside the same transaction as the
            // room query.
            fetchUserRoomJoins(_collectionAffiliates);
            final RoomAffiliatesView _result;
            if(_cursor.moveToFirst()) {
              final Room _tmpRoom;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfUnreadMessages) && _cursor.isNull(_cursorIndexOfMsgId) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfPined) && _cursor.isNull(_cursorIndexOfExpired))) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                final HashMap<String, String> _tmpConfig;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfConfig);
                _tmpConfig = __converters.toConfig(_tmp);
                final long _tmpLastUpdate;
                _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                final int _tmpUnreadMessages;
                _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                final String _tmpMsgId;
                _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
                final boolean _tmpBlocked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
                _tmpBlocked = _tmp_1 != 0;
                final boolean _tmpPined;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPined);
                _tmpPined = _tmp_2 != 0;
                final boolean _tmpExpired;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfExpired);
                _tmpExpired = _tmp_3 != 0;
                _tmpRoom = new Room(_tmpId,_tmpName,_tmpType,_tmpVersion,_tmpSubject,_tmpConfig,_tmpLastUpdate,_tmpUnreadMessages,_tmpMsgId,_tmpBlocked,_tmpPined,_tmpExpired);
              }  else  {
                _tmpRoom = null;
              }
              final ArrayList<UserRoomJoin> _tmpAffiliatesCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                _tmpAffiliatesCollection = _collectionAffiliates.get(_tmpKey_1);
              } else {
                _tmpAffiliatesCollection = null;
              }
              ArrayList<UserRoomJoin> _tmpAffiliates = _tmpAffiliatesCollection;
              if(_tmpAffiliates == null) {
                  _tmpAffiliates = new ArrayList<UserRoomJoin>();
              }
              _result = new RoomAffiliatesView();
              _result.setRoom(_tmpRoom);
              _result.setAffiliates(_tmpAffiliates);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists rooms by the same filter and order as observeRoomItems, but unreadMessages is computed
   * per room. The count includes messages in that room with payload '', state 2 and a sender other
   * than userId. For example, three such messages from others plus one from userId give 3.
   */
  @Override
  public Object getRoomItemsWithUnread(final String userId,
      final Continuation<? super List<RoomItemView>> continuation) {
    // With userId null, userSender != NULL is never true in SQL, so every count is 0. Messages
    // whose userSender is NULL are never counted either.
    final String _sql = "SELECT id,name,type,version,subject,config,lastUpdate,msgId,blocked,pined,expired, (SELECT COUNT(id) FROM messages m WHERE  m.roomId = r.id and payload = '' and userSender != ? and state = 2) AS unreadMessages FROM rooms r INDEXED BY rooms_pined_lastUpdate_index where (r.msgId is not null and not r.msgId ='') or ( r.type in (1,2) and not r.version ='')  order by r.pined desc, r.lastUpdate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Runs once on Room's transaction dispatcher and delivers the list to the continuation. The
    // bound statement is released in the inner finally, after this single run.
    return CoroutinesRoom.execute(__db, true, new Callable<List<RoomItemView>>() {
      @Override
      public List<RoomItemView> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
            final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            final int _cursorIndexOfPined = CursorUtil.getColumnIndexOrThrow(_cursor, "pined");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
            final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessages");
            final ArrayMap<String, ArrayList<MessageItemView>> _collectionLastMessage = new ArrayMap<String, ArrayList<MessageItemView>>();
            final ArrayMap<String, ArrayList<User>> _collectionRoomUser = new ArrayMap<String, ArrayList<User>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfMsgId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfMsgId);
                ArrayList<MessageItemView> _tmpRelation = _collectionLastMessage.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<MessageItemView>();
                  _collectionLastMessage.put(_tmpKey, _tmpRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                ArrayList<User> _tmpRelation_1 = _collectionRoomUser.get(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                  _tmpRelation_1 = new ArrayList<User>();
                  _collectionRoomUser.put(_tmpKey_1, _tmpRelation_1);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // The last message and user lookups run inside the transaction opened just above, so
            // they see the same rows as the room query.
            fetchMessageItems(_collectionLastMessage);
            fetchUsers(_collectionRoomUser);
            final List<RoomItemView> _result = new ArrayList<RoomItemView>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RoomItemView _item;
              final Room _tmpRoom;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfLastUpdate) && _cursor.isNull(_cursorIndexOfMsgId) && _cursor.isNull(_cursorIndexOfBlocked) && _cursor.isNull(_cursorIndexOfPined) && _cursor.isNull(_cursorIndexOfExpired) && _cursor.isNull(_cursorIndexOfUnreadMessages))) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                final HashMap<String, String> _tmpConfig;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfConfig);
                _tmpConfig = __converters.toConfig(_tmp);
                final long _tmpLastUpdate;
                _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                final String _tmpMsgId;
                _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
                final boolean _tmpBlocked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBlocked);
                _tmpBlocked = _tmp_1 != 0;
                final boolean _tmpPined;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPined);
                _tmpPined = _tmp_2 != 0;
                final boolean _tmpExpired;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfExpired);
                _tmpExpired = _tmp_3 != 0;
                final int _tmpUnreadMessages;
                _tmpUnreadMessages = _cursor.getInt(_cursorIndexOfUnreadMessages);
                _tmpRoom = new Room(_tmpId,_tmpName,_tmpType,_tmpVersion,_tmpSubject,_tmpConfig,_tmpLastUpdate,_tmpUnreadMessages,_tmpMsgId,_tmpBlocked,_tmpPined,_tmpExpired);
              }  else  {
                _tmpRoom = null;
              }
              final ArrayList<MessageItemView> _tmpLastMessageCollection;
              if (!_cursor.isNull(_cursorIndexOfMsgId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfMsgId);
                _tmpLastMessageCollection = _collectionLastMessage.get(_tmpKey_2);
              } else {
                _tmpLastMessageCollection = null;
              }
              ArrayList<MessageItemView> _tmpLastMessage = _tmpLastMessageCollection;
              if(_tmpLastMessage == null) {
                  _tmpLastMessage = new ArrayList<MessageItemView>();
              }
              final ArrayList<User> _tmpRoomUserCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                _tmpRoomUserCollection = _collectionRoomUser.get(_tmpKey_3);
              } else {
                _tmpRoomUserCollection = null;
              }
              ArrayList<User> _tmpRoomUser = _tmpRoomUserCollection;
              if(_tmpRoomUser == null) {
                  _tmpRoomUser = new ArrayList<User>();
              }
              _item = new RoomItemView();
              _item.setRoom(_tmpRoom);
              _item.setLastMessage(_tmpLastMessage);
              _item.setRoomUser(_tmpRoomUser);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Each create() builds a LimitOffsetDataSource over the same bound statement, with the per-room
   * unread count for userId. The source pages by adding LIMIT and OFFSET to the query and is
   * invalidated when user, attachments, messages or rooms changes.
   */
  @Override
  public DataSource.Factory<Integer, RoomItemView> pageRoomItems(final String userId) {
    final String _sql = "SELECT id,name,type,version,subject,config,lastUpdate,msgId,blocked,pined,expired, (SELECT COUNT(id) FROM messages m WHERE  m.roomId = r.id and payload = '' and userSender != ? and state = 2) AS unreadMessages FROM rooms r INDEXED BY rooms_pined_lastUpdate_index where (r.msgId is not null and not r.msgId ='') or ( r.type in (1,2) and not r.version ='')  order by r.pined desc, r.lastUpdate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return new DataSource.Factory<Integer, RoomItemView>() {
      @Override
      public LimitOffsetDataSource<RoomItemView> create() {
        // true makes the source load each page in a transaction, so the page query and the
        // relation lookups in convertRows agree.
        return new LimitOffsetDataSource<RoomItemView>(__db, _statement, true, new String[]{"user",
            "attachments", "messages", "rooms"}) {
          @Override
          public List<RoomItemView> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(cursor, "config");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdate");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(cursor, "msgId");
            final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "blocked");
            final int _cursorIndexOfPined = CursorUtil.getColumnIndexOrThrow(cursor, "pined");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(cursor, "expired");
            final int _cursorIndexOfUnreadMessages = CursorUtil.getColumnIndexOrThrow(cursor, "unreadMessages");
            final ArrayMap<String, ArrayList<MessageItemView>> _collectionLastMessage = new ArrayMap<String, ArrayList<MessageItemView>>();
            final ArrayMap<String, ArrayList<User>> _collectionRoomUser = new ArrayMap<String, ArrayList<User>>();
            while (cursor.moveToNext()) {
              if (!cursor.isNull(_cursorIndexOfMsgId)) {
                final String _tmpKey = cursor.getString(_cursorIndexOfMsgId);
                ArrayList<MessageItemView> _tmpRelation = _collectionLastMessage.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<MessageItemView>();
                  _collectionLastMessage.put(_tmpKey, _tmpRelation);
                }
              }
              if (!cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOfId);
                ArrayList<User> _tmpRelation_1 = _collectionRoomUser.get(_tmpKey_1);
                if (_tmpRelation_1 == null) {
                  _tmpRelation_1 = new ArrayList<User>();
                  _collectionRoomUser.put(_tmpKey_1, _tmpRelation_1);
                }
              }
            }
            // Rewinds the page cursor so that the second loop rebuilds every row of the page from
            // position 0.
            cursor.moveToPosition(-1);
            fetchMessageItems(_collectionLastMessage);
            fetchUsers(_collectionRoomUser);
            final List<RoomItemView> _result = new ArrayList<RoomItemView>(cursor.getCount());
            while (cursor.moveToNext()) {
              final RoomItemView _item;
              final Room _tmpRoom;
              if (! (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfVersion) && cursor.isNull(_cursorIndexOfSubject) && cursor.isNull(_cursorIndexOfConfig) && cursor.isNull(_cursorIndexOfLastUpdate) && cursor.isNull(_cursorIndexOfMsgId) && cursor.isNull(_cursorIndexOfBlocked) && cursor.isNull(_cursorIndexOfPined) && cursor.isNull(_cursorIndexOfExpired) && cursor.isNull(_cursorIndexOfUnreadMessages))) {
                final String _tmpId;
                _tmpId = cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = cursor.getString(_cursorIndexOfName);
                final int _tmpType;
                _tmpType = cursor.getInt(_cursorIndexOfType);
                final String _tmpVersion;
                _tmpVersion = cursor.getString(_cursorIndexOfVersion);
                final String _tmpSubject;
                _tmpSubject = cursor.getString(_cursorIndexOfSubject);
                final HashMap<String, String> _tmpConfig;
                final String _tmp;
                _tmp = cursor.getString(_cursorIndexOfConfig);
                _tmpConfig = __converters.toConfig(_tmp);
                final long _tmpLastUpdate;
                _tmpLastUpdate = cursor.getLong(_cursorIndexOfLastUpdate);
                final String _tmpMsgId;
                _tmpMsgId = cursor.getString(_cursorIndexOfMsgId);
                final boolean _tmpBlocked;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfBlocked);
                _tmpBlocked = _tmp_1 != 0;
                final boolean _tmpPined;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfPined);
                _tmpPined = _tmp_2 != 0;
                final boolean _tmpExpired;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfExpired);
                _tmpExpired = _tmp_3 != 0;
                final int _tmpUnreadMessages;
                _tmpUnreadMessages = cursor.getInt(_cursorIndexOfUnreadMessages);
                _tmpRoom = new Room(_tmpId,_tmpName,_tmpType,_tmpVersion,_tmpSubject,_tmpConfig,_tmpLastUpdate,_tmpUnreadMessages,_tmpMsgId,_tmpBlocked,_tmpPined,_tmpExpired);
              }  else  {
                _tmpRoom = null;
              }
              final ArrayList<MessageItemView> _tmpLastMessageCollection;
              if (!cursor.isNull(_cursorIndexOfMsgId)) {
                final String _tmpKey_2 = cursor.getString(_cursorIndexOfMsgId);
                _tmpLastMessageCollection = _collectionLastMessage.get(_tmpKey_2);
              } else {
                _tmpLastMessageCollection = null;
              }
              ArrayList<MessageItemView> _tmpLastMessage = _tmpLastMessageCollection;
              if(_tmpLastMessage == null) {
                  _tmpLastMessage = new ArrayList<MessageItemView>();
              }
              final ArrayList<User> _tmpRoomUserCollection;
              if (!cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = cursor.getString(_cursorIndexOfId);
                _tmpRoomUserCollection = _collectionRoomUser.get(_tmpKey_3);
              } else {
                _tmpRoomUserCollection = null;
              }
              ArrayList<User> _tmpRoomUser = _tmpRoomUserCollection;
              if(_tmpRoomUser == null) {
                  _tmpRoomUser = new ArrayList<User>();
              }
              _item = new RoomItemView();
              _item.setRoom(_tmpRoom);
              _item.setLastMessage(_tmpLastMessage);
              _item.setRoomUser(_tmpRoomUser);
              _result.add(_item);
            }
            // One item per row of the page, in the page's order. Lists are empty rather than null
            // when no relation was found.
            return _result;
          }
        };
      }
    };
  }

  /**
   * Fills each list in _map with the users whose uid equals its key. An empty map returns at once
   * without a query, and callers hold the same list objects, so the lists are filled in place.
   */
  public final void fetchUsers(final ArrayMap<String, ArrayList<User>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keeps each query within RoomDatabase.MAX_BIND_PARAMETER_CNT bind arguments by splitting the
    // keys into chunks and recursing. For example, with 2,100 keys and a limit of 999, the chunks
    // are 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<User>> _tmpInnerMap = new ArrayMap<String, ArrayList<User>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk maps hold the same list objects as _map, so filling a chunk fills the caller's
        // lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchUsers(_tmpInnerMap);
          // A new map is started after each full chunk, so the recursive call never sees keys from
          // an earlier chunk.
          _tmpInnerMap = new ArrayMap<String, ArrayList<User>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 and nothing more is queried.
      if (_tmpIndex > 0) {
        fetchUsers(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uid`,`username`,`alias`,`pictureUrl`,`description`,`version`,`expired`,`picture_thumbnail_url`,`phone`,`fName`,`phoneType`,`photoUri` FROM `user` WHERE `uid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key. The 0 counts the query's fixed arguments, and there are none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in the key set's iteration order. An IN list is unordered, so the order doesn't
    // affect which rows match.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // false is enough here because this cursor is walked only once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the key column no row can be
      // matched, so the method returns and leaves the lists as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every other column is optional. A missing column gives null text, 0 for numbers and false
      // for flags in the code below.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndex(_cursor, "alias");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndex(_cursor, "pictureUrl");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(_cursor, "version");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndex(_cursor, "expired");
      final int _cursorIndexOfPictureThumbnailUrl = CursorUtil.getColumnIndex(_cursor, "picture_thumbnail_url");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
      final int _cursorIndexOfFName = CursorUtil.getColumnIndex(_cursor, "fName");
      final int _cursorIndexOfPhoneType = CursorUtil.getColumnIndex(_cursor, "phoneType");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndex(_cursor, "photoUri");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<User> _tmpRelation = _map.get(_tmpKey);
          // A row is added only when its uid is a key of _map. A row with a NULL uid is skipped by
          // the check just above.
          if (_tmpRelation != null) {
            final String _tmpUid;
            if (_cursorIndexOfUid == -1) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpUsername;
            if (_cursorIndexOfUsername == -1) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpAlias;
            if (_cursorIndexOfAlias == -1) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final String _tmpPictureUrl;
            if (_cursorIndexOfPictureUrl == -1) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpVersion;
            if (_cursorIndexOfVersion == -1) {
              _tmpVersion = 0;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final boolean _tmpExpired;
            final int _tmp;
            if (_cursorIndexOfExpired == -1) {
              _tmp = 0;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfExpired);
            }
            _tmpExpired = _tmp != 0;
            final String _tmpPictureThumbnailUrl;
            if (_cursorIndexOfPictureThumbnailUrl == -1) {
              _tmpPictureThumbnailUrl = null;
            } else {
              _tmpPictureThumbnailUrl = _cursor.getString(_cursorIndexOfPictureThumbnailUrl);
            }
            final Contact _tmpContact;
            // A Contact is built only when at least one of phone, fName, phoneType and photoUri is
            // present and non-null. When all four are missing or NULL, the user gets a null
            // contact.
            if (! ((_cursorIndexOfPhone == -1 || _cursor.isNull(_cursorIndexOfPhone)) && (_cursorIndexOfFName == -1 || _cursor.isNull(_cursorIndexOfFName)) && (_cursorIndexOfPhoneType == -1 || _cursor.isNull(_cursorIndexOfPhoneType)) && (_cursorIndexOfPhotoUri == -1 || _cursor.isNull(_cursorIndexOfPhotoUri)))) {
              final String _tmpPhone;
              if (_cursorIndexOfPhone == -1) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpFName;
              if (_cursorIndexOfFName == -1) {
                _tmpFName = null;
              } else {
                _tmpFName = _cursor.getString(_cursorIndexOfFName);
              }
              final String _tmpPhoneType;
              if (_cursorIndexOfPhoneType == -1) {
                _tmpPhoneType = null;
              } else {
                _tmpPhoneType = _cursor.getString(_cursorIndexOfPhoneType);
              }
              final String _tmpPhotoUri;
              if (_cursorIndexOfPhotoUri == -1) {
                _tmpPhotoUri = null;
              } else {
                _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
              }
              _tmpContact = new Contact(_tmpPhone,_tmpFName,_tmpPhoneType,_tmpPhotoUri);
            }  else  {
              _tmpContact = null;
            }
            // Users are appended, so filling the same map twice adds each user twice. The readers
            // avoid this by building fresh maps on every run.
            _tmpRelation.add(new User(_tmpUid,_tmpUsername,_tmpAlias,_tmpPictureUrl,_tmpDescription,_tmpVersion,_tmpContact,_tmpExpired,_tmpPictureThumbnailUrl));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list with MessageItemView entries for the messages whose id equals its key. Each
   * entry carries the message, its attachments and the sender's user list, and the helper loads
   * those relations itself with the same two-pass pattern the room readers use.
   */
  public final void fetchMessageItems(final ArrayMap<String, ArrayList<MessageItemView>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking as fetchUsers. Each chunk's recursive call also runs its own nested user and
    // attachment lookups.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<MessageItemView>> _tmpInnerMap = new ArrayMap<String, ArrayList<MessageItemView>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchMessageItems(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MessageItemView>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchMessageItems(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`roomId`,`userSender`,`content`,`createAt`,`state`,`payload`,`messageEntities` FROM `messages` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // true is passed because this cursor is rewound and walked again after the nested fetches.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without an id column no message can be matched to a key, so the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndex(_cursor, "roomId");
      final int _cursorIndexOfUserSender = CursorUtil.getColumnIndex(_cursor, "userSender");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndex(_cursor, "createAt");
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndex(_cursor, "payload");
      final int _cursorIndexOfMessageEntities = CursorUtil.getColumnIndex(_cursor, "messageEntities");
      // Keyed by userSender. fetchUsers matches these keys against user.uid, so each message gets
      // the user whose uid is its sender.
      final ArrayMap<String, ArrayList<User>> _collectionUser = new ArrayMap<String, ArrayList<User>>();
      // Keyed by message id. fetchAttachments matches these keys against attachments.msg.
      final ArrayMap<String, ArrayList<Attachment>> _collectionAttachments = new ArrayMap<String, ArrayList<Attachment>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfUserSender)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfUserSender);
          ArrayList<User> _tmpRelation = _collectionUser.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<User>();
            _collectionUser.put(_tmpKey, _tmpRelation);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          ArrayList<Attachment> _tmpRelation_1 = _collectionAttachments.get(_tmpKey_1);
          if (_tmpRelation_1 == null) {
            _tmpRelation_1 = new ArrayList<Attachment>();
            _collectionAttachments.put(_tmpKey_1, _tmpRelation_1);
          }
        }
      }
      // Rewinds so that the building loop starts again at row 0 after the key pass.
      _cursor.moveToPosition(-1);
      // Both nested fetches run before the second pass, so the lists are complete when each item
      // is built.
      fetchUsers(_collectionUser);
      fetchAttachments(_collectionAttachments);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
          final ArrayList<MessageItemView> _tmpRelation_2 = _map.get(_tmpKey_2);
          if (_tmpRelation_2 != null) {
            // a message row is present when at least one of its columns holds a value
            final boolean _hasMessage = (_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfRoomId != -1 && !_cursor.isNull(_cursorIndexOfRoomId)) || (_cursorIndexOfUserSender != -1 && !_cursor.isNull(_cursorIndexOfUserSender)) || (_cursorIndexOfContent != -1 && !_cursor.isNull(_cursorIndexOfContent)) || (_cursorIndexOfCreateAt != -1 && !_cursor.isNull(_cursorIndexOfCreateAt)) || (_cursorIndexOfState != -1 && !_cursor.isNull(_cursorIndexOfState)) || (_cursorIndexOfPayload != -1 && !_cursor.isNull(_cursorIndexOfPayload)) || (_cursorIndexOfMessageEntities != -1 && !_cursor.isNull(_cursorIndexOfMessageEntities));
            final MessageAttachmentsView _tmpMessageAttachments;
            if (_hasMessage) {
              final Message _tmpMessage;
              final String _tmpId;
              if (_cursorIndexOfId == -1) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpRoomId;
              if (_cursorIndexOfRoomId == -1) {
                _tmpRoomId = null;
              } else {
                _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
              }
              final String _tmpUserSender;
              if (_cursorIndexOfUserSender == -1) {
                _tmpUserSender = null;
              } else {
                _tmpUserSender = _cursor.getString(_cursorIndexOfUserSender);
              }
              final String _tmpContent;
              if (_cursorIndexOfContent == -1) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final long _tmpCreateAt;
              if (_cursorIndexOfCreateAt == -1) {
                _tmpCreateAt = 0;
              } else {
                _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
              }
              final int _tmpState;
              if (_cursorIndexOfState == -1) {
                _tmpState = 0;
              } else {
                _tmpState = _cursor.getInt(_cursorIndexOfState);
              }
              final MessagePayload _tmpPayload;
              if (_cursorIndexOfPayload == -1) {
                _tmpPayload = null;
              } else {
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPayload);
                // The payload text goes through the converter. A missing payload column leaves the
                // payload null without calling it.
                _tmpPayload = __converters.toPayload(_tmp);
              }
              final List<MessageEntity> _tmpMessageEntities;
              if (_cursorIndexOfMessageEntities == -1) {
                _tmpMessageEntities = null;
              } else {
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfMessageEntities);
                // The stored entity text is handed to the converter, which rebuilds the list of
                // message entities.
                _tmpMessageEntities = __converters.toMessageEntities(_tmp_1);
              }
              _tmpMessage = new Message(_tmpId,_tmpRoomId,_tmpUserSender,_tmpContent,_tmpCreateAt,_tmpState,_tmpPayload,_tmpMessageEntities);
              final ArrayList<Attachment> _tmpAttachmentsCollection;
              // _cursorIndexOfId comes from the same "id" lookup as _itemKeyIndex, which was
              // already found, so reading it here needs no -1 check.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_3);
              } else {
                _tmpAttachmentsCollection = null;
              }
              ArrayList<Attachment> _tmpAttachments;
              // A message whose id had no registered list gets an empty attachment list, never
              // null.
              if(_tmpAttachmentsCollection != null) {
                  _tmpAttachments = _tmpAttachmentsCollection;
              } else {
                  _tmpAttachments = new ArrayList<Attachment>();
              }
              _tmpMessageAttachments = new MessageAttachmentsView();
              _tmpMessageAttachments.setMessage(_tmpMessage);
              _tmpMessageAttachments.setAttachments(_tmpAttachments);
            } else {
              _tmpMessageAttachments = null;
            }
            final ArrayList<User> _tmpUserCollection;
            // A NULL sender registered no user list, so the item gets an empty list instead.
            if (!_cursor.isNull(_cursorIndexOfUserSender)) {
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfUserSender);
              _tmpUserCollection = _collectionUser.get(_tmpKey_4);
            } else {
              _tmpUserCollection = null;
            }
            ArrayList<User> _tmpUser;
            if(_tmpUserCollection != null) {
                _tmpUser = _tmpUserCollection;
            } else {
                _tmpUser = new ArrayList<User>();
            }
            final MessageItemView _item = new MessageItemView();
            _item.setMessage(_tmpMessageAttachments);
            _item.setLastMessageUser(_tmpUser);
            // Appended to the list of the room or rooms holding this msgId. Rooms that share a
            // msgId share the same list and therefore see the same item.
            _tmpRelation_2.add(_item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list with the user_room_join rows whose roomId equals its key. Each row becomes one
   * UserRoomJoin holding userId, roomId and affiliation.
   */
  public final void fetchUserRoomJoins(final ArrayMap<String, ArrayList<UserRoomJoin>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking as the other helpers, so one query never binds more than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT room ids.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<UserRoomJoin>> _tmpInnerMap = new ArrayMap<String, ArrayList<UserRoomJoin>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchUserRoomJoins(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<UserRoomJoin>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchUserRoomJoins(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `userId`,`roomId`,`affiliation` FROM `user_room_join` WHERE `roomId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are matched by roomId, so without that column nothing can be assigned and the method
      // returns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "roomId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndex(_cursor, "roomId");
      final int _cursorIndexOfAffiliation = CursorUtil.getColumnIndex(_cursor, "affiliation");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<UserRoomJoin> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpUserId;
            if (_cursorIndexOfUserId == -1) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpRoomId;
            if (_cursorIndexOfRoomId == -1) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
            }
            final String _tmpAffiliation;
            if (_cursorIndexOfAffiliation == -1) {
              _tmpAffiliation = null;
            } else {
              _tmpAffiliation = _cursor.getString(_cursorIndexOfAffiliation);
            }
            // Appended in cursor order, so a room's affiliates appear in whatever order SQLite
            // returns the join rows.
            _tmpRelation.add(new UserRoomJoin(_tmpUserId,_tmpRoomId,_tmpAffiliation));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each list with the attachments whose msg equals its key. One message can collect many
   * attachments, and a message with none keeps an empty list.
   */
  public final void fetchAttachments(final ArrayMap<String, ArrayList<Attachment>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking as the other helpers, keyed by message id.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<Attachment>> _tmpInnerMap = new ArrayMap<String, ArrayList<Attachment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchAttachments(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Attachment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchAttachments(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`msg`,`content`,`state`,`type`,`persistent` FROM `attachments` WHERE `msg` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are matched by their msg column, so without that column no attachment can be assigned
      // and the method returns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "msg");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfMsg = CursorUtil.getColumnIndex(_cursor, "msg");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, "state");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfPersistent = CursorUtil.getColumnIndex(_cursor, "persistent");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Attachment> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Attachment _item_1;
            final String _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMsg;
            if (_cursorIndexOfMsg == -1) {
              _tmpMsg = null;
            } else {
              _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
            }
            final Content _tmpContent;
            if (_cursorIndexOfContent == -1) {
              _tmpContent = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfContent);
              // The content text goes through the shared converter to rebuild a Content object, as
              // in getAttachmentContents.
              _tmpContent = __converters.toContent(_tmp);
            }
            final int _tmpState;
            if (_cursorIndexOfState == -1) {
              _tmpState = 0;
            } else {
              _tmpState = _cursor.getInt(_cursorIndexOfState);
            }
            final int _tmpType;
            if (_cursorIndexOfType == -1) {
              _tmpType = 0;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final boolean _tmpPersistent;
            final int _tmp_1;
            if (_cursorIndexOfPersistent == -1) {
              _tmp_1 = 0;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPersistent);
            }
            // persistent is stored as an integer, and any nonzero value reads as true. A missing
            // column reads as false.
            _tmpPersistent = _tmp_1 != 0;
            _item_1 = new Attachment(_tmpId,_tmpMsg,_tmpContent,_tmpState,_tmpType,_tmpPersistent);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
