/*
 * Checks that AdMetadataTask reads the interstitial's metadata source and passes the bundle to the
 * adapter's listener only once a listener is set. It also checks that a cleared source gives the
 * listener an empty bundle.
 */
package com.google.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;

import e.d.b.b.g.a.qh;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdMetadataTaskTest {
    @Test
    public void forwardsMetadataOnlyWhenAListenerIsSet() {
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter();
        adapter.interstitial = new InterstitialAd(RuntimeEnvironment.getApplication());
        Bundle metadata = new Bundle();
        // A one-element array lets the lambda count calls, since a lambda can only capture
        // effectively final locals.
        int[] calls = {0};
        adapter.interstitial.a_4.e_4 = () -> {
            calls[0]++;
            return metadata;
        };
        AdMetadataTask task = new AdMetadataTask(adapter);
        task.onAdMetadataChanged();
        // With no listener set, the task must not call the source at all.
        assertEquals(0, calls[0]);

        adapter.listener = new qh();
        task.onAdMetadataChanged();
        assertSame(metadata, adapter.listener.lastMetadata);

        adapter.interstitial.a_4.e_4 = null;
        task.onAdMetadataChanged();
        assertTrue(adapter.listener.lastMetadata.isEmpty());
    }
}
