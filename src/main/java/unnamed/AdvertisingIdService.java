/*
 * Calls a remote advertising-ID service exposes; any of them can fail with RemoteException across
 * the binder.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface
{
    String getId() throws RemoteException;

    boolean setOptOut(boolean optOut) throws RemoteException;

    boolean isOptOut() throws RemoteException;
}
