package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Helpers that return {@link Glide} request managers as {@link AppRequestManager}.
 */
public final class GlideHelper {

    private GlideHelper() {
        //no instance
    }

    /**
     * Returns the request manager for the supplied context.
     *
     * @param context The context to load for.
     * @return A request manager for the supplied context.
     */
    @NonNull
    public static AppRequestManager with(@NonNull Context context) {
        // The cast succeeds only if Glide is configured to produce AppRequestManager instances.
        // Otherwise it throws ClassCastException.
        return (AppRequestManager) Glide.with(context);
    }

    /**
     * Returns the request manager for the supplied view.
     *
     * @param view The view to load for.
     * @return A request manager for the supplied view.
     */
    @NonNull
    public static AppRequestManager with(@NonNull View view) {
        // Glide resolves the manager from the view's hosting fragment or activity, and falls back
        // to the application context when neither applies.
        return (AppRequestManager) Glide.with(view);
    }

    /**
     * Returns the request manager for the supplied fragment.
     *
     * @param fragment The fragment to load for.
     * @return A request manager for the supplied fragment.
     */
    @NonNull
    public static AppRequestManager with(@NonNull Fragment fragment) {
        // Glide throws if the fragment is not yet attached, since it needs a context.
        return (AppRequestManager) Glide.with(fragment);
    }

}
