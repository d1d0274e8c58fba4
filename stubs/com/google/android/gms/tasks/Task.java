// Stand-in for GMS Tasks Task: isSuccessful and getResult.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();
}
