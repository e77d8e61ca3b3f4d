// Stand-in for FirebaseMessagingService of Firebase Cloud Messaging (not served): the service
// that receives pushes and new registration tokens. Nothing delivers pushes here; a test or the
// app hands them to onMessageReceived / onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
