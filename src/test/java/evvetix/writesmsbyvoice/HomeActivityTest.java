package evvetix.writesmsbyvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import melrezo.voicesmswrite.R;
import phone.Device;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installDevice() {
        Device.install();
    }

    private HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void startsOnGsmPhoneAndRefusesOtherPhoneTypes() {
        HomeActivity home = start();
        assertFalse(home.isFinishing());
        assertEquals(R.id.end_padder, home.messageText.getId());

        shadowOf(context.getSystemService(TelephonyManager.class)).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        HomeActivity refused = start();
        assertEquals(context.getString(R.string.nogsm), ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
    }
}
