// Stand-in for Glide RequestManager: load(String url), load(Integer resource id).
package com.bumptech.glide;

public class RequestManager {
    public RequestBuilder load(String url) {
        return new RequestBuilder(url, 0);
    }

    public RequestBuilder load(Integer resId) {
        return new RequestBuilder(null, resId);
    }
}
