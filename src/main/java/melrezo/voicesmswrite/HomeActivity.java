/*
 * Lets the user dictate an SMS with the system speech recognizer, choose recipients by typing or
 * speaking a contact name or a number, and send the text to every chosen recipient. Two recognizer
 * requests return through onActivityResult. Code 1 fills the message box, optionally swapping
 * spoken punctuation words for symbols and capitalizing sentences. Code 2 turns speech into a
 * recipient. Recipients live both in the recipients vector and as removable chips in
 * recipientsLayout, and addRecipient and removeRecipient keep the two in step by id. Sending runs
 * on a worker thread and reports back through numbered dialogs built in onCreateDialog, while a
 * counter in VoicePreferences decides when the rate or more-apps prompt appears.
 */
package melrezo.voicesmswrite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.speech.RecognizerIntent;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

import unnamed.DensityUtils;
import unnamed.AppLinks;
import unnamed.VoiceLogger;
import unnamed.VoicePreferences;

public class HomeActivity extends Activity {

    /**
     * True only between onResume and onPause.
     */
    boolean resumed = false;
    Context context;
    Resources resources;
    ContentResolver resolver;
    /**
     * Contacts cursor; onCreate gives it to the autocomplete adapter, and the spoken-name search
     * later reassigns the field to its own query.
     */
    Cursor cursor;
    AutoCompleteTextView nameInput;
    EditText messageBox;
    LinearLayout recipientsLayout;
    ImageView backButton;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        // The ad must exist before loadAd runs, because loadAd calls through the interstitialAd
        // field.
        interstitialAd = createAd();
        loadAd();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        backButton = findViewById(R.id.back1);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        context = this;
        resources = this.getResources();
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // The rest of the screen is set up only on GSM phones; any other phone type gets a toast
        // and the activity closes, leaving nameInput null, which onDestroy checks.
        if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {

            resolver = getContentResolver();
            cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, PROJECTION, null, null, sortOrder);
            ContactsAdapter adapter = new ContactsAdapter(this, cursor);
            nameInput = findViewById(R.id.autoCompleteTextView);
            nameInput.setAdapter(adapter);
            nameInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Columns come from PROJECTION: index 0 is the contact _ID, used to look up
                    // the phone number, and index 2 is DISPLAY_NAME, used as the chip text.
                    Cursor cursor = ((ContactsAdapter) parent.getAdapter()).getCursor();
                    cursor.moveToPosition(position);
                    addRecipient(cursor.getInt(0), cursor.getString(2), false);
                    // Clearing the field lets the next name be typed straight away.
                    nameInput.setText("");
                }
            });
            messageBox = findViewById(R.id.editText1);
            recipientsLayout = findViewById(R.id.recipients);
            // The first launch shows only the welcome dialog (id 4) and records that it was seen;
            // every later launch goes through the rate/more-apps counter instead.
            if (VoicePreferences.isFirstTime(context)) {
                showDialog(4);
                VoicePreferences.setFirstTimeDone(context);
            } else {
                showPromptDialog(true);
            }
        } else {
            showToast(R.string.nogsm);
            finish();
        }
    }

    @Override
    public void onResume() {
        resumed = true;
        // clickedSettings raises this shared static flag, so coming back from settings runs the
        // prompt counter once and then resets it.
        if (VoicePreferences.settingsOpened) {
            VoicePreferences.settingsOpened = false;
            showPromptDialog(false);
        }

        super.onResume();

    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Closes the contacts cursor that the autocomplete adapter holds.
        if (nameInput != null)
            ((ContactsAdapter) nameInput.getAdapter()).changeCursor(null);
        super.onDestroy();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Ids: 0 spoken contact not found, 1 no recipients, 2 sent, 3 send failed, 4 first launch,
        // 5 rate the app, 6 more apps, 7 no speech recognizer. An unknown id leaves the dialog
        // null.
        Dialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        switch (id) {
            case 0:
                builder.setTitle(null);
                builder.setCancelable(false);
                // This message is set again in onPrepareDialog, because showDialog reuses the
                // built dialog and spokenName changes between searches.
                builder.setMessage(resources.getString(R.string.contactnotfound_1OF2) +
                        " " + spokenName + " " +
                        resources.getString(R.string.contactnotfound_2OF2));
                builder.setNegativeButton(getResources().getString(R.string.tryagain), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dlg, int which) {
                        dlg.dismiss();
                        // Try again starts a new spoken-name search with request code 2.
                        clickedSpeakAddress(null);
                    }
                });
                builder.setPositiveButton(getResources().getString(R.string.cancel), null);
                dialog = builder.create();
                break;
            case 1:
                builder.setTitle(null);
                builder.setCancelable(false);
                builder.setMessage(resources.getString(R.string.wrongsendto));
                builder.setPositiveButton(getResources().getString(R.string.ok), null);
                dialog = builder.create();
                break;
            case 2:
                builder.setTitle(null);
                builder.setCancelable(true);
                // recipients.size() picks the singular or plural text when the dialog is built;
                // sendMessage removes it first so that the count is current.
                builder.setMessage(resources.getString(recipients.size() > 1 ? R.string.sendokmultiply : R.string.sendok));
                builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dlg, int which) {
                        dlg.dismiss();
                        // After a result the rate/more-apps counter advances, just as it does on
                        // launch.
                        showPromptDialog(false);
                    }
                });
                dialog = builder.create();
                break;
            case 3:
                builder.setTitle(null);
                builder.setCancelable(true);
                builder.setMessage(resources.getString(recipients.size() > 1 ? R.string.sendfailedmultiply : R.string.sendfailed));
                builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dlg, int which) {
                        dlg.dismiss();
                        showPromptDialog(false);
                    }
                });
                dialog = builder.create();
                break;
            case 4:
                builder.setTitle(null);
                builder.setCancelable(true);
                builder.setMessage(resources.getString(R.string.firsttime));
                builder.setPositiveButton(getResources().getString(R.string.ok), null);
                dialog = builder.create();
                break;
            case 5:
                builder.setTitle(null);
                builder.setCancelable(true);
                builder.setMessage(resources.getString(R.string.rateapp));
                builder.setPositiveButton(getResources().getString(R.string.rate), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dlg, int which) {
                        // Rating ends the rate prompts.
                        VoicePreferences.setAppRated(context);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.writeSmsUrl)));
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.later), null);
                dialog = builder.create();
                break;
            case 6:
                builder.setTitle(null);
                builder.setCancelable(true);
                builder.setMessage(resources.getString(R.string.suggest));
                builder.setPositiveButton(getResources().getString(R.string.moreapps), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dlg, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.developerPageUrl)));
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dlg, int which) {
                        // The No button reuses the public handler, so both paths close dialog 6
                        // the same way.
                        onClickedOTherNo(null);
                    }
                });
                dialog = builder.create();
                break;
            case 7:
                builder.setTitle(null);
                builder.setCancelable(true);
                builder.setMessage(resources.getString(R.string.nospeechapp));
                builder.setPositiveButton(getResources().getString(R.string.ok), null);
                dialog = builder.create();
                break;

        }

        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        switch (id) {
            case 0:
                // Only dialog 0 shows changing data, so only it is updated before each showing.
                AlertDialog adlg = (AlertDialog) dialog;
                adlg.setMessage(resources.getString(R.string.contactnotfound_1OF2) +
                        " " + spokenName + " " +
                        resources.getString(R.string.contactnotfound_2OF2));
                break;
        }
    }

    public void clickedClear(View view) {

        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setMessage("Do you Clear Content ?");
        build.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The interstitial is offered only after the user confirms clearing.
                messageBox.setText("");
                showInterstitialAd();
            }
        });
        build.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = build.create();
        alert.show();
    }

    public void clickedBack(View view) {

        // Works like a backspace: it deletes the last character of the message, and does nothing
        // when the box is empty.
        int len = messageBox.getText().toString().length();
        if (len > 0) {
            messageBox.getText().delete(len - 1, len);

        }
    }


    public void clickedshare(View view) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, messageBox.getText().toString());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share Text using"));

    }

    public void clickedSpeak(View v) {

        // Results come back to onActivityResult under request code 1, which writes the recognized
        // text into the message box.
        Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        i.putExtra(RecognizerIntent.EXTRA_PROMPT,
                resources.getString(R.string.promptmsg));
        try {
            startActivityForResult(i, 1);
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException means no app on the device handles speech recognition, so
            // dialog 7 says so.
            showDialog(7);
        }
    }

    public void clickedSend(View v) {
        // The ad is offered before the recipient check, so it can show even when there is no one
        // to send to.
        showInterstitialAd();
        if (recipients.size() == 0)
            showDialog(1);
        else sendMessage(messageBox.getText().toString());
    }

    public void clickedSettings(View v) {
        // Only sets the flag; onResume acts on it when the activity comes back to the front.
        VoicePreferences.settingsOpened = true;
    }

    private void sendMessage(String txt) {
        VoiceLogger.log("Wysylam wiadomosc: txt=" + txt);
        for (int i = 0; i < recipients.size(); i++)
            VoiceLogger.log("Numer=" + recipients.elementAt(i).phone);
        final SmsManager smsManager = SmsManager.getDefault();
        // divideMessage splits long text into SMS-sized parts, and the same list of parts goes to
        // each recipient as one multipart message.
        final ArrayList<String> parts = smsManager.divideMessage(txt);
        final ProgressDialog progressHandler = new ProgressDialog(context);
        // The dialog cannot be cancelled, so the screen stays blocked until the worker thread
        // dismisses it on the UI thread.
        progressHandler.setCancelable(false);
        progressHandler.setMessage(resources.getString(recipients.size() > 1 ? R.string.sendingMsgs : R.string.sendingMsg));
        progressHandler.setProgress(0);
        progressHandler.setMax(100);
        progressHandler.show();
        new Thread(new Runnable() {
            // Any single failure clears it, and the whole batch is then reported as failed.
            boolean sendOK = true;

            @Override
            public void run() {
                // Each recipient is tried even after a failure, so one bad number does not stop
                // the others from being sent.
                for (int i = 0; i < recipients.size(); i++) {
                    try {
                        smsManager.sendMultipartTextMessage(recipients.elementAt(i).phone, null, parts, null, null);
                    } catch (Exception e) {
                        sendOK = false;
                        VoiceLogger.log("Sending failed");
                    }
                }

                // Dialogs may only be touched on the UI thread, so the result is handed back
                // through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressHandler.dismiss();
                        // The report is built anew, so it names the current number of recipients.
                        removeDialog(sendOK ? 2 : 3);
                        if (sendOK) {
                            showDialog(2);
                        } else
                            showDialog(3);

                    }
                });
            }
        }).start();
    }

    public void clickedSpeakAddress(View v) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                resources.getString(R.string.promptmsgcontact));
        try {
            // Results come back under request code 2, where the speech is matched to a raw number
            // or a contact name.
            startActivityForResult(intent, 2);

        } catch (ActivityNotFoundException e) {
            showDialog(7);
        }
    }

    /**
     * Column order matters: cursors read index 0 as _ID and index 2 as DISPLAY_NAME in this class
     * and in ContactsAdapter.
     */
    private static final String[] PROJECTION = new String[]{
            ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY,
            ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER,};
    /**
     * Used both as the sort order and as the column name inside the GLOB filter in
     * runQueryOnBackgroundThread.
     */
    static String sortOrder = ContactsContract.Contacts.DISPLAY_NAME;
    /**
     * Read by the sending worker thread as well as the UI thread.
     */
    private Vector<Recipient> recipients = new Vector<>();
    /**
     * Last spoken recipient text; dialog 0 quotes it when no contact matches.
     */
    private String spokenName = "";

    /**
     * Returns the first phone number stored for the contact id, or null when the contact has none,
     * so addRecipient can skip that contact.
     */
    private String getPhoneNumber(int id) {
        String number = null;
        ContentResolver cr = getContentResolver();
        Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
        int count = phones.getCount();
        if (count != 0) {
            phones.moveToNext();
            number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        }
        phones.close();
        return number;
    }

    private void addRecipient(int id, String txt, boolean isPhone) {

        Recipient recipient = new Recipient();
        String phone = isPhone ? txt : getPhoneNumber(id);
        // A contact without a number is dropped quietly, with no chip and no entry.
        if (phone == null)
            return;
        recipient.id = id;
        recipient.phone = phone;
        recipient.name = txt;
        TextView TV = new TextView(context);
        // Chips are a fixed 50 px tall with a 2 dp left and bottom margin; for example at density
        // 2.0, dpToPx(2) gives 4 px.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, 50);
        llp.setMargins((int) DensityUtils.dpToPx(2, context), 0, 0, (int) DensityUtils.dpToPx(2, context));
        TV.setLayoutParams(llp);
        TV.setBackgroundResource(R.drawable.recipient_bck);
        TV.setText(txt);
        TV.setTextColor(getResources().getColor(R.color.text_color));
        TV.setTextSize(20f);
        TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a chip removes both its view and its list entry, keeping the layout and
                // the vector in step.
                recipientsLayout.removeView(TV);
                removeRecipient(id);
            }
        });
        recipientsLayout.addView(TV);
        recipients.add(recipient);
    }

    /**
     * Removes only the first recipient with the id, so a contact added twice takes two chip taps
     * to remove completely.
     */
    private void removeRecipient(int id) {
        for (Recipient r : recipients) {
            if (r.id == id) {
                recipients.remove(r);
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String sub, name;
        switch (requestCode) {
            case 1: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> text = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    String txt = text.get(0);
                    SharedPreferences sharedPrefs = PreferenceManager
                            .getDefaultSharedPreferences(HomeActivity.this);
                    // Punctuation replacement and capitalization run only when the setting is on;
                    // otherwise the recognized text goes into the box unchanged.
                    if (sharedPrefs.getBoolean("settings_punctuaction_on", false)) {
                        VoiceLogger.log("Tekst=" + txt);
                        String dot = sharedPrefs.getString("settings_dot", "")
                                .trim();
                        String comma = sharedPrefs.getString("settings_comma", "")
                                .trim();
                        String question = sharedPrefs
                                .getString("settings_question", "").trim();
                        String colon = sharedPrefs.getString("settings_colon", "")
                                .trim();
                        String exclamation = sharedPrefs.getString(
                                "settings_exclamation", "").trim();
                        String dash = sharedPrefs.getString("settings_dash", "")
                                .trim();
                        VoiceLogger.log("Znaki=\n" + "." + dot + "\n" + ", " + comma
                                + "\n" + "? " + question + "\n" + ": " + colon + "\n"
                                + "! " + exclamation + "\n" + "- " + dash);
                        // Each user-set spoken word is replaced by its symbol, and an empty
                        // setting is skipped. For example, with settings_comma set to "comma", "hi
                        // comma you" becomes "hi , you".
                        if (dot.length() > 0)
                            txt = txt.replace(dot, ".");
                        if (comma.length() > 0)
                            txt = txt.replace(comma, ",");
                        if (question.length() > 0)
                            txt = txt.replace(question, "?");
                        if (colon.length() > 0)
                            txt = txt.replace(colon, ":");
                        if (exclamation.length() > 0)
                            txt = txt.replace(exclamation, "!");
                        if (dash.length() > 0)
                            txt = txt.replace(dash, "-");
                        VoiceLogger.log("Po zamianie=" + txt);
                        {
                            StringBuilder sb = new StringBuilder(txt);
                            sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
                            // The bound is re-read on each pass because inserts make the text
                            // longer, and the minus 2 keeps i + 2 in range. For example, "ok.see
                            // you" has '.' at 2 followed by 's', so it becomes "ok. See you"; in
                            // "go. now" the 'n' after the space becomes 'N'; "a,b" becomes "a, b".
                            for (int i = 0; i < sb.length() - 2; i++) {
                                if (sb.charAt(i) == '.' || sb.charAt(i) == '?') {
                                    if (sb.charAt(i + 1) == ' ')
                                        sb.setCharAt(
                                                i + 2,
                                                Character.toUpperCase(sb
                                                        .charAt(i + 2)));
                                    else {
                                        sb.setCharAt(
                                                i + 1,
                                                Character.toUpperCase(sb
                                                        .charAt(i + 1)));
                                        sb.insert(i + 1, ' ');
                                    }
                                } else if (sb.charAt(i) == ',') {
                                    if (sb.charAt(i + 1) != ' ')
                                        sb.insert(i + 1, ' ');
                                }
                            }

                            txt = sb.toString();
                        }
                        VoiceLogger.log("Po sprzataniu=" + txt);
                    }
                    // Whether or not it was processed, the result replaces the whole message box
                    // instead of being appended.
                    messageBox.setText(txt);
                } else {
                    showToast(R.string.error);
                }
            }
            break;
            case 2: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Kept in a field so dialog 0 can quote it when no contact matches.
                    spokenName = text.get(0);
                    String toFind = spokenName.toLowerCase();
                    try {
                        // Spoken text that parses as a long, such as a 10-digit phone number, is
                        // taken as a raw phone number. It gets a random id because it has no
                        // contact id.
                        Long.parseLong(toFind);
                        addRecipient(new Random().nextInt(), spokenName, true);
                    } catch (NumberFormatException e) {
                        // Only contacts with a phone number are searched, in display-name order.
                        cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, PROJECTION,
                                ContactsContract.Contacts.HAS_PHONE_NUMBER + " LIKE \"1\"", null, sortOrder);
                        while (cursor.moveToNext()) {
                            sub = cursor.getString(2);
                            name = sub.toLowerCase();
                            VoiceLogger.log(name + " = " + toFind + " id=" + cursor.getInt(0));
                            // A substring match ignoring case, and the first match in name order
                            // wins: "ann" picks "Anna" before "Joanne".
                            if (name.contains(toFind)) {
                                addRecipient(cursor.getInt(0), cursor.getString(2), false);
                                cursor.close();
                                return;
                            }
                        }
                        cursor.close();
                        // Reached only when no name contains the spoken text.
                        showDialog(0);
                    }
                } else showToast(R.string.error);
            }
            break;


        }
    }

    public void onClickedOTherNo(View view) {
        try {
            // dismissDialog throws when dialog 6 was never shown with showDialog; the empty catch
            // turns that case into a no-op.
            dismissDialog(6);
        } catch (Exception e) {

        }
    }

    private void showPromptDialog(boolean afterAppOpen) {
        // The counter is read before it is incremented. Unless the app is rated, a value of 0 or
        // any multiple of 5 shows the rate dialog, and a remainder of 3 shows the more-apps
        // dialog, so the values 0, 3, 5 and 8 give 5, 6, 5 and 6. Once rated, the values 0 and 5
        // show nothing.
        int bp = VoicePreferences.getBreakpoint(context);
        VoicePreferences.incrementBreakpoint(context);
        if (!VoicePreferences.isAppRated(context) &&
                (bp == 0 || bp % 5 == 0))
            showDialog(5);
        else if (bp % 5 == 3)
            showDialog(6);
    }

    @SuppressLint("WrongConstant")
    private void showToast(int resId) {
        Toast.makeText(getApplicationContext(), resId, Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Dropdown adapter for the name field. Each row shows the DISPLAY_NAME column, and choosing a
     * row puts that name into the field through convertToString.
     */
    public static class ContactsAdapter extends CursorAdapter implements Filterable {

        private ContentResolver resolver;

        public ContactsAdapter(Context context, Cursor cursor) {
            super(context, cursor);
            resolver = context.getContentResolver();
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            final TextView view = (TextView) inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);

            view.setText(cursor.getString(2));
            return view;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            ((TextView) view).setText(cursor.getString(2));
        }

        public String getNameFromCursor(Cursor cursor) {
            return cursor.getString(2);
        }

        @Override
        public CharSequence convertToString(Cursor cursor) {
            return getNameFromCursor(cursor);

        }

        @Override
        public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
            // A filter query provider, when one is set, takes precedence over the query built
            // below.
            if (getFilterQueryProvider() != null) {
                return getFilterQueryProvider().runQuery(constraint);
            }

            StringBuilder buffer = null;
            String[] args = null;
            // Typing "an" asks for contacts with a phone number whose uppercased name matches
            // "AN*", so "Anna" and "Andy" match but "Joanne" does not. A null constraint returns
            // every contact, unfiltered.
            if (constraint != null) {
                buffer = new StringBuilder();
                buffer.append(ContactsContract.Contacts.HAS_PHONE_NUMBER + " LIKE \"1\" and ");
                buffer.append("UPPER(");
                buffer.append(sortOrder);
                buffer.append(") GLOB ?");
                args = new String[]{constraint.toString().toUpperCase() + "*"};
            }
            return resolver.query(ContactsContract.Contacts.CONTENT_URI, PROJECTION,
                    buffer == null ? null : buffer.toString(), args, sortOrder);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showInterstitialAd();
        finish();
    }


    private InterstitialAd interstitialAd;

    /**
     * Listens for the ad's lifecycle callbacks; only onAdClosed does any work.
     */
    private InterstitialAd createAd() {
        InterstitialAd interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        // Load the next ad once the current one is closed.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadAd();
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }
        });
        return interstitial;
    }

    /**
     * Loads a new interstitial ad.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Shows the interstitial ad if it is loaded.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * phone is the number texted, id identifies the entry when its chip is tapped, and name is the
     * chip text.
     */
    class Recipient {
        public String phone;
        public int id;
        public String name;
    }


}
