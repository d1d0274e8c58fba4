// Stand-in for the YouTube remote-call failure (real name internal.RemoteCallException): the unchecked shrunk h.l_2 under its real name.
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

import e.d.b.d.a.h.l_2;

public class RemoteCallException extends l_2 {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
