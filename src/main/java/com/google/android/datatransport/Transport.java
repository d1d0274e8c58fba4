package com.google.android.datatransport;

/**
 * A transport made by TransportFactory for values of type T.
 */
public interface Transport<T> {
}
