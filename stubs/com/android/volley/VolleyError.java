// Stand-in for Volley VolleyError, the one error type the queue delivers.
package com.android.volley;

public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }
}
