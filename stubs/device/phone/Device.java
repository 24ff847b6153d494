package phone;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import com.android.internal.telephony.ISms;

/**
 * The phone's own parts that Robolectric lacks, registered by the start and by the tests.
 */
public final class Device {
    private Device() {
    }

    public static void install() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        ShadowServiceManager.addBinderService("isms", ISms.class, new SmsService());
    }

    /**
     * Adds a contact with the given phone numbers, none for a contact without a phone, and returns
     * its id.
     */
    public static long addContact(String name, String... numbers) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues contact = new ContentValues();
        contact.put(Contacts.DISPLAY_NAME, name);
        contact.put(Contacts.LOOKUP_KEY, name);
        long id = ContentUris.parseId(resolver.insert(Contacts.CONTENT_URI, contact));
        for (String number : numbers) {
            ContentValues phone = new ContentValues();
            phone.put(Phone.CONTACT_ID, id);
            phone.put(Phone.NUMBER, number);
            resolver.insert(Phone.CONTENT_URI, phone);
        }
        return id;
    }
}
