// Stand-in for Firebase Messaging: getInstance(FirebaseApp) (package-private in the library) and iid, the instance id that holds the token.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final FirebaseInstanceId iid = new FirebaseInstanceId();

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return INSTANCE;
    }
}
