// Stand-in for Volley Response (real name): its listeners are the shrunk e.a.b.p ones, so values cross.
package com.android.volley;

public class Response {
    public interface Listener<T> extends e.a.b.p.b<T> {
        void onResponse(T response);

        default void a(T response) {
            onResponse(response);
        }
    }

    public interface ErrorListener extends e.a.b.p.a {
        void onErrorResponse(VolleyError error);

        default void a(e.a.b.t error) {
            onErrorResponse((VolleyError) error);
        }
    }
}
