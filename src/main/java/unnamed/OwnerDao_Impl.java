/*
 * Implements the single insert of OwnerDao on top of Room. A single insertion adapter holds the
 * compiled INSERT statement and binds each Owner field to its placeholder by position. insert
 * wraps that adapter call in a database transaction.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import cu.todus.android.db.entity.internal.Owner;

/**
 * Room DAO for the owner table, written in the style of Room 2.2's generated code. The credential is stored as
 * JSON text; inserting an owner with a stored uid replaces it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OwnerDao_Impl implements OwnerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Owner> __insertionAdapterOfOwner;

  private final Converters __converters = new Converters();

  public OwnerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOwner = new EntityInsertionAdapter<Owner>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the indexes 1 to 7 that bind uses; both must change
        // together.
        return "INSERT OR REPLACE INTO `owner` (`uid`,`displayName`,`photoUrl`,`version`,`credential`,`info`,`picture_thumbnail_url`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Owner value) {
        // Nullable text fields bind an explicit NULL, because bindString doesn't accept null.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhotoUrl());
        }
        // version is bound as a number with no null check.
        stmt.bindLong(4, value.getVersion());
        // The credential goes through the converter, and a null result is stored as NULL.
        final String _tmp = __converters.credentialToString(value.getCredential());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInfo());
        }
        if (value.getPhotoThumbnail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhotoThumbnail());
        }
      }
    };
  }

  @Override
  public void insert(final Owner owner) {
    // Room checks here that the call isn't made inside a suspending transaction before it opens a
    // blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOwner.insert(owner);
      // Marking success before endTransaction commits the insert; if insert throws, this is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
