/*
 * Responds to an ad metadata change by reading a Bundle through the adapter's zzb object. It then
 * passes the Bundle to V on the listener from zza. The call is skipped when either is missing, and
 * remote failures are logged rather than thrown.
 */
package com.google.ads.mediation;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.reward.AdMetadataListener;
import com.google.android.gms.common.internal.Preconditions;

import e.d.b.b.g.a.fl2;
import e.d.b.b.g.a.qh;
import e.d.b.b.g.a.wm2;

public final class AdMetadataTask extends AdMetadataListener {
    public final AbstractAdViewAdapter adapter;

    public AdMetadataTask(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.adapter = abstractAdViewAdapter;
    }

    @Override
    public final void onAdMetadataChanged() {
        // Proceeds only when both zzb and zza of the adapter are non-null; otherwise the event is
        // dropped silently.
        if (!(AbstractAdViewAdapter.zzb(this.adapter) == null || AbstractAdViewAdapter.zza(this.adapter) == null)) {
            wm2 delegate = AbstractAdViewAdapter.zzb(this.adapter).a_4;
            Bundle metadata;
            try {
                fl2 manager = delegate.e_4;
                // A null e_4 or a RemoteException both fall back to an empty Bundle, so V still
                // receives a Bundle in those cases.
                if (manager == null) {
                    metadata = new Bundle();
                } else {
                    metadata = manager.R();
                }
            } catch (RemoteException ex) {
                e.d.b.b.b.a.T2("#007 Could not call remote method.", ex);
                metadata = new Bundle();
            }
            qh listener = (qh) AbstractAdViewAdapter.zza(this.adapter);
            // Throws unless running on the main thread, so this callback must be delivered there.
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            e.d.b.b.b.a.Y2("Adapter called onAdMetadataChanged.");
            try {
                listener.a.V(metadata);
            } catch (RemoteException ex) {
                e.d.b.b.b.a.T2("#007 Could not call remote method.", ex);
            }
        }
    }
}
