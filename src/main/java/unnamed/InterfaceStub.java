/*
 * Server-side binder base. onTransact first lets handleInterfaceTransact pass system codes to
 * Binder and check the interface token, then hands user codes on to handleCustomTransact, which
 * subclasses override.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The base stub to implement Binder-backed interfaces
 */
public class InterfaceStub extends Binder implements IInterface {
    private static ServiceMarker serviceInstance = null;

    protected InterfaceStub(String descriptor) {
        // Registering this object under the descriptor lets queryLocalInterface in the same
        // process return it directly.
        attachInterface(this, descriptor);
    }

    protected boolean handleCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Returning false reports the code as not handled.
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    protected boolean handleInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes above the user range go to the default Binder handling
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the request's token does not match this stub's descriptor.
        data.enforceInterface(getInterfaceDescriptor());
        // False lets onTransact pass the checked user code on to handleCustomTransact.
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return handleInterfaceTransact(code, data, reply, flags) || handleCustomTransact(code, data, reply, flags);
    }
}
