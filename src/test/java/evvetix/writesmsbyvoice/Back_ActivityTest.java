/*
 * Robolectric tests of the exit screen that back on HomeActivity opens. They cover its grid of 17
 * app links (image, title and animation in every cell), the exit dialog, whose banner shows only
 * with an active network and which back does not close, and the dialog's rate and exit buttons.
 * Each test builds a fresh exit screen with open(), and exitDialog() opens the dialog by pressing
 * back and checks that it is showing.
 */
package evvetix.writesmsbyvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import melrezo.voicesmswrite.R;
import phone.Device;
import unnamed.AppLinks;

@RunWith(RobolectricTestRunner.class)
public class Back_ActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Leaves the main screen by back, and opens the exit screen that it starts. */
    private Back_Activity open() {
        // Registers Device's contacts provider and SMS service first, so HomeActivity is set up
        // with them in place.
        Device.install();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        // The exit screen is built from the very intent the main screen started, so any extras it
        // carried reach Back_Activity.
        Intent started = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(Back_Activity.class, started).setup().get();
    }

    private static Dialog exitDialog(Back_Activity exit) {
        exit.onBackPressed();
        // The latest dialog of the test, which back on the exit screen must have just shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void gridShowsTheSeventeenAppLinksAndACellOpensItsStoreUrl() {
        Back_Activity exit = open();
        assertEquals(17, exit.gridView.getAdapter().getCount());
        for (int i = 0; i < 17; i++) {
            View cell = exit.gridView.getAdapter().getView(i, null, exit.gridView);
            // The casts expect each cell's image to be a BitmapDrawable; another drawable type
            // fails with ClassCastException rather than an assertion.
            Bitmap image = ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.fill_vertical)).getDrawable()).getBitmap();
            assertNotNull(image);
            assertEquals(exit.items.get(i).getTitle(), ((TextView) cell.findViewById(R.id.forever)).getText().toString());
            assertNotNull(cell.findViewById(R.id.center_vertical).getAnimation());
        }
        assertEquals(AppLinks.documentScannerName, exit.items.get(0).getTitle());
        assertEquals(AppLinks.callDetailsName, exit.items.get(16).getTitle());

        // Clicks position 3 (id 3) with no view; the listener must start a VIEW intent for the
        // fourth item's URL.
        exit.gridView.performItemClick(null, 3, 3);
        Intent opened = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(AppLinks.remoteControlUrl, opened.getDataString());
    }

    @Test
    public void exitDialogShowsTheBannerOnlyWithANetworkAndBackCannotDismissIt() {
        Back_Activity exit = open();
        Dialog dialog = exitDialog(exit);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.adView).getVisibility());
        // Back pressed on the dialog itself must leave it showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // With no active network, a newly opened dialog must hide the banner as GONE, not just
        // INVISIBLE.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, exitDialog(exit).findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void rateOpensTheAppsStorePageAndClosesTheScreen() {
        Back_Activity exit = open();
        // cancel_action is the rate button: it opens the app's store page and finishes the screen.
        exitDialog(exit).findViewById(R.id.cancel_action).performClick();
        assertEquals(AppLinks.writeSmsUrl, shadowOf(exit).getNextStartedActivity().getDataString());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitClosesTheScreenAndEndsTheProcess() {
        Back_Activity exit = open();
        View exitButton = exitDialog(exit).findViewById(R.id.btn_start);
        // System.exit must not end the test JVM, so this manager turns checkExit into an exception
        // carrying the status, and lets every other permission through, including putting the
        // previous manager back.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            exitButton.performClick();
            fail("the process was not ended");
        } catch (SecurityException e) {
            // The process must be ended with status 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // finish() must run before System.exit, since the exception stops the click handler at the
        // exit call.
        assertTrue(exit.isFinishing());
    }
}
