// Stand-in for the Firebase Messaging continuation that getToken uses (shrunk name e.d.e.r.j_2; in the library a synthetic lambda class): a maps an InstanceIdResult task to its token.
package e.d.e.r;

import com.google.android.gms.tasks.Continuation;
import com.google.firebase.iid.InstanceIdResult;

public final class j_2 {
    public static final Continuation<InstanceIdResult, String> a = task -> task.getResult().getToken();
}
