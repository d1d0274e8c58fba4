// Stand-in for the YouTube player's remote-call failure (internal; the real jar's name is obfuscated): unchecked.
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

public class RemoteCallException extends IllegalStateException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
