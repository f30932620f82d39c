/*
 * Stores and reads the rows that link users to rooms, and the user rows they point to, through one
 * RoomDatabase. Writes go through insert or update adapters built once in the constructor, or
 * through statements compiled on each call. Each write runs in its own beginTransaction,
 * setTransactionSuccessful and endTransaction block, so a failure rolls it back. Reads come as
 * blocking calls, an RxJava Maybe or Flowable, LiveData, a coroutine call and paging factories;
 * the reactive ones rerun their query when their tables change. A join whose affiliation is 'none'
 * stays stored but is left out of member counts and member pages.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import android.database.Cursor;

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

import cu.todus.android.db.entity.Contact;
import cu.todus.android.db.entity.User;
import cu.todus.android.db.entity.UserRoomJoin;
import cu.todus.android.db.pojo.UserInRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class UserRoomJoinDaoImpl implements UserRoomJoinDao {
  /**
   * Every query, cursor, transaction and adapter here runs against this one database. The
   * LiveData, Flowable and paging reads also rely on its invalidation tracker to know when to
   * reload.
   */
  public final RoomDatabase __db;

  /**
   * Writes a join with INSERT OR REPLACE, so a stored row that clashes with it on a unique key is
   * dropped and the new values win. replaceJoin and replaceJoins use it.
   */
  public final EntityInsertionAdapter<UserRoomJoin> __insertionAdapterOfUserRoomJoin;

  /**
   * Binds exactly like the replacing adapter but uses INSERT OR IGNORE, so a clashing row already
   * stored keeps its affiliation. Only insertIgnore uses it.
   */
  public final EntityInsertionAdapter<UserRoomJoin> __insertionAdapterOfUserRoomJoin_1;

  /**
   * Updates the one join found by its userId and roomId; only updateJoin uses it.
   */
  public final EntityDeletionOrUpdateAdapter<UserRoomJoin> __updateAdapterOfUserRoomJoin;

  /**
   * Writes user rows for insertUser.
   */
  public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * The adapters are built once here and reused by every write call. Each adapter's placeholder
   * numbering must stay in step with the column list in its SQL text.
   */
  public UserRoomJoinDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // A user already stored (e.g. with the profile the API gave) is kept as it is.
        return "INSERT OR IGNORE INTO `user` (`uid`,`username`,`alias`,`pictureUrl`,`description`,`version`,`expired`,`picture_thumbnail_url`,`phone`,`fName`,`phoneType`,`photoUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Placeholders follow the column list: alias takes getDisplayName() and pictureUrl takes
        // getPhotoUrl(). The readers below rebuild User from these same columns by position or
        // name, so moving a column means changing both the writer and the readers.
        bindString(stmt, 1, value.getUid());
        bindString(stmt, 2, value.getUsername());
        bindString(stmt, 3, value.getDisplayName());
        bindString(stmt, 4, value.getPhotoUrl());
        bindString(stmt, 5, value.getDescription());
        stmt.bindLong(6, value.getVersion());
        // expired is stored as 1 or 0, and the readers turn any nonzero value back into true.
        stmt.bindLong(7, value.getExpired() ? 1 : 0);
        bindString(stmt, 8, value.getPhotoThumbnail());
        // With no Contact, all four contact columns are written as NULL. The readers treat four
        // NULL contact columns as no Contact, so a user without one comes back with a null
        // contact.
        final Contact _tmpContact = value.getContact();
        bindString(stmt, 9, _tmpContact == null ? null : _tmpContact.getPhone());
        bindString(stmt, 10, _tmpContact == null ? null : _tmpContact.getFName());
        bindString(stmt, 11, _tmpContact == null ? null : _tmpContact.getPhoneType());
        bindString(stmt, 12, _tmpContact == null ? null : _tmpContact.getPhotoUri());
      }

      // Routes a null string to bindNull, so a missing value is stored as SQL NULL.
      private void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
          stmt.bindNull(index);
        } else {
          stmt.bindString(index, value);
        }
      }
    };
    this.__insertionAdapterOfUserRoomJoin = new EntityInsertionAdapter<UserRoomJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_room_join` (`userId`,`roomId`,`affiliation`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRoomJoin value) {
        // Each field is bound as NULL when absent. A NULL userId or roomId can never match an
        // equality test later, so such a row is not found by the lookups below.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomId());
        }
        if (value.getAffiliation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAffiliation());
        }
      }
    };
    this.__insertionAdapterOfUserRoomJoin_1 = new EntityInsertionAdapter<UserRoomJoin>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `user_room_join` (`userId`,`roomId`,`affiliation`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRoomJoin value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomId());
        }
        if (value.getAffiliation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAffiliation());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<UserRoomJoin>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_room_join` WHERE `userId` = ? AND `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRoomJoin value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomId());
        }
      }
    };
    this.__updateAdapterOfUserRoomJoin = new EntityDeletionOrUpdateAdapter<UserRoomJoin>(__db) {
      @Override
      public String createQuery() {
        // The key columns are bound twice from the same getters, into SET (1 and 2) and into WHERE
        // (4 and 5). An update therefore never moves a join to another user or room; in effect
        // only affiliation changes. Example: join (u1, r1, 'owner') sets affiliation to 'owner' on
        // the row keyed u1/r1. If no row has that key, nothing is written.
        return "UPDATE OR REPLACE `user_room_join` SET `userId` = ?,`roomId` = ?,`affiliation` = ? WHERE `userId` = ? AND `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRoomJoin value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomId());
        }
        if (value.getAffiliation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAffiliation());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoomId());
        }
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_room_join SET affiliation = 'none' where roomId = ?";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_room_join where userId = ? AND roomId = ?";
        return _query;
      }
    };
  }

  /**
   * Adds the join only when no stored row clashes with it, so an existing join keeps its current
   * affiliation.
   */
  @Override
  public void insertIgnore(final UserRoomJoin join) {
    // Room throws here if the caller is inside a suspending (coroutine) transaction, which this
    // blocking write must not run in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRoomJoin_1.insert(join);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful was reached; otherwise
      // it rolls the insert back.
      __db.endTransaction();
    }
  }

  /**
   * Binds both ids now, but the query runs only when the Maybe is subscribed. At most the first
   * matching row is read. When no row matches, the callable returns null, and Maybe.fromCallable
   * turns that into completion without a value.
   */
  @Override
  public Maybe<UserRoomJoin> getJoinMaybe(final String roomId, final String userId) {
    // roomId fills placeholder 1 and userId placeholder 2, matching the order in the WHERE clause
    // rather than the order of the userId and roomId columns.
    final String _sql = "SELECT * FROM user_room_join WHERE roomId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return Maybe.fromCallable(new Callable<UserRoomJoin>() {
      @Override
      public UserRoomJoin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfAffiliation = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation");
          final UserRoomJoin _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpRoomId;
            _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
            final String _tmpAffiliation;
            _tmpAffiliation = _cursor.getString(_cursorIndexOfAffiliation);
            _result = new UserRoomJoin(_tmpUserId,_tmpRoomId,_tmpAffiliation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Each subscription reruns call() on the same bound statement. The statement is therefore
      // released only when this callable is finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending count of joins in the room whose affiliation is anything but 'none'.
   * CoroutinesRoom.execute runs the callable on Room's query executor and resumes the continuation
   * with the number. Rows with a NULL affiliation are not counted either, because NULL != 'none'
   * is not true in SQL. Example: joins 'owner', 'member' and 'none' in one room give 2.
   */
  @Override
  public Object countAffiliated(final String roomId,
      Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM user_room_join WHERE roomId = ? AND affiliation != 'none'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // COUNT(*) always yields exactly one non-null row, so a valid query returns a number, 0
        // for an empty room. This callable runs once, so the statement is released in the finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Pages the room's members together with their user rows. The inner JOIN drops any join without
   * a matching user. The filter drops joins whose affiliation is 'none' or NULL. The paging source
   * reloads whenever user_room_join or user changes. With no ORDER BY, the order of members is
   * whatever SQLite returns.
   */
  @Override
  public DataSource.Factory<Integer, UserInRoom> getUsersInRoomFactory(final String roomId) {
    final String _sql = "SELECT * FROM user_room_join AS uj JOIN user AS u ON uj.userId = u.uid WHERE roomId = ? AND affiliation != 'none'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    // Each create() builds a fresh data source over the same bound statement, and the pager calls
    // it again after every invalidation.
    return new DataSource.Factory<Integer, UserInRoom>() {
      @Override
      public LimitOffsetDataSource<UserInRoom> create() {
        return new LimitOffsetDataSource<UserInRoom>(__db, _statement, false, "user_room_join","user") {
          @Override
          public List<UserInRoom> convertRows(Cursor cursor) {
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(cursor, "roomId");
            final int _cursorIndexOfAffiliation = CursorUtil.getColumnIndexOrThrow(cursor, "affiliation");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(cursor, "alias");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(cursor, "pictureUrl");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(cursor, "expired");
            final int _cursorIndexOfPictureThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "picture_thumbnail_url");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int _cursorIndexOfFName = CursorUtil.getColumnIndexOrThrow(cursor, "fName");
            final int _cursorIndexOfPhoneType = CursorUtil.getColumnIndexOrThrow(cursor, "phoneType");
            final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(cursor, "photoUri");
            final List<UserInRoom> _result = new ArrayList<UserInRoom>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserInRoom _item;
              final String _tmpRoomId;
              _tmpRoomId = cursor.getString(_cursorIndexOfRoomId);
              final String _tmpAffiliation;
              _tmpAffiliation = cursor.getString(_cursorIndexOfAffiliation);
              _item = new UserInRoom(_tmpRoomId,_tmpAffiliation);
              final User _tmpUser;
              // A User is built unless all twelve user columns are NULL. Under the inner JOIN, uid
              // equals a matched userId and so cannot be NULL, which means each item gets a User.
              if (! (cursor.isNull(_cursorIndexOfUid) && cursor.isNull(_cursorIndexOfUsername) && cursor.isNull(_cursorIndexOfAlias) && cursor.isNull(_cursorIndexOfPictureUrl) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfVersion) && cursor.isNull(_cursorIndexOfExpired) && cursor.isNull(_cursorIndexOfPictureThumbnailUrl) && cursor.isNull(_cursorIndexOfPhone) && cursor.isNull(_cursorIndexOfFName) && cursor.isNull(_cursorIndexOfPhoneType) && cursor.isNull(_cursorIndexOfPhotoUri))) {
                final String _tmpUid;
                _tmpUid = cursor.getString(_cursorIndexOfUid);
                final String _tmpUsername;
                _tmpUsername = cursor.getString(_cursorIndexOfUsername);
                final String _tmpAlias;
                _tmpAlias = cursor.getString(_cursorIndexOfAlias);
                final String _tmpPictureUrl;
                _tmpPictureUrl = cursor.getString(_cursorIndexOfPictureUrl);
                final String _tmpDescription;
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                final int _tmpVersion;
                _tmpVersion = cursor.getInt(_cursorIndexOfVersion);
                final boolean _tmpExpired;
                final int _tmp;
                // An expired value of 0 reads as false, and any other integer reads as true.
                _tmp = cursor.getInt(_cursorIndexOfExpired);
                _tmpExpired = _tmp != 0;
                final String _tmpPicture_thumbnail_url;
                _tmpPicture_thumbnail_url = cursor.getString(_cursorIndexOfPictureThumbnailUrl);
                final Contact _tmpContact;
                // Contact is null only when all four contact columns are NULL. A single non-null
                // value, such as only a phone, yields a Contact whose other fields are null.
                if (! (cursor.isNull(_cursorIndexOfPhone) && cursor.isNull(_cursorIndexOfFName) && cursor.isNull(_cursorIndexOfPhoneType) && cursor.isNull(_cursorIndexOfPhotoUri))) {
                  final String _tmpPhone;
                  _tmpPhone = cursor.getString(_cursorIndexOfPhone);
                  final String _tmpFName;
                  _tmpFName = cursor.getString(_cursorIndexOfFName);
                  final String _tmpPhoneType;
                  _tmpPhoneType = cursor.getString(_cursorIndexOfPhoneType);
                  final String _tmpPhotoUri;
                  _tmpPhotoUri = cursor.getString(_cursorIndexOfPhotoUri);
                  _tmpContact = new Contact(_tmpPhone,_tmpFName,_tmpPhoneType,_tmpPhotoUri);
                } else {
                  _tmpContact = null;
                }
                _tmpUser = new User(_tmpUid,_tmpUsername,_tmpAlias,_tmpPictureUrl,_tmpDescription,_tmpVersion,_tmpContact,_tmpExpired,_tmpPicture_thumbnail_url);
              } else {
                _tmpUser = null;
              }
              // UserInRoom takes only roomId and affiliation in its constructor, so the user is
              // attached afterwards; a null user is passed through as is.
              _item.setUser(_tmpUser);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns LiveData that reruns this lookup whenever user_room_join is invalidated and emits the
   * join or null. Changes to the user table or other tables do not trigger a reload.
   */
  @Override
  public LiveData<UserRoomJoin> observeJoin(final String roomId, final String userId) {
    final String _sql = "SELECT * FROM user_room_join WHERE roomId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_room_join"}, false, new Callable<UserRoomJoin>() {
      @Override
      public UserRoomJoin call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfAffiliation = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation");
          final UserRoomJoin _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpRoomId;
            _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
            final String _tmpAffiliation;
            _tmpAffiliation = _cursor.getString(_cursorIndexOfAffiliation);
            _result = new UserRoomJoin(_tmpUserId,_tmpRoomId,_tmpAffiliation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same bound statement serves every reload, so it is released only when the callable is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of one join that returns null when the pair has none. The statement serves a
   * single query, so it is released in the finally block together with the cursor.
   */
  @Override
  public UserRoomJoin getJoin(final String roomId, final String userId) {
    final String _sql = "SELECT * FROM user_room_join WHERE roomId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfAffiliation = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation");
      final UserRoomJoin _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpRoomId;
        _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        final String _tmpAffiliation;
        _tmpAffiliation = _cursor.getString(_cursorIndexOfAffiliation);
        _result = new UserRoomJoin(_tmpUserId,_tmpRoomId,_tmpAffiliation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, UserInRoom> getOwnersFactory(final String roomId) {
    // Pages only joins whose affiliation is exactly 'owner', joined to their users.
    // LimitOffsetDataSource wraps this query as a subquery for both its count and its LIMIT/OFFSET
    // pages. The inner LIMIT 15 therefore caps the whole list at 15 owners, not each page.
    final String _sql = "SELECT * FROM user_room_join AS uj JOIN user AS u ON uj.userId = u.uid WHERE roomId = ? AND affiliation = 'owner' LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    return new DataSource.Factory<Integer, UserInRoom>() {
      @Override
      public LimitOffsetDataSource<UserInRoom> create() {
        return new LimitOffsetDataSource<UserInRoom>(__db, _statement, false, "user_room_join","user") {
          @Override
          public List<UserInRoom> convertRows(Cursor cursor) {
            // Rows are mapped exactly as in getUsersInRoomFactory, with the same rules for when
            // the user and the contact are null.
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(cursor, "roomId");
            final int _cursorIndexOfAffiliation = CursorUtil.getColumnIndexOrThrow(cursor, "affiliation");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(cursor, "alias");
            final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(cursor, "pictureUrl");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(cursor, "expired");
            final int _cursorIndexOfPictureThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "picture_thumbnail_url");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int _cursorIndexOfFName = CursorUtil.getColumnIndexOrThrow(cursor, "fName");
            final int _cursorIndexOfPhoneType = CursorUtil.getColumnIndexOrThrow(cursor, "phoneType");
            final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(cursor, "photoUri");
            final List<UserInRoom> _result = new ArrayList<UserInRoom>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserInRoom _item;
              final String _tmpRoomId;
              _tmpRoomId = cursor.getString(_cursorIndexOfRoomId);
              final String _tmpAffiliation;
              _tmpAffiliation = cursor.getString(_cursorIndexOfAffiliation);
              _item = new UserInRoom(_tmpRoomId,_tmpAffiliation);
              final User _tmpUser;
              if (! (cursor.isNull(_cursorIndexOfUid) && cursor.isNull(_cursorIndexOfUsername) && cursor.isNull(_cursorIndexOfAlias) && cursor.isNull(_cursorIndexOfPictureUrl) && cursor.isNull(_cursorIndexOfDescription) && cursor.isNull(_cursorIndexOfVersion) && cursor.isNull(_cursorIndexOfExpired) && cursor.isNull(_cursorIndexOfPictureThumbnailUrl) && cursor.isNull(_cursorIndexOfPhone) && cursor.isNull(_cursorIndexOfFName) && cursor.isNull(_cursorIndexOfPhoneType) && cursor.isNull(_cursorIndexOfPhotoUri))) {
                final String _tmpUid;
                _tmpUid = cursor.getString(_cursorIndexOfUid);
                final String _tmpUsername;
                _tmpUsername = cursor.getString(_cursorIndexOfUsername);
                final String _tmpAlias;
                _tmpAlias = cursor.getString(_cursorIndexOfAlias);
                final String _tmpPictureUrl;
                _tmpPictureUrl = cursor.getString(_cursorIndexOfPictureUrl);
                final String _tmpDescription;
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                final int _tmpVersion;
                _tmpVersion = cursor.getInt(_cursorIndexOfVersion);
                final boolean _tmpExpired;
                final int _tmp;
                _tmp = cursor.getInt(_cursorIndexOfExpired);
                _tmpExpired = _tmp != 0;
                final String _tmpPicture_thumbnail_url;
                _tmpPicture_thumbnail_url = cursor.getString(_cursorIndexOfPictureThumbnailUrl);
                final Contact _tmpContact;
                if (! (cursor.isNull(_cursorIndexOfPhone) && cursor.isNull(_cursorIndexOfFName) && cursor.isNull(_cursorIndexOfPhoneType) && cursor.isNull(_cursorIndexOfPhotoUri))) {
                  final String _tmpPhone;
                  _tmpPhone = cursor.getString(_cursorIndexOfPhone);
                  final String _tmpFName;
                  _tmpFName = cursor.getString(_cursorIndexOfFName);
                  final String _tmpPhoneType;
                  _tmpPhoneType = cursor.getString(_cursorIndexOfPhoneType);
                  final String _tmpPhotoUri;
                  _tmpPhotoUri = cursor.getString(_cursorIndexOfPhotoUri);
                  _tmpContact = new Contact(_tmpPhone,_tmpFName,_tmpPhoneType,_tmpPhotoUri);
                } else {
                  _tmpContact = null;
                }
                _tmpUser = new User(_tmpUid,_tmpUsername,_tmpAlias,_tmpPictureUrl,_tmpDescription,_tmpVersion,_tmpContact,_tmpExpired,_tmpPicture_thumbnail_url);
              } else {
                _tmpUser = null;
              }
              _item.setUser(_tmpUser);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Sets affiliation to 'none' for the listed users in room id without deleting their rows.
   * countAffiliated and getUsersInRoomFactory then skip those rows. The SQL is rebuilt on each
   * call with one placeholder per user id. Example: id 'r1' with userIds ['a','b'] gives '...
   * roomId = ? and userId in (?,?)', bound as r1, a, b.
   */
  @Override
  public void clearAffiliations(final String id, final List<String> userIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE user_room_join SET affiliation = 'none' where roomId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and userId in (");
    // A null list throws here. An empty list adds no placeholders and gives 'in ()', which SQLite
    // accepts and which matches nothing, so no row changes.
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // User ids start at index 2 because index 1 holds the room id. A null id is bound as NULL,
    // which never matches inside IN.
    _argIndex = 2;
    for (String _item : userIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction starts; only its execution runs
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update adapter for the join's userId and roomId pair. The row count from handle is
   * dropped, so the caller cannot tell whether any row matched.
   */
  @Override
  public void updateJoin(final UserRoomJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserRoomJoin.handle(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the join with INSERT OR REPLACE. Unlike insertIgnore, this overwrites the affiliation
   * of a stored row that clashes with it on a unique key.
   */
  @Override
  public void replaceJoin(final UserRoomJoin join) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRoomJoin.insert(join);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Performs the same query and mapping as getJoin, returning the join or null.
   */
  @Override
  public UserRoomJoin loadJoin(final String roomId, final String userId) {
    final String _sql = "SELECT * FROM user_room_join WHERE roomId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfAffiliation = CursorUtil.getColumnIndexOrThrow(_cursor, "affiliation");
      final UserRoomJoin _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpRoomId;
        _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        final String _tmpAffiliation;
        _tmpAffiliation = _cursor.getString(_cursorIndexOfAffiliation);
        _result = new UserRoomJoin(_tmpUserId,_tmpRoomId,_tmpAffiliation);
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
   * All items are inserted in one transaction, so either every join in the list is written or, on
   * failure, none is. An empty list commits without writing.
   */
  @Override
  public void replaceJoins(final List<UserRoomJoin> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRoomJoin.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Keeps only the joins of the listed users in room id. Example: if room r1 holds a, b and c and
   * userIds is ['a','c'], 'not in (?,?)' deletes only b's join. An empty list makes 'not in ()'
   * true for every row, so all joins of the room are deleted.
   */
  @Override
  public void deleteJoinsNotIn(final String id, final List<String> userIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM user_room_join WHERE roomId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and userId not in (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // If any listed id is null, NOT IN evaluates to NULL or false for every row, so the statement
    // then deletes nothing.
    for (String _item : userIds) {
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
   * The user adapter ignores a row whose key is already stored, so contact fields on an existing
   * user can change only through updateContact.
   */
  @Override
  public void insertUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all four contact columns of user uid. A null argument writes NULL, and passing four
   * nulls makes the readers return that user with no Contact. Nothing changes if uid is not
   * stored.
   */
  @Override
  public void updateContact(final String uid, final String phone, final String fName, final String phoneType,
      final String photoUri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE user SET phone = ?, fName = ?, phoneType = ?, photoUri = ? WHERE uid = ?");
    int _argIndex = 1;
    // The array order matches the placeholder order, with uid last for the WHERE clause.
    // Reordering either side would write values into the wrong columns.
    for (String _item : new String[] {phone, fName, phoneType, photoUri, uid}) {
      if (_item == null) {
        _stmt.bindNull(_argIndex++);
      } else {
        _stmt.bindString(_argIndex++, _item);
      }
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
   * Reads one user by uid, or returns null when none is stored. Columns are read by fixed
   * positions 0 to 11, which depends on the SELECT listing them explicitly in that order.
   */
  @Override
  public User getUser(final String uid) {
    final String _sql = "SELECT `uid`,`username`,`alias`,`pictureUrl`,`description`,`version`,`expired`,`picture_thumbnail_url`,`phone`,`fName`,`phoneType`,`photoUri` FROM user WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final Contact _tmpContact;
      // Positions 8 to 11 are phone, fName, phoneType and photoUri. The contact is null only when
      // all four are NULL.
      if (!(_cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11))) {
        _tmpContact = new Contact(_cursor.getString(8),_cursor.getString(9),_cursor.getString(10),_cursor.getString(11));
      } else {
        _tmpContact = null;
      }
      // The User constructor takes the contact before expired and the thumbnail last. So position
      // 6 (expired) becomes the eighth argument and position 7 the ninth.
      return new User(_cursor.getString(0),_cursor.getString(1),_cursor.getString(2),_cursor.getString(3),_cursor.getString(4),_cursor.getInt(5),_tmpContact,_cursor.getInt(6) != 0,_cursor.getString(7));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every user that has a join to roomId, whatever the affiliation and including 'none',
   * plus the user whose uid equals roomId itself. Example: roomId 'x' returns the joined users
   * and, if stored, user 'x'. The query selects from user rows, so each user appears once.
   */
  @Override
  public List<User> getRoomUsers(final String roomId) {
    final String _sql = "SELECT u.`uid`,u.`username`,u.`alias`,u.`pictureUrl`,u.`description`,u.`version`,u.`expired`,u.`picture_thumbnail_url`,u.`phone`,u.`fName`,u.`phoneType`,u.`photoUri` FROM user u WHERE u.uid IN (SELECT userId FROM user_room_join WHERE roomId = ?) OR u.uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both placeholders take the room id. A null roomId binds NULL to both, which matches nothing
    // and yields an empty list.
    if (roomId == null) {
      _statement.bindNull(1);
      _statement.bindNull(2);
    } else {
      _statement.bindString(1, roomId);
      _statement.bindString(2, roomId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contact _tmpContact;
        if (!(_cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11))) {
          _tmpContact = new Contact(_cursor.getString(8),_cursor.getString(9),_cursor.getString(10),_cursor.getString(11));
        } else {
          _tmpContact = null;
        }
        _result.add(new User(_cursor.getString(0),_cursor.getString(1),_cursor.getString(2),_cursor.getString(3),_cursor.getString(4),_cursor.getInt(5),_tmpContact,_cursor.getInt(6) != 0,_cursor.getString(7)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the users whose phone is neither NULL nor empty, sorted by fName. Rows are re-emitted
   * whenever the user table is invalidated. COLLATE NOCASE folds only ASCII letters, and users
   * with a NULL fName sort first.
   */
  @Override
  public Flowable<List<User>> observeFriends() {
    final String _sql = "SELECT `uid`,`username`,`alias`,`pictureUrl`,`description`,`version`,`expired`,`picture_thumbnail_url`,`phone`,`fName`,`phoneType`,`photoUri` FROM user WHERE phone IS NOT NULL AND phone != '' ORDER BY fName COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom reruns this callable on every invalidation of the user table and emits the new list
    // each time.
    return RxRoom.createFlowable(__db, false, new String[]{"user"}, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contact _tmpContact;
            if (!(_cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11))) {
              _tmpContact = new Contact(_cursor.getString(8),_cursor.getString(9),_cursor.getString(10),_cursor.getString(11));
            } else {
              _tmpContact = null;
            }
            _result.add(new User(_cursor.getString(0),_cursor.getString(1),_cursor.getString(2),_cursor.getString(3),_cursor.getString(4),_cursor.getInt(5),_tmpContact,_cursor.getInt(6) != 0,_cursor.getString(7)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is bound once and reused by every rerun, so it is released only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
