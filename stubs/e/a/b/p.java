// Stand-in for Volley Response (shrunk name e.a.b.p): b = Listener (a = onResponse), a = ErrorListener (a = onErrorResponse).
package e.a.b;

public class p {
    public interface b<T> {
        void a(T response);
    }

    public interface a {
        void a(t error);
    }
}
