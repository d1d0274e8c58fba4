// Stand-in for the Google Mobile Ads IAdManager (shrunk name e.d.b.b.g.a.fl2): R() = getAdMetadata.
package e.d.b.b.g.a;

import android.os.Bundle;
import android.os.RemoteException;

public interface fl2 {
    Bundle R() throws RemoteException;
}
