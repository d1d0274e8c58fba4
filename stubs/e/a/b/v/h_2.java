// Stand-in for Volley StringRequest (shrunk name e.a.b.v.h_2): the response body goes to the listener as a String.
package e.a.b.v;

public class h_2 extends com.android.volley.Request<String> {
    private final e.a.b.p.b<String> listener;

    public h_2(int method, String url, e.a.b.p.b<String> listener, e.a.b.p.a errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected void deliverResponse(String body) {
        listener.a(body);
    }
}
