/*
 * Lets the user compose an SMS by voice and send it to one or more recipients. Recipients come
 * from a contacts autocomplete, from a spoken name matched against contacts, or from spoken digits
 * used as the number; each is kept in the recipients vector and shown as a removable badge. Speech
 * results return through onActivityResult, keyed by request code, where dictated text can get
 * spoken punctuation words replaced and sentence starts capitalized. Sending runs on a worker
 * thread and reports through managed dialogs, and closing those reports advances a prompt counter
 * kept in VoicePrefs that shows rate and suggestion dialogs. Interstitial ads load at start,
 * reload after each close, and are shown on clear, send and back.
 */
package evvetix.writesmsbyvoice;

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

import melrezo.voicesmswrite.R;

import unnamed.AppLinks;
import unnamed.DimensionUtils;
import unnamed.VoiceLog;
import unnamed.VoicePrefs;

public class HomeActivity extends Activity {
    /**
     * Column order fixes the indexes used throughout this class: 0 is the contact id and 2 the
     * display name.
     */
    private static final String[] PROJECTION = new String[]{
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.LOOKUP_KEY,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER,
    };

    /**
     * One chosen recipient; contactId is the contact's row id, or a random int for a spoken
     * number, and is the key that badge removal matches on.
     */
    class Recipient {
        public int contactId;
        public String phoneNumber;
        public String displayName;
    }

    /**
     * Tracks whether the activity is in the foreground: set in onResume, cleared in onPause.
     */
    boolean resumed = false;
    /**
     * Read by the send loop on its worker thread as well as by the UI; its size also picks the
     * single or plural wording in the progress and report dialogs.
     */
    private Vector<Recipient> recipients = new Vector<>();
    EditText messageText;
    Context context;

    /**
     * Autocomplete adapter over a contacts cursor; each row shows the display name, column 2 of
     * PROJECTION.
     */
    public static class ContactAdapter extends CursorAdapter implements Filterable {
        private ContentResolver resolver;

        @Override
        public CharSequence convertToString(Cursor cr) {
            return getDisplayName(cr);
        }

        public ContactAdapter(Context c, Cursor cur) {
            super(c, cur);
            resolver = c.getContentResolver();
        }

        @Override
        public View newView(Context c, Cursor cur, ViewGroup root) {
            LayoutInflater infalInflater = LayoutInflater.from(c);
            // Inflates the platform one-line dropdown item and sets the name at once; bindView
            // sets it again when a view is reused.
            TextView v = (TextView) infalInflater.inflate(android.R.layout.simple_dropdown_item_1line, root, false);
            v.setText(cur.getString(2));
            return v;
        }

        @Override
        public void bindView(View v, Context c, Cursor cur) {
            TextView tv = (TextView) v;
            tv.setText(cur.getString(2));
        }

        public String getDisplayName(Cursor cr) {
            return cr.getString(2);
        }

        @Override
        public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
            if (getFilterQueryProvider() != null) {
                return getFilterQueryProvider().runQuery(constraint);
            }
            StringBuilder buffer = null;
            String[] args = null;
            if (constraint != null) {
                buffer = new StringBuilder();
                buffer.append("has_phone_number LIKE \"1\" and ");
                buffer.append("UPPER(");
                // sortOrder serves as the column name here as well as the sort key.
                buffer.append(sortOrder);
                buffer.append(") GLOB ?");
                args = new String[]{constraint.toString().toUpperCase() + "*"};
            }
            return resolver.query(ContactsContract.Contacts.CONTENT_URI,
                    PROJECTION, buffer == null ? null : buffer.toString(), args, sortOrder);
        }
    }

    ImageView backButton;
    LinearLayout badgeContainer;
    Resources resources;
    /**
     * Holds the first full contacts query, then is replaced by each spoken-name query, which is
     * closed after its scan.
     */
    Cursor cursor;
    ContentResolver contentResolver;
    static String sortOrder;
    AutoCompleteTextView contactInput;
    private InterstitialAd interstitialAd;
    static {
        // Both queries and the filter depend on it naming the display_name column.
        sortOrder = "display_name";
    }

    /**
     * Request codes for the two speech intents, told apart in onActivityResult.
     */
    private static final int SPEECH_RECOGNITION_TXTMSG = 1;
    private static final int SPEECH_RECOGNITION_NUMBER = 2;
    /**
     * Ids for showDialog, a separate namespace from the request codes, so a shared value such as 1
     * does not clash. onCreateDialog builds 0 to 7.
     */
    private static final int CONTACT_NOT_FOUND = 0;
    private static final int WRONG_SEND_TO = 1;
    private static final int DLG_SENDOK = 2;
    private static final int DLG_SENDFAILED = 3;
    private static final int DLG_FIRST_TIME = 4;
    private static final int DLG_RATE = 5;
    private static final int DLG_SUGGEST = 6;
    private static final int DLG_NO_SPEECH_APP = 7;

    /**
     * Last recognized recipient phrase, shown inside the contact-not-found message.
     */
    private String lastSpokenName = "";

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Created and a first load requested at once, so an ad may be ready by the first clear,
        // send or back.
        interstitialAd = createInterstitial();
        loadAd();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        backButton = findViewById(R.id.back1);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        context = this;
        resources = getResources();
        TelephonyManager telMgr = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Only GSM phones get the screen; any other phone type shows a toast and finishes without
        // building the views.
        if (telMgr.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
            contentResolver = getContentResolver();
            // Unfiltered query of all contacts sorted by name, used as the adapter's starting
            // cursor; onDestroy closes it through changeCursor.
            cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI,
                    PROJECTION, null, null, sortOrder);
            ContactAdapter adapter = new ContactAdapter(this, cursor);
            contactInput = findViewById(R.id.autoCompleteTextView);
            contactInput.setAdapter(adapter);
            contactInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ContactAdapter adapter = (ContactAdapter) parent.getAdapter();
                    Cursor cursor = adapter.getCursor();
                    // The adapter cursor is moved to the tapped row so columns 0 and 2 belong to
                    // the chosen contact.
                    cursor.moveToPosition(position);
                    // false means the number is looked up from the contact instead of taken from
                    // the text.
                    addRecipient(cursor.getInt(0), cursor.getString(2), false);
                    // Clears the field for the next name; the pick now shows as a badge.
                    contactInput.setText("");
                }

            });
            messageText = findViewById(R.id.end_padder);
            badgeContainer = findViewById(R.id.search_badge);
            // The first launch shows the intro dialog and marks it done, skipping the prompt
            // counter for that launch; later launches run the counter.
            if (VoicePrefs.isFirstTime(context)) {
                showDialog(DLG_FIRST_TIME);
                VoicePrefs.setFirstTimeDone(context);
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
        // clickedSettings raises this flag as it opens the settings. The resume on return consumes
        // it once and runs the prompt counter.
        if (VoicePrefs.settingsOpened) {
            VoicePrefs.settingsOpened = false;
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
        if (contactInput != null)
            ((ContactAdapter) contactInput.getAdapter()).changeCursor(null);
        super.onDestroy();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        Dialog dialog = null;

        switch (id) {
            case CONTACT_NOT_FOUND:
                builder.setTitle(null);
                builder.setCancelable(false);
                builder.setMessage(resources.getString(R.string.contactnotfound_1OF2) + ' ' + lastSpokenName + ' ' + resources.getString(R.string.contactnotfound_2OF2));
                builder.setNegativeButton(getResources().getString(R.string.tryagain), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Starts the recipient name recognition again.
                        clickedSpeakAddress(null);
                    }
                });
                builder.setPositiveButton(getResources().getString(R.string.cancel), null);
                dialog = builder.create();
                break;
            case WRONG_SEND_TO:
                builder.setTitle(null);
                builder.setCancelable(false);
                builder.setMessage(resources.getString(R.string.wrongsendto));
                builder.setPositiveButton(getResources().getString(R.string.ok), null);
                dialog = builder.create();
                break;
            case DLG_SENDOK:
                builder.setTitle(null);
                builder.setCancelable(true);
                // The plural text is picked when there is more than one recipient.
                builder.setMessage(resources.getString(recipients.size() > 1 ? R.string.sendokmultiply : R.string.sendok));
                builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Closing the send report counts as one more step of the prompt counter.
                        showPromptDialog(false);
                    }
                });
                dialog = builder.create();
                break;
            case DLG_SENDFAILED:
                builder.setTitle(null);
                builder.setCancelable(true);
                builder.setMessage(resources.getString(recipients.size() > 1 ? R.string.sendfailedmultiply : R.string.sendfailed));
                builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showPromptDialog(false);
                    }
                });
                dialog = builder.create();
                break;
            case DLG_FIRST_TIME:
                builder.setTitle(null);
                builder.setCancelable(true);
                builder.setMessage(resources.getString(R.string.firsttime));
                builder.setPositiveButton(getResources().getString(R.string.ok), null);
                dialog = builder.create();
                break;
            case DLG_RATE:
                builder.setTitle(null);
                builder.setCancelable(true);
                builder.setMessage(resources.getString(R.string.rateapp));
                builder.setPositiveButton(getResources().getString(R.string.rate), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Rating ends the rate prompts.
                        VoicePrefs.setAppRated(context);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.writeSmsUrl)));
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.later), null);
                dialog = builder.create();
                break;
            case DLG_SUGGEST:
                builder.setTitle(null);
                builder.setCancelable(true);
                builder.setMessage(resources.getString(R.string.suggest));
                builder.setPositiveButton(getResources().getString(R.string.moreapps), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.developerPageUrl)));
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onClickedOTherNo(null);
                    }
                });
                dialog = builder.create();
                break;
            case DLG_NO_SPEECH_APP:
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
            case CONTACT_NOT_FOUND:
                ((AlertDialog) dialog).setMessage(resources.getString(R.string.contactnotfound_1OF2) + ' ' + lastSpokenName + ' ' + resources.getString(R.string.contactnotfound_2OF2));
                break;
        }
    }

    /**
     * Asks before wiping the message; only Ok clears it and shows an interstitial if one is
     * loaded.
     */
    public void clickedClear(View v) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("Do you Clear Content ?");
        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                messageText.setText("");
                showInterstitial();
            }
        });
        dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    public void clickedBack(View v) {
        // Removes the last character of the message; an empty message is left as is.
        int len = messageText.getText().toString().length();
        if (len > 0)
            messageText.getText().delete(len - 1, len);
    }

    /**
     * Hands the message text to any app that accepts plain text, through the system chooser.
     */
    public void clickedshare(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, messageText.getText().toString());
        startActivity(Intent.createChooser(share, "Share Text using"));
    }


    /**
     * Starts speech recognition for the message body; the result arrives under
     * SPEECH_RECOGNITION_TXTMSG. With no recognizer installed the start throws and a dialog
     * explains.
     */
    public void clickedSpeak(View v) {
        Intent recogTextMsg = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recogTextMsg.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recogTextMsg.putExtra(RecognizerIntent.EXTRA_PROMPT, resources.getString(R.string.promptmsg));
        try {
            startActivityForResult(recogTextMsg, SPEECH_RECOGNITION_TXTMSG);
        } catch (ActivityNotFoundException e) {
            showDialog(DLG_NO_SPEECH_APP);
        }

    }

    public void clickedSend(View v) {
        // The interstitial is shown before recipients are checked, so it can appear even when
        // sending is refused.
        showInterstitial();
        // With no recipients only the warning dialog is shown and nothing is sent.
        if (recipients.size() == 0) {
            showDialog(WRONG_SEND_TO);
        } else {
            sendSms(messageText.getText().toString());
        }
    }

    /**
     * Raises the flag that onResume consumes on return from settings.
     */
    public void clickedSettings(View v) {
        VoicePrefs.settingsOpened = true;
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * Sends txt to every recipient on a worker thread while a non-cancelable progress dialog
     * blocks the screen.
     */
    private void sendSms(final String txt) {
        VoiceLog.log("Wysylam wiadomosc: txt=" + txt);
        for (int x = 0; x < recipients.size(); x++) {
            VoiceLog.log("Numer=" + recipients.elementAt(x).phoneNumber);
        }
        final SmsManager mgr = SmsManager.getDefault();
        // Splits the text into SMS-sized parts once; the same parts go to each recipient as one
        // multipart message.
        final ArrayList<String> parts = mgr.divideMessage(txt);

        final ProgressDialog progress = new ProgressDialog(context);
        progress.setCancelable(false);
        progress.setMessage(resources.getString(recipients.size() > 1 ? R.string.sendingMsgs : R.string.sendingMsg));
        progress.setProgress(0);
        progress.setMax(100);
        progress.show();

        Thread send = new Thread(new Runnable() {
            // Starts true and drops to false if any single send throws, so one failure among
            // several recipients reports the whole send as failed.
            boolean sendOK = true;

            @Override
            public void run() {
                for (int x = 0; x < recipients.size(); x++) {
                    try {
                        // Sent with no sent or delivery intents, so success here means only that
                        // the call did not throw.
                        mgr.sendMultipartTextMessage(recipients.elementAt(x).phoneNumber, null, parts, null, null);
                    } catch (Exception e) {
                        sendOK = false;
                        VoiceLog.log("Sending failed");
                    }
                }
                // Dialogs must be touched on the UI thread, so the outcome is posted back there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progress.dismiss();
                        // A managed dialog keeps the text it was built with, so the report is
                        // built anew for the current number of recipients.
                        removeDialog(sendOK ? DLG_SENDOK : DLG_SENDFAILED);
                        if (sendOK)
                            showDialog(DLG_SENDOK);
                        else
                            showDialog(DLG_SENDFAILED);
                    }
                });
            }
        });
        send.start();
    }

    /**
     * Like clickedSpeak but for a recipient; the result arrives under SPEECH_RECOGNITION_NUMBER.
     */
    public void clickedSpeakAddress(View v) {
        Intent recogNum = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recogNum.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recogNum.putExtra(RecognizerIntent.EXTRA_PROMPT, resources.getString(R.string.promptmsgcontact));
        try {
            startActivityForResult(recogNum, SPEECH_RECOGNITION_NUMBER);
        } catch (ActivityNotFoundException e) {
            showDialog(DLG_NO_SPEECH_APP);
        }
    }

    /**
     * Returns the first phone number stored for the contact, or null when it has none.
     */
    private String getPhoneNumber(int contactId) {
        String number = null;

        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                null,
                null);
        if (phones.getCount() != 0) {
            while (phones.moveToNext()) {
                int phoneIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                number = phones.getString(phoneIndex);
                // Only the first row is used; any other numbers of the same contact are ignored.
                break;
            }
        }
        phones.close();
        return number;
    }

    /**
     * Adds a recipient and its badge. When getNumberFromInput is true the name text itself is the
     * number; otherwise the number comes from the contact. A null number adds nothing, so a
     * contact without phones is passed over without a message.
     */
    private void addRecipient(final int contactId, String name, boolean getNumberFromInput) {
        Recipient r = new Recipient();
        String number = null;
        if (getNumberFromInput)
            number = name;
        else
            number = getPhoneNumber(contactId);
        if (number != null) {
            r.contactId = contactId;
            r.phoneNumber = number;
            r.displayName = name;
            final TextView badge = new TextView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, 50);
            // 2 dp left and bottom margins, converted to pixels for this screen.
            layoutParams.setMargins((int) DimensionUtils.dpToPx(2, context), 0, 0, (int) DimensionUtils.dpToPx(2, context));
            badge.setLayoutParams(layoutParams);
            badge.setBackgroundResource(R.drawable.roundbg);
            badge.setText(name);
            badge.setTextColor(getResources().getColor(R.color.text_color));
            badge.setTextSize(20f);
            // Tapping a badge removes both the view and the matching recipient.
            badge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    badgeContainer.removeView(badge);
                    removeRecipient(contactId);
                }
            });
            badgeContainer.addView(badge);
            recipients.add(r);
        }
    }

    /**
     * Removes the first recipient with this id. Stopping right after the removal matters, since
     * going on with the for-each over a changed Vector would throw
     * ConcurrentModificationException.
     */
    private void removeRecipient(int contactId) {
        for (Recipient r : recipients) {
            if (r.contactId == contactId) {
                recipients.remove(r);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SPEECH_RECOGNITION_TXTMSG: {
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> texts = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the top recognition candidate is used.
                    String txt = texts.get(0);
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                    // Punctuation rewriting runs only when the settings switch is on; each trigger
                    // word is trimmed and skipped when empty.
                    if (prefs.getBoolean("settings_punctuaction_on", false)) {
                        VoiceLog.log("Tekst=" + txt);
                        String applyDot = prefs.getString("settings_dot", "").trim();
                        String applyComma = prefs.getString("settings_comma", "").trim();
                        String applyQuestion = prefs.getString("settings_question", "").trim();
                        String applyColon = prefs.getString("settings_colon", "").trim();
                        String applyExclamation = prefs.getString("settings_exclamation", "").trim();
                        String applyDash = prefs.getString("settings_dash", "").trim();
                        VoiceLog.log("Znaki=\n." + applyDot + "\n, " + applyComma +
                                "\n? " + applyQuestion + "\n: " + applyColon + "\n! " + applyExclamation +
                                "\n- " + applyDash);

                        String tmp = txt;
                        // The first replacement starts from txt and every later one chains on tmp.
                        // Example: with dot word "stop" and comma word "comma", "hi comma bob
                        // stop" becomes "hi , bob .".
                        if (applyDot.length() > 0)
                            tmp = txt.replace(applyDot, ".");
                        if (applyComma.length() > 0)
                            tmp = tmp.replace(applyComma, ",");
                        if (applyQuestion.length() > 0)
                            tmp = tmp.replace(applyQuestion, "?");
                        if (applyColon.length() > 0)
                            tmp = tmp.replace(applyColon, ":");
                        if (applyExclamation.length() > 0)
                            tmp = tmp.replace(applyExclamation, "!");
                        if (applyDash.length() > 0)
                            tmp = tmp.replace(applyDash, "-");

                        VoiceLog.log("Po zamianie=" + tmp);

                        // capitalize sentence starts and put a space after punctuation marks
                        StringBuilder stringBuilder = new StringBuilder(tmp);
                        // The first character is upper-cased.
                        stringBuilder.setCharAt(0, Character.toUpperCase(stringBuilder.charAt(0)));
                        // The bound keeps x + 2 inside the text, and the length is read on each
                        // pass, so inserted spaces extend the scan.
                        for (int x = 0; x < stringBuilder.length() - 2; x++) {
                            // Example: "hi.there" finds '.' with 't' next, so 't' becomes 'T' and
                            // a space is inserted, giving "hi. There"; with a space already there,
                            // "ok. bye" becomes "ok. Bye".
                            if (stringBuilder.charAt(x) == '.' || stringBuilder.charAt(x) == '?') {
                                if (stringBuilder.charAt(x + 1) == ' ') {
                                    stringBuilder.setCharAt(x + 2, Character.toUpperCase(stringBuilder.charAt(x + 2)));
                                } else {
                                    stringBuilder.setCharAt(x + 1, Character.toUpperCase(stringBuilder.charAt(x + 1)));
                                    stringBuilder.insert(x + 1, ' ');
                                }
                            } else if (stringBuilder.charAt(x) == ',') {
                                if (stringBuilder.charAt(x + 1) != ' ')
                                    stringBuilder.insert(x + 1, ' ');
                            }
                        }
                        txt = stringBuilder.toString();
                        VoiceLog.log("Po sprzataniu=" + txt);
                    }

                    messageText.setText(txt);

                } else {
                    showToast(R.string.error);
                }
                break;
            }
            case SPEECH_RECOGNITION_NUMBER: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> texts = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Kept for the not-found dialog message.
                    lastSpokenName = texts.get(0);

                    String lowerCaseTxt = lastSpokenName.toLowerCase();

                    try {
                        // Digit strings that fit a long parse, so a 10-digit phone number is added
                        // as is. A spoken "12345" becomes the number 12345 with a random id.
                        Long.parseLong(lowerCaseTxt);
                        addRecipient(new Random().nextInt(), lastSpokenName, true);
                    } catch (NumberFormatException e) {
                        // this is not number so try to find proper contact
                        cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI,
                                PROJECTION, "has_phone_number LIKE \"1\"", null, sortOrder);
                        // Scans contacts with a phone in name order and takes the first whose
                        // lower-cased name contains the phrase, so "ann" picks "Joanna" if that
                        // name sorts first.
                        boolean found = false;
                        while (cursor.moveToNext()) {
                            String contactName = cursor.getString(2);
                            contactName = contactName.toLowerCase();
                            VoiceLog.log(contactName + " = " + lowerCaseTxt + " id=" + cursor.getInt(0));
                            if (contactName.contains(lowerCaseTxt)) {
                                found = true;
                                addRecipient(cursor.getInt(0), cursor.getString(2), false);
                                break;
                            }
                        }
                        cursor.close();

                        if (!found) {
                            // Removed first so the dialog is rebuilt with the new phrase.
                            removeDialog(CONTACT_NOT_FOUND);
                            showDialog(CONTACT_NOT_FOUND);
                        }
                    }
                } else
                    showToast(R.string.error);
                break;
            }
        }

    }

    public void onClickedOTherNo(View v) {
        try {
            // dismissDialog throws when this id was never shown, so the exception is swallowed.
            dismissDialog(DLG_SUGGEST);
        } catch (Exception e) {
        }
    }

    /**
     * The count is read before the increment. Until the app is rated, counts 0, 5, 10 and so on
     * show the rate dialog; counts 3, 8, 13 and so on show the suggestion. Example: the first call
     * sees 0 and asks for a rating, the fourth sees 3 and suggests more apps.
     */
    private void showPromptDialog(boolean afterAppOpen) {
        int times = VoicePrefs.getBreakpoint(context);
        VoicePrefs.incrementBreakpoint(context);
        if (!VoicePrefs.isAppRated(context) && (times == 0 || (times % 5) == 0)) {
            showDialog(DLG_RATE);
        } else {
            if ((times % 5) == 3)
                showDialog(DLG_SUGGEST);
        }
    }

    @SuppressLint("WrongConstant")
    private void showToast(int res) {
        Toast toast = Toast.makeText(getApplicationContext(), res, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onBackPressed() {
        // super already finishes the activity. The interstitial, if loaded, is shown afterwards,
        // and the exit screen opens.
        super.onBackPressed();
        showInterstitial();
        finish();
        startActivity(new Intent(this, Back_Activity.class));
    }

    /**
     * Builds the interstitial with its unit id; on close it requests the next ad so a later show
     * has one ready.
     */
    private InterstitialAd createInterstitial() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {
                loadAd();

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

        });
        return interstitialAd;
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Does nothing until an ad has loaded, so callers need no check.
     */
    private void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
