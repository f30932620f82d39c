/*
 * Caches a long stored under key in preferences.o(). The first getValue reads it, with
 * defaultValue when the key is absent, and later calls return the cache. setValue writes through
 * with apply and then updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

/** Helper to work with long value in {@link SharedPreferences}. */
public final class PersistedLong {

  public final com.google.android.gms.measurement.internal.k preferences;

  public final String key;

  public final long defaultValue;

  /**
   * Once this is true, getValue never reads storage again, so the value stays the same as long as
   * changes go through setValue.
   */
  public boolean loaded;

  public long value;

  public PersistedLong(com.google.android.gms.measurement.internal.k preferences, String key, long defaultValue) {
    this.preferences = preferences;
    com.google.android.gms.common.internal.f.d(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @WorkerThread
  public final long getValue() {
    if (!loaded) {
      loaded = true;
      value = preferences.o().getLong(key, defaultValue);
    }

    return value;
  }

  @WorkerThread
  public final void setValue(long value) {

    SharedPreferences.Editor editor = preferences.o().edit();
    editor.putLong(key, value);
    // apply queues the disk write but updates the in-memory preferences at once, so a later read
    // sees the new value.
    editor.apply();
    this.value = value;
  }
}
