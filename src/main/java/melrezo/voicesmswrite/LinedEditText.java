/*
 * An EditText that rules a line under each text line and continues the lines down its full height,
 * so an empty box still looks lined.
 */
package melrezo.voicesmswrite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Custom EditText class that draws lines between each line of text that is displayed.
 */
public class LinedEditText extends EditText {
    private Rect bounds;
    private Paint paint;

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        bounds = new Rect();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws the larger of the lines that fit in the view and the actual text lines: a 300 px
        // view with 30 px lines gets 10, or 14 if the text has 14.
        int count = getHeight() / getLineHeight();
        if (getLineCount() > count)
            count = getLineCount();

        Rect r = bounds;
        Paint paint = this.paint;
        int baseline = getLineBounds(0, r);

        for (int i = 0; i < count; i++) {
            canvas.drawLine(r.left, baseline + 1, r.right, baseline + 1, paint);
            baseline += getLineHeight();
        }

        // The rules are drawn first, so the text is painted over them.
        super.onDraw(canvas);
    }
}
