// Stand-in for the jaaksi PickerView wheel library, which no registry serves.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import lib.pickerview.pickerview.adapter.WheelAdapter;

/**
 * A vertical wheel: the adapter's items stacked with the selected one in the centre. Dragging or
 * flinging turns it; when it comes to rest the nearest item is centred and reported as selected.
 */
public class PickerView<T> extends View {
    public interface OnSelectedListener {
        void onSelected(PickerView<?> pickerView, int position);
    }

    public interface Formatter {
        CharSequence format(PickerView<?> pickerView, int position, CharSequence text);
    }

    private WheelAdapter<?> adapter;
    private int visibleItemCount = 5;
    private boolean circulation;
    private boolean canTap = true;
    private boolean disallowInterceptTouch;
    private float minTextSize;
    private float maxTextSize;
    private int centerColor = 0xFF333333;
    private int outColor = 0xFF999999;
    private Formatter formatter;
    private DefaultCenterDecoration decoration;
    private int[] shadowColors;
    private OnSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker tracker;
    /** The wheel's position in items: item i is centred when pos == i. */
    private float pos;
    private float lastY;
    private float downY;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        udzlxPB09(16, 18);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** Only the vertical wheel exists; the callers ask for it. */
    public void setHorizontal(boolean horizontal) {
    }

    /** Text sizes in dp: the centred item's is max, the size falls to min one item away. */
    public void udzlxPB09(int minTextSize, int maxTextSize) {
        float density = getResources().getDisplayMetrics().density;
        this.minTextSize = minTextSize * density;
        this.maxTextSize = maxTextSize * density;
        invalidate();
    }

    /** Whether the wheel wraps round from the last item to the first. */
    public void setIsCirculation(boolean circulation) {
        this.circulation = circulation;
    }

    /** Whether tapping an item turns the wheel to it. */
    public void setCanTap(boolean canTap) {
        this.canTap = canTap;
    }

    /** Whether the parent is kept from taking the touches once the wheel is touched. */
    public void setDisallowInterceptTouch(boolean disallowInterceptTouch) {
        this.disallowInterceptTouch = disallowInterceptTouch;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
        requestLayout();
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
    }

    public void setCenterDecoration(DefaultCenterDecoration decoration) {
        this.decoration = decoration;
    }

    /** Text colours of the centred item and of the others. */
    public void udzlHGfza(int centerColor, int outColor) {
        this.centerColor = centerColor;
        this.outColor = outColor;
        invalidate();
    }

    public void setSelectedPosition(int position) {
        scroller.forceFinished(true);
        pos = position;
        invalidate();
    }

    /** Gradient shades over the items above and below the centre, from the edge inwards. */
    public void setShadowsColors(int[] shadowColors) {
        this.shadowColors = shadowColors;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return getHeight() / (float) visibleItemCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(visibleItemCount * itemHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemCount() == 0) return;
        int count = adapter.getItemCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int first = (int) Math.floor(pos) - visibleItemCount / 2 - 1;
        for (int i = first; i <= first + visibleItemCount + 2; i++) {
            int index = circulation ? Math.floorMod(i, count) : i;
            if (index < 0 || index >= count) continue;
            float distance = Math.abs(i - pos);
            paint.setColor(distance < 0.5f ? centerColor : outColor);
            paint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * Math.min(1f, distance));
            CharSequence text = String.valueOf(adapter.getItem(index));
            if (formatter != null) text = formatter.format(this, index, text);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = centerY + (i - pos) * itemHeight - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(text.toString(), getWidth() / 2f, baseline, paint);
        }
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        if (decoration != null) decoration.draw(canvas, 0, top, getWidth(), bottom);
        if (shadowColors != null) {
            GradientDrawable upper = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadowColors);
            upper.setBounds(0, 0, getWidth(), (int) top);
            upper.draw(canvas);
            GradientDrawable lower = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shadowColors);
            lower.setBounds(0, (int) bottom, getWidth(), getHeight());
            lower.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemCount() == 0) return false;
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (disallowInterceptTouch) getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveTo(pos + (lastY - event.getY()) / itemHeight());
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ViewConfiguration config = ViewConfiguration.get(getContext());
                tracker.computeCurrentVelocity(1000);
                float velocity = tracker.getYVelocity();
                tracker.recycle();
                tracker = null;
                if (canTap && Math.abs(event.getY() - downY) < config.getScaledTouchSlop()) {
                    settle(Math.round(pos) + Math.round((event.getY() - getHeight() / 2f) / itemHeight()));
                } else if (Math.abs(velocity) > config.getScaledMinimumFlingVelocity()) {
                    int min = circulation ? Integer.MIN_VALUE / 2 : 0;
                    int max = circulation ? Integer.MAX_VALUE / 2 : (int) ((adapter.getItemCount() - 1) * itemHeight());
                    scroller.fling(0, Math.round(pos * itemHeight()), 0, (int) -velocity, 0, 0, min, max);
                    postInvalidateOnAnimation();
                } else {
                    settle(Math.round(pos));
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) return;
        moveTo(scroller.getCurrY() / itemHeight());
        if (scroller.isFinished()) settle(Math.round(pos));
        else postInvalidateOnAnimation();
    }

    private void moveTo(float position) {
        pos = circulation ? position : Math.max(0, Math.min(adapter.getItemCount() - 1, position));
    }

    /** Centres the item at index, wrapping round or stopping at the ends, and reports it. */
    private void settle(int index) {
        int count = adapter.getItemCount();
        int position = circulation ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
        pos = position;
        invalidate();
        if (listener != null) listener.onSelected(this, position);
    }
}
