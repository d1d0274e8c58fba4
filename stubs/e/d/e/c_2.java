// Stand-in for FirebaseApp (shrunk name e.d.e.c_2): b() = getInstance.
package e.d.e;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 b() {
        return INSTANCE;
    }
}
