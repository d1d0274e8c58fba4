// Stand-in for the Google Mobile Ads IAdLoaderBuilder (shrunk name e.d.b.b.g.a.xk2): J1 native listener, G1 ad listener, R2 build (the builder is its own loader).
package e.d.b.b.g.a;

import android.os.RemoteException;

public class xk2 {
    public h5 nativeListener;
    public mj2 adListener;

    public void J1(h5 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void G1(mj2 listener) throws RemoteException {
        adListener = listener;
    }

    public xk2 R2() throws RemoteException {
        return this;
    }
}
