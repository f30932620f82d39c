/*
 * Reads and writes chat messages in a SQLite table through Room, together with the senders, rooms
 * and attachments that belong to each message. Writes each run in a transaction of their own,
 * through two entity adapters, one shared UPDATE for state changes, or statements compiled per
 * call. Reads that return views first load the message rows and collect sender, room and message
 * ids from them. They then fetch the related rows with batched IN queries and build one view per
 * row, all inside one transaction. Maybe, LiveData, Flowable and paged results keep their bound
 * statement for as long as they live, and all but the Maybe rerun it when their tables change;
 * plain calls release it before returning. The state column uses 0 for messages still to send, 2
 * for received and 3 for shown, and updateState, markAllAsRead and the unread queries depend on
 * that order.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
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
import cu.todus.android.db.pojo.MessageAttachmentsView;
import cu.todus.android.db.pojo.MessageItemListView;
import cu.todus.android.db.pojo.MessageItemRoomPojo;
import cu.todus.android.db.pojo.content.Content;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Room DAO for the messages table, written in the style of Room 2.2's generated code. A deleted message is one
 * that carries an attachment of type 16 (DeletedContent).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesDao_Impl implements MessagesDao {
  // Every statement is compiled against this database and every transaction is opened on it; the
  // adapters and the shared statement below are built from it too.
  private final RoomDatabase __db;

  // Binds a Message to eight insert placeholders in the table's column order; only insertMessage
  // uses it, and it wraps each insert in its own transaction.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // Rewrites every column of the row whose id matches the given message; it binds nine values, the
  // ninth being the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  // One compiled UPDATE reused across calls: updateState acquires it, binds all four arguments
  // afresh and gives it back in its finally block, so a call that throws still returns it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  // Turns payload, message entities, room config and attachment content into the strings stored in
  // their columns and back; reads and writes go through this one instance, so stored text and
  // parsed values keep the same format.
  private final Converters __converters = new Converters();

  // Builds the update adapter, the shared state statement and the insert adapter; all three hold
  // the same database as this object.
  public MessagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `messages` SET `id` = ?,`roomId` = ?,`userSender` = ?,`content` = ?,`createAt` = ?,`state` = ?,`payload` = ?,`messageEntities` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Null strings are bound as SQL NULL, not skipped, because each position is fixed by
        // createQuery: 1 is id, 2 roomId, 3 userSender and 4 content.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomId());
        }
        if (value.getUserSender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserSender());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        // createAt and state are primitives and bind without a null check; payload and
        // messageEntities are first turned into text by the converters and bound as NULL when that
        // text is null.
        stmt.bindLong(5, value.getCreateAt());
        stmt.bindLong(6, value.getState());
        final String _tmp = __converters.fromPayload(value.getPayload());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __converters.fromMessageEntities(value.getMessageEntities());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // The id is bound a second time for the WHERE clause, so SET id writes back the same value
        // and the row keeps its key; a message whose id has no row updates nothing and raises no
        // error.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
    // A marker only moves a message forward: received (2) never replaces displayed (3).
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new state is bound twice, once as the value and once as the bound in state < ?, so a
        // row already at or above it is left alone; rows from another sender are untouched as
        // well, because userSender must match.
        final String _query = "UPDATE messages SET state = ? WHERE id = ? AND userSender = ? AND state < ?";
        return _query;
      }
    };
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a conflicting insert, such as one that breaks a unique constraint on the
        // table, throw instead of replacing the row; insertMessage then ends its transaction
        // without success, so nothing is written.
        return "INSERT OR ABORT INTO `messages` (`id`,`roomId`,`userSender`,`content`,`createAt`,`state`,`payload`,`messageEntities`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // The same positional binding as the update adapter, minus the trailing id: eight values
        // for eight columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomId());
        }
        if (value.getUserSender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserSender());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        stmt.bindLong(5, value.getCreateAt());
        stmt.bindLong(6, value.getState());
        final String _tmp = __converters.fromPayload(value.getPayload());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __converters.fromMessageEntities(value.getMessageEntities());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insertMessage(final Message message) {
    // The assert checks that no suspending transaction is in progress on this thread. The
    // transaction is marked successful only after the insert returns, so if the insert throws,
    // endTransaction in the finally rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Message findById(final String id) {
    // Binding a null id gives id = NULL, which is never true in SQL, so a null id returns null
    // just as an unknown id does.
    final String _sql = "SELECT * FROM messages WHERE id = ?";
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
      final Message _result;
      // Only the first row is turned into a Message; the cursor is closed and the statement goes
      // back to the pool in the finally, whether or not a row was found.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_cuTodusAndroidDbEntityMessage(_cursor);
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
  public Maybe<MessageItemListView> getMessageItemById(final String id) {
    // The statement is bound once, here, and the Callable reads it on every subscription to the
    // Maybe. Its finalize gives it back to the pool, so it must not be released earlier.
    final String _sql = "SELECT * FROM messages WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<MessageItemListView>() {
      @Override
      public MessageItemListView call() throws Exception {
        // The message row and the sender and attachment lookups run in one transaction, so all of
        // them read the same state of the tables. When no row has the id the callable returns
        // null, and the Maybe completes empty.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserSender = CursorUtil.getColumnIndexOrThrow(_cursor, "userSender");
            final ArrayMap<String, ArrayList<User>> _collectionLastMessageUser = new ArrayMap<String, ArrayList<User>>();
            final ArrayMap<String, ArrayList<Attachment>> _collectionAttachments = new ArrayMap<String, ArrayList<Attachment>>();
            // First pass: each distinct sender id and message id is recorded as a key with an
            // empty list, so the lookups below can fetch the related rows with one IN query per
            // table rather than one query per message.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfUserSender)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfUserSender);
                if (_collectionLastMessageUser.get(_tmpKey) == null) {
                  _collectionLastMessageUser.put(_tmpKey, new ArrayList<User>());
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                if (_collectionAttachments.get(_tmpKey_1) == null) {
                  _collectionAttachments.put(_tmpKey_1, new ArrayList<Attachment>());
                }
              }
            }
            // Rewinds the cursor to before the first row, so the pass that builds the result
            // starts again at row one after the lookups have run.
            _cursor.moveToPosition(-1);
            // The lists are filled in place: afterwards each sender key's list holds the user rows
            // whose uid equals it, and each message key's list holds that message's attachments.
            __fetchRelationshipuserAscuTodusAndroidDbEntityUser(_collectionLastMessageUser);
            __fetchRelationshipattachmentsAscuTodusAndroidDbEntityAttachment(_collectionAttachments);
            final MessageItemListView _result;
            if(_cursor.moveToFirst()) {
              _result = new MessageItemListView();
              _result.setMessage(__entityCursorConverter_cuTodusAndroidDbEntityMessage(_cursor));
              ArrayList<User> _tmpLastMessageUser = null;
              if (!_cursor.isNull(_cursorIndexOfUserSender)) {
                _tmpLastMessageUser = _collectionLastMessageUser.get(_cursor.getString(_cursorIndexOfUserSender));
              }
              // A sender or message with no matching rows gets a fresh empty list, so the view
              // never holds null for either relation.
              if (_tmpLastMessageUser == null) {
                _tmpLastMessageUser = new ArrayList<User>();
              }
              _result.setLastMessageUser(_tmpLastMessageUser);
              ArrayList<Attachment> _tmpAttachments = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpAttachments = _collectionAttachments.get(_cursor.getString(_cursorIndexOfId));
              }
              if (_tmpAttachments == null) {
                _tmpAttachments = new ArrayList<Attachment>();
              }
              _result.setAttachments(_tmpAttachments);
            } else {
              _result = null;
            }
            // Marked successful although nothing is written, so endTransaction commits instead of
            // rolling back the read.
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
      protected void finalize() {
        // Release waits until the Callable itself is collected, because every subscription reuses
        // the bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Message getLastMessage(final String roomId) {
    // Newest message of the room by createAt; when two messages share the newest createAt, this
    // query does not fix which one comes back.
    final String _sql = "SELECT * FROM messages WHERE roomId = ? ORDER BY createAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Message _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_cuTodusAndroidDbEntityMessage(_cursor);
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
  public LiveData<List<MessageAttachmentsView>> getDeletedMessages() {
    // Deleted messages are found through their attachment rows, so a message without attachments
    // never appears here, and a message with two type-16 attachments still appears once, since IN
    // only tests membership.
    final String _sql = "SELECT * FROM messages WHERE id IN (SELECT msg FROM attachments WHERE type = 16)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns the callable whenever the attachments or messages table is invalidated,
    // and true asks for it to run inside a transaction; the callable also opens one of its own.
    return __db.getInvalidationTracker().createLiveData(new String[]{"attachments","messages"}, true, new Callable<List<MessageAttachmentsView>>() {
      @Override
      public List<MessageAttachmentsView> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final ArrayMap<String, ArrayList<Attachment>> _collectionAttachments = new ArrayMap<String, ArrayList<Attachment>>();
            // This query only needs attachments, so it builds a single map keyed by message id,
            // with no sender map.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<Attachment> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
                if (_tmpAttachmentsCollection == null) {
                  _tmpAttachmentsCollection = new ArrayList<Attachment>();
                  _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipattachmentsAscuTodusAndroidDbEntityAttachment(_collectionAttachments);
            // getCount sizes the list to the number of messages, so the list does not grow while
            // one view per row is added.
            final List<MessageAttachmentsView> _result = new ArrayList<MessageAttachmentsView>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MessageAttachmentsView _item = new MessageAttachmentsView();
              _item.setMessage(__entityCursorConverter_cuTodusAndroidDbEntityMessage(_cursor));
              ArrayList<Attachment> _tmpAttachmentsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpAttachmentsCollection_1 = _collectionAttachments.get(_cursor.getString(_cursorIndexOfId));
              }
              if (_tmpAttachmentsCollection_1 == null) {
                _tmpAttachmentsCollection_1 = new ArrayList<Attachment>();
              }
              _item.setAttachments(_tmpAttachmentsCollection_1);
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
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteMessages(final String[] ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the array length; for three ids it reads DELETE FROM messages WHERE
    // id IN (?,?,?), which is why it is compiled on each call instead of being shared.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM messages WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in array order from position 1; a null element binds NULL, which matches no
    // row.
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

  @Override
  public DataSource.Factory<Integer, MessageItemListView> getMessagesByRoom(final String roomId) {
    // Newest first, for a paged list. The statement is bound once here, and every
    // LimitOffsetDataSource the factory creates shares it and adds its own limit and offset for
    // each page.
    final String _sql = "SELECT * FROM messages WHERE roomId = ? ORDER BY createAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    return new DataSource.Factory<Integer, MessageItemListView>() {
      @Override
      public LimitOffsetDataSource<MessageItemListView> create() {
        // true and the three table names make each source invalidate itself when user, attachments
        // or messages change, so the paged list is reloaded with fresh senders and attachments.
        return new LimitOffsetDataSource<MessageItemListView>(__db, _statement, true, "user","attachments","messages") {
          @Override
          protected List<MessageItemListView> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserSender = CursorUtil.getColumnIndexOrThrow(cursor, "userSender");
            final ArrayMap<String, ArrayList<User>> _collectionLastMessageUser = new ArrayMap<String, ArrayList<User>>();
            final ArrayMap<String, ArrayList<Attachment>> _collectionAttachments = new ArrayMap<String, ArrayList<Attachment>>();
            while (cursor.moveToNext()) {
              if (!cursor.isNull(_cursorIndexOfUserSender)) {
                final String _tmpKey = cursor.getString(_cursorIndexOfUserSender);
                if (_collectionLastMessageUser.get(_tmpKey) == null) {
                  _collectionLastMessageUser.put(_tmpKey, new ArrayList<User>());
                }
              }
              if (!cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = cursor.getString(_cursorIndexOfId);
                if (_collectionAttachments.get(_tmpKey_1) == null) {
                  _collectionAttachments.put(_tmpKey_1, new ArrayList<Attachment>());
                }
              }
            }
            cursor.moveToPosition(-1);
            __fetchRelationshipuserAscuTodusAndroidDbEntityUser(_collectionLastMessageUser);
            __fetchRelationshipattachmentsAscuTodusAndroidDbEntityAttachment(_collectionAttachments);
            final List<MessageItemListView> _res = new ArrayList<MessageItemListView>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MessageItemListView _item = new MessageItemListView();
              _item.setMessage(__entityCursorConverter_cuTodusAndroidDbEntityMessage(cursor));
              ArrayList<User> _tmpLastMessageUser = null;
              if (!cursor.isNull(_cursorIndexOfUserSender)) {
                // Messages from the same sender share one list object taken from the map, so
                // changing one view's sender list changes it in every view of that sender on the
                // page.
                _tmpLastMessageUser = _collectionLastMessageUser.get(cursor.getString(_cursorIndexOfUserSender));
              }
              if (_tmpLastMessageUser == null) {
                _tmpLastMessageUser = new ArrayList<User>();
              }
              _item.setLastMessageUser(_tmpLastMessageUser);
              ArrayList<Attachment> _tmpAttachments = null;
              if (!cursor.isNull(_cursorIndexOfId)) {
                _tmpAttachments = _collectionAttachments.get(cursor.getString(_cursorIndexOfId));
              }
              if (_tmpAttachments == null) {
                _tmpAttachments = new ArrayList<Attachment>();
              }
              _item.setAttachments(_tmpAttachments);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public void updateMessage(final Message message) {
    // Runs the adapter's UPDATE in its own transaction; when the id has no row, the transaction
    // still commits and nothing changes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Worked case: for a row at state 0, updateState(id, 2, sender) sets 2; a second call with 2
  // matches nothing, since 2 < 2 is false; a call with 3 then moves the row to 3, and a later 2 no
  // longer applies.
  @Override
  public void updateState(final String id, final int state, final String userSender) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    // Positions follow the SQL text: 1 is the new state, 2 the id, 3 the sender and 4 the same
    // state again as the upper bound.
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (userSender == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userSender);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, state);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back after the transaction ends, whether or not the update threw, so
      // the next caller can acquire it.
      __preparedStmtOfUpdateState.release(_stmt);
    }
  }

  @Override
  public void deleteRoomMessages(final String roomId) {
    __db.assertNotSuspendingTransaction();
    // Compiled on each call rather than shared, and removes every message of the room in one
    // statement; a null roomId matches no row.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM messages WHERE roomId = ?");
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
    }
  }

  @Override
  public List<MessageItemRoomPojo> getMessagesSince(final String roomId, final long since) {
    // The room's messages newer than the time given, oldest first, with sender, room and attachments.
    final String _sql = "SELECT * FROM messages WHERE roomId = ? AND createAt > ? ORDER BY createAt ASC";
    // createAt > ? is strict: with since = 1000, a message stamped exactly 1000 is left out, so
    // passing the createAt of the last message already seen returns only later ones.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, since);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single pass fills three maps: sender id to user rows, room id to room rows and message
      // id to attachments. Every row shares the queried roomId, so the room map holds at most one
      // key.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserSender = CursorUtil.getColumnIndexOrThrow(_cursor, "userSender");
        final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
        final ArrayMap<String, ArrayList<User>> _collectionUserSender = new ArrayMap<String, ArrayList<User>>();
        final ArrayMap<String, ArrayList<Room>> _collectionRoomSender = new ArrayMap<String, ArrayList<Room>>();
        final ArrayMap<String, ArrayList<Attachment>> _collectionAttachments = new ArrayMap<String, ArrayList<Attachment>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfUserSender) && _collectionUserSender.get(_cursor.getString(_cursorIndexOfUserSender)) == null) {
            _collectionUserSender.put(_cursor.getString(_cursorIndexOfUserSender), new ArrayList<User>());
          }
          if (!_cursor.isNull(_cursorIndexOfRoomId) && _collectionRoomSender.get(_cursor.getString(_cursorIndexOfRoomId)) == null) {
            _collectionRoomSender.put(_cursor.getString(_cursorIndexOfRoomId), new ArrayList<Room>());
          }
          if (!_cursor.isNull(_cursorIndexOfId) && _collectionAttachments.get(_cursor.getString(_cursorIndexOfId)) == null) {
            _collectionAttachments.put(_cursor.getString(_cursorIndexOfId), new ArrayList<Attachment>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipuserAscuTodusAndroidDbEntityUser(_collectionUserSender);
        __fetchRelationshiproomsAscuTodusAndroidDbEntityRoom(_collectionRoomSender);
        __fetchRelationshipattachmentsAscuTodusAndroidDbEntityAttachment(_collectionAttachments);
        final List<MessageItemRoomPojo> _result = new ArrayList<MessageItemRoomPojo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final MessageItemRoomPojo _item = new MessageItemRoomPojo();
          _item.setMessage(__entityCursorConverter_cuTodusAndroidDbEntityMessage(_cursor));
          // Each relation falls back to a fresh empty list when its key column is null or no
          // related row exists.
          ArrayList<User> _tmpUserSender = _cursor.isNull(_cursorIndexOfUserSender) ? null : _collectionUserSender.get(_cursor.getString(_cursorIndexOfUserSender));
          _item.setUserSender(_tmpUserSender == null ? new ArrayList<User>() : _tmpUserSender);
          ArrayList<Room> _tmpRoomSender = _cursor.isNull(_cursorIndexOfRoomId) ? null : _collectionRoomSender.get(_cursor.getString(_cursorIndexOfRoomId));
          _item.setRoomSender(_tmpRoomSender == null ? new ArrayList<Room>() : _tmpRoomSender);
          ArrayList<Attachment> _tmpAttachments = _cursor.isNull(_cursorIndexOfId) ? null : _collectionAttachments.get(_cursor.getString(_cursorIndexOfId));
          _item.setAttachments(_tmpAttachments == null ? new ArrayList<Attachment>() : _tmpAttachments);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
      // This call is synchronous and nothing else uses the statement, so it is released once the
      // transaction has ended.
      _statement.release();
    }
  }

  // Loads the rooms whose id is one of the map's keys and appends each one to the list under its
  // id; the map is filled in place. Columns are read by position, so the SELECT order must match
  // the Room constructor: 0 id, 5 config through the converter, 6 lastUpdate as a long, and 9 to
  // 11 read as booleans by testing for non-zero.
  private void __fetchRelationshiproomsAscuTodusAndroidDbEntityRoom(final ArrayMap<String, ArrayList<Room>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so no query is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`type`,`version`,`subject`,`config`,`lastUpdate`,`unreadMessages`,`msgId`,`blocked`,`pined`,`expired` FROM `rooms` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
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
      while (_cursor.moveToNext()) {
        // A row whose id is not a key in the map is skipped.
        final ArrayList<Room> _tmpRelation = _map.get(_cursor.getString(0));
        if (_tmpRelation != null) {
          final HashMap<String, String> _tmpConfig = __converters.toConfig(_cursor.getString(5));
          _tmpRelation.add(new Room(_cursor.getString(0),_cursor.getString(1),_cursor.getInt(2),_cursor.getString(3),_cursor.getString(4),_tmpConfig,_cursor.getLong(6),_cursor.getInt(7),_cursor.getString(8),_cursor.getInt(9) != 0,_cursor.getInt(10) != 0,_cursor.getInt(11) != 0));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public MessageAttachmentsView getMessageAttachments(final String id) {
    // Shares the reading and lookup step with observeAttachments through
    // __messageAttachmentsViews; here it runs synchronously in a transaction and returns the first
    // view, or null when no row has the id.
    final String _sql = "SELECT * FROM messages WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<MessageAttachmentsView> _result = __messageAttachmentsViews(_statement);
      __db.setTransactionSuccessful();
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      __db.endTransaction();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<MessageAttachmentsView>> observeAttachments() {
    // The messages still to send (state 0), oldest first, with their attachments; re-emitted when
    // either table changes.
    final String _sql = "SELECT * FROM messages WHERE state = 0 ORDER BY createAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs once when subscribed and again after each change; a message whose state
    // leaves 0 drops out of the next list, and the statement is given back only in finalize.
    return RxRoom.createFlowable(__db, true, new String[]{"attachments","messages"}, new Callable<List<MessageAttachmentsView>>() {
      @Override
      public List<MessageAttachmentsView> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<MessageAttachmentsView> _result = __messageAttachmentsViews(_statement);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs a statement that must return whole message rows, including id, and pairs each message
  // with its attachments in cursor order. The caller owns the statement and the transaction: this
  // helper neither releases the statement nor opens a transaction, and only closes its cursor.
  private List<MessageAttachmentsView> __messageAttachmentsViews(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ArrayMap<String, ArrayList<Attachment>> _collectionAttachments = new ArrayMap<String, ArrayList<Attachment>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfId);
          if (_collectionAttachments.get(_tmpKey) == null) {
            _collectionAttachments.put(_tmpKey, new ArrayList<Attachment>());
          }
        }
      }
      // Rewinds to before the first row, so the second loop visits every message again after the
      // attachments are loaded.
      _cursor.moveToPosition(-1);
      __fetchRelationshipattachmentsAscuTodusAndroidDbEntityAttachment(_collectionAttachments);
      final List<MessageAttachmentsView> _result = new ArrayList<MessageAttachmentsView>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageAttachmentsView _item = new MessageAttachmentsView();
        _item.setMessage(__entityCursorConverter_cuTodusAndroidDbEntityMessage(_cursor));
        ArrayList<Attachment> _tmpAttachmentsCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpAttachmentsCollection = _collectionAttachments.get(_cursor.getString(_cursorIndexOfId));
        }
        if (_tmpAttachmentsCollection == null) {
          _tmpAttachmentsCollection = new ArrayList<Attachment>();
        }
        _item.setAttachments(_tmpAttachmentsCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds a Message from the current row by column name, so it fits any query that selects these
  // columns in any order. A missing column gives null for the strings and 0 for createAt and state
  // instead of an error, and payload and message entities are parsed from their stored text by the
  // converters.
  private Message __entityCursorConverter_cuTodusAndroidDbEntityMessage(Cursor cursor) {
    final Message _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfRoomId = CursorUtil.getColumnIndex(cursor, "roomId");
    final int _cursorIndexOfUserSender = CursorUtil.getColumnIndex(cursor, "userSender");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndex(cursor, "content");
    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndex(cursor, "createAt");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int _cursorIndexOfPayload = CursorUtil.getColumnIndex(cursor, "payload");
    final int _cursorIndexOfMessageEntities = CursorUtil.getColumnIndex(cursor, "messageEntities");
    final String _tmpId = _cursorIndexOfId == -1 ? null : cursor.getString(_cursorIndexOfId);
    final String _tmpRoomId = _cursorIndexOfRoomId == -1 ? null : cursor.getString(_cursorIndexOfRoomId);
    final String _tmpUserSender = _cursorIndexOfUserSender == -1 ? null : cursor.getString(_cursorIndexOfUserSender);
    final String _tmpContent = _cursorIndexOfContent == -1 ? null : cursor.getString(_cursorIndexOfContent);
    final long _tmpCreateAt = _cursorIndexOfCreateAt == -1 ? 0 : cursor.getLong(_cursorIndexOfCreateAt);
    final int _tmpState = _cursorIndexOfState == -1 ? 0 : cursor.getInt(_cursorIndexOfState);
    final String _tmp = _cursorIndexOfPayload == -1 ? null : cursor.getString(_cursorIndexOfPayload);
    final String _tmp_1 = _cursorIndexOfMessageEntities == -1 ? null : cursor.getString(_cursorIndexOfMessageEntities);
    _entity = new Message(_tmpId,_tmpRoomId,_tmpUserSender,_tmpContent,_tmpCreateAt,_tmpState,__converters.toPayload(_tmp),__converters.toMessageEntities(_tmp_1));
    return _entity;
  }

  // Loads the user rows for the map's keys and appends each one to the list stored under its uid;
  // nothing is returned, because the caller reads the same lists it put in the map.
  private void __fetchRelationshipuserAscuTodusAndroidDbEntityUser(final ArrayMap<String, ArrayList<User>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits how many placeholders one statement may bind, so a larger map is split into
    // chunks of RoomDatabase.MAX_BIND_PARAMETER_CNT keys and the method calls itself once per
    // chunk. With a limit of 999, 2500 keys run as 999, 999 and 502. The chunks hold the original
    // list objects, so the results land where the caller looks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<User>> _tmpInnerMap = new ArrayMap<String, ArrayList<User>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipuserAscuTodusAndroidDbEntityUser(_tmpInnerMap);
          // A new map is started for each chunk because the map just sent still holds its keys;
          // the last, partial chunk is sent after the loop.
          _tmpInnerMap = new ArrayMap<String, ArrayList<User>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipuserAscuTodusAndroidDbEntityUser(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uid`,`username`,`alias`,`pictureUrl`,`description`,`version`,`expired`,`picture_thumbnail_url`,`phone`,`fName`,`phoneType`,`photoUri` FROM `user` WHERE `uid` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uid");
      // Without a uid column no row can be matched, so the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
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
        // Rows are matched by uid; a null uid, or one that is not among the keys, is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<User> _tmpRelation = _map.get(_tmpKey);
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
            // expired is stored as an integer: any non-zero value reads as true, and a missing
            // column reads as false.
            _tmpExpired = _tmp != 0;
            final String _tmpPictureThumbnailUrl;
            if (_cursorIndexOfPictureThumbnailUrl == -1) {
              _tmpPictureThumbnailUrl = null;
            } else {
              _tmpPictureThumbnailUrl = _cursor.getString(_cursorIndexOfPictureThumbnailUrl);
            }
            final Contact _tmpContact;
            // A Contact is built only when at least one of phone, fName, phoneType and photoUri is
            // present and non-null; if all four are NULL the user gets a null contact rather than
            // an empty one. If only phone is set, for example, the Contact holds that phone with
            // null name, type and photo.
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
            _tmpRelation.add(new User(_tmpUid,_tmpUsername,_tmpAlias,_tmpPictureUrl,_tmpDescription,_tmpVersion,_tmpContact,_tmpExpired,_tmpPictureThumbnailUrl));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The same chunked lookup as for users, on the attachments table keyed by msg: each attachment
  // row is appended to the list of the message it belongs to, and keys beyond the bind limit are
  // split the same way.
  private void __fetchRelationshipattachmentsAscuTodusAndroidDbEntityAttachment(final ArrayMap<String, ArrayList<Attachment>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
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
          __fetchRelationshipattachmentsAscuTodusAndroidDbEntityAttachment(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Attachment>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipattachmentsAscuTodusAndroidDbEntityAttachment(_tmpInnerMap);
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
      // msg is the column that links an attachment to its message id, so without it no row can be
      // matched.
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
              // The stored text is parsed into a Content by the converter; a missing column leaves
              // the content null without calling the converter.
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfContent);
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
            // persistent is stored as an integer and reads as true for any non-zero value.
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

  @Override
  public int countUnread(final String roomId, final String userId) {
    // userSender != ? is unknown in SQL when either side is NULL, so rows with a NULL sender are
    // never counted, and a null userId makes the count 0.
    final String _sql = "SELECT COUNT(id) FROM messages WHERE roomId = ? AND payload = '' AND userSender != ? AND state = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (roomId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, roomId);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT without GROUP BY yields exactly one row, so the 0 fallback applies only if the
      // cursor has none.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  @Override
  public int countFromOthers(final List<String> ids, final String userId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(id) FROM messages WHERE id IN (");
    // The number of placeholders follows the list size, and userId takes the last one: for three
    // ids the SQL ends IN (?,?,?) AND userSender != ?, and userId binds at position 4, the index
    // the loop leaves behind. A repeated id counts its row once.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND userSender != ?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 1);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void markAllAsRead(final String roomId, final String userId) {
    __db.assertNotSuspendingTransaction();
    // Moves every received message from others in the room to state 3 with one statement, leaving
    // rows at 0 or 3 untouched; any row countUnread would count for the same room and user is
    // among those moved, so countUnread then returns 0.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE messages SET state = 3 WHERE roomId = ? AND userSender != ? AND state = 2");
    if (roomId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, roomId);
    }
    if (userId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getLastReadMessageId(final String roomId, final String userId) {
    // Only rows at state 3 from others qualify, newest by createAt first; right after
    // markAllAsRead this is the newest message from others that was at state 2 or 3.
    final String _sql = "SELECT id FROM messages WHERE roomId = ? AND userSender != ? AND state = 3 ORDER BY createAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (roomId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, roomId);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A NULL id in the newest row comes back as null, the same as when no row matches.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
