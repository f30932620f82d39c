// Stand-in for Firebase Cloud Messaging (served by no reachable registry): this install's push token, made once and kept.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** Needs FirebaseApp.initializeApp to have run (App.onCreate does it). */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    public Task<String> getToken() {
        SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }
}
