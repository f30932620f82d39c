// Stand-in for Firebase Cloud Messaging (served by no reachable registry): this install's push token, made once and kept;
// a new token is handed to the app's messaging service (the manifest's com.google.firebase.MESSAGING_EVENT service).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.UUID;

public class FirebaseMessaging {
    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** Needs FirebaseApp.initializeApp to have run (App.onCreate does it). */
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
    }

    public Task<String> getToken() {
        SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
            Intent event = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
            for (ResolveInfo service : context.getPackageManager().queryIntentServices(event, 0)) {
                context.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                        .setClassName(context, service.serviceInfo.name).putExtra("token", token));
            }
        }
        return Tasks.forResult(token);
    }
}
