// Stand-in for Volley Request (real name): method, URL, tag, form params w() (getParams) and the error listener.
package com.android.volley;

import java.util.Map;

public abstract class Request<T> {
    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    private final int method;
    private final String url;
    private final e.a.b.p.a errorListener;
    private Object tag;

    protected Request(int method, String url, e.a.b.p.a errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Map<String, String> w() {
        return null;
    }

    protected abstract void deliverResponse(String body);

    protected void deliverError(VolleyError error) {
        if (errorListener != null) errorListener.a(error);
    }
}
