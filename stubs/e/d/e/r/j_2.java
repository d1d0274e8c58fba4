// Stand-in for the Firebase Messaging continuation (shrunk name e.d.e.r.j_2): a maps an InstanceIdResult task to its token.
package e.d.e.r;

public final class j_2 {
    public static final e.d.b.b.k.a<e.d.e.m.o, String> a = task -> task.j().getToken();
}
