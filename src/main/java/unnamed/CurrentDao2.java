/*
 * Reads and writes the `current` table, whose rows pair an `index` key with a `udi`, and reads the
 * owner rows that join to it on udi = uid. The constructor builds two Room adapters, one for
 * inserts and one for deletes, and each write runs inside its own transaction. countOwners and get
 * each build a RoomSQLiteQuery on every call and hand the cursor work to RxRoom inside a Callable.
 * get also decodes the credential column through credentialConverter before it builds the Owner.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Single;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cu.todus.android.db.entity.internal.Credential;
import cu.todus.android.db.entity.internal.Current;
import cu.todus.android.db.entity.internal.Owner;

import java.util.concurrent.Callable;

public final class CurrentDao2 implements CurrentDao {
  public final RoomDatabase __db;

  /**
   * The query is INSERT OR REPLACE, so inserting a Current whose index is already stored
   * overwrites that row's udi instead of failing on the key.
   */
  public final EntityInsertionAdapter<Current> __insertionAdapterOfCurrent;

  public final Converters credentialConverter = new Converters();

  public final EntityDeletionOrUpdateAdapter<Current> __deletionAdapterOfCurrent;

  public CurrentDao2(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfCurrent = new EntityInsertionAdapter<Current>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `current` (`index`,`udi`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Current value) {
        // A null getter is bound with bindNull and a non-null value with bindString. Parameter 1
        // is index and parameter 2 is udi, in the same order as createQuery.
        if (value.getIndex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIndex());
        }
        if (value.getUdi() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUdi());
        }
      }
    };
    // Rows are matched by index alone, so the udi of the passed Current plays no part in the
    // delete.
    this.__deletionAdapterOfCurrent = new EntityDeletionOrUpdateAdapter<Current>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `current` WHERE `index` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Current value) {
        if (value.getIndex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIndex());
        }
      }
    };
  }

  @Override
  public void insert(final Current current) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, and the endTransaction in
    // finally ends the transaction without committing it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrent.insert(current);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Current current) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The value returned by handle is dropped, so deleting an index that is not stored finishes
      // without error.
      __deletionAdapterOfCurrent.handle(current);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> countOwners() {
    // The inner join counts only the current rows whose udi matches an owner uid. For example,
    // three current rows with two matching owners yield 2.
    final String _sql = "SELECT COUNT(*) FROM current AS c JOIN owner AS o ON c.udi = o.uid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row, so the branches that set null and throw
          // EmptyResultSetException run only if the cursor returns no row or a NULL count.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the Callable is finalized, not after call, so every
      // subscription to the Single reuses the same acquired statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Owner> get() {
    final String _sql = "SELECT uid,displayName,photoUrl,version,info,credential,picture_thumbnail_url FROM current AS c JOIN owner AS o ON c.udi = o.uid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing both table names makes RxRoom run call again whenever current or owner changes.
    return RxRoom.createFlowable(__db, false, new String[]{"current","owner"}, new Callable<Owner>() {
      @Override
      public Owner call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, and getColumnIndexOrThrow throws if
          // a selected column is missing from the cursor.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfCredential = CursorUtil.getColumnIndexOrThrow(_cursor, "credential");
          final int _cursorIndexOfPictureThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_thumbnail_url");
          final Owner _result;
          // Only the first joined row becomes the result. Any further rows are ignored, and an
          // empty join gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final int _tmpVersion;
            // version is a primitive int, so it is read without the isNull check that the string
            // columns get.
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpInfo;
            if (_cursor.isNull(_cursorIndexOfInfo)) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final Credential _tmpCredential;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCredential)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCredential);
            }
            // The converter is called even when the column is NULL, and in that case it receives
            // null.
            _tmpCredential = credentialConverter.stringToCredential(_tmp);
            final String _tmpPictureThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfPictureThumbnailUrl)) {
              _tmpPictureThumbnailUrl = null;
            } else {
              _tmpPictureThumbnailUrl = _cursor.getString(_cursorIndexOfPictureThumbnailUrl);
            }
            // The constructor takes credential before info, which is the reverse of their order in
            // the SELECT list.
            _result = new Owner(_tmpUid,_tmpDisplayName,_tmpPhotoUrl,_tmpVersion,_tmpCredential,_tmpInfo,_tmpPictureThumbnailUrl);
          } else {
            _result = null;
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
}
