/*
 * Checks that the message box draws a rule under each line: as many rules as lines fit in the
 * empty box, and one per line of text once the text runs past the box.
 */
package evvetix.writesmsbyvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import melrezo.voicesmswrite.R;
import phone.Device;

/**
 * NATIVE mode draws real pixels, so the picture can be read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinedEditTextTest {

    /**
     * Draws the box into a picture taller than it and counts the rules one pixel below each
     * baseline, in the rule colour (the line is smoothed, so its alpha is partial).
     */
    private static int rules(LinedEditText box) {
        // Four times the box's height leaves room for rules drawn below the visible height to be
        // counted.
        Bitmap picture = Bitmap.createBitmap(box.getWidth(), box.getHeight() * 4, Bitmap.Config.ARGB_8888);
        box.draw(new Canvas(picture));
        Rect bounds = new Rect();
        int rule = box.getResources().getColor(R.color.colorPrimary);
        int count = 0;
        // getLineBounds returns the first baseline, so counting starts one pixel below it and
        // steps down by one line height.
        for (int y = box.getLineBounds(0, bounds) + 1; y < picture.getHeight(); y += box.getLineHeight()) {
            int pixel = picture.getPixel(bounds.right - 1, y);
            // A pixel counts with any nonzero alpha and each channel within 2 of the rule colour.
            if (Color.alpha(pixel) > 0 && Math.abs(Color.red(pixel) - Color.red(rule)) <= 2
                    && Math.abs(Color.green(pixel) - Color.green(rule)) <= 2 && Math.abs(Color.blue(pixel) - Color.blue(rule)) <= 2) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void messageBoxRulesFillTheBoxAndFollowEveryLineOfText() {
        Device.install();
        LinedEditText box = (LinedEditText) Robolectric.buildActivity(HomeActivity.class).setup().get().messageText;
        int fit = box.getHeight() / box.getLineHeight();
        assertTrue(fit > 1);
        assertEquals(fit, rules(box));

        // fit*2-1 lines of "line" plus "end" make fit*2 lines; with fit 5 that is 9 newline-ended
        // lines and "end", 10 in all.
        box.setText(new String(new char[fit * 2 - 1]).replace("\0", "line\n") + "end");
        assertEquals(fit * 2, box.getLineCount());
        assertEquals(fit * 2, rules(box));
    }
}
