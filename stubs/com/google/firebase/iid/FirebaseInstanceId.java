// Stand-in for Firebase FirebaseInstanceId: getInstanceId completes with a generated token on the main looper.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.UUID;

import e.d.b.b.k.d0;

public class FirebaseInstanceId {
    /**
     * New token per instance; Firebase keeps the token across app launches.
     */
    private final String token = "token-" + UUID.randomUUID();

    public Task<InstanceIdResult> getInstanceId() {
        d0<InstanceIdResult> task = new d0<>();
        TaskExecutors.MAIN_THREAD.execute(() -> task.a(new InstanceIdResult(token)));
        return task;
    }
}
