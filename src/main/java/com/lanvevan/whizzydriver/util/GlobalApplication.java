package com.lanvevan.whizzydriver.util;

import android.app.Application;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The application: fetches this device's Cloud Messaging token at start, which the OTP
 * validation sends to the server.
 */
public class GlobalApplication extends Application {

    public static String fcmToken;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> fcmToken = token);
    }
}
