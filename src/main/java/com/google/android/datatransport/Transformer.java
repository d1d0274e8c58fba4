/*
 * Generic single-method interface that converts a value of type T into a U.
 */
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T t);
}
