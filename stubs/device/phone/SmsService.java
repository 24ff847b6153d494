package phone;

import android.os.Binder;
import android.os.IBinder;
import android.telephony.SubscriptionManager;

import com.android.internal.telephony.ISms;

/**
 * Stand-in for the phone's "isms" service, which Robolectric does not register: without it
 * SmsManager throws "Sms is not supported" before it divides a message. It names the default SMS
 * subscription and has a binder that TelephonyManager can watch; the rest of ISms keeps its
 * defaults, and sent messages are recorded by Robolectric's ShadowSmsManager.
 */
public class SmsService extends ISms.Default {
    private final Binder binder = new Binder();

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public int getPreferredSmsSubscription() {
        return SubscriptionManager.getDefaultSmsSubscriptionId();
    }
}
