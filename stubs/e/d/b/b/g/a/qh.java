// Stand-in for the Google Mobile Ads rewarded-video listener (shrunk name e.d.b.b.g.a.qh): a is its remote side (itself); V(Bundle) keeps the last metadata.
package e.d.b.b.g.a;

import android.os.Bundle;
import android.os.RemoteException;

public class qh {
    public final qh a = this;
    public Bundle lastMetadata;

    public void V(Bundle metadata) throws RemoteException {
        lastMetadata = metadata;
    }
}
