// Stand-in for the welcome-screen library (com.stephentuso:welcome): starts the welcome screen until it was completed once.
package com.stephentuso.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class WelcomeHelper {
    public static final int DEFAULT_WELCOME_SCREEN_REQUEST = 1;
    static final String PREFERENCES = "com.stephentuso.welcome";
    private static final String KEY_STARTED = "com.stephentuso.welcome.welcome_screen_started";

    private final Activity activity;
    private final Class<? extends WelcomeActivity> activityClass;
    private boolean started = false;

    public WelcomeHelper(Activity activity, Class<? extends WelcomeActivity> activityClass) {
        this.activity = activity;
        this.activityClass = activityClass;
    }

    static boolean completed(Context context, Class<?> activityClass) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(activityClass.getName(), false);
    }

    /**
     * Starts the welcome activity unless it was already completed or, after a configuration change, already started.
     * Returns whether it was started.
     */
    public boolean show(Bundle savedInstanceState) {
        started = started || (savedInstanceState != null && savedInstanceState.getBoolean(KEY_STARTED, false));
        if (started || completed(activity, activityClass)) return false;
        started = true;
        activity.startActivityForResult(new Intent(activity, activityClass), DEFAULT_WELCOME_SCREEN_REQUEST);
        return true;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_STARTED, started);
    }
}
