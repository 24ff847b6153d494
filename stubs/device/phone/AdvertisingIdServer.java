package phone;

import android.os.Parcel;

import java.util.UUID;

import unnamed.InterfaceStub;

/**
 * Stand-in for the phone's advertising-id service (the remote side, in Google Play services), which
 * is not here: a binder service on the project's own InterfaceStub that keeps an id it made and the
 * opt-out flag it was last given, and answers the transaction codes that AdvertisingIdProxy sends.
 * Booleans cross as an int, 1 for true.
 */
public class AdvertisingIdServer extends InterfaceStub {
    private final String id = UUID.randomUUID().toString();
    private boolean optOut;

    public AdvertisingIdServer() {
        super("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    protected boolean handleCustomTransact(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                reply.writeNoException();
                reply.writeString(id);
                return true;
            case 2:
                optOut = data.readInt() != 0;
                reply.writeNoException();
                reply.writeInt(optOut ? 1 : 0);
                return true;
            case 6:
                reply.writeNoException();
                reply.writeInt(optOut ? 1 : 0);
                return true;
            default:
                return false;
        }
    }
}
