// Stand-in for Volley Request: method, URL, tag, form params (getParams) and the error listener.
package com.android.volley;

import java.util.Map;

public abstract class Request<T> {
    /**
     * Only GET and POST are defined; Volley's Method also has PUT, DELETE and other verbs.
     */
    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;
    private Object tag;

    protected Request(int method, String url, Response.ErrorListener errorListener) {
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

    protected Map<String, String> getParams() {
        return null;
    }

    /**
     * Takes the raw body string, where Volley's takes the parsed T.
     */
    protected abstract void deliverResponse(String body);

    protected void deliverError(VolleyError error) {
        if (errorListener != null) errorListener.onErrorResponse(error);
    }
}
