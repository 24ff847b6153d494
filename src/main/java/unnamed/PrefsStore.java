/*
 * Keeps one string in the private "USER PREFS" file under the key held in prefKey, which starts as
 * "true". getValue gives "" when nothing is stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public String prefKey = "true";

    public PrefsStore(Context context) {
        prefs = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

    }

    public String getValue() {
        return prefs.getString(prefKey, "");
    }

    public void setValue(String value) {
        // commit writes synchronously before returning.
        prefsEditor.putString(prefKey, value).commit();
    }
}
