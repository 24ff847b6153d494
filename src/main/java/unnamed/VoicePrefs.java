/*
 * The same static helpers over the "VOICE" preferences file, with the same keys, so a value set
 * through either this class or VoicePreferences is seen by the other. settingsOpened is a separate
 * in-memory flag here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class VoicePrefs {

    public static boolean settingsOpened = false;

    public static final boolean isAppRated(Context c) {
        SharedPreferences prefs = c.getSharedPreferences("VOICE", Context.MODE_PRIVATE);
        // Returns false until setAppRated has committed true.
        return prefs.getBoolean("APPRATE", false);
    }

    public static final void setAppRated(Context c) {
        SharedPreferences.Editor edit = c.getSharedPreferences("VOICE", Context.MODE_PRIVATE).edit();
        edit.putBoolean("APPRATE", true);
        edit.commit();
    }

    public static final boolean isFirstTime(Context c) {

        SharedPreferences prefs = c.getSharedPreferences("VOICE", Context.MODE_PRIVATE);
        // A missing value means a first run.
        return prefs.getBoolean("FIRST_TIME", true);
    }

    public static final void setFirstTimeDone(Context c) {

        SharedPreferences.Editor edit = c.getSharedPreferences("VOICE", Context.MODE_PRIVATE).edit();
        edit.putBoolean("FIRST_TIME", false);
        edit.commit();
    }

    public static final int getBreakpoint(Context c) {
        SharedPreferences prefs = c.getSharedPreferences("VOICE", Context.MODE_PRIVATE);
        return prefs.getInt("BREAKPOINT", 0);
    }

    public static final void incrementBreakpoint(Context c) {
        int currentBreakCount = getBreakpoint(c);
        // Read-modify-write: a stored 4 becomes 5, and a missing count starts from 0, giving 1.
        SharedPreferences.Editor edit = c.getSharedPreferences("VOICE", Context.MODE_PRIVATE).edit();
        edit.putInt("BREAKPOINT", currentBreakCount + 1);
        edit.commit();
    }
}
