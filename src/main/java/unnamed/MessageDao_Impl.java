/*
 * Maps Attachment objects to rows of the attachments table through three statements built once per
 * database: an insert that replaces, an update keyed by id, and a delete by id. Each public method
 * wraps its work in beginTransaction and endTransaction. Inside a transaction the caller already
 * holds, such as runInTransaction, several writes therefore commit or roll back together.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import cu.todus.android.db.entity.Attachment;

import java.util.List;

/**
 * Room DAO for the attachments table, written in the style of Room 2.2's generated code. Inserts replace an
 * attachment stored under the same id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Attachment> __insertionAdapterOfAttachment;

  // Turns the attachment's content object into the text stored in the content column.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<Attachment> __updateAdapterOfAttachment;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachment = new EntityInsertionAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `attachments` (`id`,`msg`,`content`,`state`,`type`,`persistent`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        bindAttachment(stmt, value);
      }
    };
    this.__updateAdapterOfAttachment = new EntityDeletionOrUpdateAdapter<Attachment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `attachments` SET `id` = ?,`msg` = ?,`content` = ?,`state` = ?,`type` = ?,`persistent` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attachment value) {
        bindAttachment(stmt, value);
        // The seventh placeholder is the WHERE id, bound after the six SET values. Because it
        // takes the same id, the row is matched by its own current id.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attachments WHERE id = ?";
        return _query;
      }
    };
  }

  // Binds the six columns in the order of the insert and update column lists. A null id, msg or
  // converted content goes in as SQL NULL.
  private void bindAttachment(SupportSQLiteStatement stmt, Attachment value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getMsg() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getMsg());
    }
    final String _tmp = __converters.fromContent(value.getContent());
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    stmt.bindLong(4, value.getState());
    stmt.bindLong(5, value.getType());
    // The boolean is stored as an integer, 1 for true and 0 for false.
    final int _tmp_1 = value.getPersistent() ? 1 : 0;
    stmt.bindLong(6, _tmp_1);
  }

  @Override
  public void insert(final Attachment attachment) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttachment.insert(attachment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Attachment> attachments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. An exception midway skips
      // setTransactionSuccessful, so none of the list is kept.
      __insertionAdapterOfAttachment.insert(attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Attachment attachment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAttachment.handle(attachment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in finally, so the next delete
    // can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and since id = NULL is never true in SQL, no row is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
