// Stand-in for Glide BaseRequestOptions: placeholder(int) and fitCenter().
package com.bumptech.glide.request;

public abstract class BaseRequestOptions {
    protected int placeholderId;
    protected boolean fitCenter;

    public BaseRequestOptions placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public BaseRequestOptions fitCenter() {
        fitCenter = true;
        return this;
    }
}
