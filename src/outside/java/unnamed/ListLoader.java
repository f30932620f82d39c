/*
 * Abstract source that delivers primary and secondary item lists for an index through
 * ListCallback. It also declares release and appendTo, which writes into any target that is both
 * Appendable and CharSequence.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class ListLoader {

    public abstract void loadPrimary(int index, @NonNull ListCallback<ListItems.Primary> listCallback);

    public abstract void loadSecondary(int index, @NonNull ListCallback<ListItems.Secondary> listCallback);

    public abstract void release();

    public abstract <T extends Appendable & CharSequence> void appendTo(@NonNull T out,
                                                                        @NonNull String predicate);

    public interface ListCallback<T> {
        void onResult(@NonNull List<T> result);
    }

}
