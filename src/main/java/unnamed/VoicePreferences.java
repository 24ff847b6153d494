/*
 * Static helpers over the private "VOICE" preferences file. They track whether the app was rated,
 * whether the first launch is done, and a counter, and every write commits at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class VoicePreferences {

    /**
     * Held in memory only, so it goes back to false whenever the process restarts.
     */
    public static boolean settingsOpened = false;

    public static final boolean isAppRated(Context c) {
        SharedPreferences prefs = c.getSharedPreferences("VOICE", Context.MODE_PRIVATE);
        return prefs.getBoolean("APPRATE", false);
    }

    public static final void setAppRated(Context c) {
        SharedPreferences.Editor edit = c.getSharedPreferences("VOICE", Context.MODE_PRIVATE).edit();
        edit.putBoolean("APPRATE", true);
        edit.commit();
    }

    public static final boolean isFirstTime(Context c) {

        SharedPreferences prefs = c.getSharedPreferences("VOICE", Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install counts as a first run until setFirstTimeDone is
        // called.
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
        // Reads and then writes the stored count, so a stored 2 becomes 3; a missing value counts
        // as 0 and becomes 1.
        int currentBreakCount = getBreakpoint(c);
        SharedPreferences.Editor edit = c.getSharedPreferences("VOICE", Context.MODE_PRIVATE).edit();
        edit.putInt("BREAKPOINT", currentBreakCount + 1);
        edit.commit();
    }
}
