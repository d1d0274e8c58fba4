// Stand-in for the YouTube player API remote-call failure (shrunk name e.d.b.d.a.h.l_2): unchecked.
package e.d.b.d.a.h;

import android.os.RemoteException;

public class l_2 extends IllegalStateException {
    public l_2(RemoteException cause) {
        super(cause);
    }
}
