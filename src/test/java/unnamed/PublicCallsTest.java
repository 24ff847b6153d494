/*
 * Tests the binder client and service base classes against Device's advertising-id server, then
 * AppLinks.openMarketPage and PrefsStore.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import phone.AdvertisingIdServer;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

    @Test
    public void advertisingIdClientCrossesTheBinderToTheService() throws Exception {
        // The client must be the proxy, so each call below crosses transact in parcels.
        AdvertisingIdService client = AdvertisingIdStub.asInterface(new AdvertisingIdServer());
        assertTrue(client instanceof AdvertisingIdProxy);
        String id = client.getId();
        assertNotNull(id);
        // The same id twice, since the server keeps the one id it made.
        assertEquals(id, client.getId());

        assertFalse(client.isOptOut());
        // setOptOut returns the flag it has just stored: true, then false.
        assertTrue(client.setOptOut(true));
        assertTrue(client.isOptOut());
        assertFalse(client.setOptOut(false));
        assertFalse(client.isOptOut());
        assertNull(AdvertisingIdStub.asInterface(null));
    }

    @Test
    public void onewayCallAsksForNoReply() throws Exception {
        // -1 means onTransact never ran and -2 that a reply parcel was passed; any other value is
        // the flags that arrived.
        int[] flags = {-1};
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int given) {
                flags[0] = reply == null ? given : -2;
                return true;
            }
        };
        // An anonymous ProxyBase with descriptor "d"; code 3 is arbitrary.
        new ProxyBase(remote, "d") {}.transactOneway(3, Parcel.obtain());
        assertEquals(IBinder.FLAG_ONEWAY, flags[0]);
    }

    @Test
    public void serviceRefusesACallWithAnotherInterfaceToken() throws Exception {
        Parcel data = Parcel.obtain();
        // The token differs from the service's descriptor, so the reply carries a
        // SecurityException that readException rethrows.
        data.writeInterfaceToken("another.Interface");
        Parcel reply = Parcel.obtain();
        new AdvertisingIdServer().transact(1, data, reply, 0);
        assertThrows(SecurityException.class, reply::readException);
    }

    @Test
    public void openMarketPageShowsThisAppInTheStore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppLinks.openMarketPage(activity);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=melrezo.voicesmswrite", opened.getDataString());
    }

    @Test
    public void prefsStoreKeepsItsStringForANewInstance() {
        // An empty string when nothing is stored, and a stored value is read back by a new
        // instance.
        assertEquals("", new PrefsStore(RuntimeEnvironment.getApplication()).getValue());
        new PrefsStore(RuntimeEnvironment.getApplication()).setValue("kept");
        assertEquals("kept", new PrefsStore(RuntimeEnvironment.getApplication()).getValue());
    }
}
