/*
 * Draws a ruled line under each text line of an EditText. onDraw draws as many lines as fit in the
 * view's height, or as many as the text has if that is more, stepping down by the line height from
 * just below the first line's baseline. The lines go down before super.onDraw, so the text is
 * painted on top of them.
 */
package evvetix.writesmsbyvoice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

import melrezo.voicesmswrite.R;

public class LinedEditText extends EditText {
    private Rect bounds;
    private Paint linePaint;

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        bounds = new Rect();
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: height 400 and line height 50 give 8 lines; a 10-line text raises this to 10.
        int count = getHeight() / getLineHeight();
        if (getLineCount() > count) {
            count = getLineCount();
        }

        Rect r = bounds;
        Paint paint = linePaint;

        int baseline = getLineBounds(0, r);
        for (int i = 0; i < count; i++) {
            canvas.drawLine(r.left, baseline + 1, r.right, baseline + 1, paint);
            baseline += getLineHeight();
        }
        super.onDraw(canvas);
    }
}
