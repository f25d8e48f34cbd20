// Stand-in for Play services' certificate interface: only the members this project's code calls.
package p4;

import android.os.RemoteException;

public interface b1 {
    /** The certificate's hash. */
    int e() throws RemoteException;

    /** The certificate's bytes, wrapped. */
    v4.b_2 j() throws RemoteException;
}
