package com.google.android.datatransport;

/**
 * The encoding TransportFactory.getTransport gives the payloads of the transports it creates.
 */
public interface Encoding {
}
