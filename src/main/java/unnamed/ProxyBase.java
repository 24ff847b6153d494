package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The proxy for invoking through IPC.
 */
public class ProxyBase implements IInterface {
    /**
     * The remote binder to invoke onto
     */
    private final IBinder remote;

    private final String descriptor;

    protected ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Transact onto the remote
     */
    protected Parcel transactAndRead(int code, Parcel request) throws RemoteException {
        final Parcel response = Parcel.obtain();
        try {
            remote.transact(code, request, response, 0);
            response.readException();
        } catch (final RemoteException | RuntimeException e) {
            // Keeps the reply from leaking when the call or readException throws.
            response.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return response;
    }

    /**
     * Transact onto the remote, discarding the reply
     */
    protected void transactOneway(int code, Parcel request) throws RemoteException {
        try {
            remote.transact(code, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Creates a default request parcel with the interface token filled
     */
    protected Parcel createRequestParcel() {
        final Parcel result = Parcel.obtain();
        result.writeInterfaceToken(descriptor);
        return result;
    }
}
