// Stand-in for the YouTube precondition helper merged into e.d.b.c.a: b = checkNotEmpty.
package e.d.b.c;

public final class a {
    public static String b(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
