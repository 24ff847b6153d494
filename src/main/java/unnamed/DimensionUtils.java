/*
 * Converts dp to pixels by scaling with densityDpi over 160; for example, 10 dp at 240 dpi gives
 * 15 px.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class DimensionUtils
{
    public static float dpToPx(float dp, Context context)
    {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return dp * ((float)displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
