// Stand-in for Volley VolleyError (real name), the one error type the queue delivers; extends shrunk e.a.b.t.
package com.android.volley;

public class VolleyError extends e.a.b.t {
    public VolleyError(String message) {
        super(message);
    }
}
