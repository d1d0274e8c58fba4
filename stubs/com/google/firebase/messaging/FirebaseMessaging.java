// Stand-in for Firebase Messaging (real name): c is the instance-id side (itself); f() = getInstanceId completes with a generated token on the main looper.
package com.google.firebase.messaging;

import java.util.UUID;

import e.d.b.b.k.d0;
import e.d.b.b.k.i_2;
import e.d.b.b.k.k_2;
import e.d.e.c_2;
import e.d.e.m.o;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final FirebaseMessaging c = this;
    private final String token = "token-" + UUID.randomUUID();

    public static FirebaseMessaging getInstance(c_2 app) {
        return INSTANCE;
    }

    public i_2<o> f() {
        d0<o> task = new d0<>();
        k_2.a.execute(() -> task.a(new o(token)));
        return task;
    }
}
