/*
 * Robolectric tests of the main screen: start-up prompts and the phone-type check, picking
 * recipients by typing or by speech, dictation with spoken punctuation, the clear, delete and
 * share buttons, sending SMS, interstitial ads and leaving by back. Helpers drive the real layout:
 * click() finds a button by its exact label, recognise() answers the pending speech request, and
 * send() idles the main looper until the worker thread's report dialog replaces the sending one.
 * Before each test Device.install() runs and the last sent SMS is cleared, so lastSms() sees only
 * this test's messages.
 */
package evvetix.writesmsbyvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import melrezo.voicesmswrite.R;
import phone.Device;
import unnamed.AppLinks;
import unnamed.VoicePrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installDevice() {
        Device.install();
        shadowOf(SmsManager.getDefault()).clearLastSentMultipartTextMessageParams();
    }

    private HomeActivity start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs what onCreate and onResume posted, such as the start-up dialog, before the test
        // looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Clicks the button of the layout with exactly this label, through its android:onClick. */
    private static void click(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so "Speak" would also find "Speak
        // recipient"; the exact comparison below picks the right one.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(label)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    /** Answers the recogniser that the activity asked last, as the speech app would. */
    private static void recognise(Activity activity, String... words) {
        // Takes the next pending startActivityForResult; if the activity started none, this throws
        // a NullPointerException.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words)));
        // No words stands for a cancelled recognition: RESULT_CANCELED with no data. Otherwise
        // RESULT_OK with the words, in the order given, as EXTRA_RESULTS.
        shadowOf(activity).receiveResult(asked, words.length == 0 ? Activity.RESULT_CANCELED : Activity.RESULT_OK, words.length == 0 ? null : answer);
    }

    private static void speakRecipient(Activity activity, String words) {
        click(activity, "Speak recipient");
        recognise(activity, words);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart (about 5 seconds), idling the main looper each time
        // so work posted from the worker thread gets run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null only when no alert dialog has been shown; otherwise the message as text.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Sends, waits for the worker thread's report and returns the report's message. */
    private String send(HomeActivity home) throws InterruptedException {
        click(home, "Send");
        // Send first shows a dialog whose message starts with "Sending"; the wait ends once a
        // later dialog replaces it.
        waitFor(() -> !latestDialogMessage().startsWith("Sending"));
        return latestDialogMessage();
    }

    private static ShadowSmsManager.TextMultipartParams lastSms() {
        // Null when nothing has been sent since the clear in installDevice.
        return shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
    }

    private static ArrayList<String> badges(HomeActivity home) {
        ArrayList<String> names = new ArrayList<>();
        // Every child of badgeContainer is expected to be a TextView holding one recipient's name.
        for (int i = 0; i < home.badgeContainer.getChildCount(); i++) {
            names.add(((TextView) home.badgeContainer.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /**
     * The first start shows the first-time dialog and the second the rate prompt. Once the app is
     * rated and BREAKPOINT is 3, the next start shows the suggest prompt. A CDMA phone gets the
     * nogsm toast and the screen finishes.
     */
    @Test
    public void startsOnGsmPhoneAndRefusesOtherPhoneTypes() {
        HomeActivity home = start();
        assertFalse(home.isFinishing());
        // The message box is the view with id end_padder.
        assertEquals(R.id.end_padder, home.messageText.getId());
        assertEquals(context.getString(R.string.firsttime), latestDialogMessage());

        home = start();
        assertEquals(context.getString(R.string.rateapp), latestDialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(AppLinks.writeSmsUrl, shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(VoicePrefs.isAppRated(home));
        // commit(), not apply(), so the value is written before the next start reads it.
        context.getSharedPreferences("VOICE", Context.MODE_PRIVATE).edit().putInt("BREAKPOINT", 3).commit();
        start();
        assertEquals(context.getString(R.string.suggest), latestDialogMessage());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        shadowOf(context.getSystemService(TelephonyManager.class)).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        HomeActivity refused = start();
        assertEquals(context.getString(R.string.nogsm), ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
    }

    @Test
    public void typedNameOffersContactsWithAPhoneAndPickingOneAddsItsFirstNumber() throws Exception {
        // Typing "an" hits Anna Nowak and Anton Lis case-insensitively, but Anton has no phone and
        // Adam Bak has no "an", so exactly one suggestion is expected.
        Device.addContact("Anna Nowak", "501", "502");
        Device.addContact("Anton Lis");
        Device.addContact("Adam Bak", "601");
        HomeActivity home = start();
        home.contactInput.requestFocus();
        home.contactInput.setText("an");
        // Filtering runs off the main thread, so wait until the adapter holds the one match.
        waitFor(() -> home.contactInput.getAdapter().getCount() == 1);
        home.contactInput.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();

        // The dropdown's ListView sits in AutoCompleteTextView's private mPopup field and is read
        // by reflection.
        ListView offered = ReflectionHelpers.<ListPopupWindow>getField(home.contactInput, "mPopup").getListView();
        offered.performItemClick(offered.getChildAt(0), 0, offered.getItemIdAtPosition(0));
        assertEquals(Arrays.asList("Anna Nowak"), badges(home));
        assertEquals("", home.contactInput.getText().toString());
        home.messageText.setText("hello");
        assertEquals(context.getString(R.string.sendok), send(home));
        // Of Anna's two numbers, 501, the first, is the one used.
        assertEquals("501", lastSms().getDestinationAddress());
    }

    @Test
    public void spokenNumberIsAddedAsIsAndSpokenNameAddsTheFirstContactContainingIt() {
        Device.addContact("Maria Anna", "701");
        Device.addContact("Anna Nowak", "501");
        HomeActivity home = start();
        // A spoken number becomes a recipient as spoken. "ANNA" is in both Maria Anna, added
        // first, and Anna Nowak, yet the expected badge is Anna Nowak.
        speakRecipient(home, "12345");
        speakRecipient(home, "ANNA");
        speakRecipient(home, "5551234567");
        assertEquals(Arrays.asList("12345", "Anna Nowak", "5551234567"), badges(home));
    }

    @Test
    public void unmatchedNameShowsContactNotFoundWhoseTryAgainListensAgain() {
        // Ewa Lis has no phone, so "ewa" must add no badge and instead show a not-found dialog
        // quoting the word.
        Device.addContact("Ewa Lis");
        HomeActivity home = start();
        speakRecipient(home, "ewa");
        assertTrue(badges(home).isEmpty());
        assertTrue(latestDialogMessage().contains(" ewa "));

        // The negative button is try again: it starts a new recognition, answered here with
        // "olga".
        press(DialogInterface.BUTTON_NEGATIVE);
        recognise(home, "olga");
        assertTrue(latestDialogMessage().contains(" olga "));

        press(DialogInterface.BUTTON_NEGATIVE);
        // A cancelled retry toasts the error string.
        recognise(home);
        assertEquals(context.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingABadgeRemovesThatRecipient() throws Exception {
        HomeActivity home = start();
        speakRecipient(home, "111");
        speakRecipient(home, "222");
        // Tapping the first badge removes "111", so the send goes to 222 only.
        home.badgeContainer.getChildAt(0).performClick();

        assertEquals(Arrays.asList("222"), badges(home));
        home.messageText.setText("hi");
        assertEquals(context.getString(R.string.sendok), send(home));
        assertEquals("222", lastSms().getDestinationAddress());
    }

    @Test
    public void dictationFillsTheMessageBoxAndAFailedOneToastsError() {
        HomeActivity home = start();
        click(home, "Speak");
        // Two alternatives come back and only the first fills the box. With no punctuation setting
        // stored, "full stop" stays as words and nothing is capitalised.
        recognise(home, "see you at noon full stop", "sea");
        assertEquals("see you at noon full stop", home.messageText.getText().toString());

        click(home, "Speak");
        recognise(home);
        assertEquals(context.getString(R.string.error), ShadowToast.getTextOfLatestToast());

        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, and the screen must answer with the nospeechapp dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(home, "Speak");
        assertEquals(context.getString(R.string.nospeechapp), latestDialogMessage());
    }

    @Test
    public void settingsSwitchPunctuationOnAndThePromptCounterRunsOnceOnReturn() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        click(home, "Settings");
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());

        // Pause and stop stand for the main screen going behind settings; restart and resume stand
        // for coming back to it.
        controller.pause().stop();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        ((CheckBoxPreference) settings.findPreference("settings_punctuaction_on")).setChecked(true);
        ((EditTextPreference) settings.findPreference("settings_dot")).setText("full stop");
        // Coming back through stop makes getBreakpoint 1, and a later plain pause and resume must
        // leave it at 1.
        controller.restart().resume();
        assertEquals(1, VoicePrefs.getBreakpoint(home));
        controller.pause().resume();
        assertEquals(1, VoicePrefs.getBreakpoint(home));

        click(home, "Speak");
        recognise(home, "hi full stop how are you");
        // "hi full stop how are you" gives "Hi . How are you": the mark is set off by spaces and
        // the next sentence is capitalised.
        assertEquals("Hi . How are you", home.messageText.getText().toString());
    }

    @Test
    public void everySpokenMarkIsReplacedAndSentencesAreCapitalised() {
        // The colon word is stored with a trailing space, "colon ", and the spoken "colon" must
        // still be replaced.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("settings_punctuaction_on", true)
                .putString("settings_dot", "full stop").putString("settings_comma", "comma")
                .putString("settings_question", "question mark").putString("settings_colon", "colon ")
                .putString("settings_exclamation", "exclamation mark").putString("settings_dash", "dash")
                .commit();
        HomeActivity home = start();
        click(home, "Speak");
        recognise(home, "ok comma so question mark yes colon no exclamation mark a dash b full stop end");
        // Only the first word and the words after . and ? are capitalised; after ! the next word
        // stays lower case, as "! a" shows.
        assertEquals("Ok , so ? Yes : no ! a - b . End", home.messageText.getText().toString());
    }

    @Test
    public void clearAsksFirstDeleteRemovesTheLastCharacterAndShareOffersTheText() {
        HomeActivity home = start();
        home.messageText.setText("abc");
        click(home, "Clear");
        // The negative button of the confirm dialog keeps the text.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("abc", home.messageText.getText().toString());
        click(home, "Delete");
        assertEquals("ab", home.messageText.getText().toString());

        click(home, "Share");
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text travels inside the chooser's EXTRA_INTENT.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ab", shared.getStringExtra(Intent.EXTRA_TEXT));

        click(home, "Clear");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", home.messageText.getText().toString());
        // Delete on an empty box leaves it empty.
        click(home, "Delete");
        assertEquals("", home.messageText.getText().toString());
    }

    @Test
    public void sendWithoutRecipientAsksForOne() {
        HomeActivity home = start();
        click(home, "Send");
        assertEquals(context.getString(R.string.wrongsendto), latestDialogMessage());
        assertNull(lastSms());
    }

    @Test
    public void sendDividesTheTextForEveryRecipientAndReportsAnyFailure() throws Exception {
        // Nobody's number is empty, so a later send to this contact must fail.
        Device.addContact("Nobody", "");
        HomeActivity home = start();
        speakRecipient(home, "111");
        // 200 characters are more than one GSM 7-bit SMS holds (160), so divideMessage gives two
        // parts.
        String text = new String(new char[200]).replace('\0', 'x');
        home.messageText.setText(text);
        assertEquals(context.getString(R.string.sendok), send(home));
        press(DialogInterface.BUTTON_POSITIVE);

        speakRecipient(home, "222");
        // With two recipients the report is sendokmultiply, and the last message, to 222, went as
        // both parts.
        assertEquals(context.getString(R.string.sendokmultiply), send(home));
        assertEquals("222", lastSms().getDestinationAddress());
        assertEquals(SmsManager.getDefault().divideMessage(text), lastSms().getParts());
        assertEquals(2, lastSms().getParts().size());

        speakRecipient(home, "nobody");
        // Nobody makes one of the three sends fail, which turns the report into
        // sendfailedmultiply.
        assertEquals(context.getString(R.string.sendfailedmultiply), send(home));
    }

    @Test
    public void interstitialLoadedAtStartIsShownOnClearSendAndBackThenLoadedAgain() {
        HomeActivity home = start();
        // Read from the activity's private interstitialAd field.
        InterstitialAd ad = ReflectionHelpers.getField(home, "interstitialAd");
        assertTrue(ad.isLoaded());

        home.messageText.setText("abc");
        click(home, "Clear");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs one task at a time until the box is empty, so the check below sees the ad already
        // shown but not yet reloaded; idle() then runs the reload.
        while (home.messageText.length() > 0) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse(ad.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isLoaded());

        click(home, "Send");
        // Send shows the ad too, so it is no longer loaded.
        assertFalse(ad.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();

        home.onBackPressed();
        // Back shows it as well, and no idle follows, so it stays unloaded.
        assertFalse(ad.isLoaded());
    }

    @Test
    public void backLeavesTheMainScreenForTheExitScreen() {
        HomeActivity home = start();
        // The screen's own back button finishes it and starts Back_Activity.
        home.backButton.performClick();
        assertTrue(home.isFinishing());
        assertEquals(Back_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
