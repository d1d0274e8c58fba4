// Stand-in for Volley VolleyError (shrunk name e.a.b.t); the queue delivers its subclass com.android.volley.VolleyError.
package e.a.b;

public class t extends Exception {
    public t(String message) {
        super(message);
    }
}
