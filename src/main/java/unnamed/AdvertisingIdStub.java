/*
 * Turns a raw IBinder into an AdvertisingIdService.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends BinderStub implements AdvertisingIdService
{
    /**
     * Returns null for a null binder. If the binder lives in this process and was registered under
     * the same descriptor, it returns that local object itself. Otherwise it returns a new
     * AdvertisingIdProxy that marshals each call.
     */
    public static AdvertisingIdService asInterface(IBinder binder)
    {
        AdvertisingIdService service;
        if (binder == null)
        {
            service = null;
        }
        else
        {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            if (iInterface instanceof AdvertisingIdService)
            {
                service = (AdvertisingIdService) iInterface;
            }
            else
            {
                service = new AdvertisingIdProxy(binder);
            }
        }
        return service;
    }
}
