/*
 * Base for binder client proxies. createRequestParcel starts a request carrying the interface
 * token, and transactAndRead sends it and returns the reply for the caller to read and recycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface
{
    private final IBinder remote;
    private final String descriptor;

    protected BaseProxy(IBinder remote, String descriptor)
    {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    protected final Parcel transactAndRead(int transactionCode, Parcel in) throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            remote.transact(transactionCode, in, parcel, 0);
            // Rethrows any exception the remote side wrote into the reply, before the caller reads
            // a result.
            parcel.readException();
        }
        catch (RemoteException | RuntimeException e)
        {
            // The reply is recycled here only on failure; on success the caller owns it.
            parcel.recycle();
            throw e;
        }
        finally
        {
            // The request is recycled on every path, so callers must not touch it after this call.
            in.recycle();
        }
        return parcel;
    }

    @Override
    public IBinder asBinder()
    {
        return remote;
    }

    protected final Parcel createRequestParcel()
    {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
