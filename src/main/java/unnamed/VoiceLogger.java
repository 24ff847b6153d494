/*
 * Writes info-level messages under the tag "Voice" only while enabled is true; it starts false.
 */
package unnamed;

import android.util.Log;

public class VoiceLogger
{
    public static boolean enabled = false;

    public static void log(String message)
    {
        if(enabled)
        {
            Log.i("Voice", message);
        }
    }
}
