package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room DAO for the chat_marker table, written in the style of Room 2.2's generated code (no queries yet).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMarkerDao_Impl implements ChatMarkerDao {
  private final RoomDatabase __db;

  public ChatMarkerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
