/*
 * Keeps contacts and phone rows in an in-memory SQLite database; unlike the phone's contacts
 * provider, update and delete here change nothing and return 0, and getType gives null.
 */
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

/**
 * Stand-in for the phone's contacts provider (authority com.android.contacts), which nothing
 * answers under Robolectric: contacts and their phone numbers in an SQLite database, under
 * ContactsContract's column names. A contact has a phone number once a phone row names it.
 */
public class ContactsProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE contacts (" + Contacts._ID + " INTEGER PRIMARY KEY, "
                + Contacts.LOOKUP_KEY + " TEXT, " + Contacts.DISPLAY_NAME + " TEXT, "
                + Contacts.HAS_PHONE_NUMBER + " INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE phones (" + Phone._ID + " INTEGER PRIMARY KEY, "
                + Phone.CONTACT_ID + " INTEGER, " + Phone.NUMBER + " TEXT)");
        return true;
    }

    private static String table(Uri uri) {
        return uri.equals(Phone.CONTENT_URI) ? "phones" : "contacts";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(table(uri), null, values);
        if (uri.equals(Phone.CONTENT_URI)) {
            db.execSQL("UPDATE contacts SET " + Contacts.HAS_PHONE_NUMBER + " = 1 WHERE " + Contacts._ID + " = ?",
                    new Object[]{values.getAsLong(Phone.CONTACT_ID)});
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
