// Stand-in for the jaaksi PickerView wheel library, which no registry serves.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws a line above and below the centred item of a PickerView. */
public class DefaultCenterDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultCenterDecoration(Context context) {
        paint.setColor(0xFFCCCCCC);
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    /** Sets the lines' colour; 0 (transparent) hides them. */
    public void udzlmH9YY(int color) {
        paint.setColor(color);
    }

    void draw(Canvas canvas, float left, float top, float right, float bottom) {
        canvas.drawLine(left, top, right, top, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
    }
}
