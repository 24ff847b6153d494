/*
 * Binder base whose asBinder and onTransact both throw NoSuchMethodError, so a subclass must
 * override them before either is called.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface
{
    private static ServiceMarker instance = null;

    @Override
    public IBinder asBinder()
    {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        throw new NoSuchMethodError();
    }
}
