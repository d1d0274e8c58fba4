package com.google.android.datatransport;

/**
 * Creates transports that send values as the bytes the given Transformer makes of them.
 */
public interface TransportFactory {
    /**
     * Prefer the overload that also takes an Encoding.
     */
    @Deprecated
    <T> Transport<T> getTransport(String name, Class<T> payloadType, Transformer<T, byte[]> transformer);

    <T> Transport<T> getTransport(String name, Class<T> payloadType, Encoding payloadEncoding, Transformer<T, byte[]> transformer);
}
