// Stand-in for Volley Response: its Listener (onResponse) and ErrorListener (onErrorResponse).
package com.android.volley;

public class Response {
    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
