/*
 * Client side of the advertising-ID binder interface. Each method builds a request stamped with
 * the interface descriptor and sends it through BaseProxy.transactAndRead under a fixed
 * transaction code (1, 2 or 6). It then reads one value from the reply and recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BaseProxy implements AdvertisingIdService {
  AdvertisingIdProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
  }

  @Override
  public final String getId() throws RemoteException {
    // transactAndRead has already recycled the request, so the returned reply belongs to this
    // method alone.
    Parcel result = transactAndRead(1, createRequestParcel());
    String id = result.readString();
    result.recycle();
    return id;
  }

  @Override
  public final boolean setOptOut(boolean optOut) throws RemoteException {
    Parcel in = createRequestParcel();
    ParcelUtils.writeBoolean(in, optOut);
    Parcel result = transactAndRead(2, in);
    boolean flag = ParcelUtils.readBoolean(result);
    result.recycle();
    return flag;
  }

  @Override
  public final boolean isOptOut() throws RemoteException {
    Parcel result = transactAndRead(6, createRequestParcel());
    boolean flag = ParcelUtils.readBoolean(result);
    result.recycle();
    return flag;
  }
}
