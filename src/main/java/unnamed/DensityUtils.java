/*
 * Converts dp to pixels by scaling with densityDpi over 160; for example, 10 dp at 480 dpi gives
 * 30 px.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtils
{
    public static float dpToPx(float dp, Context context)
    {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return dp * ((float)displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
