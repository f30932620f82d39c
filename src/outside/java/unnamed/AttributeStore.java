/*
 * Small typed attribute map keyed by AttributeKey. Storing null removes the entry, so no key ever
 * maps to null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class AttributeStore implements AttributeContainer {
    public final Map<AttributeKey<?>, Object> values = new HashMap<>(3);

    @Override
    @Nullable
    public <T> T get(@NonNull final AttributeKey<T> key) {
        // The unchecked cast holds only because set accepts a value of the key's own type.
        return (T) values.get(key);
    }

    @Override
    public <T> void set(@NonNull final AttributeKey<T> key, @Nullable final T value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    @Override
    @NonNull
    public <T> T getOrDefault(@NonNull final AttributeKey<T> key, @NonNull final T defaultValue) {
        final Object value = values.get(key);
        // Because nulls are never stored, a null here means absent. For example, after set(k,
        // null), getOrDefault(k, d) returns d.
        return value != null ? (T) value : defaultValue;
    }
}
