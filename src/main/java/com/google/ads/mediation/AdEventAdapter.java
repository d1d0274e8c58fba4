/*
 * Keeps the adapter passed in for an e.d.b.b.a.z.b implementation; it declares no other members.
 */
package com.google.ads.mediation;

public final class AdEventAdapter implements e.d.b.b.a.z.b {
    public final AbstractAdViewAdapter adapter;

    public AdEventAdapter(AbstractAdViewAdapter abstractAdViewAdapter) {
        this.adapter = abstractAdViewAdapter;
    }
}
