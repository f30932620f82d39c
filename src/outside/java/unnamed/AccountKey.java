/*
 * AutoValue value type that pairs an AccountData with a name; create passes both to the generated
 * subclass, so equality covers both.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AccountKey {

    @NonNull
    public static AccountKey create(AccountData location, String variant) {
        return new AutoValue_AccountKey(location, variant);
    }

    public abstract AccountData getAccount();

    public abstract String getName();

}
